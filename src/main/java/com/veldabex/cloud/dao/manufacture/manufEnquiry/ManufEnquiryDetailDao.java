/*
 * Repository for manufacturing enquiry detail rows, adding a read and a delete that both act on
 * all rows under one enquiry id.
 */
package com.veldabex.cloud.dao.manufacture.manufEnquiry;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiryDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造询价明细 DAO
 * </pre>
 */
@Repository
public class ManufEnquiryDetailDao extends BaseDao<ManufEnquiryDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufEnquiryDetail.class;
	}

    /**
	 * 按主表ID查询
	 */
	public List<ManufEnquiryDetail> getByMainId(Long enquiryId)
	{
		// The enquiry id goes in bare as the only parameter of the list query, not wrapped in a
		// map.
		return this.getBySqlKey("getManufEnquiryDetailList", enquiryId);
	}
    /**
	 * 按主表ID删除
	 */
	public void delByMainId(Long enquiryId)
	{
		this.delBySqlKey("delByMainId", enquiryId);
	}
}
