/*
 * Tests the saleOrder pages that prefill a new order from a purchase order (create, dir_saleOrder,
 * detail) or from a cooperation contract (sale_1), plus the monthly quantity report. The purOrder
 * fixture has an empty currency and a line with an empty material name. assertLines checks that
 * the prefilled order keeps both lines but turns the empty name into null. The report test reads
 * the report before and after saving its orders and compares the differences, so rows left by
 * earlier runs do not affect it.
 */
package com.veldabex.cloud.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContract;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.veldabex.cloud.service.sale.saleCopContract.SaleCopContractService;
import com.veldabex.cloud.service.sale.saleorder.SaleOrderService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/** Sale orders prefilled from a purchase order or a cooperation contract, and the monthly order report. */
public class SaleOrderPrefillTest extends SaleTestBase {
    @Resource
    private PurOrderService purOrderService;
    @Resource
    private SaleCopContractService saleCopContractService;
    @Resource
    private SaleOrderService saleOrderService;

    private static final String URL = "/cloud/sale/saleOrder/";

    private PurOrder purOrder(Long enquiryId) throws Exception {
        // The empty currency and the empty material name on the second line feed the null checks
        // in the tests and in assertLines.
        PurOrder po = bean("{\"code\":\"" + code("PO") + "\",\"sourceformId\":" + enquiryId + ",\"sourceformType\":\"采购询报价\",\"payType\":\"电汇\","
                + "\"purenterpId\":10001,\"purenterpName\":\"甲方科技有限公司\",\"suppenterpId\":10002,\"sumPrice\":200,\"currencyType\":\"\",\"taxRate\":\"13%\","
                + "\"purOrderDetailList\":[{\"materielName\":\"电机\",\"orderNum\":2,\"price\":100},{\"materielName\":\"\",\"orderNum\":1}]}",
                PurOrder.class, "purOrderDetailList", PurOrderDetail.class);
        po.setId(System.nanoTime());
        purOrderService.addAll(po);
        return po;
    }

    /**
     * Both purchase lines must come across. The first keeps its name, and the second's empty name
     * becomes null.
     */
    private static void assertLines(Map<String, Object> m) {
        List<?> lines = (List<?>) m.get("saleOrderDetailList");
        assertEquals(2, lines.size());
        assertEquals("电机", ((SaleOrderDetail) lines.get(0)).getMaterielName());
        assertNull(((SaleOrderDetail) lines.get(1)).getMaterielName());
    }

    @Test
    public void createCopiesThePurchaseOrderAndKeepsTheEnquiryAsSource() throws Exception {
        Long enquiryId = System.nanoTime();
        PurOrder po = purOrder(enquiryId);
        // create.ht takes both the enquiry id and the purchase order id. The source id stays the
        // enquiry, while the source code and pay type come from the order.
        Map<String, Object> m = viewModel(URL + "create.ht", "enquiryID", enquiryId.toString(), "purOrderId", po.getId().toString());
        SaleOrder o = (SaleOrder) m.get("saleOrder");
        assertEquals(enquiryId, o.getSourceformId());
        assertEquals(po.getCode(), o.getSourceformCode());
        assertEquals("电汇", o.getPayType());
        // The purchase order's empty currency reaches the sale order as null.
        assertNull(o.getCurrencyType());
        assertLines(m);
    }

    @Test
    public void dirSaleOrderCopiesThePurchaseOrder() throws Exception {
        PurOrder po = purOrder(System.nanoTime());
        Map<String, Object> m = viewModel(URL + "dir_saleOrder.ht", "id", po.getId().toString());
        SaleOrder o = (SaleOrder) m.get("saleOrder");
        // dir_saleOrder.ht makes the purchase order itself the source and copies its source type
        // text.
        assertEquals(po.getId(), o.getSourceformId());
        assertEquals("采购询报价", o.getSourceformType());
        assertLines(m);
    }

    @Test
    public void detailCopiesThePurchaseOrderOfTheEnquiry() throws Exception {
        Long enquiryId = System.nanoTime();
        PurOrder po = purOrder(enquiryId);
        Map<String, Object> m = viewModel(URL + "detail.ht", "id", enquiryId.toString());
        SaleOrder o = (SaleOrder) m.get("saleOrder");
        assertEquals(enquiryId, o.getSourceformId());
        // detail.ht finds the purchase order through the enquiry id. It keeps the enquiry as the
        // source and sets a fixed source type text.
        assertEquals("采购招投标", o.getSourceformType());
        assertEquals(po.getCode(), o.getSourceformCode());
        assertLines(m);
    }

    @Test
    public void sale1CopiesTheCooperationContract() throws Exception {
        SaleCopContract c = bean("{\"code\":\"" + code("CC") + "\",\"coopenterpId\":10001,\"coopenterpName\":\"甲方科技有限公司\",\"enterpriseUsername\":\"李四\","
                + "\"saleCopContractDetailList\":[{\"materielName\":\"电机\",\"materielNum\":3,\"prise\":50}]}",
                SaleCopContract.class, "saleCopContractDetailList", SaleCopContractDetail.class);
        c.setId(System.nanoTime());
        saleCopContractService.addAll(c);
        // The contract JSON has no supplier id. The 10002 asserted below therefore does not come
        // from the contract, and the test reads the page after logging in as another user.
        login("lisi");
        Map<String, Object> m = viewModel(URL + "sale_1.ht", "id", c.getId().toString());
        SaleOrder o = (SaleOrder) m.get("saleOrder");
        assertEquals(c.getId(), o.getSourceformId());
        assertEquals(Long.valueOf(10001), o.getPurenterpId());
        assertEquals(Long.valueOf(10002), o.getSuppenterpId());
        assertEquals("李四", o.getSuppenterpUsername());
        SaleOrderDetail line = (SaleOrderDetail) ((List<?>) m.get("saleOrderDetailList")).get(0);
        // The contract line's materielNum and prise become the order line's quantity 3 and price
        // 50.
        assertEquals(Long.valueOf(3), line.getOrderNum());
        assertEquals(Double.valueOf(50), line.getPrice());
    }

    @Test
    public void reportCountsTheOrderedQuantitiesOfEachMonthOfTheYear() throws Exception {
        login("wangwu");
        Map<String, Integer> before = report("2027");
        // Lines of 3 and 2 plus an empty line add 5 to January. The empty line has no quantity and
        // adds nothing.
        order("2027-01-15", 3, 2);
        order("2027-03-31", 4, null);
        // These orders lie one day before and one day after 2027, so the report for 2027 must
        // leave them out.
        order("2026-12-31", 100, null);
        order("2028-01-01", 100, null);
        Map<String, Integer> after = report("2027");
        // The loop checks every month label the report returns. For example, January must grow by
        // 5, March by 4 and every other month by 0. It relies on the earlier report having the
        // same labels.
        for (String month : after.keySet()) {
            int added = "一月".equals(month) ? 5 : "三月".equals(month) ? 4 : 0;
            assertEquals(month, before.get(month) + added, (int) after.get(month));
        }
        // The report lists all twelve months, including those with no orders.
        assertEquals(12, after.size());
        perform(get(URL + "reportOrderByMonthWithJson.ht").param("year", "2027"))
                .andExpect(jsonPath("$.chart.caption").value("2027年度销售统计分析")).andExpect(jsonPath("$.data[0].label").value("一月"));
    }

    private void order(String date, Integer num1, Integer num2) throws Exception {
        // With num2 null the order has a single line. Otherwise it has a second line and a third,
        // empty line with no quantity.
        SaleOrder o = bean("{\"code\":\"" + code("SO") + "\",\"operatorId\":4,\"operateDate\":\"" + date + "\",\"saleOrderDetailList\":[{\"orderNum\":" + num1 + "}"
                + (num2 == null ? "" : ",{\"orderNum\":" + num2 + "},{}") + "]}", SaleOrder.class, "saleOrderDetailList", SaleOrderDetail.class);
        o.setId(System.nanoTime());
        saleOrderService.addAll(o);
    }

    private Map<String, Integer> report(String year) throws Exception {
        String json = perform(get(URL + "reportOrderByMonthWithJson.ht").param("year", year)).andReturn().getResponse().getContentAsString();
        // A LinkedHashMap keeps the months in the order the report's data array gives them.
        Map<String, Integer> months = new java.util.LinkedHashMap<String, Integer>();
        for (Object d : JSONArray.fromObject(JSONObject.fromObject(json).get("data"))) {
            // Each value is read as text and parsed, so a non-numeric value fails the test here.
            months.put(((JSONObject) d).getString("label"), Integer.valueOf(((JSONObject) d).getString("value")));
        }
        return months;
    }
}
