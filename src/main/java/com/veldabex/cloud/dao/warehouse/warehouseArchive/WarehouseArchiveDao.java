/*
 * Repository for WarehouseArchive records that adds a query filtered by a caller-built parameter
 * map on top of the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.warehouse.warehouseArchive;

import com.veldabex.cloud.model.warehouse.warehouseArchive.WarehouseArchive;
import com.hotent.core.db.BaseDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseArchiveDao extends BaseDao<WarehouseArchive>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseArchive.class;
	}
    
    /**
     * Forwards the map as-is to getAllByCompanyId; the caller must supply the keys that statement
     * expects.
     */
    public List<WarehouseArchive> getAllByCompanyId(Map<String, Object> m) {
        return this.getBySqlKey("getAllByCompanyId", m);
    }

}
