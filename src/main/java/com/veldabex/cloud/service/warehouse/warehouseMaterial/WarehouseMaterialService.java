/*
 * Spring service for material information that only supplies its injected DAO to BaseService, so
 * all of its behaviour comes from the inherited generic operations.
 */
package com.veldabex.cloud.service.warehouse.warehouseMaterial;

import com.veldabex.cloud.dao.warehouse.warehouseMaterial.WarehouseMaterialDao;
import com.veldabex.cloud.model.warehouse.warehouseMaterial.WarehouseMaterial;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<pre>
 * 描述：物料信息 服务类
 *</pre>
 */
@Service
public class WarehouseMaterialService extends BaseService<WarehouseMaterial>
{
	/**
	 * The DAO returned by getEntityDao below.
	 */
	@Resource
	private WarehouseMaterialDao dao;
	
	
	public WarehouseMaterialService()
	{
	}
	
	@Override
	protected IEntityDao<WarehouseMaterial, Long> getEntityDao() 
	{
		return dao;
	}


	

}
