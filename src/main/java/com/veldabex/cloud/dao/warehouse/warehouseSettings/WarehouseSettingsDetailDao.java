/*
 * Data access for WarehouseSettingsDetail rows: the generic BaseDao operations plus a lookup and a
 * bulk delete of the rows that belong to one settings id. Both extras run through named SQL
 * statements.
 */
package com.veldabex.cloud.dao.warehouse.warehouseSettings;

import com.veldabex.cloud.model.warehouse.warehouseSettings.WarehouseSettingsDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * @描述:仓库设置明细 DAO
 */
@Repository
public class WarehouseSettingsDetailDao extends BaseDao<WarehouseSettingsDetail> {
    @Override
    public Class<?> getEntityClass() {
        return WarehouseSettingsDetail.class;
    }

    /**
     * 根据 warehouseSettings ID获取明细列表
     *
     * @param settingsId
     * @return
     */
    public List<WarehouseSettingsDetail> getByMainId(Long settingsId) {
        // Runs the statement named getWarehouseSettingsDetailList with the settings id as its only
        // parameter. The rows come back as detail objects.
        return getBySqlKey("getWarehouseSettingsDetailList", settingsId);
    }

    /**
     * 根据warehouseSettings ID进行删除
     *
     * @param settingsId
     */
    public void delByMainId(Long settingsId) {
        // Removes every row matched by the delByMainId statement for this id in one call, rather
        // than one row at a time.
        delBySqlKey("delByMainId", settingsId);
    }
}
