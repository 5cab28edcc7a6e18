/*
 * Spring repository for CompassNews records; every operation is inherited from BaseDao, bound to
 * the entity class returned here.
 */
package com.veldabex.cloud.dao.compass.compassNews;

import com.veldabex.cloud.model.compass.compassNews.CompassNews;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class CompassNewsDao extends BaseDao<CompassNews>
{
	@Override
	public Class<?> getEntityClass()
	{
		return CompassNews.class;
	}

}
