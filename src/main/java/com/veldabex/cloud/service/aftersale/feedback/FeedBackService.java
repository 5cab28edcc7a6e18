/*
 * Spring service for fault feedback records: BaseService does the generic CRUD through the
 * FeedBackDao returned by getEntityDao. The other methods pass a SQL key and QueryFilter, or a
 * user name, straight to the matching FeedBackDao queries and return their results unchanged.
 */
package com.veldabex.cloud.service.aftersale.feedback;

import com.veldabex.cloud.dao.aftersale.feedback.FeedBackDao;
import com.veldabex.cloud.model.aftersale.feedback.FeedBack;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 
 * @Description: 故障反馈单 Service类
 * 
 */
@Service
public class FeedBackService extends BaseService<FeedBack> {
	@Resource
	private FeedBackDao dao;

	public FeedBackService() {
	}

	@Override
	protected IEntityDao<FeedBack, Long> getEntityDao() {
		return dao;
	}

	public List<FeedBack> getAll_back(String sqlKey, QueryFilter queryFilter) {
		return dao.getAll_back(sqlKey, queryFilter);
	}
	public List<FeedBack> getAllByEnId(String sqlKey,QueryFilter queryFilter){
		return dao.getAllByEnId(sqlKey, queryFilter);
	}
	public FeedBack getFeedBackByUserName(String name){
		return dao.getFeedBackByUserName(name);
	}

}
