/*
 * Repository for SaleReCopPlanQualification rows keyed to a parent record, adding fetch and bulk
 * delete by that parent id to the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.sale.saleReCopPlan;

import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanQualification;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SaleReCopPlanQualificationDao extends BaseDao<SaleReCopPlanQualification>
{
	@Override
	public Class<?> getEntityClass()
	{
		return SaleReCopPlanQualification.class;
	}

	/**
	 * Returns every qualification row of the given parent id, passed unwrapped to the
	 * getSaleReCopPlanQualificationList statement.
	 */
	public List<SaleReCopPlanQualification> getByMainId(Long recopplanId) {
		return this.getBySqlKey("getSaleReCopPlanQualificationList", recopplanId);
	}

	/**
	 * Deletes all qualification rows of the parent id in one statement.
	 */
	public void delByMainId(Long recopplanId) {
		this.delBySqlKey("delByMainId", recopplanId);
	}

}
