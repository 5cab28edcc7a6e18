/*
 * Looks up and deletes the order tied to an enquiry. Both queries take a map holding the enquiry
 * id under the key "enquiryId".
 */
package com.veldabex.cloud.dao.purchase.purorder;

import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:订单信息 Dao类
 */
@Repository
public class PurOrderDao extends BaseDao<PurOrder> {
	@Override
	public Class<?> getEntityClass() {
		return PurOrder.class;
	}


	/**
	 * 根据enquiryId查询Entity
	 * 
	 * @param enquiryId
	 */
	public PurOrder getByEnquiryId(Long enquiryId) {
		Map<String, Object> params = new HashMap<>();
		params.put("enquiryId", enquiryId);
		// The result of getUnique is cast to PurOrder, so the statement behind this key must map
		// to that type.
		return (PurOrder) this.getUnique("getByEnquiryId", params);
	}

	/**
	 * 根据enquiryId删除Entity
	 * 
	 * @param enquiryId
	 */
	public void delByEnquiryId(Long enquiryId) {
		Map<String, Object> params = new HashMap<>();
		params.put("enquiryId", enquiryId);
		// Builds the same single-entry map as getByEnquiryId, so both statements read the id by
		// the name enquiryId.
		this.delBySqlKey("delByEnquiryId", params);
	}
}
