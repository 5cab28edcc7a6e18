package com.veldabex.cloud.warehouse;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.model.warehouse.warehouseAccounts.WarehouseAccounts;
import com.veldabex.cloud.service.warehouse.warehouseAccounts.WarehouseAccountsService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Helpers of the warehouse tests: stock documents by URL, their dep, and the ledger. */
public abstract class WarehouseTestBase extends BaseTest {
    protected static final String W = "/cloud/warehouse/";
    @Resource protected WarehouseAccountsService warehouseAccountsService;
    @Resource protected JdbcTemplate jdbcTemplate;

    /** GETs a page and returns its model, checking the view named after the path. */
    protected Map<String, Object> model(String url, String... params) throws Exception {
        MockHttpServletRequestBuilder b = get(url);
        for (int i = 0; i < params.length; i += 2) b.param(params[i], params[i + 1]);
        return perform(b).andExpect(view().name(url.replace(".ht", ".jsp"))).andReturn().getModelAndView().getModel();
    }

    /** Saves a stock document (doc = warehouseIn, warehouseOut, warehouseSettings, warehousePlate) of warehouse wh, lines with #P for the product; returns its id. */
    protected Long saveDoc(String doc, long wh, String product, String lines) throws Exception {
        String code = "C" + UniqueIdUtil.genId(), codeField = doc.equals("warehousePlate") ? "plateStorgeCode" : "code";
        String json = "{\"" + codeField + "\":\"" + code + "\",\"companyid\":10001,\"warehouseId\":" + wh + ",\"warehouseName\":\"库" + wh
                + "\",\"" + doc + "DetailList\":[" + lines.replace("#P", product) + "]}";
        perform(post(W + doc + "/save.ht").param("json", json)).andExpect(jsonPath("$.result").value(1));
        return jdbcTemplate.queryForObject("SELECT id FROM " + table(doc) + " WHERE " + codeField + "=?", Long.class, code);
    }

    protected static String table(String doc) {
        return "cloud_" + doc.replaceAll("([A-Z])", "_$1").toLowerCase();
    }

    /** Runs dep on a document and returns the message it leaves for the next page. */
    protected String dep(String doc, Long id) throws Exception {
        perform(get(W + doc + "/dep.ht").param("id", id.toString()));
        return ((ResultMessage) session.getAttribute("message")).getMessage();
    }

    /** The ledger quantity of a product in a warehouse, null without a row. */
    protected Long nums(long wh, String product) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("warehouseid", wh);
        m.put("productcode", product);
        List<WarehouseAccounts> rows = warehouseAccountsService.getByCodeAndWId(m);
        assertTrue(rows.size() <= 1);
        return rows.isEmpty() ? null : rows.get(0).getNums();
    }
}
