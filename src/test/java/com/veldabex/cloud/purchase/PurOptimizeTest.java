/*
 * Exercises the supplier-selection controller: saving and listing selections, building a new
 * selection from an enquiry or a bid notice with its quotes, completing its own flow, and pushing
 * a chosen quote into the related workflow as variable quoteId. The save helper posts JSON to
 * save.ht and returns the stored id found by its code, and model returns the view model of a GET
 * with one parameter. Together with the inherited enquiry, quote, start and doNext helpers, they
 * set up the rows and flows each test checks. Results are read back through PurOptimizeService,
 * the runtime service and bpm_pro_run.
 */
package com.veldabex.cloud.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurOptimize;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.service.purchase.PurOptimizeService;
import com.veldabex.cloud.service.purchase.purBidPlan.PurBidPlanService;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

public class PurOptimizeTest extends PurchaseTestBase {
    private static final String URL = "/cloud/purchase/purOptimize/";
    @Resource
    private PurOptimizeService purOptimizeService;
    @Resource
    private PurBidPlanService purBidPlanService;

    /**
     * more is pasted straight into the JSON object after operatorId, so it must be empty or start
     * with a comma.
     */
    private Long save(String code, String more) throws Exception {
        perform(post(URL + "save.ht").param("json", "{\"code\":\"" + code + "\",\"operatorId\":1" + more + "}"))
                .andExpect(jsonPath("$.result").value(1));
        return idByCode("cloud_pur_optimize", code);
    }

    private Map<String, Object> model(String path, String name, Object value) throws Exception {
        return perform(get(URL + path).param(name, String.valueOf(value))).andReturn().getModelAndView().getModel();
    }

    @Test
    public void saveWithLinesListGetEditAndDel() throws Exception {
        String code = code("OPT");
        // Saves two lines; the first has a price, and the second has only a name.
        Long id = save(code, ",\"supplierName\":\"乙方\",\"operateDate\":\"2026-12-01\",\"purOptimizeDetailList\":[{\"materielName\":\"螺栓\",\"price\":2.5},{\"materielName\":\"螺母\"}]");
        assertEquals(2, ((List<?>) model("get.ht", "id", id).get("purOptimizeDetailList")).size());
        assertEquals("乙方", ((PurOptimize) model("edit.ht", "id", id).get("purOptimize")).getSupplierName());
        // The list view resolves to list.jsp under the same prefix.
        List<?> list = (List<?>) perform(get(URL + "list.ht")).andExpect(view().name(URL + "list.jsp")).andReturn().getModelAndView().getModel().get("purOptimizeList");
        assertTrue(list.stream().anyMatch(o -> ((PurOptimize) o).getId().equals(id)));
        // Re-saving with the id and one new line leaves 垫片 as the first stored line.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + id + ",\"code\":\"" + code + "\",\"operatorId\":1,\"purOptimizeDetailList\":[{\"materielName\":\"垫片\"}]}"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("垫片", purOptimizeService.getPurOptimizeDetailList(id).get(0).getMaterielName());
        // Signed in as a different account, the selection no longer shows in list.ht.
        login("zhangsan");
        list = (List<?>) perform(get(URL + "list.ht")).andReturn().getModelAndView().getModel().get("purOptimizeList");
        assertTrue(list.stream().noneMatch(o -> ((PurOptimize) o).getId().equals(id)));
        // Deleting the selection removes its lines as well.
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNull(purOptimizeService.getById(id));
        assertTrue(purOptimizeService.getPurOptimizeDetailList(id).isEmpty());
    }

    @Test
    public void saveWithoutJsonAndCompleteWithoutTaskFail() throws Exception {
        // save.ht without a json parameter and complete.ht without a taskId both answer result 0.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void detailBuildsASelectionFromTheEnquiryAndItsQuotes() throws Exception {
        PurEnquiry e = enquiry();
        SaleQuote q = quote(e.getId());
        // detail.ht takes the enquiry id under the name enquiryID and builds a selection sourced
        // from it, typed 采购询报价, together with the quotes, their lines and the enquiry's lines.
        Map<String, Object> m = model("detail.ht", "enquiryID", e.getId());
        PurOptimize o = (PurOptimize) m.get("purOptimize");
        assertEquals(e.getId(), o.getSourceformId());
        assertEquals("采购询报价", o.getSourceformType());
        List<?> quotes = (List<?>) m.get("saleQuoteList");
        assertEquals(q.getId(), ((SaleQuote) quotes.get(0)).getId());
        assertEquals(1, ((SaleQuote) quotes.get(0)).getSaleQuoteDetailList().size());
        assertEquals(1, ((List<?>) m.get("purEnquiryDetailList")).size());
    }

    @Test
    public void detail2BuildsASelectionFromTheBidNotice() throws Exception {
        // A notice with only an id and a code is enough: detail2.ht finds the quote through the
        // notice id and types the selection 采购招投标.
        PurBidPlan p = new PurBidPlan();
        p.setId(UniqueIdUtil.genId());
        p.setCode(code("BID"));
        purBidPlanService.add(p);
        quote(p.getId());
        Map<String, Object> m = model("detail2.ht", "id", p.getId());
        assertEquals("采购招投标", ((PurOptimize) m.get("purOptimize")).getSourceformType());
        assertEquals(1, ((List<?>) m.get("saleQuoteList")).size());
    }

    @Test
    public void selectedProviderSetsTheQuoteOnTheEnquirysFlow() throws Exception {
        // The run's id is written onto the enquiry after start, and selectedProvider.ht is then
        // expected to set quoteId on that run and return the quote's supplier and code.
        PurEnquiry e = enquiry();
        ProcessRun run = start("purchase_pmc_enquiry", e.getId());
        e.setRunId(run.getRunId());
        purEnquiryService.update(e);
        SaleQuote q = quote(e.getId());
        perform(get(URL + "selectedProvider.ht").param("quoteId", q.getId().toString()))
                .andExpect(jsonPath("$.supplierId").value(10002)).andExpect(jsonPath("$.quoteformCode").value(q.getCode()));
        assertEquals(q.getId(), runtimeService.getVariable(run.getActInstId(), "quoteId"));
    }

    @Test
    public void selectedProvider2SetsTheQuoteOnTheNoticesFlow() throws Exception {
        // The notice is stored with addAll; processRunId later finds its flow through the runId
        // stored with it.
        PurBidPlan p = new PurBidPlan();
        p.setId(UniqueIdUtil.genId());
        p.setEnterpriseId(10001L);
        purBidPlanService.addAll(p);
        SaleQuote q = quote(p.getId());
        perform(get(URL + "selectedProvider2.ht").param("quoteId", q.getId().toString())).andExpect(jsonPath("$.supplierName").value("乙方制造有限公司"));
        assertEquals(q.getId(), runtimeService.getVariable(processRunId(p), "quoteId"));
    }

    /**
     * Reloads the notice, takes its stored runId, and returns the matching workflow instance id
     * from bpm_pro_run.
     */
    private String processRunId(PurBidPlan p) {
        return jdbc.queryForObject("SELECT actInstId FROM bpm_pro_run WHERE runId = ?", String.class, purBidPlanService.getById(p.getId()).getRunId());
    }

    @Test
    public void applyStartsTheEnquiryFlowAndCompleteSavesTheSelection() throws Exception {
        String code = code("OPT");
        // apply.ht saves the selection and starts the purchase_enquiry flow, keyed by the new
        // selection's id.
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"operatorId\":1}")).andExpect(jsonPath("$.result").value(1));
        Long id = idByCode("cloud_pur_optimize", code);
        String actInstId = jdbc.queryForObject("SELECT actInstId FROM bpm_pro_run WHERE flowKey = 'purchase_enquiry' AND businessKey = ?", String.class, id.toString());
        ProcessRun run = new ProcessRun();
        run.setActInstId(actInstId);
        // One vote of 1 brings this flow to the 采购优选 task.
        doNext(run, 1, null);
        assertEquals("采购优选", task(run).getName());
        // Completing that task with the full form saves its supplier and line and ends the flow,
        // so no task remains.
        perform(post(URL + "complete.ht").param("taskId", task(run).getId()).param("voteAgree", "1")
                .param("json", "{\"id\":" + id + ",\"code\":\"" + code + "\",\"supplierName\":\"乙方\",\"purOptimizeDetailList\":[{\"materielName\":\"螺栓\"}]}"))
                .andExpect(jsonPath("$.result").value(1));
        assertNull(task(run));
        assertEquals("乙方", purOptimizeService.getById(id).getSupplierName());
        assertEquals(1, purOptimizeService.getPurOptimizeDetailList(id).size());
    }

    @Test
    public void getOptionsOnRecoverDeletesTheEnterprisesSelections() throws Exception {
        // Two selections for the same enquiry, one for enterprise 10001 and one for 10002.
        PurEnquiry e = enquiry();
        Long mine = save(code("OPT"), ",\"sourceformId\":" + e.getId() + ",\"enterpriseId\":10001");
        Long other = save(code("OPT"), ",\"sourceformId\":" + e.getId() + ",\"enterpriseId\":10002");
        // Three votes of 1 reach 采购优选, and vote 4 there recovers the flow.
        ProcessRun run = start("purchase_pmc_enquiry", e.getId());
        doNext(run, 1, null);
        doNext(run, 1, null);
        doNext(run, 1, null);
        doNext(run, 4, null); // 采购优选, recovered
        // Only the selection of enterprise 10001 is deleted, the other one remains, and the
        // enquiry's state becomes 采购订单[追回].
        assertNull(purOptimizeService.getById(mine));
        assertNotNull(purOptimizeService.getById(other));
        assertEquals("采购订单[追回]", purEnquiryService.getById(e.getId()).getState());
    }
}
