/*
 * Registered as a repository bean for ApprovalResource entities; every persistence operation is
 * inherited from BaseDao, and only the entity class is named here.
 */
package com.veldabex.cloud.dao.cloudResource.approvalResource;

import com.veldabex.cloud.model.cloudResource.approvalResource.ApprovalResource;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**   
 * @Title: ApprovalResourceDao.java 
 * @Package com.veldabex.cloud.dao.cloudResource.approvalResource 
 * @Description: 资源申请 DAO
 *
 */
@Repository
public class ApprovalResourceDao extends BaseDao<ApprovalResource>
{
	@Override
	public Class<?> getEntityClass()
	{
		// A Class token is returned because the generic type argument of BaseDao is erased at run
		// time.
		return ApprovalResource.class;
	}	
}
