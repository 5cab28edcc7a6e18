/*
 * Runs one scenario against three order controllers that differ only in URL segment, model
 * attribute names and operator property: blank edit forms give distinct codes and the signed-in
 * user's defaults, saved lines are replaced on update, records are scoped to the enterprise, and
 * deletion removes them with their lines.
 */
package com.veldabex.cloud.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.List;

import org.junit.Test;

/** Exchange, recovery and return orders: list of the enterprise, numbered edit, get, save with lines, del. */
public class OrdersTest extends AftersaleTestBase {

    @Test
    public void outlinePage() throws Exception {
        // The outline page resolves to its JSP view.
        perform(get("/cloud/aftersale/outline.ht")).andExpect(view().name("/cloud/aftersale/outline.jsp"));
    }

    @Test
    public void exchangeOrder() throws Exception {
        job("exchange", "exChange", "exChangeList", "exChangeDetailList", "operator");
    }

    @Test
    public void recoverOrder() throws Exception {
        job("recover", "recover", "recoverList", "recoverDetailList", "operator");
    }

    @Test
    public void returnOrder() throws Exception {
        job("returnm", "returnM", "returnMList", "returnDetailList", "operatename");
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        // Each controller must report result 0 when json is missing.
        for (String base : new String[] { "exchange", "recover", "returnm" }) {
            perform(post("/cloud/aftersale/" + base + "/save.ht")).andExpect(jsonPath("$.result").value(0));
        }
    }

    @SuppressWarnings("unchecked")
    private void job(String base, String attr, String listAttr, String lines, String operator) throws Exception {
        String url = "/cloud/aftersale/" + base + "/";
        Object blank = modelAttr(url + "edit.ht", attr);
        String code = (String) blank.getClass().getMethod("getCode").invoke(blank);
        assertNotNull(code);
        // A second blank form must carry a different code, so codes are not reused across
        // requests.
        Object other = modelAttr(url + "edit.ht", attr);
        assertNotEquals(code, other.getClass().getMethod("getCode").invoke(other));
        // For admin the blank form fills in the operator as 管理员 and enterprise_id as 10001.
        assertEquals("管理员", blank.getClass().getMethod("get" + Character.toUpperCase(operator.charAt(0)) + operator.substring(1)).invoke(blank));
        String enterprise = (String) blank.getClass().getMethod("getEnterprise_id").invoke(blank);
        assertEquals("10001", enterprise);

        // Two lines are saved, and get and edit both list them.
        saveOk(url + "save.ht", "{\"code\":\"" + code + "\",\"operatedate\":\"2026-03-05\",\"enterprise_id\":\"" + enterprise
                + "\",\"" + lines + "\":[{\"prodcode\":\"P1\",\"nums\":2},{\"prodcode\":\"P2\",\"nums\":3}]}");
        Object saved = byCode((List<?>) modelAttr(url + "list.ht", listAttr), code);
        assertNotNull("the enterprise's list shows the saved order", saved);
        Long id = id(saved);
        assertEquals(2, ((List<?>) modelAttr(url + "get.ht", lines, "id", id.toString())).size());
        assertEquals(2, ((List<?>) modelAttr(url + "edit.ht", lines, "id", id.toString())).size());

        // An update with one line leaves one stored, so lines are replaced, not appended.
        saveOk(url + "save.ht", "{\"id\":" + id + ",\"code\":\"" + code + "\",\"enterprise_id\":\"" + enterprise
                + "\",\"" + lines + "\":[{\"prodcode\":\"P3\",\"nums\":1}]}");
        assertEquals(1, ((List<?>) modelAttr(url + "get.ht", lines, "id", id.toString())).size());

        // Under lisi the order is missing from the list, since lists are scoped to the enterprise.
        login("lisi");
        assertNull("another enterprise does not see it", byCode((List<?>) modelAttr(url + "list.ht", listAttr), code));
        login("admin");
        perform(get(url + "del.ht").param("id", id.toString()));
        // After deletion get yields no record and no lines.
        assertNull(modelAttr(url + "get.ht", attr, "id", id.toString()));
        assertEquals(0, ((List<?>) modelAttr(url + "get.ht", lines, "id", id.toString())).size());
    }
}
