/*
 * Spring service for material mappings that supplies its DAO to BaseService for the generic
 * operations and adds a yes/no check that a mapping exists for a source enterprise, a target
 * enterprise and a source material.
 */
package com.veldabex.cloud.service.warehouse.warehouseMaterialMapping;

import com.veldabex.cloud.dao.warehouse.warehouseMaterialMapping.WarehouseMaterialMappingDao;
import com.veldabex.cloud.model.warehouse.warehouseMaterialMapping.WarehouseMaterialMapping;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<pre>
 * 描述：物料映射 服务类
 *</pre>
 */
@Service
public class WarehouseMaterialMappingService extends BaseService<WarehouseMaterialMapping>
{
	@Resource
	private WarehouseMaterialMappingDao dao;
	
	
	public WarehouseMaterialMappingService()
	{
	}
	
	@Override
	protected IEntityDao<WarehouseMaterialMapping, Long> getEntityDao() 
	{
		return dao;
	}


	/**
	 * Builds on the DAO lookup of all mappings for the exact combination of source enterprise,
	 * target enterprise and source material.
	 */
	public boolean hasMappings(Long srcEntId, Long tgtEntId, Long srcProdId) {
		List<WarehouseMaterialMapping> mappings = dao.getBySrcEntAndTgtEntAndMaterial(srcEntId, tgtEntId, srcProdId);
		// True when at least one row comes back, so zero rows give false and one or more give
		// true.
		return mappings.size() != 0;
	}

}
