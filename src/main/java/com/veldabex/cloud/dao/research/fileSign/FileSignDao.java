/*
 * Data access for external file review records that only names FileSign as the entity class for
 * BaseDao.
 */
package com.veldabex.cloud.dao.research.fileSign;

import com.veldabex.cloud.model.research.fileSign.FileSign;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:外来文件审查表 Dao类
 */
@Repository
public class FileSignDao extends BaseDao<FileSign> {
	@Override
	public Class<?> getEntityClass() {
		return FileSign.class;
	}	
}
