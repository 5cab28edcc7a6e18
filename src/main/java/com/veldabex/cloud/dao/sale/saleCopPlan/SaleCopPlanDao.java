/*
 * Repository for SaleCopPlan records that relies on the inherited BaseDao operations and only
 * supplies the entity class.
 */
package com.veldabex.cloud.dao.sale.saleCopPlan;

import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlan;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class SaleCopPlanDao extends BaseDao<SaleCopPlan>
{
	@Override
	public Class<?> getEntityClass()
	{
		return SaleCopPlan.class;
	}

}
