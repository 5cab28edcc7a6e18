/*
 * Repository for Info records with only the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.config.info;

import com.veldabex.cloud.model.config.info.Info;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class InfoDao extends BaseDao<Info>
{
	@Override
	public Class<?> getEntityClass()
	{
		return Info.class;
	}
}
