/*
 * Checks, for three screens, that saving a new record with two detail lines starts the named flow
 * keyed by the record's id, stores the flow's runId on the row, and shows both lines on the edit
 * page. saveStartsFlow runs these checks for the table, flow key and line list that each test
 * names.
 */
package com.veldabex.cloud.purchase;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.platform.service.bpm.ProcessRunService;
import com.veldabex.cloud.BaseTest;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.activiti.engine.RuntimeService;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The screens that raise purchase enquiries, outsourcing enquiries and cooperation plans: a new record's save starts its flow. */
public class EnquiryPlanControllersTest extends BaseTest {
    @Resource
    private JdbcTemplate jdbc;
    @Resource
    private ProcessRunService processRunService;
    @Resource
    private RuntimeService runtimeService;

    /** Saves a new record with two lines through base's save.ht; the flow runs keyed by its id, the row keeps the runId, edit shows both lines. */
    private void saveStartsFlow(String base, String table, String flowKey, String lines, String row) throws Exception {
        String code = "T" + System.nanoTime();
        // The same row is sent twice, so the edit page must show two lines.
        perform(post(base + "save.ht").param("json", "{\"code\":\"" + code + "\",\"enterpriseId\":10001,\"suppEnterpriseIds\":\"10002\",\""
                + lines + "\":[" + row + "," + row + "]}")).andExpect(jsonPath("$.result").value(1));
        // queryForMap needs exactly one row, which the nanoTime code ensures. The row's runId then
        // leads through the run record to the Activiti instance id.
        Map<String, Object> saved = jdbc.queryForMap("SELECT id, runId FROM " + table + " WHERE code = ?", code);
        String actInstId = processRunService.getById(Long.valueOf(saved.get("runId").toString())).getActInstId();
        // The instance found by flow key, with the record id as business key, must be the one the
        // run record points to.
        assertEquals(actInstId, runtimeService.createProcessInstanceQuery().processDefinitionKey(flowKey)
                .processInstanceBusinessKey(saved.get("id").toString()).singleResult().getId());
        assertEquals(2, ((List<?>) viewModel(base + "edit.ht", "id", saved.get("id").toString()).get(lines)).size());
    }

    @Test
    public void purEnquirySaveStartsPurchasePmcEnquiry() throws Exception {
        // Each test passes one screen's base URL, table, flow key and line list, with one minimal
        // detail row.
        saveStartsFlow("/cloud/purchase/purEnquiry/", "cloud_pur_enquiry", "purchase_pmc_enquiry", "purEnquiryDetailList", "{\"materielName\":\"螺栓\"}");
    }

    @Test
    public void manufEnquirySaveStartsManufactureEnquiry() throws Exception {
        saveStartsFlow("/cloud/manufacture/manufEnquiry/", "cloud_manuf_enquiry", "manufacture_enquiry", "manufEnquiryDetailList", "{\"materialName\":\"机壳\"}");
    }

    @Test
    public void saleCopPlanSaveStartsSaleCopplan() throws Exception {
        saveStartsFlow("/cloud/sale/saleCopPlan/", "cloud_sale_cop_plan", "sale_copplan", "saleCopPlanDetailList", "{\"materialName\":\"电机\"}");
    }
}
