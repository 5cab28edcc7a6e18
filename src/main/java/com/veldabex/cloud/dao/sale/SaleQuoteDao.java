/*
 * Sales quote data access that adds a lookup of all quotes sharing a source form id.
 */
package com.veldabex.cloud.dao.sale;

import com.veldabex.cloud.model.sale.SaleQuote;
import com.hotent.core.db.BaseDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:销售报价单 Dao类
 */
@Repository
public class SaleQuoteDao extends BaseDao<SaleQuote> {
    @Override
    public Class<?> getEntityClass() {
        return SaleQuote.class;
    }

    /**
     * Returns a list, so several quotes may share one source form id. The id is wrapped in a map
     * under "sourceformId".
     */
    public List<SaleQuote> getBySourceformId(Long sourceformId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sourceformId", sourceformId);
        return this.getBySqlKey("getBySourceformId", params);
    }
}
