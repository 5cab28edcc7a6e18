/*
 * Repository for WarehousePlateDetail rows that adds fetching and bulk deletion of all rows
 * belonging to one parent storage order id.
 */
package com.veldabex.cloud.dao.warehouse.warehousePlate;

import com.veldabex.cloud.model.warehouse.warehousePlate.WarehousePlateDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class WarehousePlateDetailDao extends BaseDao<WarehousePlateDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehousePlateDetail.class;
	}

	/**
	 * Passes the storage order id as a bare value to getWarehousePlateDetailList, so that
	 * statement must take a single parameter.
	 */
	public List<WarehousePlateDetail> getByMainId(Long plateStorageOrderId) {
		return this.getBySqlKey("getWarehousePlateDetailList", plateStorageOrderId);
	}

	/**
	 * Deletes every detail row of the storage order id in one delByMainId statement.
	 */
	public void delByMainId(Long plateStorageOrderId) {
		this.delBySqlKey("delByMainId", plateStorageOrderId);
	}

}
