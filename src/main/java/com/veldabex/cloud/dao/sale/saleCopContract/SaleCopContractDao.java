/*
 * Data access for contracts that adds nothing to BaseDao except naming SaleCopContract as the
 * entity class it serves.
 */
package com.veldabex.cloud.dao.sale.saleCopContract;

import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContract;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:合同 Dao类
 */
@Repository
public class SaleCopContractDao extends BaseDao<SaleCopContract> {
	@Override
	public Class<?> getEntityClass() {
		return SaleCopContract.class;
	}	
}
