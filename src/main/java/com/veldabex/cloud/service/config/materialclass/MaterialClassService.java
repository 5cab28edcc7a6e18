/*
 * Material class service with no logic of its own; getEntityDao hands the injected
 * MaterialClassDao to BaseService.
 */
package com.veldabex.cloud.service.config.materialclass;

import com.veldabex.cloud.dao.config.materialclass.MaterialClassDao;
import com.veldabex.cloud.model.config.materialclass.MaterialClass;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:物品分类 Service类
 */
@Service
public class MaterialClassService extends BaseService<MaterialClass>
{
	@Resource
	private MaterialClassDao dao;

	public MaterialClassService()
	{
	}

	@Override
	protected IEntityDao<MaterialClass, Long> getEntityDao()
	{
		return dao;
	}
}
