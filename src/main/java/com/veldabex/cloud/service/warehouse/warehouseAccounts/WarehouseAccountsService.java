/*
 * Spring service for ledger records that passes its injected DAO to BaseService through
 * getEntityDao, so the inherited generic operations run against that DAO.
 */
package com.veldabex.cloud.service.warehouse.warehouseAccounts;

import com.veldabex.cloud.dao.warehouse.warehouseAccounts.WarehouseAccountsDao;
import com.veldabex.cloud.model.warehouse.warehouseAccounts.WarehouseAccounts;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<pre>
 * 描述：台账 服务类
 *</pre>
 */
@Service
public class WarehouseAccountsService extends BaseService<WarehouseAccounts>
{
	@Resource
	private WarehouseAccountsDao dao;
	
	
	public WarehouseAccountsService()
	{
	}
	
	@Override
	protected IEntityDao<WarehouseAccounts, Long> getEntityDao() 
	{
		return dao;
	}

	/**
     * 根据查询参数获取台账列表
     * @param params
     * @return
     */
	public List<WarehouseAccounts> getByCodeAndWId(Map<String, Object> params){
		// The parameter map goes to the DAO unchanged, so the DAO's query alone decides which keys
		// are read and how they filter.
		return dao.getByCodeAndWId(params);
	}
}
