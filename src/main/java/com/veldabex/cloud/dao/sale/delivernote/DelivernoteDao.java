/*
 * Data access for sales outbound notes that only tells BaseDao that Delivernote is its entity
 * class.
 */
package com.veldabex.cloud.dao.sale.delivernote;

import com.veldabex.cloud.model.sale.delivernote.Delivernote;
import com.hotent.core.db.BaseDao;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:销售出库 Dao类
 */
@Repository
public class DelivernoteDao extends BaseDao<Delivernote> {
	@Override
	public Class<?> getEntityClass() {
		return Delivernote.class;
	}	
}
