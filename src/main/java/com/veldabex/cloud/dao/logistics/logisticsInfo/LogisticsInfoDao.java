/*
 * Repository for logistics info records that only names its entity type for the inherited BaseDao
 * operations.
 */
package com.veldabex.cloud.dao.logistics.logisticsInfo;

import com.veldabex.cloud.model.logistics.logisticsInfo.LogisticsInfo;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class LogisticsInfoDao extends BaseDao<LogisticsInfo>
{
	@Override
	public Class<?> getEntityClass() {
		return LogisticsInfo.class;
	}
}
