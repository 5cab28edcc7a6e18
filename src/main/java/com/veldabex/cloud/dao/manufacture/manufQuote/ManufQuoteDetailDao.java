/*
 * Repository for manufacturing quote detail rows, listed and deleted as a group by their parent
 * quote id.
 */
package com.veldabex.cloud.dao.manufacture.manufQuote;

import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuoteDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造报价明细 DAO
 * </pre>
 */
@Repository
public class ManufQuoteDetailDao extends BaseDao<ManufQuoteDetail>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufQuoteDetail.class;
	}

    /**
	 * 按主表ID查询
	 */
	public List<ManufQuoteDetail> getByMainId(Long quoteId)
	{
		return this.getBySqlKey("getManufQuoteDetailList", quoteId);
	}
    /**
	 * 按主表ID删除
	 */
	public void delByMainId(Long quoteId)
	{
		// Removes every detail row of the quote in one call.
		this.delBySqlKey("delByMainId", quoteId);
	}
}
