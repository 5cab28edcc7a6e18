/*
 * Repository for WarehousePlate records that relies on the inherited BaseDao operations and only
 * supplies the entity class.
 */
package com.veldabex.cloud.dao.warehouse.warehousePlate;

import com.veldabex.cloud.model.warehouse.warehousePlate.WarehousePlate;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class WarehousePlateDao extends BaseDao<WarehousePlate>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehousePlate.class;
	}

}
