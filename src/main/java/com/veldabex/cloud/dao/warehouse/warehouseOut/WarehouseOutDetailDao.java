/*
 * Repository for WarehouseOutDetail rows that adds fetching and bulk deletion of the rows
 * belonging to one parent order id.
 */
package com.veldabex.cloud.dao.warehouse.warehouseOut;

import com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOutDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseOutDetailDao extends BaseDao<WarehouseOutDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseOutDetail.class;
	}

	/**
	 * Sends the order id unwrapped to getWarehouseOutDetailList and returns every matching row.
	 */
	public List<WarehouseOutDetail> getByMainId(Long outOrderId) {
		return this.getBySqlKey("getWarehouseOutDetailList", outOrderId);
	}

	/**
	 * Removes all rows of the given order id with the delByMainId statement.
	 */
	public void delByMainId(Long outOrderId) {
		this.delBySqlKey("delByMainId", outOrderId);
	}

}
