/*
 * Loads and bulk-deletes the detail rows of one exchange, keyed by the parent exchange id, through
 * fixed statement keys on BaseDao.
 */
package com.veldabex.cloud.dao.aftersale.exchangedetail;

import com.veldabex.cloud.model.aftersale.exchangedetail.ExChangeDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ExChangeDetailDao extends BaseDao<ExChangeDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ExChangeDetail.class;
	}

	public List<ExChangeDetail> getByMainId(Long exchangeId) {
		return getBySqlKey("getExChangeDetailList", exchangeId);
	}

	public void delByMainId(Long exchangeId) {
		// The parent id is not checked here; a null goes straight to delBySqlKey.
		delBySqlKey("delByMainId", exchangeId);
	}
	
}
