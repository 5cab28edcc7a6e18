/*
 * Repository for Busiarea records that adds a lookup by main enterprise id.
 */
package com.veldabex.cloud.dao.console.busiarea;

import com.veldabex.cloud.model.console.busiarea.Busiarea;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class BusiareaDao extends BaseDao<Busiarea>
{
	@Override
	public Class<?> getEntityClass()
	{
		return Busiarea.class;
	}

	/**
	 * Passes mainEntId straight to the getByMainEntId statement and returns the matching list.
	 */
	public List<Busiarea> getByMainEntId(Long mainEntId)
	{
		return this.getBySqlKey("getByMainEntId", mainEntId);
	}
}
