/*
 * Exercises the job card controller and service: a card saved with both detail lists is read back
 * through the service and the edit, get and listByTask pages, updated so that both lists are
 * replaced, hidden from and undeletable by another enterprise, then deleted with its details. The
 * monthly charts are checked against cards dated in a random far-future year, and the
 * business-volume chart against chances added through the service.
 */
package com.veldabex.cloud.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.veldabex.cloud.model.aftersale.jobcard.JobCard;
import com.veldabex.cloud.model.config.business.BusinessChance;
import com.veldabex.cloud.service.aftersale.jobcard.JobCardService;
import com.veldabex.cloud.service.config.business.BusinessChanceService;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.annotation.Resource;

import org.junit.Test;

/** Job cards: save with both detail lists, lists, edit, get, del, complete, and the charts computed from the cards. */
public class JobCardTest extends AftersaleTestBase {
    private static final String URL = "/cloud/aftersale/jobcard/";
    // a year of its own, so that the charts sum only this run's cards
    private final int year = 3000 + new Random().nextInt(5000);

    @Resource
    private JobCardService jobCardService;
    @Resource
    private BusinessChanceService businessChanceService;

    /**
     * Saves a card dated in the test's year and returns its id, found by prodcode in the list
     * page; extra is appended raw, so it must start with a comma.
     */
    private Long card(String code, String date, String type, String extra) throws Exception {
        saveOk(URL + "save.ht", "{\"prodcode\":\"" + code + "\",\"operatedate\":\"" + year + "-" + date + "\",\"type\":\"" + type
                + "\",\"enterprise_id\":\"10001\"" + extra + "}");
        for (Object o : (List<?>) modelAttr(URL + "list.ht", "jobCardList")) {
            if (code.equals(((JobCard) o).getProdcode())) {
                return ((JobCard) o).getId();
            }
        }
        throw new AssertionError("card not listed");
    }

    @Test
    public void cardJob() throws Exception {
        String code = code();
        // taskid is set to the year, so listByTask with tmid equal to the year finds exactly this
        // card.
        Long id = card(code, "03-05", "生产,工艺", ",\"taskid\":" + year + ",\"jobCardDetailList\":[{\"prodname\":\"阀\",\"nums\":2}]"
                + ",\"jobCardtlDetailList\":[{\"prodname\":\"油\",\"nums1\":1,\"price1\":3.5},{\"prodname\":\"布\",\"nums1\":4}]");
        assertEquals(1, jobCardService.getJobCardDetailList(id).size());
        assertEquals(2, jobCardService.getJobCardtlDetailList(id).size());
        // The comma-separated type is split into typelist for the edit form.
        assertEquals(Arrays.asList("生产", "工艺"), modelAttr(URL + "edit.ht", "typelist", "id", id.toString()));
        assertEquals("the edit form re-posts both lists", 2, ((List<?>) modelAttr(URL + "edit.ht", "jobCardtlDetailList", "id", id.toString())).size());
        assertEquals(1, ((List<?>) modelAttr(URL + "get.ht", "jobCardDetailList", "id", id.toString())).size());
        List<?> byTask = (List<?>) modelAttr(URL + "listByTask.ht", "jobCardList", "tmid", String.valueOf(year));
        assertEquals(1, byTask.size());

        // The update sends no jobCardDetailList and one tl line, and the stored lists become 0 and
        // 1 rows, so a save replaces both lists instead of merging them.
        saveOk(URL + "save.ht", "{\"id\":" + id + ",\"prodcode\":\"" + code + "\",\"type\":\"软件\",\"enterprise_id\":\"10001\""
                + ",\"jobCardtlDetailList\":[{\"prodname\":\"油\"}]}");
        assertEquals(0, jobCardService.getJobCardDetailList(id).size());
        assertEquals(1, jobCardService.getJobCardtlDetailList(id).size());

        login("lisi");
        // Under lisi the card is absent from the list, and lisi's delete request must leave it in
        // place.
        assertEquals(0, ((List<?>) modelAttr(URL + "list.ht", "jobCardList")).stream().filter(c -> id.equals(((JobCard) c).getId())).count());
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNotNull("another enterprise's delete leaves the card", jobCardService.getById(id));
        login("admin");
        perform(get(URL + "del.ht").param("id", id.toString()));
        assertNull(jobCardService.getById(id));
        // Deleting the card also removes its tl detail rows.
        assertEquals(0, jobCardService.getJobCardtlDetailList(id).size());
    }

    @Test
    public void saveWithoutJsonAndCompleteWithoutTaskFail() throws Exception {
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
        // complete.ht without a taskId must report result 0.
        perform(post(URL + "complete.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void chartsSumPerMonthAndFaultType() throws Exception {
        // March gets two cards and July one. Fault values sum detail nums: 3 + 1 + 2 = 6, and July
        // has no details, so 0. Work values sum manhours: 2 + 1 = 3, July 3. Cost sums manhours *
        // manmoney plus price * nums: card one 2 * 50 + 10 * 3 + 5 * 1 = 135, card two 1 * 20 + 4
        // * 2 = 28, total 163; July has no manmoney, so 0.
        card(code(), "03-05", "生产,工艺", ",\"manhours\":2,\"manmoney\":50,\"jobCardDetailList\":[{\"price\":10,\"nums\":3},{\"price\":5,\"nums\":1}]");
        card(code(), "03-20", "软件", ",\"manhours\":1,\"manmoney\":20,\"jobCardDetailList\":[{\"price\":4,\"nums\":2}]");
        card(code(), "07-01", "生产", ",\"manhours\":3");
        // Type 0 sums every card; sc, gy and rj each pick out a single March card: sc and gy the
        // first, rj the second.
        chart("reportFaultByMonthWithJson", "0", "6", "0");
        chart("reportFaultByMonthWithJson", "sc", "4", "0");
        chart("reportFaultByMonthWithJson", "rj", "2", "0");
        chart("reportWorkByMonthWithJson", "0", "3.0", "3.0");
        chart("reportWorkByMonthWithJson", "gy", "2.0", "0.0");
        chart("reportCostByMonthWithJson", "0", "163.0", "0.0");
        chart("reportCostByMonthWithJson", "sc", "135.0", "0.0");
        login("lisi");
        // Under lisi the same year sums to 0, since only the signed-in enterprise's cards count.
        chart("reportFaultByMonthWithJson", "0", "0", "0");
    }

    /**
     * Expects twelve month entries, index 2 labelled 三月 and index 6 for July; values compare as
     * strings, so counts read "6" and hours "3.0".
     */
    private void chart(String json, String type, String march, String july) throws Exception {
        perform(get(URL + json).param("year", String.valueOf(year)).param("type", type)).andExpect(jsonPath("$.data.length()").value(12))
                .andExpect(jsonPath("$.data[2].label").value("三月")).andExpect(jsonPath("$.data[2].value").value(march))
                .andExpect(jsonPath("$.data[6].value").value(july));
    }

    @Test
    public void businessVolume() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (String d : new String[] { "05-02", "05-30", "12-31" }) {
            BusinessChance c = new BusinessChance();
            // nanoTime gives each chance a distinct id within the run.
            c.setId(System.nanoTime());
            c.setEnterprise_id(10001L);
            c.setPublishdate(f.parse(year + "-" + d));
            businessChanceService.add(c);
        }
        // May has two chances and December one, at indexes 4 and 11, while January stays 0.
        perform(get(URL + "reportYwlCostByMonthWithJson.ht").param("year", String.valueOf(year)))
                .andExpect(jsonPath("$.data[4].value").value("2")).andExpect(jsonPath("$.data[11].value").value("1"))
                .andExpect(jsonPath("$.data[0].value").value("0"));
        assertEquals("采购商机", modelAttr(URL + "reportYwlCost.ht", "type"));
        assertNotNull(modelAttr(URL + "reportYwlCost.ht", "resourcesList"));
        // wangwu gets a different type label and none of admin's chances in May.
        login("wangwu");
        assertEquals("服务商机", modelAttr(URL + "reportYwlCost.ht", "type"));
        perform(get(URL + "reportYwlCostByMonthWithJson.ht").param("year", String.valueOf(year))).andExpect(jsonPath("$.data[4].value").value("0"));
    }
}
