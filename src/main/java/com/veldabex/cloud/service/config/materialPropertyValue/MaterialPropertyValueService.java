/*
 * Material property value service that gives BaseService its DAO and forwards a parameter-map
 * query for the stored property values of materials.
 */
package com.veldabex.cloud.service.config.materialPropertyValue;

import com.veldabex.cloud.dao.config.materialPropertyValue.MaterialPropertyValueDao;
import com.veldabex.cloud.model.config.materialPropertyValue.MaterialPropertyValue;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:物品属性值 Service类
 */
@Service
public class MaterialPropertyValueService extends BaseService<MaterialPropertyValue>
{
	@Resource
	private MaterialPropertyValueDao dao;

	public MaterialPropertyValueService()
	{
	}

	@Override
	protected IEntityDao<MaterialPropertyValue, Long> getEntityDao()
	{
		return dao;
	}

	/**
	 * 取得物品(material_id)的属性值
	 */
	public List<MaterialPropertyValue> getMaterialPropertyValues(Map<String, Object> params)
	{
		// The params map is passed through as is; which keys it needs is set by the DAO's query.
		return dao.getMaterialPropertyValues(params);
	}
}
