/*
 * Spring repository for CrowdsourcingRequire records, with no methods beyond the BaseDao ones
 * bound through the entity class returned here.
 */
package com.veldabex.cloud.dao.crowdsourcing.crowdsourcingRequire;

import com.veldabex.cloud.model.crowdsourcing.crowdsourcingRequire.CrowdsourcingRequire;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class CrowdsourcingRequireDao extends BaseDao<CrowdsourcingRequire>
{
	@Override
	public Class<?> getEntityClass()
	{
		return CrowdsourcingRequire.class;
	}

}
