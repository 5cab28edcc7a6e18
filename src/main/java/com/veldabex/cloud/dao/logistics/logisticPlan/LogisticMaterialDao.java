/*
 * Spring repository for LogisticMaterial rows, reading and deleting them as a group by a plan id.
 */
package com.veldabex.cloud.dao.logistics.logisticPlan;

import com.veldabex.cloud.model.logistics.logisticPlan.LogisticMaterial;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LogisticMaterialDao extends BaseDao<LogisticMaterial>
{
	@Override
	public Class<?> getEntityClass()
	{
		return LogisticMaterial.class;
	}


	/**
	 * Passes the plan id as the only parameter of the getLogisticMaterialList statement.
	 */
	public List<LogisticMaterial> getByMainId(Long planId)
	{
		return this.getBySqlKey("getLogisticMaterialList", planId);
	}

	public void delByMainId(Long planId)
	{
		// Deletes through the delByMainId statement with planId as its only parameter.
		this.delBySqlKey("delByMainId", planId);
	}
}
