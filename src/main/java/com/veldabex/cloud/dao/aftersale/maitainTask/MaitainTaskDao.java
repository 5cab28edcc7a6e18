/*
 * MaitainTask persistence is entirely inherited from BaseDao; this class only supplies the entity
 * class.
 */
package com.veldabex.cloud.dao.aftersale.maitainTask;

import com.veldabex.cloud.model.aftersale.maitainTask.MaitainTask;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class MaitainTaskDao extends BaseDao<MaitainTask>
{
	@Override
	public Class<?> getEntityClass()
	{
		return MaitainTask.class;
	}
	
}
