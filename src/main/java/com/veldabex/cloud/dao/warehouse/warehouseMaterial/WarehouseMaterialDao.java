/*
 * Repository for WarehouseMaterial records that relies on the inherited BaseDao operations and
 * only names the entity class.
 */
package com.veldabex.cloud.dao.warehouse.warehouseMaterial;

import com.veldabex.cloud.model.warehouse.warehouseMaterial.WarehouseMaterial;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseMaterialDao extends BaseDao<WarehouseMaterial>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseMaterial.class;
	}

}
