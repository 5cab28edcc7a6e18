/*
 * Persists TaskM records through BaseDao and offers a list query that forwards the caller's
 * statement key and QueryFilter.
 */
package com.veldabex.cloud.dao.aftersale.taskm;

import com.veldabex.cloud.model.aftersale.taskm.TaskM;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class TaskMDao extends BaseDao<TaskM>
{
	@Override
	public Class<?> getEntityClass()
	{
		return TaskM.class;
	}
	
	//获取列表
	public  List<TaskM> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		// No id parameter exists despite the name; the sqlKey and filter decide what is returned.
		return this.getBySqlKey(sqlKey, queryFilter);
	}
}
