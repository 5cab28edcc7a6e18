/*
 * Repository for WarehouseOut records that relies on the inherited BaseDao operations and only
 * supplies the entity class.
 */
package com.veldabex.cloud.dao.warehouse.warehouseOut;

import com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOut;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseOutDao extends BaseDao<WarehouseOut>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseOut.class;
	}

}
