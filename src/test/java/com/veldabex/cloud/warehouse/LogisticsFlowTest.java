/*
 * Runs saved plans through logistics0 and logistics1 by completing each open task with
 * ProcessService.doNext, passing the form json as form data. For each leg, runLegs reads the
 * outbound form page, completes the outbound task, then reads the inbound form page and completes
 * the inbound task. depAll then makes each recorded document take effect, and sign completes the
 * last task with the copy from sign.ht. Warehouse ids a, b and c let a test check the ledger stock
 * per warehouse with nums.
 */
package com.veldabex.cloud.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.webservice.api.ProcessService;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl;
import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseIn;
import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseInDetail;
import com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOutDetail;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.activiti.engine.task.Task;
import org.junit.Test;

/** Plans run through logistics0 / logistics1 with ProcessService.doNext: out, in per leg, then the signature. */
public class LogisticsFlowTest extends LogisticsTestBase {
    @Resource ProcessService processService;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own three warehouse
     * ids.
     */
    private final long a = UniqueIdUtil.genId(), b = UniqueIdUtil.genId(), c = UniqueIdUtil.genId();

    /**
     * Finds the single open task of the plan's run; it is null once the flow has ended, which sign
     * relies on.
     */
    private Task task(LogisticPlan plan) {
        return taskService.createTaskQuery().processInstanceId(processRunService.getById(plan.getRunId()).getActInstId()).singleResult();
    }

    private void complete(Task task, String json) throws Exception {
        // Every step is completed with an agree vote, and the form json goes under the key json.
        ProcessCmd cmd = new ProcessCmd();
        cmd.setTaskId(task.getId());
        cmd.setVoteAgree((short) 1);
        cmd.setFormDataMap(Collections.singletonMap("json", json));
        processService.doNext(cmd);
    }

    /** Out of warehouse from, into warehouse to, through the in-flow forms, for each leg; returns the documents' codes. */
    private String[] runLegs(LogisticPlan plan, String product, long... warehouses) throws Exception {
        // warehouses needs one more entry than there are legs, because leg i sends out of
        // warehouses[i] and receives into warehouses[i + 1]. With two legs and a, b, c that is out
        // a, in b, out b, in c.
        List<LogisticsPlanDtl> legs = logisticPlanService.getLogisticsPlanDtlList(plan.getId());
        String[] codes = new String[legs.size() * 2];
        for (int leg = 0; leg < legs.size(); leg++) {
            Task t = task(plan);
            assertEquals("出库", t.getName());
            Map<String, Object> out = model(W + "warehouseOut/toAddForLogisticsprocess.ht", "planId", plan.getId().toString());
            // The outbound page must offer the current leg, in stored order.
            assertEquals(legs.get(leg).getId(), ((LogisticsPlanDtl) out.get("logisticsPlanDtl")).getId());
            // The amount sent is the one the page prefills, so each outbound moves what the page
            // offers.
            Long sent = ((WarehouseOutDetail) ((List<?>) out.get("warehouseOutDetailList")).get(0)).getSendNum();
            codes[2 * leg] = "O" + UniqueIdUtil.genId();
            complete(t, "{\"code\":\"" + codes[2 * leg] + "\",\"companyid\":10001,\"warehouseId\":" + warehouses[leg]
                    + ",\"warehouseOutDetailList\":[{\"materialCode\":\"" + product + "\",\"sendNum\":" + sent + "}]}");
            t = task(plan);
            assertEquals("入库", t.getName());
            Map<String, Object> in = model(W + "warehouseIn/toAddForLogisticsprocess.ht", "planId", plan.getId().toString());
            assertEquals(legs.get(leg).getId(), ((LogisticsPlanDtl) in.get("logisticsPlanDtl")).getId());
            assertEquals(Long.valueOf(10001), ((WarehouseIn) in.get("warehouseIn")).getCompanyid());
            // The inbound amount is likewise taken from the page's prefill.
            Long got = ((WarehouseInDetail) ((List<?>) in.get("warehouseInDetailList")).get(0)).getReceivedamount();
            codes[2 * leg + 1] = "I" + UniqueIdUtil.genId();
            complete(t, "{\"code\":\"" + codes[2 * leg + 1] + "\",\"companyid\":10001,\"warehouseId\":" + warehouses[leg + 1]
                    + ",\"warehouseInDetailList\":[{\"materialcode\":\"" + product + "\",\"receivedamount\":" + got + "}]}");
        }
        return codes;
    }

    private void depAll(String[] codes) throws Exception {
        for (String code : codes) {
            // The prefix chooses the document type, and the id is looked up by code in that type's
            // table before dep makes it take effect.
            String doc = code.startsWith("O") ? "warehouseOut" : "warehouseIn";
            dep(doc, jdbcTemplate.queryForObject("SELECT id FROM " + table(doc) + " WHERE code=?", Long.class, code));
        }
    }

    /** The receiver signs: the copy from sign.ht is added as a new plan and the flow ends. */
    private void sign(LogisticPlan plan) throws Exception {
        Task t = task(plan);
        assertEquals("签收", t.getName());
        // The copy from sign.ht has a fresh id. Completing with that id must store it under the
        // plan's code and end the flow.
        LogisticPlan copy = (LogisticPlan) model(L + "sign.ht", "planId", plan.getId().toString()).get("logisticPlan");
        complete(t, "{\"id\":" + copy.getId() + ",\"code\":\"" + plan.getCode() + "\"," + MATERIALS + "}");
        assertEquals(plan.getCode(), logisticPlanService.getById(copy.getId()).getCode());
        assertNull(task(plan));
    }

    @Test
    public void twoLegDirectPlanRunsOutInOutInAndPostsEachWarehouse() throws Exception {
        LogisticPlan plan = savePlan(MATERIALS + ",\"logisticsModel\":\"direct\"," + TWO_LEGS);
        String p = logisticPlanService.getLogisticMaterialList(plan.getId()).get(0).getMaterielCode();
        // Warehouse a starts with 10. After two legs of 4 units, a has 10 - 4 = 6, b gets +4 - 4 =
        // 0, and c ends with 4.
        dep("warehouseSettings", saveDoc("warehouseSettings", a, p, "{\"productcode\":\"#P\",\"nums\":10}"));
        depAll(runLegs(plan, p, a, b, c));
        sign(plan);
        assertEquals(6L, (long) nums(a, p));
        assertEquals(0L, (long) nums(b, p));
        assertEquals(4L, (long) nums(c, p));
    }

    @Test
    public void planWithoutLegsGetsThemInItsFlow() throws Exception {
        LogisticPlan plan = savePlan(MATERIALS);
        String p = logisticPlanService.getLogisticMaterialList(plan.getId()).get(0).getMaterielCode();
        // Without legs, the flow's first task is the plan form, where the legs are added.
        assertEquals("物流计划", task(plan).getName());
        // savePlan's #P replacement does not apply to this json, so the stored product code p is
        // put in by hand.
        complete(task(plan), "{\"id\":" + plan.getId() + ",\"code\":\"" + plan.getCode() + "\",\"runId\":" + plan.getRunId()
                + ",\"operaterId\":1,\"startPostEnterpId\":10001," + MATERIALS.replace("#P", p) + "," + TWO_LEGS + "}");
        assertEquals(2, logisticPlanService.getLogisticsPlanDtlList(plan.getId()).size());
        depAll(runLegs(plan, p, a, b, c));
        sign(plan);
        // Warehouse a had no initial stock, so sending 4 leaves it at -4.
        assertEquals(-4L, (long) nums(a, p));
        assertEquals(4L, (long) nums(c, p));
    }

    @Test
    public void planMadeInItsFlowKeepsTheRun() throws Exception {
        LogisticPlan started = savePlan(MATERIALS);
        String code = "NP" + UniqueIdUtil.genId();
        // The posted json carries a new code and no id, so completing stores a new plan row.
        complete(task(started), "{\"code\":\"" + code + "\",\"operaterId\":1," + TWO_LEGS + "}");
        Long id = jdbcTemplate.queryForObject("SELECT id FROM cloud_logistic_plan WHERE code=?", Long.class, code);
        // The new row keeps the run of the plan that started the flow, and the flow moves on to
        // outbound.
        assertEquals(started.getRunId(), logisticPlanService.getById(id).getRunId());
        assertEquals("出库", task(started).getName());
    }
}
