/*
 * Gives CloudResource entities the inherited BaseDao operations, and adds nothing but the entity
 * class.
 */
package com.veldabex.cloud.dao.cloudResource.resourceManagement;

import com.veldabex.cloud.model.cloudResource.resourceManagement.CloudResource;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class CloudResourceDao extends BaseDao<CloudResource>
{
	@Override
	public Class<?> getEntityClass()
	{
		return CloudResource.class;
	}
	
}
