/*
 * Tests sale orders end to end. save.ht and save2.ht store an order with its lines, start flow
 * sale_1 with the order id as business key, and store the runId on the order. Tasks are completed
 * through the platform's complete.ht page, which passes the json parameter to the task's handler.
 * At t1 the handler saves the edited order, and at t2 it saves a delivery note, after which the
 * run ends. orderJson builds the order JSON for both the saves and the task forms.
 */
package com.veldabex.cloud.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.service.sale.saleorder.SaleOrderService;

import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.RuntimeService;
import org.activiti.engine.task.Task;
import org.junit.Test;

/** Sale orders: save starts flow sale_1, the platform's task page completes its tasks through their handlers, and the plain pages. */
public class SaleOrderTest extends SaleTestBase {
    @Resource
    private SaleOrderService saleOrderService;
    @Resource
    private ProcessRunService processRunService;
    @Resource
    private RuntimeService runtimeService;

    private static final String URL = "/cloud/sale/saleOrder/", COMPLETE = "/platform/bpm/task/complete.ht";

    /**
     * idPart goes right after the opening brace and must end with a comma when it is not empty.
     * lines is a comma-separated list of detail objects placed inside the array.
     */
    static String orderJson(String code, String idPart, String lines) {
        return "{" + idPart + "\"code\":\"" + code + "\",\"purenterpId\":10001,\"purenterpName\":\"甲方科技有限公司\",\"operatorId\":1,"
                + "\"operateDate\":\"2026-12-01\",\"saleOrderDetailList\":[" + lines + "]}";
    }

    private SaleOrder newOrder(String code) throws Exception {
        postJson(URL + "save.ht", orderJson(code, "", "{\"materielName\":\"螺栓\",\"orderNum\":10},{\"materielName\":\"螺母\",\"orderNum\":20}"), 1);
        // The order is read back by its code, because the id is only known after the save.
        return saleOrderService.getById(idOf("cloud_sale_order", code));
    }

    @Test
    public void newOrderStartsSale1AndStoresTheRunId() throws Exception {
        SaleOrder order = newOrder(code("SO"));
        assertNotNull(order.getRunId());
        ProcessRun run = processRunService.getById(order.getRunId());
        // The run's business key is the order id as text.
        assertEquals(order.getId().toString(), run.getBusinessKey());
        assertNotNull(runtimeService.createProcessInstanceQuery().processInstanceId(run.getActInstId()).singleResult());
        assertEquals("t1", openTask(run.getActInstId()).getTaskDefinitionKey());
        assertEquals(2, saleOrderService.getSaleOrderDetailList(order.getId()).size());
    }

    @Test
    public void completeSavesTheEditedOrderThenTheDeliveryNote() throws Exception {
        String code = code("SO");
        SaleOrder order = newOrder(code);
        String actInstId = processRunService.getById(order.getRunId()).getActInstId();
        Task t1 = openTask(actInstId);
        // The json carries the id and runId, so t1's handler updates the existing order. Its
        // single line replaces the two saved lines, as the asserts below check.
        perform(post(COMPLETE).param("taskId", t1.getId()).param("voteAgree", "1")
                .param("json", orderJson(code, "\"id\":" + order.getId() + ",\"runId\":" + order.getRunId() + ",\"remark1\":\"已改\",",
                        "{\"materielName\":\"垫片\",\"orderNum\":5}")))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("已改", saleOrderService.getById(order.getId()).getRemark1());
        List<SaleOrderDetail> lines = saleOrderService.getSaleOrderDetailList(order.getId());
        assertEquals(1, lines.size());
        assertEquals("垫片", lines.get(0).getMaterielName());
        // The completed t1 task no longer exists, and the run now waits at t2.
        assertNull(taskService.createTaskQuery().taskId(t1.getId()).singleResult());
        assertEquals("t2", openTask(actInstId).getTaskDefinitionKey());

        String note = code("DN");
        // At t2 the handler saves a delivery note whose source is the order, with one detail line.
        perform(post(COMPLETE).param("taskId", openTask(actInstId).getId()).param("voteAgree", "1").param("json", "{\"code\":\"" + note
                + "\",\"sourceformId\":" + order.getId() + ",\"delivernoteDetailList\":[{\"materielName\":\"垫片\",\"orderNum\":5}]}"))
                .andExpect(jsonPath("$.result").value(1));
        // The note's lines are counted by the note id in the saledelivernoteId column.
        assertEquals(1, count("SELECT COUNT(*) FROM cloud_delivernote_detail WHERE saledelivernoteId = ?", idOf("cloud_delivernote", note)));
        assertNull(runtimeService.createProcessInstanceQuery().processInstanceId(actInstId).singleResult());
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void save2AlsoStartsTheFlowAndSaveOfAnExistingOrderUpdatesIt() throws Exception {
        String code = code("SO");
        postJson(URL + "save2.ht", orderJson(code, "", "{\"materielName\":\"轴承\"}"), 1);
        SaleOrder order = saleOrderService.getById(idOf("cloud_sale_order", code));
        assertNotNull(order.getRunId());
        // Saving again with the id and runId updates the order instead of starting another run.
        // The one line becomes two.
        postJson(URL + "save.ht", orderJson(code, "\"id\":" + order.getId() + ",\"runId\":" + order.getRunId() + ",\"payType\":\"现金\",",
                "{\"materielName\":\"轴承\"},{\"materielName\":\"齿轮\"}"), 1);
        assertEquals("现金", saleOrderService.getById(order.getId()).getPayType());
        assertEquals(2, saleOrderService.getSaleOrderDetailList(order.getId()).size());
    }

    @Test
    public void listEditGetAndDel() throws Exception {
        SaleOrder order = newOrder(code("SO"));
        List<?> list = (List<?>) viewModel(URL + "list.ht").get("saleOrderList");
        assertTrue(list.stream().anyMatch(o -> ((SaleOrder) o).getId().equals(order.getId())));
        login("lisi");
        list = (List<?>) viewModel(URL + "list.ht").get("saleOrderList");
        assertTrue(list.stream().noneMatch(o -> ((SaleOrder) o).getId().equals(order.getId())));
        // edit.ht without an id, under the second login, prefills supplier 10002 and the fixed
        // source code text.
        SaleOrder fresh = (SaleOrder) viewModel(URL + "edit.ht").get("saleOrder");
        assertEquals(Long.valueOf(10002), fresh.getSuppenterpId());
        assertEquals("直接下单", fresh.getSourceformCode());
        login("admin");
        assertEquals(2, ((List<?>) viewModel(URL + "get.ht", "id", order.getId().toString()).get("saleOrderDetailList")).size());
        perform(get(URL + "del.ht").param("id", order.getId().toString()));
        assertNull(saleOrderService.getById(order.getId()));
        // del.ht removes the order's detail lines along with the order.
        assertEquals(0, saleOrderService.getSaleOrderDetailList(order.getId()).size());
    }
}
