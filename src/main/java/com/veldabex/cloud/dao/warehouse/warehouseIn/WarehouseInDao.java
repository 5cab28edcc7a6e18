/*
 * Repository for WarehouseIn records that relies on the inherited BaseDao operations and only
 * supplies the entity class.
 */
package com.veldabex.cloud.dao.warehouse.warehouseIn;

import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseIn;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseInDao extends BaseDao<WarehouseIn>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseIn.class;
	}

}
