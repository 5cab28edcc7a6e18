/*
 * Walks the purchase_pmc_enquiry workflow one step at a time and checks, after each step, the
 * enquiry's state text, the flow variables and the records the flow creates. Each test starts a
 * run keyed by an enquiry id through the inherited start helper, advances it with doNext, and
 * reloads the enquiry so every check sees what the flow wrote rather than the test's stale copy.
 * Steps must follow flow order, because each assertion expects the state set by the task just
 * completed.
 */
package com.veldabex.cloud.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.platform.model.bpm.ProcessRun;

import javax.annotation.Resource;

import org.activiti.engine.HistoryService;
import org.junit.Test;

/** The enquiry flow purchase_pmc_enquiry (no controller starts it; the platform would, keyed by the enquiry id). */
public class PurEnquiryFlowTest extends PurchaseTestBase {
    @Resource
    private PurOrderService purOrderService;
    @Resource
    private HistoryService historyService;

    private String state(PurEnquiry e) {
        return purEnquiryService.getById(e.getId()).getState();
    }

    @Test
    public void theEnquiryRunsFromReviewToThePurchaseOrder() throws Exception {
        PurEnquiry e = enquiry();
        ProcessRun run = start("purchase_pmc_enquiry", e.getId());
        // The first form names two suppliers and two lines; its suppEnterpriseIds string reaches
        // the flow unchanged as variable sale_ents.
        doNext(run, 1, "{\"id\":" + e.getId() + ",\"code\":\"" + e.getCode() + "\",\"enterpriseId\":10001,\"suppEnterpriseIds\":\"10002,10003\","
                + "\"purEnquiryDetailList\":[{\"materielName\":\"螺栓\"},{\"materielName\":\"螺母\"}]}");
        assertEquals("10002,10003", runtimeService.getVariable(run.getActInstId(), "sale_ents"));
        // Completing that first step also writes this run's id onto the enquiry.
        assertEquals(run.getRunId(), purEnquiryService.getById(e.getId()).getRunId());
        // Each vote of 1 moves the state one step, first to 供应商报价 and then to 采购优选.
        doNext(run, 1, null);
        assertEquals("供应商报价", state(e));
        doNext(run, 1, null);
        assertEquals("采购优选", state(e));
        SaleQuote q = quote(e.getId());
        // Choosing the quote through selectedProvider.ht answers with the supplier and also stores
        // quoteId in the running flow.
        perform(get("/cloud/purchase/purOptimize/selectedProvider.ht").param("quoteId", q.getId().toString())).andExpect(jsonPath("$.supplierId").value(10002));
        assertEquals(q.getId(), runtimeService.getVariable(run.getActInstId(), "quoteId"));
        doNext(run, 1, null);
        assertEquals("采购订单", state(e));
        String code = code("PO");
        // The order step's form creates a purchase order whose sourceformId is the enquiry.
        doNext(run, 1, "{\"code\":\"" + code + "\",\"sourceformId\":" + e.getId() + ",\"purOrderDetailList\":[{\"materielName\":\"螺栓\",\"orderNum\":4}]}");
        Long orderId = idByCode("cloud_pur_order", code);
        // The new order's id is read as flow variable purOrderId through the history service, and
        // getByEnquiryId finds the same order.
        assertEquals(orderId, historyService.createHistoricVariableInstanceQuery().processInstanceId(run.getActInstId()).variableName("purOrderId").singleResult().getValue());
        assertEquals(orderId, ((PurOrder) purOrderService.getByEnquiryId(e.getId())).getId());
        doNext(run, 1, null);
        // The last vote ends the flow: the state reads 已经结束 and no task is left.
        assertEquals("已经结束", state(e));
        assertNull(task(run));
    }

    @Test
    public void anEnquiryFirstSavedInItsFlowKeepsTheRun() throws Exception {
        // Starts the flow with business key 0 before any enquiry exists; the first form creates
        // the enquiry by code, and it must still receive this run's id.
        ProcessRun run = start("purchase_pmc_enquiry", 0);
        String code = code("ENQ");
        doNext(run, 1, "{\"code\":\"" + code + "\",\"enterpriseId\":10001,\"suppEnterpriseIds\":\"10002\"}");
        PurEnquiry e = purEnquiryService.getById(idByCode("cloud_pur_enquiry", code));
        assertEquals(run.getRunId(), e.getRunId());
        SaleQuote q = quote(e.getId());
        // For this enquiry, selectedProvider.ht answers with quoteformId equal to the chosen
        // quote's id.
        perform(get("/cloud/purchase/purOptimize/selectedProvider.ht").param("quoteId", q.getId().toString())).andExpect(jsonPath("$.quoteformId").value(q.getId()));
    }

    @Test
    public void stateMarksRejectionAndRecovery() throws Exception {
        PurEnquiry e = enquiry();
        ProcessRun run = start("purchase_pmc_enquiry", e.getId());
        doNext(run, 1, null);
        // Vote 3 adds the suffix [驳回] to the current step's name.
        doNext(run, 3, null);
        assertEquals("供应商报价[驳回]", state(e));
        // Calls state() directly for the same run and business key; back 2 gives the suffix
        // [驳回到发起人].
        ProcessCmd cmd = new ProcessCmd();
        cmd.setBusinessKey(e.getId().toString());
        cmd.setProcessRun(run);
        cmd.setBack(2);
        purEnquiryService.state(cmd);
        assertEquals("供应商报价[驳回到发起人]", state(e));
        // With recover set on the same command, and back still 2, the suffix becomes [追回].
        cmd.setRecover(true);
        purEnquiryService.state(cmd);
        assertEquals("供应商报价[追回]", state(e));
        // Vote 4 advances to 采购优选, and the state carries the [追回] suffix.
        doNext(run, 4, null);
        assertEquals("采购优选[追回]", state(e));
    }
}
