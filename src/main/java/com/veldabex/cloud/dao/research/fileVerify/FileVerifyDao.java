/*
 * Data access for file audit records that only names FileVerify as the entity class BaseDao
 * handles.
 */
package com.veldabex.cloud.dao.research.fileVerify;

import com.veldabex.cloud.model.research.fileVerify.FileVerify;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:文件审核表 Dao类
 */
@Repository
public class FileVerifyDao extends BaseDao<FileVerify> {
	@Override
	public Class<?> getEntityClass() {
		return FileVerify.class;
	}	
}
