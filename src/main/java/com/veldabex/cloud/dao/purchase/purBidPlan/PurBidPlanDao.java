/*
 * Data access for bid plans that adds nothing to BaseDao beyond naming PurBidPlan as its entity
 * class.
 */
package com.veldabex.cloud.dao.purchase.purBidPlan;

import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:招标计划 Dao类
 */
@Repository
public class PurBidPlanDao extends BaseDao<PurBidPlan> {
	@Override
	public Class<?> getEntityClass() {
		return PurBidPlan.class;
	}	
}
