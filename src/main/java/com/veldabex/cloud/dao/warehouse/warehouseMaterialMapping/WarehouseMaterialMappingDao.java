/*
 * Repository for WarehouseMaterialMapping records that adds a lookup of mappings filtered by
 * source id, target id and source product id, built into a parameter map.
 */
package com.veldabex.cloud.dao.warehouse.warehouseMaterialMapping;

import com.veldabex.cloud.model.warehouse.warehouseMaterialMapping.WarehouseMaterialMapping;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class WarehouseMaterialMappingDao extends BaseDao<WarehouseMaterialMapping>
{
	@Override
	public Class<?> getEntityClass()
	{
		return WarehouseMaterialMapping.class;
	}

	public List<WarehouseMaterialMapping> getBySrcEntAndTgtEntAndMaterial(Long srcEntId,Long tgtEntId,Long srcProdId){
		// The raw Map type accepts any keys; the three names below must match the parameters the
		// getAll statement reads.
		Map params = new HashMap();
        // HashMap stores null values too, so a null id still reaches the statement and whether it
        // filters or is ignored depends on that statement.
        params.put("srcEntId", srcEntId);
        params.put("tgtEntId", tgtEntId);
        params.put("srcProdId", srcProdId);
        // Uses the general getAll statement with these filters rather than a dedicated statement.
        return this.getBySqlKey("getAll",params);
	}
}
