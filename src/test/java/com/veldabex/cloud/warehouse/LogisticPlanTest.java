/*
 * Drives the logistics plan controller under L with plans saved by savePlan from the MATERIALS and
 * TWO_LEGS fragments. The tests check which flow a save starts: logistics1 without legs,
 * logistics0 for a direct plan with legs, and none for a plain plan with legs. They also check how
 * updates treat lines and the model, the list, get, edit and del pages per user, the edit_sale and
 * sign pages, prefilling from a delivery note, and apply/complete through a flow whose only task
 * is the delivery form. Results are read back through LogisticPlanService, ProcessRunService,
 * runtime variables and SQL.
 */
package com.veldabex.cloud.warehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

import com.hotent.core.util.UniqueIdUtil;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticMaterial;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl;
import com.veldabex.cloud.model.sale.delivernote.Delivernote;
import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;

import java.util.List;
import java.util.Map;

import org.activiti.engine.task.Task;
import org.junit.Test;

/** Logistics plans through their controller: save (and the flow it starts), lists, pages, apply/complete on wllc. */
public class LogisticPlanTest extends LogisticsTestBase {
    @Test
    public void planWithoutLegsStartsLogistics1() throws Exception {
        // A plan with materials and no legs must start logistics1 and store its one material.
        LogisticPlan plan = savePlan(MATERIALS);
        assertEquals("logistics1", processRunService.getById(plan.getRunId()).getFlowKey());
        assertEquals(1, logisticPlanService.getLogisticMaterialList(plan.getId()).size());
    }

    @Test
    public void directPlanStartsLogistics0WithChainedLegs() throws Exception {
        // A direct plan with two legs must start logistics0.
        LogisticPlan plan = savePlan(MATERIALS + ",\"logisticsModel\":\"direct\"," + TWO_LEGS);
        String inst = processRunService.getById(plan.getRunId()).getActInstId();
        assertEquals("logistics0", processRunService.getById(plan.getRunId()).getFlowKey());
        // step holds the number of legs (2), and currentStep starts at the first leg (1).
        assertEquals(2, runtimeService.getVariable(inst, "step"));
        assertEquals(1, runtimeService.getVariable(inst, "currentStep"));
        List<LogisticsPlanDtl> legs = logisticPlanService.getLogisticsPlanDtlList(plan.getId());
        // Legs are chained. The first leg posts from the plan's startPostEnterpId 10001, and the
        // second posts from the first leg's receiver 10003 at its receiveAddress.
        assertEquals(Long.valueOf(10001), legs.get(0).getPostEnterpId());
        assertEquals(Long.valueOf(10003), legs.get(1).getPostEnterpId());
        assertEquals("中转站", legs.get(1).getPostAddress());
    }

    @Test
    public void plainPlanWithLegsStartsNoFlowAndUpdatesReplaceItsLines() throws Exception {
        // Without the direct model, legs alone start no flow, so runId stays null.
        LogisticPlan plan = savePlan(MATERIALS + "," + TWO_LEGS);
        assertNull(plan.getRunId());
        // The update sends one leg and no materials, and afterwards the plan has exactly one leg
        // and no materials: both lists are replaced by what is posted.
        perform(post(L + "save.ht").param("json", "{\"id\":" + plan.getId() + ",\"code\":\"" + plan.getCode() + "\",\"operaterId\":1,"
                + "\"logisticsPlanDtlList\":[{\"shipStepLev\":1}]}")).andExpect(jsonPath("$.result").value(1));
        assertEquals(1, logisticPlanService.getLogisticsPlanDtlList(plan.getId()).size());
        assertTrue(logisticPlanService.getLogisticMaterialList(plan.getId()).isEmpty());
    }

    @Test
    public void updateKeepsTheLogisticsModel() throws Exception {
        LogisticPlan plan = savePlan(MATERIALS + ",\"logisticsModel\":\"direct\"," + TWO_LEGS);
        // The update posts logisticsModel direct again, and the stored plan must still read
        // direct.
        perform(post(L + "save.ht").param("json", "{\"id\":" + plan.getId() + ",\"code\":\"" + plan.getCode() + "\",\"logisticsModel\":\"direct\"}"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("direct", logisticPlanService.getById(plan.getId()).getLogisticsModel());
    }

    @Test
    public void listsEditGetAndDel() throws Exception {
        LogisticPlan plan = savePlan(MATERIALS + "," + TWO_LEGS);
        // For admin the plan must appear in both list0 and list1.
        for (String list : new String[] {"list0.ht", "list1.ht"}) {
            assertTrue(((List<?>) model(L + list).get("logisticPlanList")).contains(plan));
        }
        login("lisi");
        // The test expects list0.ht to hide admin's plan from user lisi.
        assertTrue(!((List<?>) model(L + "list0.ht").get("logisticPlanList")).contains(plan));
        login("admin");
        Map<String, Object> m = model(L + "get.ht", "id", plan.getId().toString());
        assertEquals(2, ((List<?>) m.get("logisticsPlanDtlList")).size());
        assertEquals(plan, model(L + "edit.ht", "id", plan.getId().toString()).get("logisticPlan"));
        // edit.ht without an id must give a new plan that already has a code, with applyFlag 2.
        m = model(L + "edit.ht");
        assertNotNull(((LogisticPlan) m.get("logisticPlan")).getCode());
        assertEquals(2, m.get("applyFlag"));
        perform(get(L + "del.ht").param("id", plan.getId().toString()));
        assertNull(logisticPlanService.getById(plan.getId()));
        assertTrue(logisticPlanService.getLogisticsPlanDtlList(plan.getId()).isEmpty());
    }

    @Test
    public void editSaleNormalOrDirect() throws Exception {
        // Without a type parameter edit_sale.ht sets the request attribute model to normal. With
        // type=direct it sets direct and prefills a plan with that model and logisticsEnterpId
        // 10001.
        perform(get(L + "edit_sale.ht")).andExpect(request().attribute("model", "normal"));
        LogisticPlan plan = (LogisticPlan) perform(get(L + "edit_sale.ht").param("type", "direct")).andExpect(request().attribute("model", "direct"))
                .andReturn().getModelAndView().getModel().get("logisticPlan");
        assertEquals("direct", plan.getLogisticsModel());
        assertEquals(Long.valueOf(10001), plan.getLogisticsEnterpId());
    }

    @Test
    public void signCopiesThePlanUnderANewId() throws Exception {
        LogisticPlan plan = savePlan(MATERIALS + "," + TWO_LEGS);
        // sign.ht must return a copy with a new id, the same code and the material list.
        Map<String, Object> m = model(L + "sign.ht", "planId", plan.getId().toString());
        LogisticPlan copy = (LogisticPlan) m.get("logisticPlan");
        assertNotEquals(plan.getId(), copy.getId());
        assertEquals(plan.getCode(), copy.getCode());
        assertEquals(1, ((List<?>) m.get("logisticMaterialList")).size());
    }

    @Test
    public void createFromADeliveryNote() throws Exception {
        Delivernote note = new Delivernote();
        // The note's purenterpId 10002 is the receiver that the plan's end must take over.
        note.setId(UniqueIdUtil.genId()); note.setCode("DN" + note.getId()); note.setPurenterpId(10002L); note.setPurenterpName("乙方制造有限公司");
        delivernoteDao.add(note);
        DelivernoteDetail line = new DelivernoteDetail();
        line.setId(UniqueIdUtil.genId()); line.setSaledelivernoteId(note.getId()); line.setMaterielCode("M1"); line.setOrderNum(6L);
        delivernoteDetailDao.add(line);
        // From a delivery note, create.ht sets sourceformCode to the note code, the end receiver
        // to 10002 and the start poster to 10001. The note line's orderNum 6 becomes the material
        // num, with addFlag 0.
        Map<String, Object> m = model(L + "create.ht", "delivernoteId", note.getId().toString());
        LogisticPlan plan = (LogisticPlan) m.get("logisticPlan");
        assertEquals(note.getCode(), plan.getSourceformCode());
        assertEquals(Long.valueOf(10002), plan.getEndReceiveEnterpId());
        assertEquals(Long.valueOf(10001), plan.getStartPostEnterpId());
        LogisticMaterial mat = (LogisticMaterial) ((List<?>) m.get("logisticMaterialList")).get(0);
        assertEquals(Long.valueOf(6), mat.getNum());
        assertEquals(0, m.get("addFlag"));
        // Without delivernoteId, create.ht must report addFlag 1.
        assertEquals(1, model(L + "create.ht").get("addFlag"));
    }

    @Test
    public void applyStartsWllcAndCompleteSavesTheDeliveryForm() throws Exception {
        String code = "AP" + UniqueIdUtil.genId();
        // apply stores the plan with its material and starts a flow whose single open task is the
        // delivery form.
        perform(post(L + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"operaterId\":1," + MATERIALS + "}")).andExpect(jsonPath("$.result").value(1));
        Long id = jdbcTemplate.queryForObject("SELECT id FROM cloud_logistic_plan WHERE code=?", Long.class, code);
        assertEquals(1, logisticPlanService.getLogisticMaterialList(id).size());
        Task task = taskService.createTaskQuery().processInstanceBusinessKey(id.toString()).singleResult();
        assertEquals("配送单", task.getName());
        // Completing that task with a deliverTime must store a delivery row under the plan's code
        // with that date, and then leave the process with no open task.
        perform(post(L + "complete.ht").param("taskId", task.getId()).param("voteAgree", "1")
                .param("json", "{\"code\":\"" + code + "\",\"deliverTime\":\"2026-12-18\"}")).andExpect(jsonPath("$.result").value(1));
        assertEquals("2026-12-18", jdbcTemplate.queryForObject("SELECT DATE(deliverTime) FROM cloud_logistics_deliver WHERE code=?", String.class, code));
        assertNull(taskService.createTaskQuery().processInstanceId(task.getProcessInstanceId()).singleResult());
    }
}
