/*
 * Fetches and deletes all ReturnDetail rows belonging to one return, keyed by its id, through
 * fixed statement keys on BaseDao.
 */
package com.veldabex.cloud.dao.aftersale.returndetail;

import com.veldabex.cloud.model.aftersale.returndetail.ReturnDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ReturnDetailDao extends BaseDao<ReturnDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ReturnDetail.class;
	}

	public List<ReturnDetail> getByMainId(Long returnid) {
		return getBySqlKey("getReturnDetailList", returnid);
	}

	public void delByMainId(Long returnid) {
		// The same returnid that getByMainId takes selects the rows to delete.
		delBySqlKey("delByMainId", returnid);
	}
	
}
