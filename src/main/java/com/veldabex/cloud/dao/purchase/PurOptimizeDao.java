/*
 * Repository for purchase optimization records, adding a list of every optimization done for one
 * purchase enquiry.
 */
package com.veldabex.cloud.dao.purchase;

import com.veldabex.cloud.model.purchase.PurOptimize;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：采购需求优化管理 DAO
 * </pre>
 */
@Repository
public class PurOptimizeDao extends BaseDao<PurOptimize>
{
	@Override
	public Class<?> getEntityClass()
	{
		return PurOptimize.class;
	}

	/**
	 * 通过询价单id获取优化情况
	 * @param purEnquiryId
	 * @return
	 */
	public List<PurOptimize> getByPurEnquiryId(Long purEnquiryId) {
		// The id is put in a map under purEnquiryId, which is the name the query receives it by.
		Map<String,Object> param = new HashMap<String, Object>();
		param.put("purEnquiryId",purEnquiryId);
		return this.getBySqlKey("getByPurEnquiryId",param);
	}
}
