/*
 * Service for organisation settings. It supplies the injected DAO to its base service class and
 * adds no behaviour of its own.
 */
package com.veldabex.cloud.service.config.orginfation;

import com.veldabex.cloud.dao.config.orginfation.OrgInfationDao;
import com.veldabex.cloud.model.config.orginfation.OrgInfation;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:机构配制 Service类
 */
@Service
public class OrgInfationService extends BaseService<OrgInfation>
{
	@Resource
	private OrgInfationDao dao;
	
	public OrgInfationService()
	{
	}
	
	/**
	 * The base service class calls this hook to get the DAO it works through. It returns whatever
	 * Spring injected.
	 */
	@Override
	protected IEntityDao<OrgInfation, Long> getEntityDao() 
	{
		return dao;
	}
	
}
