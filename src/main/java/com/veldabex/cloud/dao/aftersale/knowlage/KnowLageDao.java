/*
 * Gives KnowLage entities the inherited BaseDao operations, adding nothing but the entity class.
 */
package com.veldabex.cloud.dao.aftersale.knowlage;

import com.veldabex.cloud.model.aftersale.knowlage.KnowLage;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class KnowLageDao extends BaseDao<KnowLage>
{
	@Override
	public Class<?> getEntityClass()
	{
		return KnowLage.class;
	}
}
