/*
 * Repository for detail rows of an enquiry-linked manufacturing order, with a list read and a bulk
 * delete both keyed by the parent order id.
 */
package com.veldabex.cloud.dao.manufacture.manufEnquiryorder;

import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造订单信息明细 DAO
 * </pre>
 */
@Repository
public class ManufEnquiryorderDetailDao extends BaseDao<ManufEnquiryorderDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufEnquiryorderDetail.class;
	}

    /**
	 * 按主表ID查询
	 */
	public List<ManufEnquiryorderDetail> getByMainId(Long enquiryorderId)
	{
		return this.getBySqlKey("getManufEnquiryorderDetailList", enquiryorderId);
	}
    /**
	 * 按主表ID删除
	 */
	public void delByMainId(Long enquiryorderId)
	{
		// Deletes by parent id, not by row id, so every detail under that order is removed in one
		// call.
		this.delBySqlKey("delByMainId", enquiryorderId);
	}
}
