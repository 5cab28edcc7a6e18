/*
 * Tests the enquiry order controller of the manufacturing module. It covers saving with detail and
 * supplies lines, updates, the per-operator list, the direct-order path through save2, building an
 * order from a chosen quote, and the apply and complete steps of its flow. Orders are found again
 * by their code on list.ht. Each test therefore makes its code unique with System.nanoTime, or
 * uses the code the direct-order form generates. Flow checks go from the stored run or the
 * business key to the Activiti process instance and its open task.
 */
package com.veldabex.cloud.manufacture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.service.manufacture.manufEnquiryorder.ManufEnquiryorderService;
import com.veldabex.cloud.service.manufacture.manufQuote.ManufQuoteService;

import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.runtime.ProcessInstance;
import org.junit.Test;

public class ManufEnquiryorderTest extends ManufTestBase {
    private static final String URL = "/cloud/manufacture/manufEnquiryorder/";
    @Resource
    private ManufEnquiryorderService manufEnquiryorderService;
    @Resource
    private ManufQuoteService manufQuoteService;

    private ManufEnquiryorder saved(String code, String extra) throws Exception {
        // extra is spliced into the json right after operateDate, so when it is not empty it must
        // start with a comma. Every order saved here gets one detail line and two supplies lines.
        save(URL + "save.ht", "{\"code\":\"" + code + "\",\"operatorId\":1,\"operateDate\":\"2026-12-01\"" + extra
                + ",\"manufEnquiryorderDetailList\":[{\"materialName\":\"轴\",\"materialQuantity\":5}]"
                + ",\"manufEnquiryorderSuppliesList\":[{\"suppliesName\":\"钢材\"},{\"suppliesName\":\"铜材\"}]}");
        return byCode(URL + "list.ht", "manufEnquiryorderList", code);
    }

    @Test
    public void saveWithLinesThenGetEditUpdateDel() throws Exception {
        ManufEnquiryorder o = saved("EO-A" + System.nanoTime(), "");
        assertNotNull(o);
        // get reads back one detail line by the order id, and edit reads back two supplies lines.
        assertEquals(1, ((List<?>) modelAttr(URL + "get.ht", "manufEnquiryorderDetailList", "id", o.getId().toString())).size());
        assertEquals(2, ((List<?>) modelAttr(URL + "edit.ht", "manufEnquiryorderSuppliesList", "id", o.getId().toString())).size());
        // The update posts no line lists, and afterwards the supplies list is empty, so an update
        // replaces the lines instead of keeping them. The message confirms that the update path
        // ran.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + o.getId() + ",\"code\":\"X\",\"operatorId\":1}"))
                .andExpect(jsonPath("$.message").value("委托加工订单更新成功!"));
        assertEquals("X", manufEnquiryorderService.getById(o.getId()).getCode());
        assertTrue(manufEnquiryorderService.getManufEnquiryorderSuppliesList(o.getId()).isEmpty());
        perform(get(URL + "del.ht").param("id", o.getId().toString()));
        assertNull(manufEnquiryorderService.getById(o.getId()));
    }

    @Test
    public void listShowsOnlyTheOperatorsOrders() throws Exception {
        String code = "EO-B" + System.nanoTime();
        assertNotNull(saved(code, ""));
        // Signed in as zhangsan, the order saved under the default login must not be in the list.
        login("zhangsan");
        assertNull(byCode(URL + "list.ht", "manufEnquiryorderList", code));
    }

    @Test
    public void failuresAnswerResultZero() throws Exception {
        // save without json, save2 without json and complete without a taskId must all answer
        // result 0.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "save2.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void directOrderStartsDirManuf() throws Exception {
        // The direct-order form comes prefilled with enterprise 10001 and a generated code. save2
        // with a selected enterprise starts the flow, whose business key and whose
        // manufEnquiryorderID variable must both be the order id as a string.
        ManufEnquiryorder form = (ManufEnquiryorder) modelAttr(URL + "dir_manufEnquiryorder.ht", "manufEnquiryorder");
        assertEquals(Long.valueOf(10001), form.getEnterpriseId());
        assertNotNull(form.getCode());
        save(URL + "save2.ht", "{\"code\":\"" + form.getCode() + "\",\"operatorId\":1,\"selectedenterpId\":10002}");
        ManufEnquiryorder o = byCode(URL + "list.ht", "manufEnquiryorderList", form.getCode());
        String actInstId = processRunService.getById(o.getRunId()).getActInstId();
        ProcessInstance pi = runtimeService.createProcessInstanceQuery().processInstanceId(actInstId).singleResult();
        assertEquals(o.getId().toString(), pi.getBusinessKey());
        assertEquals(o.getId().toString(), runtimeService.getVariable(actInstId, "manufEnquiryorderID"));
    }

    @Test
    public void createTakesTheQuoteChosenOnTheEnquiryFlow() throws Exception {
        ManufEnquiry e = newEnquiry();
        // A quote from enterprise 10002 with advance pay 30 is stored directly through the service
        // against the enquiry, and selectedProvider must report the quoting enterprise.
        ManufQuote q = new ManufQuote();
        q.setId(com.hotent.core.util.UniqueIdUtil.genId());
        q.setCode("MQ" + q.getId());
        q.setSourceformId(e.getId());
        q.setSourceformCode(e.getCode());
        q.setEnterpriseId(10002L);
        q.setEnterpriseName("乙方制造有限公司");
        q.setAdvancePay(30L);
        manufQuoteService.addAll(q);
        perform(get("/cloud/manufacture/manufOptimize/selectedProvider.ht").param("quoteId", q.getId().toString()))
                .andExpect(jsonPath("$.selectedenterpId").value(10002));
        // create, given the enquiry id, fills the order from that quote: selected enterprise
        // 10002, advance pay 30, and the enquiry as the source form.
        ManufEnquiryorder o = (ManufEnquiryorder) modelAttr(URL + "create.ht", "manufEnquiryorder", "id", e.getId().toString());
        assertEquals(Long.valueOf(10002), o.getSelectedenterpId());
        assertEquals(Long.valueOf(30), o.getAdvancePay());
        assertEquals(e.getId(), o.getSourceformId());
    }

    @Test
    public void applyStartsTheFlowAndCompleteMovesIt() throws Exception {
        String code = "EO-C" + System.nanoTime();
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"operatorId\":1}"))
                .andExpect(jsonPath("$.result").value(1));
        ManufEnquiryorder o = byCode(URL + "list.ht", "manufEnquiryorderList", code);
        // The flow that apply started is found by the order id as business key and by the
        // definition key manufacture_enquiry. One approving completion must move it to the step
        // whose key is t2.
        ProcessInstance pi = runtimeService.createProcessInstanceQuery().processInstanceBusinessKey(o.getId().toString(), "manufacture_enquiry").singleResult();
        perform(post(URL + "complete.ht").param("taskId", openTask(pi.getId()).getId()).param("voteAgree", "1"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("t2", openTask(pi.getId()).getTaskDefinitionKey());
    }
}
