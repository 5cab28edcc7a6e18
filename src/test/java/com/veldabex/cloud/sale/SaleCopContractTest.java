/*
 * Tests cooperation contracts: the contract pages, the contract built from a cooperation plan and
 * its replies, and flow sale_copplan. plan() and reply() bind JSON through bean and use nanoTime
 * ids. replyJson is used both for direct saves and as the form json of flow tasks.
 * saleCopPlanService.addAll starts the flow and stores a runId. Its first task saves the reply in
 * the json on vote 1 and nothing on vote 2. Its second task builds the contract from the reply
 * named by reCopPlanId and ends the run. The private doNext takes the Activiti instance id and
 * always sends json.
 */
package com.veldabex.cloud.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.webservice.api.ProcessService;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContract;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail;
import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlan;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlan;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanDetail;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanQualification;
import com.veldabex.cloud.service.sale.saleCopContract.SaleCopContractService;
import com.veldabex.cloud.service.sale.saleCopPlan.SaleCopPlanService;
import com.veldabex.cloud.service.sale.saleReCopPlan.SaleReCopPlanService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.activiti.engine.RuntimeService;
import org.activiti.engine.task.Task;
import org.junit.Test;

/** Cooperation contracts: the pages, the contract made from a cooperation plan and its replies, and flow sale_copplan. */
public class SaleCopContractTest extends SaleTestBase {
    @Resource
    private SaleCopContractService saleCopContractService;
    @Resource
    private SaleCopPlanService saleCopPlanService;
    @Resource
    private SaleReCopPlanService saleReCopPlanService;
    @Resource
    private ProcessService processService;
    @Resource
    private ProcessRunService processRunService;
    @Resource
    private RuntimeService runtimeService;

    private static final String URL = "/cloud/sale/saleCopContract/";

    /**
     * idPart goes right after the opening brace and must end with a comma when it is not empty,
     * for example "\"id\":5,", which turns the save into an update. The second detail line has
     * quantity 0 and no price, and it carries two qualifications.
     */
    private static String replyJson(String idPart, Long planId, String code) {
        return "{" + idPart + "\"code\":\"" + code + "\",\"sourceformId\":" + planId + ",\"enterpriseId\":10002,\"enterpriseName\":\"乙方制造有限公司\","
                + "\"enterpriseUserid\":3,\"enterpriseUsername\":\"李四\",\"saleReCopPlanDetailList\":[{\"materialName\":\"电机\",\"materielNum\":3,\"prise\":50},"
                + "{\"materialName\":\"风扇\",\"materielNum\":0}],\"saleReCopPlanQualificationList\":[{\"qualificationName\":\"ISO9001\"},{\"qualificationName\":\"CE\"}]}";
    }

    private SaleCopPlan plan() throws Exception {
        // A plan has no detail list here, so bean gets null for both the list name and the list
        // class. Area 5 and enterprise 10001 reappear on the contract from create.ht.
        SaleCopPlan p = bean("{\"code\":\"" + code("CP") + "\",\"suppEnterpriseIds\":\"10002,10003\",\"enterpriseId\":10001,\"cooperationArea\":5,"
                + "\"cooperationStarttime\":\"2027-01-01\",\"reportsalesTimespace\":30,\"attachment\":\"plan.pdf\"}", SaleCopPlan.class, null, null);
        p.setId(System.nanoTime());
        return p;
    }

    private SaleReCopPlan reply(Long planId) throws Exception {
        SaleReCopPlan r = bean(replyJson("", planId, code("RP")), SaleReCopPlan.class, "saleReCopPlanDetailList", SaleReCopPlanDetail.class);
        // This replaces the two qualifications from replyJson with one. A reply saved through
        // reply() therefore has one qualification, while a reply saved by the flow has two.
        r.setSaleReCopPlanQualificationList(Collections.singletonList(bean("{\"qualificationName\":\"ISO9001\"}", SaleReCopPlanQualification.class, null, null)));
        r.setId(System.nanoTime());
        // The reply is saved directly, without any flow.
        saleReCopPlanService.addAll(r);
        return r;
    }

    private void doNext(String actInstId, String json, int vote) throws Exception {
        ProcessCmd cmd = new ProcessCmd();
        cmd.setTaskId(openTask(actInstId).getId());
        cmd.setVoteAgree((short) vote);
        // Unlike PurchaseTestBase.doNext, json is always sent, so callers must pass a value.
        cmd.setFormDataMap(Collections.singletonMap("json", json));
        processService.doNext(cmd);
    }

    @Test
    public void saveWithLinesThenListGetEditAndDel() throws Exception {
        String code = code("CC");
        postJson(URL + "save.ht", "{\"code\":\"" + code + "\",\"operaterId\":1,\"saleCopContractDetailList\":[{\"materielName\":\"电机\"},{\"materielName\":\"风扇\"}]}", 1);
        Long id = idOf("cloud_sale_cop_contract", code);
        // This update sends one empty detail object. get.ht later shows one line, so the update
        // replaced the two earlier lines instead of adding to them.
        postJson(URL + "save.ht", "{\"id\":" + id + ",\"code\":\"" + code + "\",\"operaterId\":1,\"creditEndline\":9.5,\"saleCopContractDetailList\":[{}]}", 1);
        assertEquals(Double.valueOf(9.5), saleCopContractService.getById(id).getCreditEndline());
        assertTrue(((List<?>) viewModel(URL + "list.ht").get("saleCopContractList")).stream().anyMatch(c -> ((SaleCopContract) c).getId().equals(id)));
        login("lisi");
        assertTrue(((List<?>) viewModel(URL + "list.ht").get("saleCopContractList")).stream().noneMatch(c -> ((SaleCopContract) c).getId().equals(id)));
        login("admin");
        assertEquals(1, ((List<?>) viewModel(URL + "get.ht", "id", id.toString()).get("saleCopContractDetailList")).size());
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNull(saleCopContractService.getById(id));
        // del.ht removes the detail lines along with the contract.
        assertEquals(0, saleCopContractService.getSaleCopContractDetailList(id).size());
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void createShowsThePlanWithItsRepliesAndSelectedProviderGivesAReplyAsContractData() throws Exception {
        SaleCopPlan plan = plan();
        // add() saves the plan without starting a flow, unlike addAll in the flow tests.
        saleCopPlanService.add(plan);
        SaleReCopPlan r1 = reply(plan.getId());
        // The second reply is not used further, but it makes the list on create.ht hold two
        // replies.
        reply(plan.getId());
        Map<String, Object> m = viewModel(URL + "create.ht", "id", plan.getId().toString());
        SaleCopContract c = (SaleCopContract) m.get("saleCopContract");
        assertEquals(Long.valueOf(5), c.getCooperationArea());
        assertEquals(Long.valueOf(10001), c.getEnterpriseId());
        List<?> replies = (List<?>) m.get("saleReCopPlanList");
        assertEquals(2, replies.size());
        SaleReCopPlan shown = (SaleReCopPlan) replies.get(0);
        // create.ht loads each reply's detail and qualification lists: two details, and the single
        // qualification set by reply().
        assertEquals(2, shown.getSaleReCopPlanDetailList().size());
        assertEquals(1, shown.getSaleReCopPlanQualificationList().size());
        // selectedProvider.ht returns the reply's enterprise id and user name as arrays. Its lines
        // come from the reply's details, and the quantity-0 line has no materielNum in the answer.
        perform(get(URL + "selectedProvider.ht").param("reCopPlanId", r1.getId().toString()))
                .andExpect(jsonPath("$.coopenterpId[0]").value(10002)).andExpect(jsonPath("$.coopenterpUsername[0]").value("李四"))
                .andExpect(jsonPath("$.saleCopContractDetailList[0].materielName").value("电机"))
                .andExpect(jsonPath("$.saleCopContractDetailList[1].materielNum").doesNotExist());
    }

    @Test
    public void applyStartsSaleCopplanWithTheContractAndCompleteAdvancesIt() throws Exception {
        String code = code("CC");
        // apply.ht saves the contract and starts sale_copplan with the contract id as business
        // key. That key is how the next line finds the instance.
        postJson(URL + "apply.ht", "{\"code\":\"" + code + "\",\"operaterId\":1}", 1);
        Long id = idOf("cloud_sale_cop_contract", code);
        String actInstId = runtimeService.createProcessInstanceQuery().processDefinitionKey("sale_copplan")
                .processInstanceBusinessKey(id.toString()).singleResult().getId();
        Task t1 = openTask(actInstId);
        // complete.ht takes taskId and voteAgree as plain parameters, and one approval moves the
        // run from its first task to t2.
        perform(post(URL + "complete.ht").param("taskId", t1.getId()).param("voteAgree", "1")).andExpect(jsonPath("$.result").value(1));
        assertEquals("t2", openTask(actInstId).getTaskDefinitionKey());
        // Without a taskId, complete.ht answers result 0.
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void planFlowSavesTheReplyThenTheContractBuiltFromIt() throws Exception {
        login("lisi");
        SaleCopPlan plan = plan();
        saleCopPlanService.addAll(plan);
        // addAll, unlike add, starts the flow and stores the run id on the plan.
        assertNotNull(saleCopPlanService.getById(plan.getId()).getRunId());
        String actInstId = processRunService.getById(plan.getRunId()).getActInstId();
        doNext(actInstId, replyJson("", plan.getId(), code("RP")), 1);
        SaleReCopPlan reply = saleReCopPlanService.getByCopPlanId(plan.getId()).get(0);
        // The reply saved by the first task carries operaterId 3, matching enterpriseUserid in the
        // json. It also has a delivery date that replyJson does not contain.
        assertEquals(Long.valueOf(3), reply.getOperaterId());
        assertNotNull(reply.getDeliveryDate());
        assertEquals(2, saleReCopPlanService.getSaleReCopPlanQualificationList(reply.getId()).size());
        String code = code("CC");
        // The second task gets only a code and the reply id. The contract's two lines come from
        // the reply's two detail lines.
        doNext(actInstId, "{\"code\":\"" + code + "\",\"reCopPlanId\":" + reply.getId() + "}", 1);
        Long contractId = idOf("cloud_sale_cop_contract", code);
        List<SaleCopContractDetail> lines = saleCopContractService.getSaleCopContractDetailList(contractId);
        assertEquals(2, lines.size());
        // The run has ended after the second task.
        assertNull(runtimeService.createProcessInstanceQuery().processInstanceId(actInstId).singleResult());
    }

    @Test
    public void anUpdatedReplyReplacesItsQualificationsAndARefusedOneIsNotSaved() throws Exception {
        SaleCopPlan plan = plan();
        saleCopPlanService.addAll(plan);
        String actInstId = processRunService.getById(plan.getRunId()).getActInstId();
        // Vote 2 refuses the first task, and no reply is stored for the plan.
        doNext(actInstId, replyJson("", plan.getId(), code("RP")), 2);
        assertEquals(0, saleReCopPlanService.getByCopPlanId(plan.getId()).size());

        SaleReCopPlan reply = reply(plan.getId());
        // The variable is reassigned to a new plan, so the next doNext drives a fresh run whose
        // json names the reply saved just before.
        saleCopPlanService.addAll(plan = plan());
        doNext(processRunService.getById(plan.getRunId()).getActInstId(), replyJson("\"id\":" + reply.getId() + ",", reply.getSourceformId(), reply.getCode()), 1);
        // Because the json carries the reply's id, the first task updates that reply. Its one
        // qualification becomes the json's two, so the total is 2 rather than 3.
        assertEquals(2, saleReCopPlanService.getSaleReCopPlanQualificationList(reply.getId()).size());
        assertEquals(2, saleReCopPlanService.getSaleReCopPlanDetailList(reply.getId()).size());
    }
}
