package com.veldabex.cloud.sale;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.BaseTest;

import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.jdbc.core.JdbcTemplate;

/** Helpers of the sale tests: posting json, reading a view's model, finding rows and open tasks. */
public abstract class SaleTestBase extends BaseTest {
    @Resource
    protected JdbcTemplate jdbc;

    /** A code no other run of the tests has used. */
    protected static String code(String prefix) {
        return prefix + System.nanoTime();
    }

    /** Posts json to url and expects the result flag. */
    protected void postJson(String url, String json, int result) throws Exception {
        perform(post(url).param("json", json)).andExpect(jsonPath("$.result").value(result));
    }


    protected Long idOf(String table, String code) {
        return jdbc.queryForObject("SELECT id FROM " + table + " WHERE code = ?", Long.class, code);
    }

    protected int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }


    /** A bean of the given class from json, with one detail list of the given row class (as the forms post it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static <T> T bean(String json, Class<T> type, String list, Class<?> rowType) {
        JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] {"yyyy-MM-dd"}));
        Map<String, Class> map = new java.util.HashMap<String, Class>();
        if (list != null) {
            map.put(list, rowType);
        }
        return (T) JSONObject.toBean(JSONObject.fromObject(json), type, map);
    }
}
