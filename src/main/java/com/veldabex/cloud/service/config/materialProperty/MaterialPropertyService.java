/*
 * Material property service that gives BaseService its DAO and forwards a property query whose
 * statement and filter values the caller supplies.
 */
package com.veldabex.cloud.service.config.materialProperty;

import com.veldabex.cloud.dao.config.materialProperty.MaterialPropertyDao;
import com.veldabex.cloud.model.config.materialProperty.MaterialProperty;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:物品分类属性 Service类
 */
@Service
public class MaterialPropertyService extends BaseService<MaterialProperty>
{
	@Resource
	private MaterialPropertyDao dao;

	public MaterialPropertyService()
	{
	}

	@Override
	protected IEntityDao<MaterialProperty, Long> getEntityDao()
	{
		return dao;
	}

	/**
	 * 取得分类(class_id)的属性
	 */
	public List<MaterialProperty> getMaterialProperty(String sqlKey, Map<String, Object> params)
	{
		// sqlKey and params reach the DAO unchanged; the DAO decides which statement runs and how
		// params bind.
		return dao.getMaterialProperty(sqlKey, params);
	}
}
