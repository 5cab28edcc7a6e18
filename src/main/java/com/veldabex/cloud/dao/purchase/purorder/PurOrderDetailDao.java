/*
 * Fetches order detail rows either by their parent order id or by an ismat string, and deletes
 * them by parent order id.
 */
package com.veldabex.cloud.dao.purchase.purorder;

import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 对象功能:订单信息明细表 Dao类
 */
@Repository
public class PurOrderDetailDao extends BaseDao<PurOrderDetail> {
    @Override
    public Class<?> getEntityClass() {
        return PurOrderDetail.class;
    }

    /**
     * 根据父entityId取得实体list
     *
     * @param purorderId
     */
    public List<PurOrderDetail> getByMainId(Long purorderId) {
        // The order id goes in unwrapped, unlike PurOrderDao, which wraps its enquiry id in a map.
        return this.getBySqlKey("getPurOrderDetailList", purorderId);
    }

    /**
     * 根据ismat取得明细list
     *
     * @param ismat
     */
    public List<PurOrderDetail> getByMit(String ismat) {
        // Calls the key getByIsmat with the raw string. The method name getByMit differs from the
        // key, so search for the key when tracing the SQL.
        return this.getBySqlKey("getByIsmat", ismat);
    }

    /**
     * 根据父entityId删除Entity
     *
     * @param purorderId
     */
    public void delByMainId(Long purorderId) {
        // Deletes by parent order id, the same id that getByMainId reads with.
        this.delBySqlKey("delByMainId", purorderId);
    }
}
