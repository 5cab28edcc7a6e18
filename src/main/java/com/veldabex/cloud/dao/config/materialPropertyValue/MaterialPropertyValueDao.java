/*
 * Repository for MaterialPropertyValue records that adds a map-based list query and a bulk delete
 * by material id, each tied to a fixed statement name.
 */
package com.veldabex.cloud.dao.config.materialPropertyValue;

import com.veldabex.cloud.model.config.materialPropertyValue.MaterialPropertyValue;
import com.hotent.core.db.BaseDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialPropertyValueDao extends BaseDao<MaterialPropertyValue>
{
	@Override
	public Class<?> getEntityClass()
	{
		return MaterialPropertyValue.class;
	}

	public List<MaterialPropertyValue> getMaterialPropertyValues(Map<String, Object> params)
	{
		return this.getBySqlKey("getMaterialPropertyValues", params);
	}

	/**
	 * Removes values through the delByMaterial statement with the material id as its only
	 * parameter, so one call can remove every value of that material.
	 */
	public void delByMaterial(Long materialId)
	{
		this.delBySqlKey("delByMaterial", materialId);
	}
}
