/*
 * Spring repository for LogisticPlan records; all access comes from inherited BaseDao methods
 * bound to the entity class returned here.
 */
package com.veldabex.cloud.dao.logistics.logisticPlan;

import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class LogisticPlanDao extends BaseDao<LogisticPlan>
{
	@Override
	public Class<?> getEntityClass()
	{
		return LogisticPlan.class;
	}
	
	
}
