/*
 * Repository for manufacturing order optimization headers, defining only its entity type for the
 * inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.manufacture.manufOptimize;

import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimize;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造订单优化管理 DAO
 * </pre>
 */
@Repository
public class ManufOptimizeDao extends BaseDao<ManufOptimize>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufOptimize.class;
	}
	
}
