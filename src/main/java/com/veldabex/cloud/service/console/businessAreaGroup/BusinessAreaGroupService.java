/*
 * Service for business area group settings. It supplies the injected DAO to its base service class
 * and adds one lookup that passes a parameter map straight to the DAO.
 */
package com.veldabex.cloud.service.console.businessAreaGroup;

import com.veldabex.cloud.dao.console.businessAreaGroup.BusinessAreaGroupDao;
import com.veldabex.cloud.model.console.businessAreaGroup.BusinessAreaGroup;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:业务域组用户组配制 Service类
 */
@Service
public class BusinessAreaGroupService extends BaseService<BusinessAreaGroup>
{
	@Resource
	private BusinessAreaGroupDao dao;
	
	public BusinessAreaGroupService()
	{
	}
	
	/**
	 * Satisfies the base service hook with the injected DAO.
	 */
	@Override
	protected IEntityDao<BusinessAreaGroup, Long> getEntityDao() 
	{
		return dao;
	}
	
	/**
	 * Passes the caller's map to the DAO without checking or copying it, so the keys must match
	 * what the DAO query expects.
	 */
	public List<BusinessAreaGroup> getAllByEntid(Map<String, Object> p_map){
		return dao.getAllByEntid(p_map);
	}
}
