/*
 * Drives manufacture_enquiry one task at a time through doNext, which completes the open task with
 * a form json and a vote, and checks what each handler stores: the quote on t1, the selection on
 * t2, the enquiry order with its flow variables on t3 and the contract order on t4, after which t5
 * is open. Records are read back through the injected services or the list pages. One test posts
 * t3 through the platform's task complete screen instead. Another runs a separate flow, started
 * from a directly saved enquiry order, to its end.
 */
package com.veldabex.cloud.manufacture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimize;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrder;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.service.manufacture.manufEnquiryorder.ManufEnquiryorderService;
import com.veldabex.cloud.service.manufacture.manufOptimize.ManufOptimizeService;
import com.veldabex.cloud.service.manufacture.manufOrder.ManufOrderService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** The handlers of manufacture_enquiry, reached through ProcessService.doNext as the platform calls them, or a task form's post. */
public class ManufFlowTest extends ManufTestBase {
    @Resource
    private ManufOptimizeService manufOptimizeService;
    @Resource
    private ManufEnquiryorderService manufEnquiryorderService;
    @Resource
    private ManufOrderService manufOrderService;

    @Test
    public void quoteIsSavedOnlyOnAnAgreeingVote() throws Exception {
        ManufEnquiry e = newEnquiry();
        // Vote 0 on t1: the task still completes, as the t2 check shows, but no quote is stored
        // for the enquiry's code.
        doNext(actInstId(e), "{\"code\":\"NQ\",\"sourceformCode\":\"" + e.getCode() + "\"}", 0);
        assertTrue(manufQuoteService.getByManufEnquiryNo(e.getCode()).isEmpty());
        assertEquals("t2", openTask(actInstId(e)).getTaskDefinitionKey());
    }

    @Test
    public void everyHandlerOfTheEnquiryFlowSavesItsRecord() throws Exception {
        ManufEnquiry e = newEnquiry();
        ManufQuote q = quoteAndSelect(e);
        // The stored quote keeps its one json line and gains a release date that the json never
        // gave.
        assertEquals(1, manufQuoteService.getManufQuoteDetailList(q.getId()).size());
        assertNotNull(q.getReleaseDate());

        // t2 gets only a code, so the quote id and supplier checked below come from the earlier
        // selection, and one detail line appears though the json has none.
        doNext(actInstId(e), "{\"code\":\"OPT" + e.getId() + "\"}", 1);
        ManufOptimize o = byCode("/cloud/manufacture/manufOptimize/list.ht", "manufOptimizeList", "OPT" + e.getId());
        assertEquals(q.getId(), o.getQuoteformId());
        assertEquals(Long.valueOf(10002), o.getSelectedenterpId());
        assertEquals(1, manufOptimizeService.getManufOptimizeDetailList(o.getId()).size());

        String a = actInstId(e);
        doNext(a, "{\"code\":\"EO" + e.getId() + "\",\"selectedenterpId\":10002,\"isBringmaterial\":1"
                + ",\"manufEnquiryorderSuppliesList\":[{\"suppliesName\":\"钢材\"}]}", 1);
        // The t3 handler leaves the enquiry order's id in the flow variable enquireorder. The
        // bring-material flag is stored as a Short, so an Integer 1 would not be equal to it.
        Long orderId = (Long) runtimeService.getVariable(a, "enquireorder");
        ManufEnquiryorder eo = manufEnquiryorderService.getById(orderId);
        assertEquals("EO" + e.getId(), eo.getCode());
        assertEquals(1, manufEnquiryorderService.getManufEnquiryorderSuppliesList(orderId).size());
        assertEquals(Short.valueOf((short) 1), runtimeService.getVariable(a, "isBringmaterial"));

        // t4 stores the contract order with the enquiry's id as sourceformId, which is what
        // getByEnquiryID finds it by. Operator 1 is expected even though the json names no
        // operator.
        doNext(a, "{\"code\":\"MO" + e.getId() + "\",\"sourceformId\":" + e.getId()
                + ",\"manufOrderDetailList\":[{\"materialName\":\"轴套\",\"materialNumber\":100}]}", 1);
        ManufOrder mo = manufOrderService.getByEnquiryID(e.getId());
        assertEquals("MO" + e.getId(), mo.getCode());
        assertEquals(Long.valueOf(1), mo.getOperatorId());
        assertEquals(1, manufOrderService.getManufOrderDetailList(mo.getId()).size());
        assertEquals("t5", openTask(a).getTaskDefinitionKey());
    }

    @Test
    public void enquiryOrderPostedFromItsTaskFormFillsTheContractOrderPage() throws Exception {
        ManufEnquiry e = newEnquiry();
        quoteAndSelect(e);
        doNext(actInstId(e), "{\"code\":\"OPT" + e.getId() + "\"}", 1);
        // t3 is posted as a task form would post it, with json and voteAgree parameters, instead
        // of going through doNext.
        perform(post("/platform/bpm/task/complete.ht").param("taskId", openTask(actInstId(e)).getId()).param("voteAgree", "1")
                .param("json", "{\"code\":\"EO" + e.getId() + "\",\"selectedenterpId\":10002,\"advancepayNote\":\"预付三成\""
                        + ",\"manufEnquiryorderDetailList\":[{\"materialName\":\"轴套\"}]}"))
                .andExpect(jsonPath("$.result").value(1));
        // The create page for the enquiry id then carries that enquiry order's advance payment
        // note and its one detail line.
        Map<String, Object> page = viewModel("/cloud/manufacture/manufOrder/create.ht", "id", e.getId().toString());
        assertEquals("预付三成", ((ManufOrder) page.get("manufOrder")).getAdvancepayNote());
        assertEquals(1, ((List<?>) page.get("manufEnquiryorderDetailList")).size());
    }

    @Test
    public void selectionUpdatedInTheFlowKeepsItsLines() throws Exception {
        ManufEnquiry e = newEnquiry();
        quoteAndSelect(e);
        // A selection is saved with two lines on its own screen. t2 then sends its id with no
        // lines, and the handler must update the record in place while keeping both lines.
        save("/cloud/manufacture/manufOptimize/save.ht", "{\"code\":\"OPU" + e.getId() + "\",\"operatorId\":1"
                + ",\"manufOptimizeDetailList\":[{\"quoteenterpId\":10002},{\"quoteenterpId\":10003}]}");
        ManufOptimize o = byCode("/cloud/manufacture/manufOptimize/list.ht", "manufOptimizeList", "OPU" + e.getId());
        doNext(actInstId(e), "{\"id\":" + o.getId() + ",\"code\":\"OPU" + e.getId() + "\",\"resultNote\":\"改\"}", 1);
        assertEquals("改", manufOptimizeService.getById(o.getId()).getResultNote());
        assertEquals(2, manufOptimizeService.getManufOptimizeDetailList(o.getId()).size());
    }

    @Test
    public void directOrderFlowSavesTheContractOrder() throws Exception {
        // nanoTime keeps the code unique, since records are found back by their code.
        String code = "DO" + System.nanoTime();
        // save2.ht stores the enquiry order and starts its flow, whose instance is reached through
        // the record's runId.
        save("/cloud/manufacture/manufEnquiryorder/save2.ht", "{\"code\":\"" + code + "\",\"operatorId\":1,\"selectedenterpId\":10002}");
        ManufEnquiryorder eo = byCode("/cloud/manufacture/manufEnquiryorder/list.ht", "manufEnquiryorderList", code);
        String a = processRunService.getById(eo.getRunId()).getActInstId();
        doNext(a, "{\"code\":\"M" + code + "\",\"sourceformId\":" + eo.getId() + "}", 1);
        assertEquals("M" + code, manufOrderService.getByEnquiryID(eo.getId()).getCode());
        // Completing the next task through the order screen ends that flow, so no instance with
        // its id remains.
        perform(post("/cloud/manufacture/manufOrder/complete.ht").param("taskId", openTask(a).getId()).param("voteAgree", "1"));
        assertEquals(0, runtimeService.createProcessInstanceQuery().processInstanceId(a).count());
    }
}
