/*
 * Spring repository for MaterialClass records that adds a child lookup to the inherited BaseDao
 * operations.
 */
package com.veldabex.cloud.dao.config.materialclass;

import com.veldabex.cloud.model.config.materialclass.MaterialClass;
import com.hotent.core.db.BaseDao;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialClassDao extends BaseDao<MaterialClass>
{
	@Override
	public Class<?> getEntityClass()
	{
		return MaterialClass.class;
	}
	
	/**
	 * The caller picks the mapped statement, and sqlId and params go unchanged to getBySqlKey.
	 */
	public List<MaterialClass> getChildren(String sqlId,Map<String, Object> params) {
		return this.getBySqlKey(sqlId, params);
	}
}
