/*
 * Each query method here forwards a caller-supplied statement key to the inherited BaseDao. It
 * pairs that key either with a QueryFilter to get a list or with a single id to get one JobCard.
 */
package com.veldabex.cloud.dao.aftersale.jobcard;

import com.veldabex.cloud.model.aftersale.jobcard.JobCard;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class JobCardDao extends BaseDao<JobCard>
{
	@Override
	public Class<?> getEntityClass()
	{
		return JobCard.class;
	}
	public  List<JobCard> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		return this.getBySqlKey(sqlKey, queryFilter);
	}
	public JobCard getByReId(String sqlKey, String returntaskid) {
		// This id is a String, unlike the Long taskid that getByTasks takes.
		return (JobCard)this.getUnique(sqlKey, returntaskid);
	}
	
	public JobCard getByTasks(String sqlKey, Long taskid) {
		return (JobCard)this.getUnique(sqlKey, taskid);
	}
}
