package com.veldabex.cloud.aftersale;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.BaseTest;

import java.lang.reflect.Method;
import java.util.List;



/** Helpers of the after-sales tests: a page's model attribute, a save that must succeed, a record found by its code. */
public abstract class AftersaleTestBase extends BaseTest {

    protected Object modelAttr(String url, String attr, String... params) throws Exception {
        return viewModel(url, params).get(attr);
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

}
