/*
 * Exercises the supplies delivery note screens under URL: saving, reading, updating and deleting,
 * the failure answer, the edit page that fills an unsaved note from an enquiry's flow records, the
 * direct page that fills one from a directly saved enquiry order and contract order, and apply and
 * complete on manufacture_enquiry. The supplier, warehouses and supplies in those notes are traced
 * back to the records the test saved first.
 */
package com.veldabex.cloud.manufacture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufsuppliesDelivernote.ManufsuppliesDelivernote;
import com.veldabex.cloud.service.manufacture.manufsuppliesDelivernote.ManufsuppliesDelivernoteService;

import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.runtime.ProcessInstance;
import org.junit.Test;

public class ManufsuppliesDelivernoteTest extends ManufTestBase {
    private static final String URL = "/cloud/manufacture/manufsuppliesDelivernote/";
    @Resource
    private ManufsuppliesDelivernoteService manufsuppliesDelivernoteService;

    @Test
    public void saveThenGetUpdateDel() throws Exception {
        String code = "SD-A" + System.nanoTime();
        // A note is saved with supplier 10002 and no lines, and get.ht returns it with that
        // supplier.
        save(URL + "save.ht", "{\"code\":\"" + code + "\",\"operateDate\":\"2026-12-01\",\"suppenterpId\":10002}");
        ManufsuppliesDelivernote n = byCode(URL + "list.ht", "manufsuppliesDelivernoteList", code);
        assertEquals(Long.valueOf(10002), ((ManufsuppliesDelivernote) modelAttr(URL + "get.ht", "manufsuppliesDelivernote", "id", n.getId().toString())).getSuppenterpId());
        // Posting with the id updates the note in place, and the answer carries the update
        // message.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + n.getId() + ",\"code\":\"" + code + "\",\"receiverName\":\"王\"}"))
                .andExpect(jsonPath("$.message").value("委外加工物料发货通知更新成功!"));
        assertEquals("王", manufsuppliesDelivernoteService.getById(n.getId()).getReceiverName());
        perform(get(URL + "del.ht").param("id", n.getId().toString()));
        assertNull(manufsuppliesDelivernoteService.getById(n.getId()));
    }

    @Test
    public void failuresAnswerResultZero() throws Exception {
        // A save with no json and a complete with no taskId both answer with result 0.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void editFillsANewNoteFromTheEnquirysOrders() throws Exception {
        ManufEnquiry e = newEnquiry();
        toContractOrder(e);
        // After toContractOrder reaches t4, the contract order is saved on that task with deliver
        // warehouse 7.
        doNext(actInstId(e), "{\"code\":\"MO" + e.getId() + "\",\"sourceformId\":" + e.getId() + ",\"deliverwarehouseId\":7}", 1);
        // edit.ht is given the enquiry's id, not a note's. It returns a note that is not yet
        // stored, so the note has no id but already has a code.
        ManufsuppliesDelivernote n = (ManufsuppliesDelivernote) modelAttr(URL + "edit.ht", "manufsuppliesDelivernote", "id", e.getId().toString());
        assertNull(n.getId());
        assertNotNull(n.getCode());
        assertEquals(e.getId(), n.getSourceformId());
        // The supplier 10002 and the receiving warehouse 5 come from the enquiry order, the
        // deliver warehouse 7 comes from the contract order, and the one supply comes from the
        // enquiry order's supplies list.
        assertEquals(Long.valueOf(10002), n.getSuppenterpId());
        assertEquals(Long.valueOf(5), n.getReceivewarehouseId());
        assertEquals(Long.valueOf(7), n.getDeliverwarehouseId());
        assertEquals(1, ((List<?>) modelAttr(URL + "edit.ht", "manufEnquiryorderSuppliesList", "id", e.getId().toString())).size());
    }

    @Test
    public void directNoteFillsFromTheDirectOrder() throws Exception {
        String code = "DO" + System.nanoTime();
        // An enquiry order with two supplies, and a contract order that points at it with deliver
        // warehouse 8, are both saved through their own screens without a flow.
        save("/cloud/manufacture/manufEnquiryorder/save.ht", "{\"code\":\"" + code + "\",\"operatorId\":1,\"selectedenterpId\":10002"
                + ",\"manufEnquiryorderSuppliesList\":[{\"suppliesName\":\"钢材\"},{\"suppliesName\":\"铝材\"}]}");
        ManufEnquiryorder eo = byCode("/cloud/manufacture/manufEnquiryorder/list.ht", "manufEnquiryorderList", code);
        save("/cloud/manufacture/manufOrder/save.ht", "{\"code\":\"M" + code + "\",\"sourceformId\":" + eo.getId() + ",\"deliverwarehouseId\":8}");
        String id = eo.getId().toString();
        // dir_manufDelivernote.ht takes the enquiry order's id. The note's source code is the
        // contract order's code, and both supplies are listed.
        ManufsuppliesDelivernote n = (ManufsuppliesDelivernote) modelAttr(URL + "dir_manufDelivernote.ht", "manufsuppliesDelivernote", "id", id);
        assertEquals("M" + code, n.getSourceformCode());
        assertEquals(Long.valueOf(8), n.getDeliverwarehouseId());
        assertEquals(Long.valueOf(10002), n.getSuppenterpId());
        assertEquals(2, ((List<?>) modelAttr(URL + "dir_manufDelivernote.ht", "manufEnquiryorderSuppliesList", "id", id)).size());
    }

    @Test
    public void applyStartsTheFlowAndCompleteMovesIt() throws Exception {
        String code = "SD-C" + System.nanoTime();
        // apply.ht saves the note and starts manufacture_enquiry keyed by its id. An agreeing
        // complete then leaves t2 open.
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\"}")).andExpect(jsonPath("$.result").value(1));
        ManufsuppliesDelivernote n = byCode(URL + "list.ht", "manufsuppliesDelivernoteList", code);
        ProcessInstance pi = runtimeService.createProcessInstanceQuery().processInstanceBusinessKey(n.getId().toString(), "manufacture_enquiry").singleResult();
        perform(post(URL + "complete.ht").param("taskId", openTask(pi.getId()).getId()).param("voteAgree", "1")).andExpect(jsonPath("$.result").value(1));
        assertEquals("t2", openTask(pi.getId()).getTaskDefinitionKey());
    }
}
