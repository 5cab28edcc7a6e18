/*
 * Reads and deletes the product detail rows of one bid plan, selected by the plan's id.
 */
package com.veldabex.cloud.dao.purchase.purBidPlan;

import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:招标产品信息 Dao类
 */
@Repository
public class PurBidPlanDetailDao extends BaseDao<PurBidPlanDetail> {
	@Override
	public Class<?> getEntityClass() {
		return PurBidPlanDetail.class;
	}

	/**
	 * 根据父entityId取得实体list
	 * @param purbidplanId
	 */
	public List<PurBidPlanDetail> getByMainId(Long purbidplanId) {
		// Passes the plan id directly as the statement parameter, with no map around it.
		return this.getBySqlKey("getPurBidPlanDetailList", purbidplanId);
	}

	/**
	 * 根据父entityId删除Entity
	 * @param purbidplanId
	 */
	public void delByMainId(Long purbidplanId) {
		// Uses the same key name, delByMainId, as the certificate DAO, with the plan id as its
		// only parameter.
		this.delBySqlKey("delByMainId", purbidplanId);
	}	
}
