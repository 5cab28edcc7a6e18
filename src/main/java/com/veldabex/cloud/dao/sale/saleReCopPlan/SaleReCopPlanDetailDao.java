/*
 * Repository for SaleReCopPlanDetail rows that adds fetching and bulk deletion of the rows
 * belonging to one parent record id.
 */
package com.veldabex.cloud.dao.sale.saleReCopPlan;

import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SaleReCopPlanDetailDao extends BaseDao<SaleReCopPlanDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return SaleReCopPlanDetail.class;
	}

	/**
	 * Passes the parent id as a single bare parameter to the getSaleReCopPlanDetailList statement
	 * and returns its rows.
	 */
	public List<SaleReCopPlanDetail> getByMainId(Long recopplanId) {
		return this.getBySqlKey("getSaleReCopPlanDetailList", recopplanId);
	}

	/**
	 * Deletes all detail rows of the given parent id through the delByMainId statement.
	 */
	public void delByMainId(Long recopplanId) {
		this.delBySqlKey("delByMainId", recopplanId);
	}

}
