/*
 * Repository for Material records with one extra list query, whose statement the caller chooses.
 */
package com.veldabex.cloud.dao.config.material;

import com.veldabex.cloud.model.config.material.Material;
import com.hotent.core.db.BaseDao;

import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialDao extends BaseDao<Material>
{
	@Override
	public Class<?> getEntityClass()
	{
		return Material.class;
	}

	/**
	 * Despite the name, this runs whichever statement sqlKey names with the given filter, so the
	 * lookup depends on the key the caller passes.
	 */
	public List<Material> getByCatalogId(String sqlKey, QueryFilter queryFilter)
	{
		return this.getBySqlKey(sqlKey, queryFilter);
	}
}
