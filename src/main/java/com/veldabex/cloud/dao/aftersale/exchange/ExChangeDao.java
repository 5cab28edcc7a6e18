/*
 * Stores and queries ExChange records through the inherited BaseDao, and is registered as a Spring
 * repository bean.
 */
package com.veldabex.cloud.dao.aftersale.exchange;

import com.veldabex.cloud.model.aftersale.exchange.ExChange;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ExChangeDao extends BaseDao<ExChange>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ExChange.class;
	}
	
	//获取列表
	public  List<ExChange> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		// Despite the method name, no id is taken here; the caller chooses both the statement key
		// and the filter.
		return this.getBySqlKey(sqlKey, queryFilter);
	}
}
