/*
 * Repository for SaleCopPlanDetail rows that adds lookup and removal of all detail rows belonging
 * to one parent plan id on top of the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.sale.saleCopPlan;

import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlanDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SaleCopPlanDetailDao extends BaseDao<SaleCopPlanDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return SaleCopPlanDetail.class;
	}

	/**
	 * Passes the parent id as a bare value rather than a map, so the mapped statement must read it
	 * as a single parameter.
	 */
	public List<SaleCopPlanDetail> getByMainId(Long copplanId) {
		return this.getBySqlKey("getSaleCopPlanDetailList", copplanId);
	}

	/**
	 * Removes every detail row tied to the given parent id in one statement.
	 */
	public void delByMainId(Long copplanId) {
		this.delBySqlKey("delByMainId", copplanId);
	}

}
