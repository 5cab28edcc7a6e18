/*
 * Repository for purchase optimization detail rows, listed and deleted as a group by the id of
 * their optimization header.
 */
package com.veldabex.cloud.dao.purchase;

import com.veldabex.cloud.model.purchase.PurOptimizeDetail;
import com.hotent.core.db.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <pre>
 * 描述：采购需求优化明细 DAO
 * </pre>
 */
@Repository
public class PurOptimizeDetailDao extends BaseDao<PurOptimizeDetail> {
    @Override
    public Class<?> getEntityClass() {
        return PurOptimizeDetail.class;
    }

    /**
     * 按主表ID查询
     */
    public List<PurOptimizeDetail> getByMainId(Long puroptimizeId) {
        return this.getBySqlKey("getPurOptimizeDetailList", puroptimizeId);
    }

    /**
     * 按主表ID删除
     */
    public void delByMainId(Long puroptimizeId) {
        // Deletes all detail rows under the header at once; the header id is passed bare.
        this.delBySqlKey("delByMainId", puroptimizeId);
    }
}
