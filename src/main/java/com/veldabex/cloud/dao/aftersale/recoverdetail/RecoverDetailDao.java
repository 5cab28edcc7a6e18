/*
 * Covers the RecoverDetail children of a Recover record, with lookup and bulk delete by parent id
 * through fixed statement keys.
 */
package com.veldabex.cloud.dao.aftersale.recoverdetail;

import com.veldabex.cloud.model.aftersale.recoverdetail.RecoverDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RecoverDetailDao extends BaseDao<RecoverDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return RecoverDetail.class;
	}

	public List<RecoverDetail> getByMainId(Long recoverId) {
		// The parent id goes to the statement as the only parameter, without any check first.
		return getBySqlKey("getRecoverDetailList", recoverId);
	}

	public void delByMainId(Long recoverId) {
		delBySqlKey("delByMainId", recoverId);
	}
	
}
