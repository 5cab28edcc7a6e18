/*
 * Repository for MaterialCatalog records, relying entirely on the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.config.materialCatalog;

import com.veldabex.cloud.model.config.materialCatalog.MaterialCatalog;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialCatalogDao extends BaseDao<MaterialCatalog>
{
	@Override
	public Class<?> getEntityClass()
	{
		return MaterialCatalog.class;
	}
}
