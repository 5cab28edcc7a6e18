/*
 * Repository for BusinessChance records that adds one query, run through the named statement
 * getByEntAndDate with a caller-built parameter map.
 */
package com.veldabex.cloud.dao.config.business;

import com.veldabex.cloud.model.config.business.BusinessChance;
import com.hotent.core.db.BaseDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BusinessChanceDao extends BaseDao<BusinessChance>
{
	@Override
	public Class<?> getEntityClass()
	{
		return BusinessChance.class;
	}

	// 按企业和发布时间段取商机: enterprise_id, startDate, endDate
	public List<BusinessChance> getByEntAndDate(Map<String, Object> params)
	{
		// The map keys must match what the getByEntAndDate statement expects; nothing here checks
		// them.
		return this.getBySqlKey("getByEntAndDate", params);
	}
}
