/*
 * Manages ReturnM records on BaseDao and adds a list query that forwards a caller-chosen statement
 * key and QueryFilter.
 */
package com.veldabex.cloud.dao.aftersale.returnm;

import com.veldabex.cloud.model.aftersale.returnm.ReturnM;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ReturnMDao extends BaseDao<ReturnM>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ReturnM.class;
	}
	
	//获取列表
	public  List<ReturnM> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		// Despite the method name, no id is passed here; the filter carries whatever criteria the
		// caller sets.
		return this.getBySqlKey(sqlKey, queryFilter);
	}
}
