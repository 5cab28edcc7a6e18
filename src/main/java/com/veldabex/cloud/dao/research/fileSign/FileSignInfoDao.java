/*
 * Reads and deletes the countersign rows of one external file review, linked by the review's id.
 */
package com.veldabex.cloud.dao.research.fileSign;

import com.veldabex.cloud.model.research.fileSign.FileSignInfo;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:外来文件会签表 Dao类
 */
@Repository
public class FileSignInfoDao extends BaseDao<FileSignInfo> {
	@Override
	public Class<?> getEntityClass() {
		return FileSignInfo.class;
	}

	/**
	 * 根据父entityId取得实体list
	 * @param filesignId
	 */
	public List<FileSignInfo> getByMainId(Long filesignId) {
		// The review id is passed unwrapped as the only parameter of the list statement.
		return this.getBySqlKey("getFileSignInfoList", filesignId);
	}

	/**
	 * 根据父entityId删除Entity
	 * @param filesignId
	 */
	public void delByMainId(Long filesignId) {
		// Takes the same id as getByMainId; the key name delByMainId is shared with the other
		// detail DAOs.
		this.delBySqlKey("delByMainId", filesignId);
	}	
}
