/*
 * Repository for WarehouseAccounts records that adds a query filtered by a caller-built parameter
 * map, alongside the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.warehouse.warehouseAccounts;

import com.veldabex.cloud.model.warehouse.warehouseAccounts.WarehouseAccounts;
import com.hotent.core.db.BaseDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseAccountsDao extends BaseDao<WarehouseAccounts>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseAccounts.class;
	}

	/**
	 * The map is forwarded unchanged; its keys must match the names the getByCodeAndWId statement
	 * reads, and none are checked here.
	 */
	public List<WarehouseAccounts> getByCodeAndWId(Map<String, Object> m) {
		return this.getBySqlKey("getByCodeAndWId", m);
	}

}
