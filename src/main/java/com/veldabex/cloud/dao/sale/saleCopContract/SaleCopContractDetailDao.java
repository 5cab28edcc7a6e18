/*
 * Reads and deletes the detail lines of one contract, selected by the contract's id.
 */
package com.veldabex.cloud.dao.sale.saleCopContract;

import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:合同明细 Dao类
 */
@Repository
public class SaleCopContractDetailDao extends BaseDao<SaleCopContractDetail> {
	@Override
	public Class<?> getEntityClass() {
		return SaleCopContractDetail.class;
	}

	/**
	 * 根据父entityId取得实体list
	 * @param copcontractId
	 */
	public List<SaleCopContractDetail> getByMainId(Long copcontractId) {
		// The contract id is passed unwrapped as the statement's only parameter.
		return this.getBySqlKey("getSaleCopContractDetailList", copcontractId);
	}

	/**
	 * 根据父entityId删除Entity
	 * @param copcontractId
	 */
	public void delByMainId(Long copcontractId) {
		// Deletes with the same contract id that getByMainId reads by, using the key delByMainId.
		this.delBySqlKey("delByMainId", copcontractId);
	}	
}
