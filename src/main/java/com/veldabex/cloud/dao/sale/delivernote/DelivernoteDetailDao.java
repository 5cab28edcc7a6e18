/*
 * Reads and deletes the line items of one sales outbound note, keyed by the note's id.
 */
package com.veldabex.cloud.dao.sale.delivernote;

import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:销售出库明细 Dao类
 */
@Repository
public class DelivernoteDetailDao extends BaseDao<DelivernoteDetail> {
	@Override
	public Class<?> getEntityClass() {
		return DelivernoteDetail.class;
	}

	/**
	 * 根据父entityId取得实体list
	 * @param saledelivernoteId
	 */
	public List<DelivernoteDetail> getByMainId(Long saledelivernoteId) {
		// The note id, named saledelivernoteId, is passed unwrapped to the detail list statement.
		return this.getBySqlKey("getDelivernoteDetailList", saledelivernoteId);
	}

	/**
	 * 根据父entityId删除Entity
	 * @param saledelivernoteId
	 */
	public void delByMainId(Long saledelivernoteId) {
		// Deletion takes the same note id as getByMainId, under the key delByMainId.
		this.delBySqlKey("delByMainId", saledelivernoteId);
	}	
}
