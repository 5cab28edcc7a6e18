/*
 * Repository for WarehouseInDetail rows that adds fetching and bulk deletion of all rows tied to
 * one parent bill id.
 */
package com.veldabex.cloud.dao.warehouse.warehouseIn;

import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseInDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseInDetailDao extends BaseDao<WarehouseInDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseInDetail.class;
	}

	/**
	 * Passes the bill id as a single bare parameter to getWarehouseInDetailList and returns its
	 * rows.
	 */
	public List<WarehouseInDetail> getByMainId(Long billid) {
		return this.getBySqlKey("getWarehouseInDetailList", billid);
	}

	/**
	 * Deletes every detail row of the bill id in one delByMainId statement.
	 */
	public void delByMainId(Long billid) {
		this.delBySqlKey("delByMainId", billid);
	}

}
