/*
 * Repository for manufacturing optimization detail rows, fetched and deleted as a group through
 * the id of their optimization header.
 */
package com.veldabex.cloud.dao.manufacture.manufOptimize;

import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimizeDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造需求优化明细 DAO
 * </pre>
 */
@Repository
public class ManufOptimizeDetailDao extends BaseDao<ManufOptimizeDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufOptimizeDetail.class;
	}

    /**
	 * 按主表ID查询
	 */
	public List<ManufOptimizeDetail> getByMainId(Long optimizeId)
	{
		// The optimization id goes in bare as the only parameter of the list query.
		return this.getBySqlKey("getManufOptimizeDetailList", optimizeId);
	}
    /**
	 * 按主表ID删除
	 */
	public void delByMainId(Long optimizeId)
	{
		this.delBySqlKey("delByMainId", optimizeId);
	}
}
