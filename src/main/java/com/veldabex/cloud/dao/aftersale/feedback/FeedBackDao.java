/*
 * Manages FeedBack records with two list methods and one single-record lookup by user name. The
 * list methods forward a caller-chosen statement key and QueryFilter to getBySqlKey.
 */
package com.veldabex.cloud.dao.aftersale.feedback;

import com.veldabex.cloud.model.aftersale.feedback.FeedBack;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class FeedBackDao extends BaseDao<FeedBack>
{
	@Override
	public Class<?> getEntityClass()
	{
		return FeedBack.class;
	}
	
	//回复获取所有列表
	public  List<FeedBack> getAll_back(String sqlKey,QueryFilter queryFilter){
		// The body matches getAllByEnId, so only the sqlKey the caller passes tells the two apart.
		return this.getBySqlKey(sqlKey, queryFilter);
	}
	
	//获取所有列表
	public  List<FeedBack> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		return this.getBySqlKey(sqlKey, queryFilter);
	}
	
	//按用户名查找反馈
	public FeedBack getFeedBackByUserName(String name) { 
		// If getUnique returns anything other than a FeedBack or null, the cast throws
		// ClassCastException.
		return (FeedBack)this.getUnique("getFeedbackByUserName", name); 
	} 
}
