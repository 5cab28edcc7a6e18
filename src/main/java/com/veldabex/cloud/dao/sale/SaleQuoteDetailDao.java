/*
 * Reads and deletes the detail lines of one sales quote, selected by the quote's id.
 */
package com.veldabex.cloud.dao.sale;

import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:明细表 Dao类
 */
@Repository
public class SaleQuoteDetailDao extends BaseDao<SaleQuoteDetail> {
	@Override
	public Class<?> getEntityClass() {
		return SaleQuoteDetail.class;
	}

	/**
	 * 根据父entityId取得实体list
	 * @param salequoteId
	 */
	public List<SaleQuoteDetail> getByMainId(Long salequoteId) {
		// Passes the quote id directly rather than in a map, unlike
		// SaleQuoteDao.getBySourceformId.
		return this.getBySqlKey("getSaleQuoteDetailList", salequoteId);
	}

	/**
	 * 根据父entityId删除Entity
	 * @param salequoteId
	 */
	public void delByMainId(Long salequoteId) {
		// Takes the quote id that getByMainId reads with, through the shared key name delByMainId.
		this.delBySqlKey("delByMainId", salequoteId);
	}	
}
