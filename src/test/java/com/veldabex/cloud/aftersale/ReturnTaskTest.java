/*
 * Drives the return-to-factory repair flow from start to end through the controller URLs under
 * URL. saveNew creates a task and checks that its workflow run exists. complete moves the open
 * workflow task forward with an approving vote and an opinion. The tests then read the stored task
 * back through the service to see which field each opinion was written to. In the flow test every
 * step is found through one process instance id, so the steps must run in this order: submit,
 * service approval, the repair unit's job card, quality check, final confirmation.
 */
package com.veldabex.cloud.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.platform.service.bpm.ProcessRunService;
import com.veldabex.cloud.model.aftersale.jobcard.JobCard;
import com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail;
import com.veldabex.cloud.model.aftersale.returntask.ReturnTask;
import com.veldabex.cloud.service.aftersale.jobcard.JobCardService;
import com.veldabex.cloud.service.aftersale.returntask.ReturnTaskService;

import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.task.Task;
import org.junit.Test;

/** Return-to-factory repair: a new task starts AFTERSALE_RETURN; each approval's opinion lands on its field. */
public class ReturnTaskTest extends AftersaleTestBase {
    private static final String URL = "/cloud/aftersale/returntask/";

    @Resource
    private ReturnTaskService returnTaskService;
    @Resource
    private JobCardService jobCardService;
    @Resource
    private ProcessRunService processRunService;

    /**
     * Uses the code of the blank task from the edit page, posts a task with one detail line and
     * finds it in the list by that code. A null run id means saving did not start the flow, and
     * every flow step below depends on that flow.
     */
    private ReturnTask saveNew() throws Exception {
        ReturnTask blank = (ReturnTask) modelAttr(URL + "edit.ht", "returntask");
        // The blank form is expected to come prefilled with enterprise 10001, the same value the
        // save below posts as currentpurenterid.
        assertEquals("10001", blank.getCurrentpurenterid());
        saveOk(URL + "save.ht", "{\"code\":\"" + blank.getCode() + "\",\"purenterid\":\"10002,\",\"currentpurenterid\":\"10001\",\"reason\":\"漏油\""
                + ",\"returntaskDetailList\":[{\"prodcdoe\":\"P1\",\"prodname\":\"泵\",\"price\":12.5,\"nums\":2}]}");
        ReturnTask saved = (ReturnTask) byCode((List<?>) modelAttr(URL + "list.ht", "returntaskList"), blank.getCode());
        assertNotNull("the enterprise's list shows the new task", saved);
        assertNotNull("the flow started and its run is kept", saved.getRunId());
        return saved;
    }

    /**
     * Approves the task currently open for the given process instance with voteAgree 1 and the
     * opinion, and expects result 1. extra is appended to the complete URL and is empty in every
     * call here. It returns the completed task, so callers can check which step it was.
     */
    private Task complete(String actInstId, String opinion, String extra) throws Exception {
        Task task = openTask(actInstId);
        perform(post(URL + "complete.ht" + extra).param("taskId", task.getId()).param("voteAgree", "1").param("opinion", opinion))
                .andExpect(jsonPath("$.result").value(1));
        return task;
    }

    @Test
    public void returnFlowCopiesEachOpinionAndTheJobCard() throws Exception {
        ReturnTask rt = saveNew();
        Long id = rt.getId();
        // Every later step is found through this Activiti process instance id, which is read from
        // the stored run.
        String act = processRunService.getById(rt.getRunId()).getActInstId();
        // The get page and the r_add page must both load the saved task by its id: get gives one
        // detail line, and r_add gives the reason exactly as posted.
        assertEquals(1, ((List<?>) modelAttr(URL + "get.ht", "returntaskDetailList", "id", id.toString())).size());
        assertEquals("漏油", ((ReturnTask) modelAttr(URL + "r_add.ht", "returntask", "rid", id.toString())).getReason());

        // The first open task is the submission step, and its name is checked. The second
        // completion is the service approval, and its opinion must land in serviceopinion.
        assertEquals("提交返厂维修单", complete(act, "提交", "").getName());
        complete(act, "同意返厂", "");
        assertEquals("同意返厂", returnTaskService.getById(id).getServiceopinion());

        // the repair unit's job card, built from the task, posted with the task
        JobCard card = (JobCard) modelAttr("/cloud/aftersale/jobcard/r_processEdit.ht", "jobCard", "rid", id.toString());
        // The job card must already carry the return task's id as a string, plus the task's detail
        // line with price 12.5 and product P1 taken from the save in saveNew.
        assertEquals(id.toString(), card.getReturntaskid());
        List<?> lines = (List<?>) modelAttr("/cloud/aftersale/jobcard/r_processEdit.ht", "jobCardDetailList", "rid", id.toString());
        assertEquals(12.5, ((JobCardDetail) lines.get(0)).getPrice(), 0.001);
        assertEquals("P1", ((JobCardDetail) lines.get(0)).getProdcode());
        // The third step is completed through the job card controller instead of complete, posting
        // the card as json. After it, detailcard shows the repairer's name, and the card found by
        // the task id has exactly one line.
        Task t3 = openTask(act);
        perform(post("/cloud/aftersale/jobcard/complete.ht").param("taskId", t3.getId())
                .param("json", "{\"man\":\"维修工甲\",\"returntaskid\":\"" + id + "\",\"jobCardDetailList\":[{\"prodcode\":\"P1\",\"nums\":2}]}"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("维修工甲", modelAttr(URL + "detailcard.ht", "accendant_name", "rid", id.toString()));
        assertEquals(1, jobCardService.getJobCardDetailList(jobCardService.getByReId("getByReId", id.toString()).getId()).size());

        // The last two steps write the quality and final opinions. The service opinion from the
        // earlier step must survive these saves, and once the flow ends no open task remains.
        complete(act, "质量合格", "");
        complete(act, "确认完成", "");
        ReturnTask done = returnTaskService.getById(id);
        assertEquals("质量合格", done.getQualityopinion());
        assertEquals("确认完成", done.getServiceEnopinion());
        assertEquals("同意返厂", done.getServiceopinion());
        assertNull(openTask(act));
    }

    @Test
    public void applyStartsTheFlowAndCompleteNeedsATask() throws Exception {
        String code = code();
        // A task created through apply must get its one detail line and exactly one open Activiti
        // task whose business key is the task id.
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"currentpurenterid\":\"10001\",\"purenterid\":\"10002\""
                + ",\"returntaskDetailList\":[{\"prodcdoe\":\"P9\",\"nums\":1}]}")).andExpect(jsonPath("$.result").value(1));
        ReturnTask rt = (ReturnTask) byCode((List<?>) modelAttr(URL + "list.ht", "returntaskList"), code);
        assertEquals(1, returnTaskService.getReturntaskDetailList(rt.getId()).size());
        assertEquals(1, taskService.createTaskQuery().processInstanceBusinessKey(rt.getId().toString()).count());
        // complete without a taskId and save without json must both answer result 0.
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void delRemovesTaskAndLines() throws Exception {
        ReturnTask rt = saveNew();
        // del must remove the task and its detail lines; reading the lines of the removed id must
        // give an empty list.
        perform(get(URL + "del.ht").param("id", rt.getId().toString()));
        assertNull(returnTaskService.getById(rt.getId()));
        assertEquals(0, returnTaskService.getReturntaskDetailList(rt.getId()).size());
    }
}
