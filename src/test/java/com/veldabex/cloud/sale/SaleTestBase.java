package com.veldabex.cloud.sale;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.BaseTest;

import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.servlet.ModelAndView;

/** Helpers of the sale tests: posting json, reading a view's model, finding rows and open tasks. */
public abstract class SaleTestBase extends BaseTest {
    @Resource
    protected JdbcTemplate jdbc;
    @Resource
    protected TaskService taskService;

    /** A code no other run of the tests has used. */
    protected static String code(String prefix) {
        return prefix + System.nanoTime();
    }

    /** Posts json to url and expects the result flag. */
    protected void postJson(String url, String json, int result) throws Exception {
        perform(post(url).param("json", json)).andExpect(jsonPath("$.result").value(result));
    }

    protected Map<String, Object> model(String url, String... params) throws Exception {
        org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder b = get(url);
        for (int i = 0; i < params.length; i += 2) {
            b.param(params[i], params[i + 1]);
        }
        ModelAndView mv = perform(b).andReturn().getModelAndView();
        return mv.getModel();
    }

    protected Long idOf(String table, String code) {
        return jdbc.queryForObject("SELECT id FROM " + table + " WHERE code = ?", Long.class, code);
    }

    protected int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    protected Task openTask(String actInstId) {
        return taskService.createTaskQuery().processInstanceId(actInstId).singleResult();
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
