/*
 * Reads and bulk-deletes the JobCardDetail children of one job card by its id, using fixed
 * statement keys on BaseDao.
 */
package com.veldabex.cloud.dao.aftersale.jobcardetail;

import com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class JobCardDetailDao extends BaseDao<JobCardDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return JobCardDetail.class;
	}

	public List<JobCardDetail> getByMainId(Long jobcardId) {
		// The statement key is fixed, so callers cannot pick another query for this lookup.
		return getBySqlKey("getJobCardDetailList", jobcardId);
	}

	public void delByMainId(Long jobcardId) {
		delBySqlKey("delByMainId", jobcardId);
	}
	
}
