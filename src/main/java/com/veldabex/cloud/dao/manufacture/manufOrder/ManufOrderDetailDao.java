/*
 * Repository for manufacturing order detail rows, read and deleted together by their parent order
 * id.
 */
package com.veldabex.cloud.dao.manufacture.manufOrder;

import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造订单明细 DAO
 * </pre>
 */
@Repository
public class ManufOrderDetailDao extends BaseDao<ManufOrderDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufOrderDetail.class;
	}

    /**
	 * 按主表ID查询
	 */
	public List<ManufOrderDetail> getByMainId(Long orderId)
	{
		return this.getBySqlKey("getManufOrderDetailList", orderId);
	}
    /**
	 * 按主表ID删除
	 */
	public void delByMainId(Long orderId)
	{
		// Deletes all details of the order at once; the id is passed bare, not in a map.
		this.delBySqlKey("delByMainId", orderId);
	}
}
