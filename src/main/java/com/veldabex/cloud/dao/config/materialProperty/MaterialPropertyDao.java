/*
 * Repository for MaterialProperty records with one list query whose statement the caller chooses.
 */
package com.veldabex.cloud.dao.config.materialProperty;

import com.veldabex.cloud.model.config.materialProperty.MaterialProperty;
import com.hotent.core.db.BaseDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialPropertyDao extends BaseDao<MaterialProperty>
{
	@Override
	public Class<?> getEntityClass()
	{
		return MaterialProperty.class;
	}

	/**
	 * Runs the statement named by sqlKey with the params map; the caller must supply both a valid
	 * key and matching parameters.
	 */
	public List<MaterialProperty> getMaterialProperty(String sqlKey, Map<String, Object> params)
	{
		return this.getBySqlKey(sqlKey, params);
	}
}
