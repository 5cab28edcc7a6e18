/*
 * Service for the news items shown on the dashboard. It only hands the injected news DAO to its
 * base service class through the required hook.
 */
package com.veldabex.cloud.service.compass.compassNews;

import com.veldabex.cloud.dao.compass.compassNews.CompassNewsDao;
import com.veldabex.cloud.model.compass.compassNews.CompassNews;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:各业务子系统向指挥舱提供所有的动态 Service类
 */
@Service
public class CompassNewsService extends BaseService<CompassNews>
{
	@Resource
	private CompassNewsDao dao;
	
	public CompassNewsService()
	{
	}
	
	/**
	 * Returns the field-injected DAO. It is null until Spring injects it, so call this only after
	 * injection.
	 */
	@Override
	protected IEntityDao<CompassNews, Long> getEntityDao() 
	{
		return dao;
	}
	
}
