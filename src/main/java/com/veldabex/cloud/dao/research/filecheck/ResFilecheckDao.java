/*
 * Data access for drawing check records that relies on BaseDao and only names ResFilecheck as its
 * entity class.
 */
package com.veldabex.cloud.dao.research.filecheck;

import com.veldabex.cloud.model.research.filecheck.ResFilecheck;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:图纸校审 Dao类
 */
@Repository
public class ResFilecheckDao extends BaseDao<ResFilecheck> {
	@Override
	public Class<?> getEntityClass() {
		return ResFilecheck.class;
	}	
}
