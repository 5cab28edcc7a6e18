/*
 * Repository for manufacturing quotes, adding a lookup of the quotes filed against one enquiry
 * number.
 */
package com.veldabex.cloud.dao.manufacture.manufQuote;

import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造报价管理 DAO
 * </pre>
 */
@Repository
public class ManufQuoteDao extends BaseDao<ManufQuote>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufQuote.class;
	}

	/**
	 * 按制造询价单号获取制造报价单
	 * @param manufEnquiryNo
	 * @return
	 */
	public List<ManufQuote> getByManufEnquiryNo(String manufEnquiryNo) {
		// The enquiry number is a string passed in a map under manufEnquiryNo, unlike the bare ids
		// used by the detail DAOs, and the result is a list rather than one quote.
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("manufEnquiryNo",manufEnquiryNo);
		return this.getBySqlKey("getByManufEnquiryNo",param);
	}

}
