/*
 * Reads and deletes the certificate rows that belong to one bid plan, keyed by the plan's id, on
 * top of the generic BaseDao operations.
 */
package com.veldabex.cloud.dao.purchase.purBidPlan;

import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanCertificate;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:投标资质 Dao类
 */
@Repository
public class PurBidPlanCertificateDao extends BaseDao<PurBidPlanCertificate> {
	/**
	 * Returns the entity class that fills the BaseDao type parameter.
	 */
	@Override
	public Class<?> getEntityClass() {
		return PurBidPlanCertificate.class;
	}

	/**
	 * 根据父entityId取得实体list
	 * @param purbidplanId
	 */
	public List<PurBidPlanCertificate> getByMainId(Long purbidplanId) {
		// The bare plan id is passed as the whole parameter, not wrapped in a map.
		return this.getBySqlKey("getPurBidPlanCertificateList", purbidplanId);
	}

	/**
	 * 根据父entityId删除Entity
	 * @param purbidplanId
	 */
	public void delByMainId(Long purbidplanId) {
		// Takes the same plan id as getByMainId; the key name delByMainId is also used by the
		// other detail DAOs.
		this.delBySqlKey("delByMainId", purbidplanId);
	}	
}
