/*
 * Repository for Aptitude records, adding nothing beyond the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.config.aptitude;

import com.veldabex.cloud.model.config.aptitude.Aptitude;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class AptitudeDao extends BaseDao<Aptitude>
{
	@Override
	public Class<?> getEntityClass()
	{
		return Aptitude.class;
	}
}
