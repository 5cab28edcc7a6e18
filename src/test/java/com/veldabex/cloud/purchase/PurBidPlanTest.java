/*
 * Drives the bid-notice controller through MockMvc and checks the outcome in the database through
 * PurBidPlanService and direct SQL. Most tests first create a notice with the save helper, which
 * posts JSON to save.ht and reloads the stored row by its generated code. The run helper then
 * turns the notice's runId into its workflow instance, so the inherited task and doNext helpers
 * can read or advance the approval flow. Asserts cover view models, JSON results, task names and
 * certificate rows, so each test depends on its earlier flow steps having run in order.
 */
package com.veldabex.cloud.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanCertificate;
import com.veldabex.cloud.service.purchase.purBidPlan.PurBidPlanService;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

public class PurBidPlanTest extends PurchaseTestBase {
    /**
     * Every request path in this class is this prefix plus an action such as save.ht.
     */
    private static final String URL = "/cloud/purchase/purBidPlan/";
    @Resource
    private PurBidPlanService purBidPlanService;

    /** A new notice saved through save.ht, with one line and certificates of supplier 10002. */
    private PurBidPlan save(String... certificates) throws Exception {
        // The code is new on each call, and the test finds the saved row's id by it rather than
        // from the response.
        String code = code("BID");
        StringBuilder certs = new StringBuilder();
        for (String c : certificates) {
            // Builds the certificate array by hand, with a comma before every entry but the first:
            // save() sends an empty array, and two names send two objects, both for supplier
            // 10002.
            certs.append(certs.length() == 0 ? "" : ",").append("{\"name\":\"" + c + "\",\"suppenterpriseId\":10002,\"suppenterpriseName\":\"乙方制造有限公司\"}");
        }
        // The notice always carries one detail line with orderNum 4, which is why later asserts
        // expect exactly one detail line.
        perform(post(URL + "save.ht").param("json", "{\"code\":\"" + code + "\",\"operaterId\":1,\"enterpriseId\":10001,\"qualifications\":\"营业执照\","
                + "\"purBidPlanDetailList\":[{\"materielName\":\"螺栓\",\"orderNum\":4}],\"purBidPlanCertificateList\":[" + certs + "]}"))
                .andExpect(jsonPath("$.result").value(1));
        // Reloads through the service so the caller sees what save.ht stored, such as the runId
        // the first test checks.
        return purBidPlanService.getById(idByCode("cloud_pur_bid_plan", code));
    }

    /**
     * Reads the workflow instance id of the notice's run from bpm_pro_run; the returned ProcessRun
     * has only actInstId filled in.
     */
    private ProcessRun run(PurBidPlan p) {
        ProcessRun run = new ProcessRun();
        run.setActInstId(jdbc.queryForObject("SELECT actInstId FROM bpm_pro_run WHERE runId = ?", String.class, p.getRunId()));
        return run;
    }

    /**
     * The id goes out as text, so create.ht can be called with 0 when no notice exists yet.
     */
    private Map<String, Object> model(String path, Object id, String viewmode) throws Exception {
        return perform(get(URL + path).param("id", String.valueOf(id)).param("viewmode", viewmode)).andReturn().getModelAndView().getModel();
    }

    @Test
    public void saveStartsTheBiddingFlowListGetAndDel() throws Exception {
        // Saving alone starts the flow: the notice gets a runId and its open task is 招标审批.
        PurBidPlan p = save("营业执照");
        assertNotNull(p.getRunId());
        assertEquals("招标审批", task(run(p)).getName());
        assertEquals(1, ((List<?>) model("get.ht", p.getId(), "").get("purBidPlanDetailList")).size());
        List<?> list = (List<?>) perform(get(URL + "list.ht")).andReturn().getModelAndView().getModel().get("purBidPlanList");
        assertTrue(list.stream().anyMatch(o -> ((PurBidPlan) o).getId().equals(p.getId())));
        // Sending the id takes the update path, checked by the update message rather than the
        // result flag; only code and operaterId are sent.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + p.getId() + ",\"code\":\"" + p.getCode() + "\",\"operaterId\":1}"))
                .andExpect(jsonPath("$.message").value("采购招标公告更新成功!"));
        // The del.ht response is not checked; the null from getById afterwards is what proves the
        // row is gone.
        perform(get(URL + "del.ht").param("id", p.getId().toString()));
        assertNull(purBidPlanService.getById(p.getId()));
    }

    @Test
    public void createOffersANewNoticeOfTheSignedInEnterprise() throws Exception {
        // create.ht fills the new notice with a fresh code and the signed-in account's enterprise,
        // which the test expects to be 10001.
        login("zhangsan");
        Map<String, Object> m = model("create.ht", 0, "bidPlan1");
        PurBidPlan p = (PurBidPlan) m.get("purBidPlan");
        assertNotNull(p.getCode());
        assertEquals(Long.valueOf(10001), p.getEnterpriseId());
        assertEquals(Integer.valueOf(0), ((Map<?, ?>) m.get("viewFlag")).get("statues"));
    }

    @Test
    public void anAgreedNoticeListsPartnersAndGivesEachSupplierItsCertificates() throws Exception {
        // Saved without certificates, so every certificate seen below must have been made by
        // edit.ht.
        PurBidPlan p = save();
        doNext(run(p), 1, null); // 招标审批: 同意
        // Registers 10002 as a partner of 10001; edit.ht is then expected to list that partner in
        // the notice's entIds.
        jdbc.update("INSERT INTO cloud_busiarea (id, mainEnt, corpEnt) VALUES (?, 10001, 10002)", UniqueIdUtil.genId());
        login("lisi");
        Map<String, Object> m = model("edit.ht", p.getId(), "bidPlan4");
        assertTrue(((PurBidPlan) m.get("purBidPlan")).getEntIds().contains("10002"));
        List<?> certs = (List<?>) m.get("purBidPlanCertificateList");
        // The one certificate takes the notice's qualifications text (营业执照, from save) as its name
        // and belongs to the partner 10002.
        assertEquals("营业执照", ((PurBidPlanCertificate) certs.get(0)).getName());
        assertEquals(Long.valueOf(10002), ((PurBidPlanCertificate) certs.get(0)).getSuppenterpriseId());
        assertEquals(Integer.valueOf(-1), ((Map<?, ?>) m.get("viewFlag")).get("applyFlag"));
        // Opening the edit view a second time must not add certificates again, so the stored count
        // still equals the first view's list size.
        model("edit.ht", p.getId(), "bidPlan4");
        assertEquals("a second view adds no certificates", certs.size(), purBidPlanService.getPurBidPlanCertificateList(p.getId()).size());
    }

    @Test
    public void applyStartsTheFlowAndCompleteRecordsTheOpinion() throws Exception {
        String code = code("BID");
        // apply.ht saves the notice and starts the pur_bidding flow in one request, so the run is
        // found by that flow key with the notice id as business key.
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"operaterId\":1}")).andExpect(jsonPath("$.result").value(1));
        Long id = idByCode("cloud_pur_bid_plan", code);
        ProcessRun run = new ProcessRun();
        run.setActInstId(jdbc.queryForObject("SELECT actInstId FROM bpm_pro_run WHERE flowKey = 'pur_bidding' AND businessKey = ?", String.class, id.toString()));
        // Vote 2 with an opinion stores status 反对 and copies the opinion into statusNote.
        perform(post(URL + "complete.ht").param("taskId", task(run).getId()).param("voteAgree", "2").param("opinion", "预算不足"))
                .andExpect(jsonPath("$.result").value(1));
        PurBidPlan p = purBidPlanService.getById(id);
        assertEquals("反对", p.getStatus());
        assertEquals("预算不足", p.getStatusNote());
        // Without a taskId, complete.ht answers result 0.
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void approvalFromTheTaskPageWithAnEmptyJsonKeepsTheCertificates() throws Exception {
        // Completes through the platform's task endpoint with json set to an empty string; status
        // becomes 同意 while both certificates and the one detail line stay in place.
        PurBidPlan p = save("营业执照", "税务登记证");
        perform(post("/platform/bpm/task/complete.ht").param("taskId", task(run(p)).getId()).param("voteAgree", "1").param("json", ""))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("同意", purBidPlanService.getById(p.getId()).getStatus());
        assertEquals(2, purBidPlanService.getPurBidPlanCertificateList(p.getId()).size());
        assertEquals(1, purBidPlanService.getPurBidPlanDetailList(p.getId()).size());
    }

    @Test
    public void qualificationsAreUploadedOnAgreeAndDeclinedOtherwise() throws Exception {
        PurBidPlan p = save("营业执照", "税务登记证");
        ProcessRun run = run(p);
        // Passes the first approval; the certificates read next are those the notice was saved
        // with.
        doNext(run, 1, null);
        List<PurBidPlanCertificate> certs = purBidPlanService.getPurBidPlanCertificateList(p.getId());
        // Only the first certificate is sent, identified by its id, with a file and type.
        Long first = certs.get(0).getId();
        doNext(run, 1, "{\"purBidPlanCertificateList\":[{\"id\":" + first + ",\"attract\":\"a.pdf\",\"type\":\"pdf\"}]}");
        certs = purBidPlanService.getPurBidPlanCertificateList(p.getId());
        // The sent row gets note 上传成功！ and its file, while the second, not sent, keeps a null
        // note.
        assertEquals("上传成功！", certs.get(0).getNote());
        assertEquals("a.pdf", certs.get(0).getAttract());
        assertNull(certs.get(1).getNote());
        // With vote 1 at the upload step, the flow moves on to 审定供方.
        assertEquals("审定供方", task(run).getName());

        PurBidPlan q = save("营业执照");
        run = run(q);
        doNext(run, 1, null);
        // Vote 2 at the upload step, with a form that names the supplier but gives no certificate
        // id, leaves that supplier's certificate with note 不参加.
        doNext(run, 2, "{\"purBidPlanCertificateList\":[{\"suppenterpriseId\":10002,\"suppenterpriseName\":\"乙方制造有限公司\"}]}");
        assertEquals("不参加", purBidPlanService.getPurBidPlanCertificateList(q.getId()).get(0).getNote());
        doNext(run, 1, "{}"); // 审定供方: test only reads the form
        assertEquals("供应商投标", task(run).getName());
    }
}
