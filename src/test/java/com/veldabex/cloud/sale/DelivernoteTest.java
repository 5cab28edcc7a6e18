/*
 * Tests the delivery-note pages through the MockMvc helpers of SaleTestBase. It covers saving with
 * lines, the per-user list and delete. It also covers the pages that prefill a note from an order.
 * The create, dir_delivernote and detail pages read a sale order whose sourceformId is an enquiry
 * id, and the delivernote page reads a purchase order found the same way. Each test takes
 * System.nanoTime() as its enquiry id, so the lookup by sourceformId finds only the order that
 * test just saved. Tests that switch login switch back to admin before acting as the note's owner.
 */
package com.veldabex.cloud.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.delivernote.Delivernote;
import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.veldabex.cloud.service.sale.delivernote.DelivernoteService;
import com.veldabex.cloud.service.sale.saleorder.SaleOrderService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/** Delivery notes: the pages and the notes prefilled from the sale or purchase order of an enquiry. */
public class DelivernoteTest extends SaleTestBase {
    @Resource
    private DelivernoteService delivernoteService;
    @Resource
    private SaleOrderService saleOrderService;
    @Resource
    private PurOrderService purOrderService;

    private static final String URL = "/cloud/sale/delivernote/";

    /** A sale order made for the enquiry (sourceformId = enquiry id) with two lines. */
    private SaleOrder orderOfEnquiry(Long enquiryId) throws Exception {
        // bean binds the JSON and builds the detail list with the given property name and class.
        // The second line has quantity 0, which create.ht later copies as a null quantity.
        SaleOrder o = bean("{\"code\":\"" + code("SO") + "\",\"sourceformId\":" + enquiryId + ",\"sourceformType\":\"销售询报价\",\"payType\":\"电汇\","
                + "\"billType\":\"增值税\",\"purenterpId\":10001,\"suppenterpId\":10002,\"postcode\":100000,\"freightBearer\":\"卖方\",\"receivewarehouseId\":7,"
                + "\"saleOrderDetailList\":[{\"materielName\":\"螺栓\",\"orderNum\":10},{\"materielName\":\"螺母\",\"orderNum\":0}]}",
                SaleOrder.class, "saleOrderDetailList", SaleOrderDetail.class);
        // The id is set before addAll so the test can compare it with the note's sourceformId.
        o.setId(System.nanoTime());
        saleOrderService.addAll(o);
        return o;
    }

    @Test
    public void saveWithLinesThenListGetAndDel() throws Exception {
        String code = code("DN");
        postJson(URL + "save.ht", "{\"code\":\"" + code + "\",\"operatorId\":1,\"operateDate\":\"2026-12-03\","
                + "\"delivernoteDetailList\":[{\"materielName\":\"螺栓\",\"orderNum\":10},{\"materielName\":\"螺母\",\"orderNum\":5}]}", 1);
        Long id = idOf("cloud_delivernote", code);
        // The second save carries the id, so it updates the row instead of inserting one. Its
        // empty detail list leaves the note with no lines, as the next asserts check.
        postJson(URL + "save.ht", "{\"id\":" + id + ",\"code\":\"" + code + "\",\"operatorId\":1,\"payType\":\"电汇\",\"delivernoteDetailList\":[]}", 1);
        assertEquals("电汇", delivernoteService.getById(id).getPayType());
        assertEquals(0, delivernoteService.getDelivernoteDetailList(id).size());
        assertTrue(((List<?>) viewModel(URL + "list.ht").get("delivernoteList")).stream().anyMatch(d -> ((Delivernote) d).getId().equals(id)));
        login("lisi");
        // The note saved under admin with operatorId 1 is missing from the list once another user
        // is logged in, so the list is limited by the logged-in user.
        assertTrue(((List<?>) viewModel(URL + "list.ht").get("delivernoteList")).stream().noneMatch(d -> ((Delivernote) d).getId().equals(id)));
        // The test logs back in as admin before deleting, so del.ht runs as the user who saved the
        // note.
        login("admin");
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNull(delivernoteService.getById(id));
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        // A save posted with no json parameter answers result 0 instead of throwing.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void createAndDirCopyTheSaleOrderOfTheEnquiry() throws Exception {
        Long enquiryId = System.nanoTime();
        SaleOrder order = orderOfEnquiry(enquiryId);
        // create.ht reads the enquiry id from the parameter spelled enquiryID, not id.
        Map<String, Object> m = viewModel(URL + "create.ht", "enquiryID", enquiryId.toString());
        Delivernote note = (Delivernote) m.get("delivernote");
        // The note's source is the sale order (its id and code), not the enquiry the page was
        // asked for.
        assertEquals(order.getId(), note.getSourceformId());
        assertEquals(order.getCode(), note.getSourceformCode());
        assertEquals("电汇", note.getPayType());
        List<?> lines = (List<?>) m.get("delivernoteDetailList");
        assertEquals(2, lines.size());
        // The second order line had quantity 0, and its copied note line has a null quantity.
        assertNull(((DelivernoteDetail) lines.get(1)).getOrderNum());
        note = (Delivernote) viewModel(URL + "dir_delivernote.ht", "id", enquiryId.toString()).get("delivernote");
        assertEquals(order.getId(), note.getSourceformId());
        // dir_delivernote.ht takes the enquiry id as "id" and sets the same source, but it leaves
        // the pay type unset, unlike create.ht.
        assertNull(note.getPayType());
    }

    @Test
    public void delivernoteCopiesThePurchaseOrderOfTheEnquiry() throws Exception {
        Long enquiryId = System.nanoTime();
        PurOrder po = bean("{\"code\":\"" + code("PO") + "\",\"sourceformId\":" + enquiryId + ",\"purenterpId\":10001,\"receivewarehouseId\":9,"
                + "\"purOrderDetailList\":[{\"materielName\":\"电机\",\"orderNum\":2,\"price\":100}]}", PurOrder.class, "purOrderDetailList", PurOrderDetail.class);
        po.setId(System.nanoTime());
        purOrderService.addAll(po);
        // delivernote.ht copies from the purchase order of the enquiry instead: warehouse 9 and
        // the line price 100 come across.
        Map<String, Object> m = viewModel(URL + "delivernote.ht", "id", enquiryId.toString());
        Delivernote note = (Delivernote) m.get("delivernote");
        assertEquals(po.getId(), note.getSourceformId());
        assertEquals(Long.valueOf(9), note.getReceivewarehouseId());
        assertEquals(Double.valueOf(100), ((DelivernoteDetail) ((List<?>) m.get("delivernoteDetailList")).get(0)).getPrice());
    }

    @Test
    public void detailPointsAtTheEnquiryAndDrawsOneNumber() throws Exception {
        Long enquiryId = System.nanoTime();
        SaleOrder order = orderOfEnquiry(enquiryId);
        // edit.ht without an id gives a blank note whose code is a number. detail.ht then draws
        // the next number, so its code is that number plus 1, for example 41 then 42. This holds
        // only if nothing else draws a number between the two calls.
        Delivernote before = (Delivernote) viewModel(URL + "edit.ht").get("delivernote");
        Delivernote note = (Delivernote) viewModel(URL + "detail.ht", "id", enquiryId.toString()).get("delivernote");
        // Unlike create.ht, detail.ht points the note at the enquiry itself. It fixes the source
        // type text and takes only the code from the sale order.
        assertEquals(enquiryId, note.getSourceformId());
        assertEquals(order.getCode(), note.getSourceformCode());
        assertEquals("采购招投标", note.getSourceformType());
        assertEquals(Long.parseLong(before.getCode()) + 1, Long.parseLong(note.getCode()));
    }
}
