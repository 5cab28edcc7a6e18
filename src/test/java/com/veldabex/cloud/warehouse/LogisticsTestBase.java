/*
 * Shares the logistics fixtures: the L controller path, a one-material fragment, a two-leg
 * fragment, and the services and DAOs the tests read through. savePlan posts a plan to save.ht
 * with fixed start fields plus the caller's json members, expects result 1, and returns the stored
 * plan found back by its code.
 */
package com.veldabex.cloud.warehouse;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.veldabex.cloud.dao.sale.delivernote.DelivernoteDao;
import com.veldabex.cloud.dao.sale.delivernote.DelivernoteDetailDao;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.veldabex.cloud.service.logistics.logisticPlan.LogisticPlanService;

import javax.annotation.Resource;

import org.activiti.engine.RuntimeService;

/** Helpers of the logistics tests: a plan saved through the controller. */
public abstract class LogisticsTestBase extends WarehouseTestBase {
    static final String L = "/cloud/logistics/logisticPlan/";
    /**
     * #P is a placeholder for the product code, so callers must replace it. The material moves 4
     * units.
     */
    static final String MATERIALS = "\"logisticMaterialList\":[{\"materielCode\":\"#P\",\"materielName\":\"钢板\",\"unit\":\"张\",\"num\":4}]";
    /**
     * Legs are ordered by shipStepLev and give only the receiving side, 10003 then 10002. A direct
     * save is expected to fill each posting side from the plan start or the previous leg.
     */
    static final String TWO_LEGS = "\"logisticsPlanDtlList\":[{\"shipStepLev\":1,\"receiveEnterpId\":10003,\"receiveAddress\":\"中转站\"},"
            + "{\"shipStepLev\":2,\"receiveEnterpId\":10002,\"receiveAddress\":\"乙方\"}]";
    @Resource LogisticPlanService logisticPlanService;
    @Resource ProcessRunService processRunService;
    @Resource RuntimeService runtimeService;
    @Resource DelivernoteDao delivernoteDao;
    @Resource DelivernoteDetailDao delivernoteDetailDao;

    /** Saves a plan (more = extra JSON members) through the controller and returns it as stored. */
    LogisticPlan savePlan(String more) throws Exception {
        // A fresh code per call keeps the find-back query to a single row.
        String code = "LP" + UniqueIdUtil.genId();
        // more is spliced after the fixed fields, so it must hold complete json members with no
        // leading comma. #P becomes "P" plus the code, giving each plan its own product.
        perform(post(L + "save.ht").param("json", "{\"code\":\"" + code + "\",\"operaterId\":1,\"logisticsEnterpId\":10002,"
                + "\"startPostEnterpId\":10001,\"startPostAddress\":\"甲方\"," + more.replace("#P", "P" + code) + "}"))
                .andExpect(jsonPath("$.result").value(1));
        return logisticPlanService.getById(jdbcTemplate.queryForObject("SELECT id FROM cloud_logistic_plan WHERE code=?", Long.class, code));
    }

}
