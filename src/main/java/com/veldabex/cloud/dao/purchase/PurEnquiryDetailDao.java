/*
 * Repository for purchase enquiry detail rows: reads take a query filter while deletes take the
 * parent enquiry id.
 */
package com.veldabex.cloud.dao.purchase;

import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.hotent.core.db.BaseDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：采购询价明细 DAO
 * </pre>
 */
@Repository
public class PurEnquiryDetailDao extends BaseDao<PurEnquiryDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return PurEnquiryDetail.class;
	}

    /**
	 * 按主表ID查询
	 */
	public List<PurEnquiryDetail> getByMainId(QueryFilter queryFilter)
	{
		// Passes the caller's QueryFilter through as the sole parameter rather than a bare id.
		return this.getBySqlKey("getPurEnquiryDetailList", queryFilter);
	}
    /**
	 * 按主表ID删除
	 */
	public void delByMainId(Long purenqId)
	{
		this.delBySqlKey("delByMainId", purenqId);
	}
}
