/*
 * Handles JobcardtlDetail rows keyed by a job card id, with fixed-key lookup and bulk delete built
 * on the inherited BaseDao.
 */
package com.veldabex.cloud.dao.aftersale.jobcardtlDetail;

import com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class JobcardtlDetailDao extends BaseDao<JobcardtlDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return JobcardtlDetail.class;
	}

	public List<JobcardtlDetail> getByMainId(Long jobcardId) {
		// The key getJobCardtlDetailList differs from the one JobCardDetailDao uses with the same
		// kind of job card id.
		return getBySqlKey("getJobCardtlDetailList", jobcardId);
	}

	public void delByMainId(Long jobcardId) {
		delBySqlKey("delByMainId", jobcardId);
	}
	
}
