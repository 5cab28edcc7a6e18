/*
 * Covers the purchase-order controller: saving orders with lines, listing by type, building orders
 * from an enquiry's selection, a bid notice's selection or a sale order, direct orders with their
 * own flow, state labels on rejection and recovery, and a monthly quantity report. Helpers post
 * JSON with a fresh PO code and return the id read back by that code, fetch view models, test
 * whether an order appears in a typed list, seed a selection for a quote with supplier 10002, and
 * find an order's workflow instance from its runId. Asserts on filled orders depend on the fixed
 * values these helpers and the inherited enquiry and quote helpers store.
 */
package com.veldabex.cloud.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurOptimize;
import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.service.purchase.PurOptimizeService;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.veldabex.cloud.service.sale.saleorder.SaleOrderService;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

public class PurOrderTest extends PurchaseTestBase {
    private static final String URL = "/cloud/purchase/purOrder/";
    @Resource
    private PurOrderService purOrderService;
    @Resource
    private PurOptimizeService purOptimizeService;
    @Resource
    private SaleOrderService saleOrderService;

    /**
     * fields follows a comma the helper already writes, so it must be a non-empty list of JSON
     * members; path selects save.ht or save2.ht.
     */
    private Long save(String path, String fields) throws Exception {
        String code = code("PO");
        perform(post(URL + path).param("json", "{\"code\":\"" + code + "\",\"operatorId\":1," + fields + "}")).andExpect(jsonPath("$.result").value(1));
        return idByCode("cloud_pur_order", code);
    }

    private Map<String, Object> model(String path, String name, Object value) throws Exception {
        return perform(get(URL + path).param(name, String.valueOf(value))).andReturn().getModelAndView().getModel();
    }

    /**
     * type is passed to list.ht as given; an empty string gives the general list.
     */
    private boolean listed(String type, Long id) throws Exception {
        List<?> list = (List<?>) model("list.ht", "type", type).get("purOrderList");
        return list.stream().anyMatch(o -> ((PurOrder) o).getId().equals(id));
    }

    @Test
    public void saveWithLinesListGetEditAndDel() throws Exception {
        // One order with a source type and one of type 无源: the direct list shows the second but
        // not the first.
        Long id = save("save.ht", "\"sourceformType\":\"采购询报价\",\"purOrderDetailList\":[{\"materielName\":\"螺栓\",\"orderNum\":4},{\"materielName\":\"螺母\"}]");
        Long direct = save("save.ht", "\"sourceformType\":\"无源\"");
        assertTrue(listed("", id));
        assertTrue(listed("direct", direct));
        assertTrue(!listed("direct", id));
        assertEquals(2, ((List<?>) model("get.ht", "id", id).get("purOrderDetailList")).size());
        // get3.ht returns the same two lines as get.ht.
        assertEquals(2, ((List<?>) model("get3.ht", "id", id).get("purOrderDetailList")).size());
        assertEquals(id, ((PurOrder) model("edit.ht", "id", id).get("purOrder")).getId());
        // With an id in the JSON, save.ht takes the update path and answers with the update
        // message.
        perform(post(URL + "save.ht").param("json", "{\"id\":" + id + ",\"operatorId\":1,\"purOrderDetailList\":[{\"materielName\":\"垫片\"}]}"))
                .andExpect(jsonPath("$.message").value("采购订单更新成功!"));
        assertEquals("垫片", purOrderService.getPurOrderDetailList(id).get(0).getMaterielName());
        // Signed in as a different account, the order is no longer in the general list.
        login("zhangsan");
        assertTrue(!listed("", id));
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNull(purOrderService.getById(id));
        assertTrue(purOrderService.getPurOrderDetailList(id).isEmpty());
    }

    @Test
    public void saveWithoutJsonFailsAndHistoryIsEmpty() throws Exception {
        // Both save endpoints answer result 0 without json, and getHistory.ht returns an empty
        // array for an empty query.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "save2.ht")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "getHistory.ht").param("json", "{}")).andExpect(jsonPath("$.length()").value(0));
    }

    @Test
    public void get2FindsTheOrderOfAnEnquiry() throws Exception {
        PurEnquiry e = enquiry();
        // get2.ht takes the enquiry's id, not the order's, and returns the order whose
        // sourceformId matches it, with its line.
        Long id = save("save.ht", "\"sourceformId\":" + e.getId() + ",\"purOrderDetailList\":[{\"materielName\":\"螺栓\"}]");
        Map<String, Object> m = model("get2.ht", "id", e.getId());
        assertEquals(id, ((PurOrder) m.get("purOrder")).getId());
        assertEquals(1, ((List<?>) m.get("purOrderDetailList")).size());
    }

    /**
     * Stores a selection that points at the source form and the quote, with supplier 10002 fixed;
     * create.ht and detail.ht fill orders from it.
     */
    private PurOptimize selection(Long sourceformId, SaleQuote q) throws Exception {
        PurOptimize o = new PurOptimize();
        o.setId(UniqueIdUtil.genId());
        o.setCode(code("OPT"));
        o.setSourceformId(sourceformId);
        o.setQuoteformId(q.getId());
        o.setSupplierId(10002L);
        o.setSupplierName("乙方制造有限公司");
        purOptimizeService.addAll(o);
        return o;
    }

    @Test
    public void createFillsTheOrderFromTheEnquirysSelection() throws Exception {
        PurEnquiry e = enquiry();
        SaleQuote q = quote(e.getId());
        selection(e.getId(), q);
        // create.ht fills the order from the enquiry, the selection and the quote; the user id,
        // total and line price asserted below come from rows the inherited helpers create.
        Map<String, Object> m = model("create.ht", "enquiryID", e.getId());
        PurOrder o = (PurOrder) m.get("purOrder");
        assertNotNull(o.getCode());
        assertEquals(e.getCode(), o.getSourceformCode());
        assertEquals(Long.valueOf(10002), o.getSuppenterpId());
        assertEquals(Long.valueOf(3), o.getSuppenterpUserid());
        assertEquals(Long.valueOf(10001), o.getPurenterpId());
        assertEquals(Double.valueOf(10.0), o.getSumPrice());
        assertEquals(Double.valueOf(2.5), ((PurOrderDetail) ((List<?>) m.get("purOrderDetailList")).get(0)).getPrice());
    }

    @Test
    public void detailFillsTheOrderFromABidNoticesSelection() throws Exception {
        // No bid notice row is stored: a generated id alone serves as the source of the quote and
        // the selection that detail.ht reads.
        Long bidId = UniqueIdUtil.genId();
        SaleQuote q = quote(bidId);
        selection(bidId, q);
        PurOrder o = (PurOrder) model("detail.ht", "id", bidId).get("purOrder");
        // The filled order is typed 采购招投标, points back at that id, and names 供方 as freight bearer.
        assertEquals("采购招投标", o.getSourceformType());
        assertEquals(bidId, o.getSourceformId());
        assertEquals("供方", o.getFreightBearer());
    }

    @Test
    public void purOrderFillsTheOrderFromASaleOrder() throws Exception {
        // purOrder.ht builds an order from a stored sale order, carrying over its code, total and
        // lines.
        SaleOrder s = new SaleOrder();
        s.setId(UniqueIdUtil.genId());
        s.setCode(code("SO"));
        s.setSuppenterpId(10002L);
        s.setSumPrice(12.0);
        SaleOrderDetail d = new SaleOrderDetail();
        d.setMaterielName("螺栓");
        s.getSaleOrderDetailList().add(d);
        saleOrderService.addAll(s);
        Map<String, Object> m = model("purOrder.ht", "id", s.getId());
        PurOrder o = (PurOrder) m.get("purOrder");
        assertEquals(s.getCode(), o.getSourceformCode());
        assertEquals(Double.valueOf(12.0), o.getSumPrice());
        assertEquals(1, ((List<?>) m.get("purOrderDetailList")).size());
    }

    @Test
    public void aDirectOrderStartsItsFlowAndTurnsMarkedLinesIntoMaterials() throws Exception {
        // dir_purchase.ht offers a blank order of type 无源 for the signed-in enterprise 10001.
        PurOrder form = (PurOrder) model("dir_purchase.ht", "id", 0).get("purOrder");
        assertEquals("无源", form.getSourceformType());
        assertEquals(Long.valueOf(10001), form.getPurenterpId());
        String mat = code("MAT");
        // save2.ht stores a direct order with two lines; only the first, flagged ismat 1, has a
        // fresh material code.
        Long id = save("save2.ht", "\"sourceformType\":\"无源\",\"purenterpId\":10001,\"purOrderDetailList\":[{\"materielName\":\"新件\",\"materielCode\":\"" + mat + "\",\"ismat\":\"1\"},{\"materielName\":\"旧件\",\"ismat\":\"0\"}]");
        PurOrder o = purOrderService.getById(id);
        // Saving starts the order's flow at once: the state reads 2-确认，下销售订单 and a runId is set.
        assertEquals("2-确认，下销售订单", o.getState());
        assertNotNull(o.getRunId());
        // Exactly one material with that code is created for enterprise 10001.
        assertEquals(Integer.valueOf(1), jdbc.queryForObject("SELECT COUNT(*) FROM cloud_material WHERE code = ? AND entId = 10001", Integer.class, mat));
        // Afterwards every stored line reads ismat 0, including the one that was 1.
        assertTrue(purOrderService.getPurOrderDetailList(id).stream().allMatch(d -> "0".equals(d.getIsmat())));
    }

    /**
     * Takes the stored order's runId and returns the matching workflow instance id from
     * bpm_pro_run.
     */
    private ProcessRun directRun(Long orderId) {
        ProcessRun run = new ProcessRun();
        run.setActInstId(jdbc.queryForObject("SELECT actInstId FROM bpm_pro_run WHERE runId = ?", String.class, purOrderService.getById(orderId).getRunId()));
        return run;
    }

    @Test
    public void stateMarksRejectionAndRecoveryAndKeepsOtherOrders() throws Exception {
        // A second order whose sourceformId is the first one lets the test check that state
        // changes on the first leave it in place.
        Long id = save("save2.ht", "\"purenterpId\":10001");
        Long other = save("save.ht", "\"sourceformId\":" + id);
        ProcessRun run = directRun(id);
        // Vote 3 turns 2-确认，下销售订单 into 确认，下销售订单[驳回]: the prefix goes and the suffix is added.
        doNext(run, 3, null);
        assertEquals("确认，下销售订单[驳回]", purOrderService.getById(id).getState());
        // Calls state() directly: back 2 gives [驳回到发起人], and setting recover on the same command
        // then gives [追回].
        ProcessCmd cmd = new ProcessCmd();
        cmd.setBusinessKey(id.toString());
        cmd.setProcessRun(run);
        cmd.setBack(2);
        purOrderService.state(cmd);
        assertEquals("确认，下销售订单[驳回到发起人]", purOrderService.getById(id).getState());
        cmd.setRecover(true);
        purOrderService.state(cmd);
        assertEquals("确认，下销售订单[追回]", purOrderService.getById(id).getState());
        // A vote of 1 then ends the flow, and the other order still exists.
        doNext(run, 1, null);
        assertEquals("已经结束", purOrderService.getById(id).getState());
        assertNotNull(purOrderService.getById(other));
    }

    @Test
    public void theMonthlyReportCountsOrderedQuantitiesPerMonth() throws Exception {
        // Clears earlier 1999 orders of operator 1, so the sums below count only this test's two
        // orders.
        jdbc.update("DELETE FROM cloud_pur_order WHERE operatorId = 1 AND YEAR(operateDate) = 1999");
        save("save.ht", "\"operateDate\":\"1999-03-05\",\"sourceformType\":\"无源\",\"purOrderDetailList\":[{\"orderNum\":3},{\"orderNum\":4}]");
        save("save.ht", "\"operateDate\":\"1999-12-31\",\"purOrderDetailList\":[{\"orderNum\":5}]");
        // The report has one entry per month, with values as strings and 0 where nothing was
        // ordered.
        perform(get(URL + "reportOrderByMonthWithJson.ht").param("year", "1999"))
                .andExpect(jsonPath("$.chart.caption").value("1999年度采购统计分析"))
                .andExpect(jsonPath("$.data.length()").value(12))
                .andExpect(jsonPath("$.data[0].value").value("0"))
                .andExpect(jsonPath("$.data[2].value").value("7"))
                .andExpect(jsonPath("$.data[11].value").value("5"));
        // With type direct only the 无源 order counts, so March stays 7 and December drops to 0.
        perform(get(URL + "reportOrderByMonthWithJson.ht").param("year", "1999").param("type", "direct"))
                .andExpect(jsonPath("$.data[2].value").value("7")).andExpect(jsonPath("$.data[11].value").value("0"));
    }
}
