/*
 * Handles the ReturnTaskDetail children of a return task, loading or bulk-deleting them by the
 * parent id through fixed statement keys.
 */
package com.veldabex.cloud.dao.aftersale.returntaskdetail;

import com.veldabex.cloud.model.aftersale.returntaskdetail.ReturnTaskDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ReturnTaskDetailDao extends BaseDao<ReturnTaskDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ReturnTaskDetail.class;
	}

	public List<ReturnTaskDetail> getByMainId(Long returntaskid) {
		// The statement key is fixed here, unlike the list methods of the task DAOs, which take
		// the key from the caller.
		return getBySqlKey("getReturnTaskDetailList", returntaskid);
	}

	public void delByMainId(Long returntaskid) {
		delBySqlKey("delByMainId", returntaskid);
	}
	
}
