/*
 * Spring service that gives JobcardtlDetail records the inherited BaseService operations and adds
 * no logic of its own.
 */
package com.veldabex.cloud.service.aftersale.jobcardtlDetail;

import com.veldabex.cloud.dao.aftersale.jobcardtlDetail.JobcardtlDetailDao;
import com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class JobcardtlDetailService extends BaseService<JobcardtlDetail>
{
	@Resource
	private JobcardtlDetailDao dao;
	
	
	
	public JobcardtlDetailService()
	{
	}

	/**
	 * Supplies the dao that Spring injects into the field as the entity dao that BaseService asks
	 * for through this hook.
	 */
	@Override
	protected IEntityDao<JobcardtlDetail, Long> getEntityDao() 
	{
		return dao;
	}
}
