/*
 * Spring service for archive records that passes its injected DAO to BaseService through
 * getEntityDao, so the inherited generic operations use it.
 */
package com.veldabex.cloud.service.warehouse.warehouseArchive;

import com.veldabex.cloud.dao.warehouse.warehouseArchive.WarehouseArchiveDao;
import com.veldabex.cloud.model.warehouse.warehouseArchive.WarehouseArchive;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<pre>
 * 描述：档案 服务类
 *</pre>
 */
@Service
public class WarehouseArchiveService extends BaseService<WarehouseArchive>
{
	@Resource
	private WarehouseArchiveDao dao;
	
	
	public WarehouseArchiveService()
	{
	}
	
	@Override
	protected IEntityDao<WarehouseArchive, Long> getEntityDao() 
	{
		return dao;
	}

	/**
	 * 根据公司ID获取档案列表
	 * @param params
	 * @return
	 */
	public List<WarehouseArchive> getAllByCompanyId(Map<String, Object> params){
		// The map is forwarded as is, and the keys used for filtering are whatever the DAO query
		// reads.
		return dao.getAllByCompanyId(params);
	}


}
