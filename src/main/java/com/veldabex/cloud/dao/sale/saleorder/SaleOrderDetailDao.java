/*
 * Repository for SaleOrderDetail rows that adds fetching and deleting all lines of one parent
 * order id on top of the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.sale.saleorder;

import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SaleOrderDetailDao extends BaseDao<SaleOrderDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return SaleOrderDetail.class;
	}

	/**
	 * Sends the order id as a bare value to the getSaleOrderDetailList statement and returns the
	 * matching lines.
	 */
	public List<SaleOrderDetail> getByMainId(Long saleorderId) {
		return this.getBySqlKey("getSaleOrderDetailList", saleorderId);
	}

	/**
	 * Removes all lines of the given order id through delByMainId.
	 */
	public void delByMainId(Long saleorderId) {
		this.delBySqlKey("delByMainId", saleorderId);
	}
}
