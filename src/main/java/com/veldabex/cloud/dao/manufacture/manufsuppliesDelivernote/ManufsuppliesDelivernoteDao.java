/*
 * Repository for supply arrival notes in manufacturing, supplying only its entity type to the
 * inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.manufacture.manufsuppliesDelivernote;

import com.veldabex.cloud.model.manufacture.manufsuppliesDelivernote.ManufsuppliesDelivernote;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：物资到货 DAO
 * </pre>
 */
@Repository
public class ManufsuppliesDelivernoteDao extends BaseDao<ManufsuppliesDelivernote>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufsuppliesDelivernote.class;
	}
	
}
