/*
 * Repository for purchase enquiry headers, supplying only its entity type to the inherited BaseDao
 * operations.
 */
package com.veldabex.cloud.dao.purchase;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：采购询价管理 DAO
 * </pre>
 */
@Repository
public class PurEnquiryDao extends BaseDao<PurEnquiry>
{
	@Override
	public Class<?> getEntityClass()
	{
		return PurEnquiry.class;
	}
	
}
