/*
 * Drives the feedback controller through MockMvc as admin: two records are saved, read back
 * through the list, back_list, get, addTask and lookup pages, one is updated, the record is
 * checked as hidden from another user, and both are deleted together.
 */
package com.veldabex.cloud.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.aftersale.feedback.FeedBack;

import java.util.List;

import org.junit.Test;

/** Customer feedback: save, the enterprise's list, the 更换 list, get, addTask, lookup by person, del. */
public class FeedBackTest extends AftersaleTestBase {
    private static final String URL = "/cloud/aftersale/feedback/";

    private Long save(String code, String result, String fdman) throws Exception {
        saveOk(URL + "save.ht", "{\"code\":\"" + code + "\",\"result\":\"" + result + "\",\"fdman\":\"" + fdman
                + "\",\"fddate\":\"2026-04-01\",\"enterprise_id\":\"10001\"}");
        // The save response gives no id, so it is read from the list entry whose code matches.
        Object saved = byCode((List<?>) modelAttr(URL + "list.ht", "feedbackList"), code);
        assertNotNull("the enterprise's list shows the saved feedback", saved);
        return id(saved);
    }

    @Test
    public void feedbackJob() throws Exception {
        // The blank edit form supplies a fresh code, which the first record reuses.
        String code = ((FeedBack) modelAttr(URL + "edit.ht", "feedback")).getCode();
        assertNotNull(code);
        String fdman = "客户" + code;
        Long kept = save(code, "维修", fdman);
        String code2 = code();
        // The second record gets a different code, result and fdman, so back_list and the fdman
        // lookup can tell the two apart.
        Long changed = save(code2, "更换", fdman + "乙");

        List<?> back = (List<?>) modelAttr(URL + "back_list.ht", "feedbackList");
        assertNotNull(byCode(back, code2));
        assertNull("back_list holds only 更换", byCode(back, code));

        assertEquals(fdman, ((FeedBack) modelAttr(URL + "get.ht", "feedback", "id", kept.toString())).getFdman());
        assertEquals(code2, ((FeedBack) modelAttr(URL + "addTask.ht", "feedback", "id", changed.toString())).getCode());
        perform(get(URL + "getFeedbackByUserId.ht").param("fdman", fdman)).andExpect(jsonPath("$.feedback.code").value(code));

        // Saving with an existing id updates that record, changing its result from 维修 to 更换.
        saveOk(URL + "save.ht", "{\"id\":" + kept + ",\"code\":\"" + code + "\",\"result\":\"更换\",\"enterprise_id\":\"10001\"}");
        assertEquals("更换", ((FeedBack) modelAttr(URL + "get.ht", "feedback", "id", kept.toString())).getResult());

        // The list is scoped to the signed-in user's enterprise, so under lisi the record is
        // absent.
        login("lisi");
        assertNull(byCode((List<?>) modelAttr(URL + "list.ht", "feedbackList"), code));
        login("admin");
        // Ids are sent comma-joined to delete both records in one request; afterwards get for the
        // second yields no model object.
        perform(get(URL + "del.ht").param("id", kept + "," + changed));
        assertNull(modelAttr(URL + "get.ht", "feedback", "id", changed.toString()));
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        // A save without a json parameter must report result 0.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }
}
