/*
 * Exercises the sale-quote controller under URL through the MockMvc helpers of SaleTestBase. The
 * tests cover saving and updating a quote with its detail lines, listing it per logged-in user,
 * and viewing, editing and deleting it. They also cover prefilling a new quote from a stored
 * purchase enquiry or bid plan, and driving the quote's tasks in the purchase_enquiry and
 * purchase_pmc_enquiry flows. Each test makes its own codes with code(prefix) and finds rows back
 * by code through idOf, so tests need no shared data. Flow tests start a process, fetch its open
 * task with openTask, and complete it through the controller or ProcessService before checking
 * stored lines or enquiry state.
 */
package com.veldabex.cloud.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.platform.webservice.api.ProcessService;
import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.veldabex.cloud.service.purchase.purBidPlan.PurBidPlanService;
import com.veldabex.cloud.service.sale.SaleQuoteService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.activiti.engine.RuntimeService;
import org.activiti.engine.task.Task;
import org.junit.Test;

/** Sale quotes: the pages, the quote prefilled from an enquiry or a bid plan, and the quote's steps of the purchase flows. */
public class SaleQuoteTest extends SaleTestBase {
    /**
     * The services set up source documents and read back what the controller stored; the engine
     * services find process instances and tasks.
     */
    @Resource
    private SaleQuoteService saleQuoteService;
    @Resource
    private PurEnquiryService purEnquiryService;
    @Resource
    private PurBidPlanService purBidPlanService;
    @Resource
    private ProcessService processService;
    @Resource
    private RuntimeService runtimeService;

    /**
     * Every request path is this prefix followed by the action name, such as save.ht or
     * complete.ht.
     */
    private static final String URL = "/cloud/sale/saleQuote/";

    /**
     * Builds the json parameter that save, apply and complete read. idPart is spliced right after
     * the opening brace, so it must be empty or end with a comma: "\"id\":5," gives
     * {"id":5,"code":...}. lines is the inside of saleQuoteDetailList, and an empty string gives
     * an empty list.
     */
    private static String quoteJson(String code, String idPart, String lines) {
        return "{" + idPart + "\"code\":\"" + code + "\",\"operatorId\":1,\"operateDate\":\"2026-12-02\",\"sumPrice\":30,"
                + "\"saleQuoteDetailList\":[" + lines + "]}";
    }

    /**
     * Stores a purchase enquiry with the given detail lines through addAllProcess and returns its
     * id. The id is set from System.nanoTime before storing, and that same value is returned.
     */
    private Long enquiry(String lines) throws Exception {
        // bean registers the yyyy-MM-dd date format so releaseDate parses, and it maps
        // purEnquiryDetailList entries to PurEnquiryDetail rows.
        PurEnquiry e = bean("{\"code\":\"" + code("PE") + "\",\"enterpriseId\":10001,\"enterpriseName\":\"甲方科技有限公司\",\"currencyType\":\"人民币\","
                + "\"operatorName\":\"管理员\",\"releaseDate\":\"2026-11-30\",\"attachment\":\"a.pdf\",\"purEnquiryDetailList\":[" + lines + "]}",
                PurEnquiry.class, "purEnquiryDetailList", PurEnquiryDetail.class);
        e.setId(System.nanoTime());
        purEnquiryService.addAllProcess(e);
        return e.getId();
    }

    @Test
    public void saveWithLinesThenListGetEditAndDel() throws Exception {
        String code = code("SQ");
        // With no id the first save creates the quote with two lines, and the result flag must be
        // 1.
        postJson(URL + "save.ht", quoteJson(code, "", "{\"materielName\":\"钢板\",\"orderNum\":3},{\"materielName\":\"钢管\",\"orderNum\":4}"), 1);
        Long id = idOf("cloud_sale_quote", code);
        // The second save carries the id, a new currency and a single line. get.ht later shows one
        // line, so an update replaces the detail list rather than appending to it.
        postJson(URL + "save.ht", quoteJson(code, "\"id\":" + id + ",\"currencyType\":\"美元\",", "{\"materielName\":\"钢板\"}"), 1);
        assertEquals("美元", saleQuoteService.getById(id).getCurrencyType());
        List<?> list = (List<?>) viewModel(URL + "list.ht").get("saleQuoteList");
        assertTrue(list.stream().anyMatch(q -> ((SaleQuote) q).getId().equals(id)));
        login("lisi");
        // The test expects list.ht to hide the quote saved as admin from user lisi.
        assertTrue(((List<?>) viewModel(URL + "list.ht").get("saleQuoteList")).stream().noneMatch(q -> ((SaleQuote) q).getId().equals(id)));
        login("admin");
        assertEquals(1, ((List<?>) viewModel(URL + "get.ht", "id", id.toString()).get("saleQuoteDetailList")).size());
        assertEquals(code, ((SaleQuote) viewModel(URL + "edit.ht", "id", id.toString()).get("saleQuote")).getCode());
        // del.ht must remove the header and its detail rows, which the next two assertions check
        // separately.
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNull(saleQuoteService.getById(id));
        assertEquals(0, saleQuoteService.getSaleQuoteDetailList(id).size());
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        // A save with no json parameter must answer with result 0 instead of failing with an error
        // page.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void createCopiesTheEnquiryAndOnlyTheUsableLineValues() throws Exception {
        // The second line has an empty name, zero price, negative orderNum and zero materielLev.
        // create.ht must keep the line and its materielCode M2 but leave those fields null, while
        // the first line is copied unchanged.
        Long enquiryId = enquiry("{\"materielName\":\"钢板\",\"materielCode\":\"M1\",\"price\":2.5,\"orderNum\":4,\"sumPrice\":10,\"unit\":\"张\"},"
                + "{\"materielName\":\"\",\"materielCode\":\"M2\",\"price\":0,\"orderNum\":-1,\"materielLev\":0,\"unit\":\"\"}");
        // The quote is prefilled from the enquiry: sourceformId is the enquiry id, and purenterpId
        // comes from the enquiry's enterpriseId 10001.
        Map<String, Object> m = viewModel(URL + "create.ht", "id", enquiryId.toString());
        SaleQuote quote = (SaleQuote) m.get("saleQuote");
        assertEquals(enquiryId, quote.getSourceformId());
        assertEquals("采购询报价", quote.getSourceformType());
        assertEquals(Long.valueOf(10001), quote.getPurenterpId());
        List<?> lines = (List<?>) m.get("saleQuoteDetailList");
        assertEquals(2, lines.size());
        SaleQuoteDetail good = (SaleQuoteDetail) lines.get(0), bad = (SaleQuoteDetail) lines.get(1);
        assertEquals("钢板", good.getMaterielName());
        assertEquals(Double.valueOf(2.5), good.getPrice());
        assertEquals("M2", bad.getMaterielCode());
        assertNull(bad.getMaterielName());
        assertNull(bad.getPrice());
        assertNull(bad.getOrderNum());
        assertNull(bad.getMaterielLev());
    }

    @Test
    public void create2CopiesTheBidPlan() throws Exception {
        PurBidPlan plan = bean("{\"code\":\"" + code("PB") + "\",\"enterpriseId\":10001,\"operaterName\":\"管理员\",\"freightBearer\":\"买方\","
                + "\"purBidPlanDetailList\":[{\"materielName\":\"电机\",\"orderNum\":2}]}", PurBidPlan.class, "purBidPlanDetailList", PurBidPlanDetail.class);
        plan.setId(System.nanoTime());
        // add stores only the header, and addSubList stores the detail lines that create2.ht must
        // copy.
        purBidPlanService.add(plan);
        purBidPlanService.addSubList(plan);
        Map<String, Object> m = viewModel(URL + "create2.ht", "id", plan.getId().toString());
        SaleQuote quote = (SaleQuote) m.get("saleQuote");
        assertEquals("采购招投标", quote.getSourceformType());
        // The plan's operaterName must arrive as the quote's purenterpUsername.
        assertEquals("管理员", quote.getPurenterpUsername());
        assertEquals("电机", ((SaleQuoteDetail) ((List<?>) m.get("saleQuoteDetailList")).get(0)).getMaterielName());
    }

    @Test
    public void applyStartsPurchaseEnquiryAndCompleteSavesTheQuoteOnlyWhenAgreed() throws Exception {
        String code = code("SQ");
        // apply saves the quote with its one line and starts purchase_enquiry, with the quote id
        // as business key.
        postJson(URL + "apply.ht", quoteJson(code, "", "{\"materielName\":\"钢材\"}"), 1);
        Long id = idOf("cloud_sale_quote", code);
        assertEquals("apply stores the quote's lines", 1, saleQuoteService.getSaleQuoteDetailList(id).size());
        // singleResult expects exactly one instance with this flow key and business key.
        String actInstId = runtimeService.createProcessInstanceQuery().processDefinitionKey("purchase_enquiry")
                .processInstanceBusinessKey(id.toString()).singleResult().getId();
        Task t1 = openTask(actInstId);
        assertEquals("t1", t1.getTaskDefinitionKey());
        // Completing t1 with voteAgree 1 saves the posted json, so the quote now has two lines and
        // the flow moves on to t2.
        perform(post(URL + "complete.ht").param("taskId", t1.getId()).param("voteAgree", "1")
                .param("json", quoteJson(code, "\"id\":" + id + ",", "{\"materielName\":\"钢板\"},{\"materielName\":\"钢管\"}")))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals(2, saleQuoteService.getSaleQuoteDetailList(id).size());
        assertEquals("t2", openTask(actInstId).getTaskDefinitionKey());

        String other = code("SQ");
        // The second quote is applied with no lines, so any line found later could only come from
        // complete.
        postJson(URL + "apply.ht", quoteJson(other, "", ""), 1);
        Long otherId = idOf("cloud_sale_quote", other);
        Task t = openTask(runtimeService.createProcessInstanceQuery().processInstanceBusinessKey(otherId.toString()).singleResult().getId());
        // With voteAgree 2 the posted line must not be stored, and the quote keeps zero lines.
        perform(post(URL + "complete.ht").param("taskId", t.getId()).param("voteAgree", "2")
                .param("json", quoteJson(other, "\"id\":" + otherId + ",", "{\"materielName\":\"钢板\"}")))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals(0, saleQuoteService.getSaleQuoteDetailList(otherId).size());
    }

    @Test
    public void completeWithoutTaskIdFails() throws Exception {
        // A complete without taskId must answer with result 0.
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void getOptionsOnThePmcEnquiryFlowWritesTheEnquiryState() throws Exception {
        // An enquiry with no lines is enough, since only its state is checked.
        Long enquiryId = enquiry("");
        ProcessCmd start = new ProcessCmd();
        start.setFlowKey("purchase_pmc_enquiry");
        start.setBusinessKey(enquiryId.toString());
        String actInstId = processService.start(start).getActInstId();
        Task t;
        // The loop completes tasks straight through taskService until it reaches the first task
        // whose key maps to the saleQuoteService.getOptions handler in the flow's properties.
        while (!"saleQuoteService.getOptions".equals(handlerOf(t = openTask(actInstId)))) {
            taskService.complete(t.getId());
        }
        ProcessCmd next = new ProcessCmd();
        next.setTaskId(t.getId());
        next.setVoteAgree((short) 1);
        // doNext runs that task through the platform, and the handler must write the name of the
        // next open task into the enquiry's state.
        processService.doNext(next);
        assertEquals(openTask(actInstId).getName(), purEnquiryService.getById(enquiryId).getState());
    }

    /**
     * Reads the flow's properties resource on each call and returns the value under
     * "<taskDefinitionKey>.after", or null when the key has no entry.
     */
    private static String handlerOf(Task t) throws Exception {
        java.util.Properties p = new java.util.Properties();
        p.load(SaleQuoteTest.class.getResourceAsStream("/bpm/purchase_pmc_enquiry.properties"));
        return p.getProperty(t.getTaskDefinitionKey() + ".after");
    }
}
