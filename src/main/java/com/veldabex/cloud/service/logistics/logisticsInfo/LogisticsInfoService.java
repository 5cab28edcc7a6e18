/*
 * Spring service that gives LogisticsInfo the generic create, read, update and delete operations
 * of BaseService, which reaches storage through the injected DAO returned by getEntityDao.
 */
package com.veldabex.cloud.service.logistics.logisticsInfo;

import com.veldabex.cloud.dao.logistics.logisticsInfo.LogisticsInfoDao;
import com.veldabex.cloud.model.logistics.logisticsInfo.LogisticsInfo;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LogisticsInfoService extends BaseService<LogisticsInfo>
{
	@Resource
	private LogisticsInfoDao dao;
	
	
	public LogisticsInfoService()
	{
	}
	
	@Override
	protected IEntityDao<LogisticsInfo, Long> getEntityDao() 
	{
		return dao;
	}
	
	
}
