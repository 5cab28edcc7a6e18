/*
 * Covers the four stock documents, each saved with saveDoc for a fresh warehouse and product, and
 * what their dep does to the ledger quantity read with nums. Settings set the initial stock,
 * inbound adds, outbound subtracts, and a stock take applies its difference. The tests also check
 * that a second dep of the same document has no effect, that a failed stock take changes nothing,
 * the list, get, edit and del pages, and the order-line lookups used by the inbound and outbound
 * forms.
 */
package com.veldabex.cloud.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.core.util.UniqueIdUtil;
import com.veldabex.cloud.dao.manufacture.manufOrder.ManufOrderDetailDao;
import com.veldabex.cloud.dao.purchase.purorder.PurOrderDetailDao;
import com.veldabex.cloud.dao.sale.delivernote.DelivernoteDetailDao;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

/** The four stock documents, and what their dep posts to the ledger (WarehouseAccounts). */
public class StockLedgerTest extends WarehouseTestBase {
    @Resource private PurOrderDetailDao purOrderDetailDao;
    @Resource private ManufOrderDetailDao manufOrderDetailDao;
    @Resource private DelivernoteDetailDao delivernoteDetailDao;

    /**
     * A new warehouse id for each test instance, with a product code built from it, means no
     * ledger row exists when a test starts.
     */
    private final long wh = UniqueIdUtil.genId();
    private final String p = "P" + wh;

    @Test
    public void initialStockThenInboundOutboundAndStockTake() throws Exception {
        // The chain is 10 initial, +5 in = 15, -4 out = 11, then the stock take's -2 gives 9; each
        // dep answers with its own message.
        Long set = saveDoc("warehouseSettings", wh, p, "{\"productcode\":\"#P\",\"productname\":\"钢板\",\"nums\":10,\"price\":2.5}");
        assertEquals("初始化成功!", dep("warehouseSettings", set));
        assertEquals(10L, (long) nums(wh, p));
        assertEquals("已初始化", jdbcTemplate.queryForObject("SELECT setState FROM cloud_warehouse_settings WHERE id=?", String.class, set));
        Long in = saveDoc("warehouseIn", wh, p, "{\"materialcode\":\"#P\",\"receivedamount\":5}");
        assertEquals("已生效!", dep("warehouseIn", in));
        assertEquals(15L, (long) nums(wh, p));
        Long out = saveDoc("warehouseOut", wh, p, "{\"materialCode\":\"#P\",\"sendNum\":4}");
        assertEquals("已生效!", dep("warehouseOut", out));
        assertEquals(11L, (long) nums(wh, p));
        // oldNums 11 and actualNums 9 agree with differences -2, and the ledger ends at 11 + (-2)
        // = 9.
        Long plate = saveDoc("warehousePlate", wh, p, "{\"materialCode\":\"#P\",\"oldNums\":11,\"actualNums\":9,\"differences\":-2}");
        assertEquals("盘库生效成功!", dep("warehousePlate", plate));
        assertEquals(9L, (long) nums(wh, p));
        assertEquals("已生效", jdbcTemplate.queryForObject("SELECT pubState FROM cloud_warehouse_plate WHERE id=?", String.class, plate));
    }

    @Test
    public void inboundOfANewProductOpensItsLedgerRow() throws Exception {
        // Inbound with no earlier row opens one at 7; the same product in another warehouse still
        // has no row.
        dep("warehouseIn", saveDoc("warehouseIn", wh, p, "{\"materialcode\":\"#P\",\"receivedamount\":7}"));
        assertEquals(7L, (long) nums(wh, p));
        assertNull(nums(UniqueIdUtil.genId(), p));
    }

    @Test
    public void outboundWithoutLedgerRowLeavesNegativeStock() throws Exception {
        // Outbound with no row records the amount as negative, giving 0 - 3 = -3.
        dep("warehouseOut", saveDoc("warehouseOut", wh, p, "{\"materialCode\":\"#P\",\"sendNum\":3}"));
        assertEquals(-3L, (long) nums(wh, p));
    }

    @Test
    public void stockTakeOfAProductWithoutLedgerRowFails() throws Exception {
        // A stock take needs an existing row: without one, dep reports failure, creates no row and
        // leaves pubState null.
        Long plate = saveDoc("warehousePlate", wh, p, "{\"materialCode\":\"#P\",\"differences\":2}");
        assertEquals("盘库失败", dep("warehousePlate", plate));
        assertNull(nums(wh, p));
        assertNull(jdbcTemplate.queryForObject("SELECT pubState FROM cloud_warehouse_plate WHERE id=?", String.class, plate));
    }

    @Test
    public void eachDocumentTakesEffectOnceAndAFailedStockTakeChangesNoLine() throws Exception {
        Long set = saveDoc("warehouseSettings", wh, p, "{\"productcode\":\"#P\",\"nums\":10}");
        Long in = saveDoc("warehouseIn", wh, p, "{\"materialcode\":\"#P\",\"receivedamount\":5}");
        Long out = saveDoc("warehouseOut", wh, p, "{\"materialCode\":\"#P\",\"sendNum\":4}");
        Long plate = saveDoc("warehousePlate", wh, p, "{\"materialCode\":\"#P\",\"differences\":-2}");
        // Each document gets dep twice. The total is still 10 + 5 - 4 - 2 = 9, so the second dep
        // changes nothing.
        for (int i = 0; i < 2; i++) {
            dep("warehouseSettings", set);
            dep("warehouseIn", in);
            dep("warehouseOut", out);
            dep("warehousePlate", plate);
        }
        assertEquals(9L, (long) nums(wh, p));
        // The second line names a product with no ledger row, so the whole stock take fails and
        // the first line's +5 is not applied either.
        Long half = saveDoc("warehousePlate", wh, p, "{\"materialCode\":\"#P\",\"differences\":5},{\"materialCode\":\"N#P\",\"differences\":1}");
        assertEquals("盘库失败", dep("warehousePlate", half));
        assertEquals(9L, (long) nums(wh, p));
    }

    @Test
    public void pagesOfEachDocument() throws Exception {
        for (String doc : new String[] {"warehouseSettings", "warehouseIn", "warehouseOut", "warehousePlate"}) {
            // Stock takes use the same line fields as outbound here.
            Long id = saveDoc(doc, wh, p, doc.equals("warehouseSettings") ? "{\"productcode\":\"#P\",\"nums\":1}"
                    : doc.equals("warehouseIn") ? "{\"materialcode\":\"#P\",\"receivedamount\":1}" : "{\"materialCode\":\"#P\",\"sendNum\":1}");
            String base = W + doc + "/";
            // The four document types share no type, so ids are read by reflection.
            assertTrue(((List<?>) model(base + "list.ht").get(doc + "List")).stream().anyMatch(d -> id.equals(ReflectionTestUtils.getField(d, "id"))));
            Map<String, Object> get = model(base + "get.ht", "id", id.toString());
            assertEquals(id, ReflectionTestUtils.getField(get.get(doc), "id"));
            assertEquals(1, ((List<?>) get.get(doc + "DetailList")).size());
            assertEquals(1, ((List<?>) model(base + "edit.ht", "id", id.toString()).get(doc + "DetailList")).size());
            Object fresh = model(base + "edit.ht").get(doc);
            // A fresh stock-take form carries its number in plateStorgeCode; the other three
            // documents use code.
            assertNotNull(ReflectionTestUtils.getField(fresh, doc.equals("warehousePlate") ? "plateStorgeCode" : "code"));
            login("lisi");
            assertTrue(((List<?>) model(base + "list.ht").get(doc + "List")).stream().noneMatch(d -> id.equals(ReflectionTestUtils.getField(d, "id"))));
            login("admin");
            perform(get(base + "del.ht").param("id", id.toString()));
            assertEquals(0, (int) jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + table(doc) + " WHERE id=?", Integer.class, id));
        }
    }

    @Test
    public void orderLinesForInboundAndOutbound() throws Exception {
        // One id serves as parent of a purchase order line, a manufacture order line and a
        // delivery note line. Each endpoint must return the line of its own kind first.
        long order = UniqueIdUtil.genId();
        PurOrderDetail pd = new PurOrderDetail();
        pd.setId(UniqueIdUtil.genId()); pd.setPurorderId(order);
        purOrderDetailDao.add(pd);
        ManufOrderDetail md = new ManufOrderDetail();
        md.setId(UniqueIdUtil.genId()); md.setOrderId(order);
        manufOrderDetailDao.add(md);
        DelivernoteDetail dd = new DelivernoteDetail();
        dd.setId(UniqueIdUtil.genId()); dd.setSaledelivernoteId(order);
        delivernoteDetailDao.add(dd);
        perform(get(W + "warehouseIn/getOrders.ht").param("value", "" + order)).andExpect(jsonPath("$[0].id").value(pd.getId()));
        perform(get(W + "warehouseIn/getMOrders.ht").param("value", "" + order)).andExpect(jsonPath("$[0].id").value(md.getId()));
        perform(get(W + "warehouseOut/getOrders.ht").param("value", "" + order)).andExpect(jsonPath("$[0].id").value(dd.getId()));
    }
}
