/*
 * Spring repository for CloudMessage records; every data operation is inherited from BaseDao for
 * the entity class returned here.
 */
package com.veldabex.cloud.dao.console.cloudMessage;

import com.veldabex.cloud.model.console.cloudMessage.CloudMessage;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class CloudMessageDao extends BaseDao<CloudMessage>
{
	@Override
	public Class<?> getEntityClass()
	{
		return CloudMessage.class;
	}
}
