/*
 * Spring repository for CrowdsourcingResult records, with no methods beyond the BaseDao ones bound
 * through the entity class returned here.
 */
package com.veldabex.cloud.dao.crowdsourcing.crowdsourcingResult;

import com.veldabex.cloud.model.crowdsourcing.crowdsourcingResult.CrowdsourcingResult;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

@Repository
public class CrowdsourcingResultDao extends BaseDao<CrowdsourcingResult>
{
	@Override
	public Class<?> getEntityClass()
	{
		return CrowdsourcingResult.class;
	}

}
