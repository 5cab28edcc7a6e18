/*
 * Spring repository for OrgInfation records; all queries and updates are inherited from BaseDao
 * and bound to this entity class.
 */
package com.veldabex.cloud.dao.config.orginfation;

import com.veldabex.cloud.model.config.orginfation.OrgInfation;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class OrgInfationDao extends BaseDao<OrgInfation>
{
	@Override
	public Class<?> getEntityClass()
	{
		return OrgInfation.class;
	}

}
