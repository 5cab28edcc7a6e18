/*
 * Repository for News records that adds one parameterless query, getLastNews, to the inherited
 * BaseDao operations.
 */
package com.veldabex.cloud.dao.system.news;

import com.veldabex.cloud.model.system.news.News;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class NewsDao extends BaseDao<News>
{
	@Override
	public Class<?> getEntityClass()
	{
		return News.class;
	}

	/**
	 * Calls the statement with no argument, so any limit or ordering comes only from the statement
	 * itself.
	 */
	public List<News> getLastNews(){
		return this.getBySqlKey("getLastNews");
	}

}
