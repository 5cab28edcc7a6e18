/*
 * Service for enterprise qualification settings. It only supplies the injected DAO to its base
 * service class through the abstract hook.
 */
package com.veldabex.cloud.service.config.aptitude;

import com.veldabex.cloud.dao.config.aptitude.AptitudeDao;
import com.veldabex.cloud.model.config.aptitude.Aptitude;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:企业资质配制 Service类
 */
@Service
public class AptitudeService extends BaseService<Aptitude>
{
	@Resource
	private AptitudeDao dao;
	public AptitudeService()
	{
	}
	/**
	 * Returns the injected DAO. If it has not been wired yet, the value is null.
	 */
	@Override
	protected IEntityDao<Aptitude, Long> getEntityDao() 
	{
		return dao;
	}
	
}
