/*
 * Enterprise information service whose only addition is handing the injected InfoDao to
 * BaseService through getEntityDao.
 */
package com.veldabex.cloud.service.config.info;

import com.veldabex.cloud.dao.config.info.InfoDao;
import com.veldabex.cloud.model.config.info.Info;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:企业信息 Service类
 */
@Service
public class InfoService extends BaseService<Info>
{
	@Resource
	private InfoDao dao;

	public InfoService()
	{
	}

	@Override
	protected IEntityDao<Info, Long> getEntityDao()
	{
		return dao;
	}
}
