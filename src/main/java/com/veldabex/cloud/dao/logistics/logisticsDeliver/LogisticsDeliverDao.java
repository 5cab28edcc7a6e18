/*
 * Repository for logistics delivery records, with one extra lookup that returns a single record by
 * plan id.
 */
package com.veldabex.cloud.dao.logistics.logisticsDeliver;

import com.veldabex.cloud.model.logistics.logisticsDeliver.LogisticsDeliver;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class LogisticsDeliverDao extends BaseDao<LogisticsDeliver>
{
	@Override
	public Class<?> getEntityClass() {
		return LogisticsDeliver.class;
	}
	
	/**
	 * The caller picks the statement key; planId is passed bare as the only parameter, and the
	 * result is cast to LogisticsDeliver, so a null result stays null.
	 */
	public LogisticsDeliver getByPlanId(String sqlKey,String planId){
		return (LogisticsDeliver) this.getUnique(sqlKey, planId);
	}

}
