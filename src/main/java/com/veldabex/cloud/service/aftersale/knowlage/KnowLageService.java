/*
 * Spring service that gives KnowLage records the inherited BaseService operations and nothing
 * more.
 */
package com.veldabex.cloud.service.aftersale.knowlage;

import com.veldabex.cloud.dao.aftersale.knowlage.KnowLageDao;
import com.veldabex.cloud.model.aftersale.knowlage.KnowLage;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class KnowLageService extends BaseService<KnowLage>
{
	@Resource
	private KnowLageDao dao;
	
	
	
	public KnowLageService()
	{
	}

	/**
	 * Supplies the injected dao as the entity dao that BaseService asks for.
	 */
	@Override
	protected IEntityDao<KnowLage, Long> getEntityDao() 
	{
		return dao;
	}
}
