/*
 * Gives the shared BaseDao data access for WarehouseSettings records, tying that generic base to
 * this one entity type.
 */
package com.veldabex.cloud.dao.warehouse.warehouseSettings;

import com.veldabex.cloud.model.warehouse.warehouseSettings.WarehouseSettings;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * @描述:仓库设置 DAO
 */
@Repository
public class WarehouseSettingsDao extends BaseDao<WarehouseSettings> {
    @Override
    public Class<?> getEntityClass() {
        // The returned class tells the generic BaseDao which entity type it serves.
        return WarehouseSettings.class;
    }
}
