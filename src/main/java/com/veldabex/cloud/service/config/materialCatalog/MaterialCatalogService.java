/*
 * Material catalog service with no logic of its own; it only hands the injected MaterialCatalogDao
 * to BaseService through getEntityDao.
 */
package com.veldabex.cloud.service.config.materialCatalog;

import com.veldabex.cloud.dao.config.materialCatalog.MaterialCatalogDao;
import com.veldabex.cloud.model.config.materialCatalog.MaterialCatalog;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:物品目录 Service类
 */
@Service
public class MaterialCatalogService extends BaseService<MaterialCatalog>
{
	@Resource
	private MaterialCatalogDao dao;

	public MaterialCatalogService()
	{
	}

	@Override
	protected IEntityDao<MaterialCatalog, Long> getEntityDao()
	{
		return dao;
	}
}
