/*
 * Loads and removes all MaitainTaskDetail rows under one parent id, through fixed statement keys
 * on BaseDao.
 */
package com.veldabex.cloud.dao.aftersale.maitainTask;

import com.veldabex.cloud.model.aftersale.maitainTask.MaitainTaskDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MaitainTaskDetailDao extends BaseDao<MaitainTaskDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return MaitainTaskDetail.class;
	}

	public List<MaitainTaskDetail> getByMainId(Long cstId) {
		// The parent key, here named cstId, is passed to the statement unchanged and is not
		// checked first.
		return getBySqlKey("getMaitainTaskDetailList", cstId);
	}

	public void delByMainId(Long cstId) {
		delBySqlKey("delByMainId", cstId);
	}
	
}
