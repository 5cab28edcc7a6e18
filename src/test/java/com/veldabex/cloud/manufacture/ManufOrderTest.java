/*
 * Exercises the contract order screens under URL: saving with lines, reading, updating, listing
 * and deleting per login, the failure answer, the create pages that fill a new order from an
 * enquiry order, and apply and complete on manufacture_enquiry. The create checks draw an order
 * number from identityService first, so the number on the page must be the next one.
 */
package com.veldabex.cloud.manufacture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.platform.service.system.IdentityService;
import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrder;
import com.veldabex.cloud.service.manufacture.manufOrder.ManufOrderService;

import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.runtime.ProcessInstance;
import org.junit.Test;

public class ManufOrderTest extends ManufTestBase {
    private static final String URL = "/cloud/manufacture/manufOrder/";
    @Resource
    private ManufOrderService manufOrderService;
    /**
     * Used only to draw a ManufOrder number just before a create page draws its own.
     */
    @Resource
    private IdentityService identityService;

    @Test
    public void saveWithLinesThenGetEditUpdateDel() throws Exception {
        String code = "MO-A" + System.nanoTime();
        // Two detail lines are saved with the order, and get.ht must return both.
        save(URL + "save.ht", "{\"code\":\"" + code + "\",\"operatorId\":1,\"operateDate\":\"2026-12-01\""
                + ",\"manufOrderDetailList\":[{\"materialName\":\"轴\",\"price\":2},{\"materialName\":\"套\"}]}");
        ManufOrder o = byCode(URL + "list.ht", "manufOrderList", code);
        assertEquals(2, ((List<?>) modelAttr(URL + "get.ht", "manufOrderDetailList", "id", o.getId().toString())).size());
        assertEquals(o.getId(), ((ManufOrder) modelAttr(URL + "edit.ht", "manufOrder", "id", o.getId().toString())).getId());
        // An update that carries one line replaces the saved lines, so the two lines become one.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + o.getId() + ",\"code\":\"" + code + "\",\"operatorId\":1"
                + ",\"manufOrderDetailList\":[{\"materialName\":\"轴\"}]}")).andExpect(jsonPath("$.message").value("受托加工订单更新成功!"));
        assertEquals(1, manufOrderService.getManufOrderDetailList(o.getId()).size());
        // lisi neither sees the order in the list nor can delete it. admin's del.ht then removes
        // the order together with its detail lines.
        login("lisi");
        assertNull(byCode(URL + "list.ht", "manufOrderList", code));
        perform(get(URL + "del.ht").param("id", o.getId().toString()));
        assertNotNull("another operator's order stays", manufOrderService.getById(o.getId()));
        login("admin");
        perform(get(URL + "del.ht").param("id", o.getId().toString()));
        assertNull(manufOrderService.getById(o.getId()));
        assertTrue(manufOrderService.getManufOrderDetailList(o.getId()).isEmpty());
    }

    @Test
    public void failuresAnswerResultZero() throws Exception {
        // A save with no json and a complete with no taskId both answer with result 0.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void createFillsFromTheEnquiryOrderOnTheFlowWithAnOrderNumber() throws Exception {
        ManufEnquiry e = newEnquiry();
        toContractOrder(e);
        login("lisi");
        // Draws one number, and create.ht draws the next. If the code here were 41, the order
        // would get 42, provided nothing else draws a ManufOrder number in between.
        long before = Long.parseLong(identityService.doNextId("ManufOrder"));
        ManufOrder o = (ManufOrder) modelAttr(URL + "create.ht", "manufOrder", "id", e.getId().toString());
        assertEquals(before + 1, Long.parseLong(o.getCode()));
        // The enquiring enterprise 10001, the supplier 10002 and the receiving warehouse 5 come
        // from the enquiry order that toContractOrder saved on t3.
        assertEquals(Long.valueOf(10001), o.getEnquiryenterpriseId());
        assertEquals(Long.valueOf(10002), o.getEnterpriseId());
        assertEquals(Long.valueOf(5), o.getReceivewarehouseId());
        assertEquals(1, ((List<?>) modelAttr(URL + "create.ht", "manufEnquiryorderDetailList", "id", e.getId().toString())).size());
    }

    @Test
    public void directOrderFillsFromTheEnquiryOrderWithAnOrderNumber() throws Exception {
        String code = "DO" + System.nanoTime();
        // An enquiry order is saved directly, with a total of 900 and one line, and with no
        // enquiry or flow behind it.
        save("/cloud/manufacture/manufEnquiryorder/save.ht", "{\"code\":\"" + code + "\",\"operatorId\":1,\"sumPrice\":900"
                + ",\"manufEnquiryorderDetailList\":[{\"materialName\":\"轴\"}]}");
        ManufEnquiryorder eo = byCode("/cloud/manufacture/manufEnquiryorder/list.ht", "manufEnquiryorderList", code);
        long before = Long.parseLong(identityService.doNextId("ManufOrder"));
        // dir_manufOrder.ht takes the enquiry order's id rather than an enquiry's. It sets that id
        // as the order's source and carries the total of 900 into the order's sumPrice.
        ManufOrder o = (ManufOrder) modelAttr(URL + "dir_manufOrder.ht", "manufOrder", "id", eo.getId().toString());
        assertEquals(before + 1, Long.parseLong(o.getCode()));
        assertEquals(eo.getId(), o.getSourceformId());
        assertEquals(Long.valueOf(900), o.getSumPrice());
    }

    @Test
    public void applyStartsTheFlowAndCompleteMovesIt() throws Exception {
        String code = "MO-C" + System.nanoTime();
        // apply.ht saves the order and starts manufacture_enquiry keyed by its new id. Completing
        // with an agreeing vote then leaves t2 open.
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"operatorId\":1}")).andExpect(jsonPath("$.result").value(1));
        ManufOrder o = byCode(URL + "list.ht", "manufOrderList", code);
        ProcessInstance pi = runtimeService.createProcessInstanceQuery().processInstanceBusinessKey(o.getId().toString(), "manufacture_enquiry").singleResult();
        assertNotNull(pi);
        perform(post(URL + "complete.ht").param("taskId", openTask(pi.getId()).getId()).param("voteAgree", "1")).andExpect(jsonPath("$.result").value(1));
        assertEquals("t2", openTask(pi.getId()).getTaskDefinitionKey());
    }
}
