/*
 * Exercises the outsourcing selection screens under URL: saving with lines, reading, updating,
 * listing per login and deleting, the failure answer, the create page filled from an enquiry and
 * its quotes, the selectedProvider lookup, and apply and complete on the manufacture_enquiry flow.
 * Records are found back by a unique code through the base class's byCode, which returns the first
 * list entry with that code or null.
 */
package com.veldabex.cloud.manufacture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimize;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.service.manufacture.manufOptimize.ManufOptimizeService;

import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.runtime.ProcessInstance;
import org.junit.Test;

public class ManufOptimizeTest extends ManufTestBase {
    private static final String URL = "/cloud/manufacture/manufOptimize/";
    @Resource
    private ManufOptimizeService manufOptimizeService;

    @Test
    public void saveWithLinesThenGetEditUpdateDel() throws Exception {
        String code = "OP-A" + System.nanoTime();
        // One detail line is saved with the record, and get.ht must return it as
        // manufOptimizeDetailList.
        save(URL + "save.ht", "{\"code\":\"" + code + "\",\"operatorId\":1,\"manufOptimizeDetailList\":[{\"quoteenterpId\":10002,\"quoteformCode\":\"Q1\"}]}");
        ManufOptimize o = byCode(URL + "list.ht", "manufOptimizeList", code);
        assertEquals(1, ((List<?>) modelAttr(URL + "get.ht", "manufOptimizeDetailList", "id", o.getId().toString())).size());
        assertEquals(o.getId(), ((ManufOptimize) modelAttr(URL + "edit.ht", "manufOptimize", "id", o.getId().toString())).getId());
        // Posting with the record's id updates it rather than adding a second record, and the
        // answer carries the update message.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + o.getId() + ",\"code\":\"" + code + "\",\"operatorId\":1,\"resultNote\":\"选乙方\"}"))
                .andExpect(jsonPath("$.message").value("委外加工优选更新成功!"));
        assertEquals("选乙方", manufOptimizeService.getById(o.getId()).getResultNote());
        // Under another login the list no longer shows the record, yet del.ht by id still removes
        // it.
        login("zhangsan");
        assertNull(byCode(URL + "list.ht", "manufOptimizeList", code));
        perform(get(URL + "del.ht").param("id", o.getId().toString()));
        assertNull(manufOptimizeService.getById(o.getId()));
    }

    @Test
    public void failuresAnswerResultZero() throws Exception {
        // A save with no json and a complete with no taskId both answer with result 0.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createShowsTheEnquiryWithItsQuotes() throws Exception {
        ManufEnquiry e = newEnquiry();
        ManufQuote q = quoteAndSelect(e);
        // create.ht takes the enquiry's id and fills a new selection whose source is that enquiry
        // and whose enquiring enterprise is the enquiry's own, 10001 as newEnquiry sets it.
        ManufOptimize o = (ManufOptimize) modelAttr(URL + "create.ht", "manufOptimize", "id", e.getId().toString());
        assertEquals(e.getId(), o.getSourceformId());
        assertEquals(Long.valueOf(10001), o.getEnquiryenterpId());
        // Each quote in manufQuoteList arrives with its detail lines attached, here the single
        // line that quoteAndSelect saved.
        List<ManufQuote> quotes = (List<ManufQuote>) modelAttr(URL + "create.ht", "manufQuoteList", "id", e.getId().toString());
        assertEquals(q.getId(), quotes.get(0).getId());
        assertEquals(1, quotes.get(0).getManufQuoteDetailList().size());
        assertEquals(1, ((List<?>) modelAttr(URL + "create.ht", "manufEnquiryDetailList", "id", e.getId().toString())).size());
    }

    @Test
    public void selectedProviderSetsTheQuoteOnTheEnquiryFlow() throws Exception {
        ManufEnquiry e = newEnquiry();
        ManufQuote q = quoteAndSelect(e);
        // quoteAndSelect already stored the chosen quote's id as the flow variable quoteId.
        // selectedProvider answers with the supplier name and the advance pay of 30, both taken
        // from that quote.
        assertEquals(q.getId(), runtimeService.getVariable(actInstId(e), "quoteId"));
        perform(get(URL + "selectedProvider.ht").param("quoteId", q.getId().toString()))
                .andExpect(jsonPath("$.selectedenterpName").value("乙方制造有限公司")).andExpect(jsonPath("$.advancePay").value(30));
    }

    @Test
    public void applyStartsTheFlowAndCompleteMovesIt() throws Exception {
        String code = "OP-C" + System.nanoTime();
        // apply.ht saves the record and starts manufacture_enquiry with the new id as business
        // key, which the query below relies on. singleResult expects exactly one such instance.
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"operatorId\":1}")).andExpect(jsonPath("$.result").value(1));
        ManufOptimize o = byCode(URL + "list.ht", "manufOptimizeList", code);
        ProcessInstance pi = runtimeService.createProcessInstanceQuery().processInstanceBusinessKey(o.getId().toString(), "manufacture_enquiry").singleResult();
        // Completing the first task with an agreeing vote leaves t2 open.
        perform(post(URL + "complete.ht").param("taskId", openTask(pi.getId()).getId()).param("voteAgree", "1")).andExpect(jsonPath("$.result").value(1));
        assertEquals("t2", openTask(pi.getId()).getTaskDefinitionKey());
    }
}
