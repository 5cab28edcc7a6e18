/*
 * Stores ReturnTask records through BaseDao, with one list method that passes the caller's
 * statement key and QueryFilter to getBySqlKey.
 */
package com.veldabex.cloud.dao.aftersale.returntask;

import com.veldabex.cloud.model.aftersale.returntask.ReturnTask;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ReturnTaskDao extends BaseDao<ReturnTask>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ReturnTask.class;
	}
	
	
	public  List<ReturnTask> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		// The caller's sqlKey picks the query; nothing here checks it.
		return this.getBySqlKey(sqlKey, queryFilter);
	}
}
