/*
 * Service for approval resource records. It gives its base service class the injected approval
 * resource DAO and adds no logic of its own.
 */
package com.veldabex.cloud.service.cloudResource.approvalResource;

import com.veldabex.cloud.dao.cloudResource.approvalResource.ApprovalResourceDao;
import com.veldabex.cloud.model.cloudResource.approvalResource.ApprovalResource;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:资源审批 Service类
 */
@Service
public class ApprovalResourceService extends BaseService<ApprovalResource>
{
	@Resource
	private ApprovalResourceDao dao;
	
	public ApprovalResourceService()
	{
	}
	
	/**
	 * BaseService reaches its DAO through this abstract hook, so the field must be injected before
	 * any inherited method is used.
	 */
	@Override
	protected IEntityDao<ApprovalResource, Long> getEntityDao() 
	{
		return dao;
	}
	
}
