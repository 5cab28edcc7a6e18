/*
 * Repository for SaleReCopPlan records that adds a query for all records linked to one parent plan
 * id, on top of the inherited BaseDao operations.
 */
package com.veldabex.cloud.dao.sale.saleReCopPlan;

import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlan;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SaleReCopPlanDao extends BaseDao<SaleReCopPlan>
{
	@Override
	public Class<?> getEntityClass()
	{
		return SaleReCopPlan.class;
	}

	//根据销售经营计划主计划id查询
	public List<SaleReCopPlan> getByCopPlanId(Long copPlanId){
		// The map key copPlanId must match the parameter name the getByCopPlanId statement reads;
		// renaming either side silently drops the filter value.
		Map<String,Object> map=new HashMap<String, Object>();
		map.put("copPlanId", copPlanId);
		return this.getBySqlKey("getByCopPlanId", map);
	}
}
