/*
 * Repository for manufacturing orders that adds a lookup of the single order linked to a given
 * enquiry.
 */
package com.veldabex.cloud.dao.manufacture.manufOrder;

import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrder;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造订单管理 DAO
 * </pre>
 */
@Repository
public class ManufOrderDao extends BaseDao<ManufOrder>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufOrder.class;
	}

	/**
	 * 按询价单ID获取制造订单
	 * @param enquiryId
	 * @return
	 */
	public ManufOrder getByEnquiryID(Long enquiryId) {
		// The id is wrapped in a map under the name enquiryId, so renaming that key changes the
		// name under which the query receives it.
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("enquiryId",enquiryId);
		return (ManufOrder) this.getUnique("getByEnquiryID",param);
	}

}
