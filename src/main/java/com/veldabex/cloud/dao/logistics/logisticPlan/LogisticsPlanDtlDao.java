/*
 * Spring repository for LogisticsPlanDtl rows, read and deleted as a group by their planOrderId.
 */
package com.veldabex.cloud.dao.logistics.logisticPlan;

import com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LogisticsPlanDtlDao extends BaseDao<LogisticsPlanDtl>
{
	@Override
	public Class<?> getEntityClass()
	{
		return LogisticsPlanDtl.class;
	}


	public List<LogisticsPlanDtl> getByMainId(Long planOrderId)
	{
		// Runs getLogisticsPlanDtlList with the order id as its only parameter.
		return this.getBySqlKey("getLogisticsPlanDtlList", planOrderId);
	}

	public void delByMainId(Long planOrderId)
	{
		// Removes the group through the delByMainId statement, passing planOrderId alone.
		this.delBySqlKey("delByMainId", planOrderId);
	}
}
