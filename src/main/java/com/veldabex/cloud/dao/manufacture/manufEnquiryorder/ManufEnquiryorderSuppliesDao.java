/*
 * Repository for packaging supply rows that belong to an enquiry-linked manufacturing order, read
 * and deleted as a group by the parent order id.
 */
package com.veldabex.cloud.dao.manufacture.manufEnquiryorder;

import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderSupplies;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造订单包装信息 DAO
 * </pre>
 */
@Repository
public class ManufEnquiryorderSuppliesDao extends BaseDao<ManufEnquiryorderSupplies>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufEnquiryorderSupplies.class;
	}

    /**
	 * 按主表ID查询
	 */
	public List<ManufEnquiryorderSupplies> getByMainId(Long enquiryorderId)
	{
		return this.getBySqlKey("getManufEnquiryorderSuppliesList", enquiryorderId);
	}
    /**
	 * 按主表ID删除
	 */
	public void delByMainId(Long enquiryorderId)
	{
		// One call removes every supply row under the given order id, not a single row.
		this.delBySqlKey("delByMainId", enquiryorderId);
	}
}
