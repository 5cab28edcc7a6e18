/*
 * Persists Recover records through BaseDao and adds one list query, which passes a caller-chosen
 * key and QueryFilter to getBySqlKey.
 */
package com.veldabex.cloud.dao.aftersale.recover;

import com.veldabex.cloud.model.aftersale.recover.Recover;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RecoverDao extends BaseDao<Recover>
{
	@Override
	public Class<?> getEntityClass()
	{
		return Recover.class;
	}
	
	//获取列表
	public  List<Recover> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		// No id argument exists despite the name; the sqlKey decides which query runs.
		return this.getBySqlKey(sqlKey, queryFilter);
	}
}
