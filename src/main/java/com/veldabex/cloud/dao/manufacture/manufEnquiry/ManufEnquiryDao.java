/*
 * Repository for manufacturing enquiry headers; it adds nothing beyond naming its entity for the
 * inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.manufacture.manufEnquiry;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造询价管理 DAO
 * </pre>
 */
@Repository
public class ManufEnquiryDao extends BaseDao<ManufEnquiry>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufEnquiry.class;
	}
	
}
