/*
 * Repository for SaleOrder records that adds a lookup of the orders linked to one enquiry id,
 * passed to the mapped statement as a named map entry.
 */
package com.veldabex.cloud.dao.sale.saleorder;

import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SaleOrderDao extends BaseDao<SaleOrder>
{
	@Override
	public Class<?> getEntityClass()
	{
		return SaleOrder.class;
	}

	public List<SaleOrder> getByPurEnquiryId(Long enquiryId){
		// The id is wrapped under the key purEnquiryId, which must match the parameter name in the
		// getByPurEnquiryId statement.
		Map<String, Object> map=new HashMap<String, Object>();
		map.put("purEnquiryId", enquiryId);
		return this.getBySqlKey("getByPurEnquiryId", map);
	}

}
