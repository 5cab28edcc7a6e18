/*
 * Spring repository for BusinessAreaGroup records that adds one named-statement lookup to the
 * inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.console.businessAreaGroup;

import com.veldabex.cloud.model.console.businessAreaGroup.BusinessAreaGroup;
import com.hotent.core.db.BaseDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class BusinessAreaGroupDao extends BaseDao<BusinessAreaGroup>
{
	@Override
	public Class<?> getEntityClass()
	{
		return BusinessAreaGroup.class;
	}

	/**
	 * Runs the statement keyed getAllByEntid with the given parameter map and returns its result
	 * list.
	 */
	public List<BusinessAreaGroup> getAllByEntid(Map<String, Object> params)
	{
		return this.getBySqlKey("getAllByEntid", params);
	}
}
