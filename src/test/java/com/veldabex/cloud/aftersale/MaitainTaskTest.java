/*
 * Starts the on-site service flow through the task start endpoint, finds the created task row by
 * its code with plain JDBC, and drives it through the job card complete endpoint, checking the
 * state text stored on the task against the open task's name. A second test calls the service's
 * state method directly with back and recover flags to check the suffix each adds.
 */
package com.veldabex.cloud.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.veldabex.cloud.model.aftersale.jobcard.JobCard;
import com.veldabex.cloud.model.aftersale.maitainTask.MaitainTask;
import com.veldabex.cloud.service.aftersale.maitainTask.MaitainTaskService;

import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** On-site technical service (process_service_xcjsfw): the task, its job card and the state text the flow writes. */
public class MaitainTaskTest extends AftersaleTestBase {
    @Resource
    private MaitainTaskService maitainTaskService;
    @Resource
    private ProcessRunService processRunService;
    @Resource
    private DataSource dataSource;

    /** A task as the task page's start form creates it: the flow's start handler with the form's json. */
    private MaitainTask create(String isEnsure) throws Exception {
        // The id is read from the table by this unique code, not from the start response.
        String code = code();
        perform(post("/platform/bpm/task/start.ht").param("flowKey", "process_service_xcjsfw").param("json", "{\"code\":\"" + code + "\",\"isEnsure\":\"" + isEnsure
                + "\",\"accendantId\":\"3,,4\",\"prodname\":\"机床\",\"maitainTaskDetailList\":[{\"seq\":\"1\",\"prodname\":\"轴承\",\"nums\":2,\"price\":3.5}]}"))
                .andExpect(jsonPath("$.result").value(1));
        // queryForObject expects exactly one row for the code.
        Long id = new JdbcTemplate(dataSource).queryForObject("SELECT id FROM cloud_maitain_task WHERE code = ?", Long.class, code);
        return maitainTaskService.getById(id);
    }

    /**
     * The engine instance id comes from the process run that runId points to, and openTask queries
     * by it.
     */
    private String act(MaitainTask t) {
        return processRunService.getById(t.getRunId()).getActInstId();
    }

    @Test
    public void quotedTaskRunsTheWholeFlow() throws Exception {
        // isEnsure 是 puts the flow at the quote step first; the stored state and the open task's
        // name agree.
        MaitainTask t = create("是");
        String act = act(t);
        assertEquals("2-向客户报价", t.getState());
        assertEquals("2-向客户报价", openTask(act).getName());
        // Completing the quote step moves to the job card step, and the stored state follows.
        perform(post("/cloud/aftersale/jobcard/complete.ht").param("taskId", openTask(act).getId())).andExpect(jsonPath("$.result").value(1));
        assertEquals("5-填写维修工单", maitainTaskService.getById(t.getId()).getState());

        // processTask builds an unsaved card for the task with taskid set and one detail row,
        // matching the task's single line, while processTaskEdit finds no saved card yet.
        JobCard card = (JobCard) modelAttr("/cloud/aftersale/jobcard/processTask.ht", "jobCard", "id", t.getId().toString());
        assertEquals(t.getId(), card.getTaskid());
        assertEquals(1, ((List<?>) modelAttr("/cloud/aftersale/jobcard/processTask.ht", "jobCardDetailList", "id", t.getId().toString())).size());
        assertNull(modelAttr("/cloud/aftersale/jobcard/processTaskEdit.ht", "jobCard", "id", t.getId().toString()));
        // This completion carries the job card JSON, which saves the card with one tl line, as the
        // edit page then shows.
        perform(post("/cloud/aftersale/jobcard/complete.ht").param("taskId", openTask(act).getId())
                .param("json", "{\"man\":\"工程师\",\"taskid\":" + t.getId() + ",\"jobCardtlDetailList\":[{\"prodname\":\"润滑油\",\"nums1\":1}]}"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals(1, ((List<?>) modelAttr("/cloud/aftersale/jobcard/processTaskEdit.ht", "jobCardtlDetailList", "id", t.getId().toString())).size());

        // The last completion ends the flow: the state becomes 已经结束 and no task is open.
        perform(post("/cloud/aftersale/jobcard/complete.ht").param("taskId", openTask(act).getId())).andExpect(jsonPath("$.result").value(1));
        assertEquals("已经结束", maitainTaskService.getById(t.getId()).getState());
        assertNull(openTask(act));
    }

    @Test
    public void stateTextFollowsTheOpenTaskAndTheVote() throws Exception {
        // Starting without json must report result 0.
        perform(post("/platform/bpm/task/start.ht").param("flowKey", "process_service_xcjsfw")).andExpect(jsonPath("$.result").value(0));
        // isEnsure 否 skips the quote step, so the flow opens at the job card step.
        MaitainTask t = create("否");
        String act = act(t);
        assertEquals("5-填写维修工单", t.getState());
        assertEquals("no quote: the flow starts at the job card", "5-填写维修工单", openTask(act).getName());
        assertNotNull(t.getAccendantId());
        // back 1 appends [驳回], back 2 appends [驳回到发起人], and recover with back 1 appends [追回], each
        // to the open task's name.
        assertEquals("5-填写维修工单[驳回]", state(t, 1, false));
        assertEquals("5-填写维修工单[驳回到发起人]", state(t, 2, false));
        assertEquals("5-填写维修工单[追回]", state(t, 1, true));
    }

    /**
     * Builds a command holding the task id as business key and its process run, applies state,
     * then reads the stored text back.
     */
    private String state(MaitainTask t, int back, boolean recover) throws Exception {
        ProcessCmd cmd = new ProcessCmd();
        cmd.setBusinessKey(t.getId().toString());
        cmd.setProcessRun(processRunService.getById(t.getRunId()));
        cmd.setBack(back);
        cmd.setRecover(recover);
        maitainTaskService.state(cmd);
        return maitainTaskService.getById(t.getId()).getState();
    }
}
