package com.veldabex.cloud.aftersale;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.BaseTest;

import java.lang.reflect.Method;
import java.util.List;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import javax.annotation.Resource;

/** Helpers of the after-sales tests: a page's model attribute, a save that must succeed, a record found by its code. */
public abstract class AftersaleTestBase extends BaseTest {
    @Resource
    protected TaskService taskService;

    protected Object model(String url, String attr, String... params) throws Exception {
        MockHttpServletRequestBuilder req = get(url);
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return perform(req).andReturn().getModelAndView().getModel().get(attr);
    }

    protected void saveOk(String url, String json) throws Exception {
        perform(post(url).param("json", json)).andExpect(jsonPath("$.result").value(1));
    }

    /** The record of that code in a list, or null. */
    protected Object byCode(List<?> list, String code) throws Exception {
        for (Object o : list) {
            Method m = o.getClass().getMethod("getCode");
            if (code.equals(m.invoke(o))) {
                return o;
            }
        }
        return null;
    }

    protected Long id(Object record) throws Exception {
        return (Long) record.getClass().getMethod("getId").invoke(record);
    }

    protected String code() {
        return "T" + System.nanoTime();
    }

    protected Task openTask(String actInstId) {
        return taskService.createTaskQuery().processInstanceId(actInstId).singleResult();
    }
}
