/*
 * Repository for manufacturing order headers tied to enquiries, relying wholly on inherited
 * BaseDao operations for its entity.
 */
package com.veldabex.cloud.dao.manufacture.manufEnquiryorder;

import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * <pre> 
 * 描述：制造订单管理 DAO
 * </pre>
 */
@Repository
public class ManufEnquiryorderDao extends BaseDao<ManufEnquiryorder>
{
	@Override
	public Class<?> getEntityClass()
	{
		return ManufEnquiryorder.class;
	}
	
}
