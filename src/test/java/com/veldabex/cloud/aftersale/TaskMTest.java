/*
 * Exercises the two maintenance task flows of the taskm controller. The outsourced flow is saved
 * through edit, save and list; the inner flow goes through edit_m, save_m and list_m. saveNew
 * takes those three pages plus one json field naming who takes the task, and each list must show
 * only its own kind. Each flow step is found through the process instance id of the saved run and
 * completed in order, and the opinions are then read back from the stored task.
 */
package com.veldabex.cloud.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.platform.service.bpm.ProcessRunService;
import com.veldabex.cloud.model.aftersale.taskm.TaskM;
import com.veldabex.cloud.service.aftersale.taskm.TaskMService;

import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.task.Task;
import org.junit.Test;

/** Maintenance tasks: outsourced (AFTERSALE_MAINTAIN) and inner (AFTERSERVICE_INNER_MAINTAIN) flows and their pages. */
public class TaskMTest extends AftersaleTestBase {
    private static final String URL = "/cloud/aftersale/taskm/";

    @Resource
    private TaskMService taskMService;
    @Resource
    private ProcessRunService processRunService;

    /**
     * who is a raw json key-value pair spliced in after enterprise_id, so it must be complete on
     * its own. The blank form from edit must already belong to enterprise 10001.
     */
    private TaskM saveNew(String edit, String save, String list, String who) throws Exception {
        TaskM blank = (TaskM) modelAttr(URL + edit, "taskM");
        assertEquals("10001", blank.getEnterprise_id());
        saveOk(URL + save, "{\"code\":\"" + blank.getCode() + "\",\"prodname\":\"空调\",\"enterprise_id\":\"10001\"," + who + "}");
        TaskM saved = (TaskM) byCode((List<?>) modelAttr(URL + list, "taskMList"), blank.getCode());
        assertNotNull(saved);
        assertNotNull(saved.getRunId());
        return saved;
    }

    /**
     * Approves whichever task is open for act with the given opinion; because result 1 is
     * expected, any rejected step fails right here.
     */
    private void complete(String act, String opinion) throws Exception {
        perform(post(URL + "complete.ht").param("taskId", openTask(act).getId()).param("voteAgree", "1").param("opinion", opinion))
                .andExpect(jsonPath("$.result").value(1));
    }

    /**
     * Completes the current step through the job card controller and links the card through
     * taskid, sent as an unquoted number. It then expects exactly one card for this task, so
     * calling it twice on one task would fail.
     */
    private void jobCard(String act, Long id) throws Exception {
        perform(post("/cloud/aftersale/jobcard/complete.ht").param("taskId", openTask(act).getId())
                .param("json", "{\"man\":\"维修工乙\",\"taskid\":" + id + ",\"enterprise_id\":\"10001\"}")).andExpect(jsonPath("$.result").value(1));
        assertEquals(1, ((List<?>) modelAttr("/cloud/aftersale/jobcard/listByTask.ht", "jobCardList", "tmid", id.toString())).size());
    }

    @Test
    public void outsourcedFlowCopiesEachOpinion() throws Exception {
        TaskM t = saveNew("edit.ht", "save.ht", "list.ht", "\"purenterp_id\":\"10002\"");
        Long id = t.getId();
        // The task type is not posted; it comes from the save path. The outsourced path gives the
        // outsourced type, and the task must not appear in the inner list.
        assertEquals("外包维修", t.getTasktype());
        assertNull("not an inner task", byCode((List<?>) modelAttr(URL + "list_m.ht", "taskMList"), t.getCode()));
        String act = processRunService.getById(t.getRunId()).getActInstId();
        // Each page takes the id under a different parameter name, and all of them must load the
        // same task.
        for (String page : new String[] { "get.ht?id=", "r_add.ht?rid=", "detail.ht?tmid=", "edit.ht?id=" }) {
            assertEquals(id, ((TaskM) modelAttr(URL + page + id, "taskM")).getId());
        }
        // Before any job card exists, the detail card's repairer name is prefilled with 管理员.
        assertEquals("管理员", ((TaskM) modelAttr(URL + "detailcard.ht", "taskM", "tmid", id.toString())).getAccendant_name());

        // The four opinions must end up in serviceopinion, enterPriseopinion, qualityopinion and
        // serviceEnopinion, in the order they are completed. The job card step comes between the
        // second and the third.
        complete(act, "服务中心同意");
        complete(act, "供应商同意");
        assertEquals(id, ((TaskM) modelAttr("/cloud/aftersale/jobcard/processEdit.ht", "taskM", "tmid", id.toString())).getId());
        jobCard(act, id);
        complete(act, "质量合格");
        complete(act, "维修确认");
        TaskM done = taskMService.getById(id);
        assertEquals("服务中心同意", done.getServiceopinion());
        assertEquals("供应商同意", done.getEnterPriseopinion());
        assertEquals("质量合格", done.getQualityopinion());
        assertEquals("维修确认", done.getServiceEnopinion());
        assertNull(openTask(act));
    }

    @Test
    public void innerFlow() throws Exception {
        // Inner tasks name their repairers through accendant_id, here two ids. They must be typed
        // as inner and be absent from the outsourced list.
        TaskM t = saveNew("edit_m.ht", "save_m.ht", "list_m.ht", "\"accendant_id\":\"3,4\"");
        Long id = t.getId();
        assertEquals("内部维修", t.getTasktype());
        assertNull(byCode((List<?>) modelAttr(URL + "list.ht", "taskMList"), t.getCode()));
        assertEquals(id, ((TaskM) modelAttr(URL + "get_m.ht", "taskM", "id", id.toString())).getId());
        assertEquals(id, ((TaskM) modelAttr(URL + "detail_m.ht", "taskM", "tid", id.toString())).getId());
        String act = processRunService.getById(t.getRunId()).getActInstId();

        assertEquals(id, ((TaskM) modelAttr(URL + "editMForProcess.ht", "taskM", "id", id.toString())).getId());
        Task t1 = openTask(act);
        // The first inner step posts json instead of an opinion and narrows accendant_id to one
        // id. Only the last step's opinion text is checked in serviceopinion.
        perform(post(URL + "complete.ht").param("taskId", t1.getId()).param("voteAgree", "1")
                .param("json", "{\"id\":" + id + ",\"accendant_id\":\"4\"}")).andExpect(jsonPath("$.result").value(1));
        assertEquals(id, ((TaskM) modelAttr("/cloud/aftersale/jobcard/inner_processEdit.ht", "taskM", "tid", id.toString())).getId());
        jobCard(act, id);
        complete(act, "内部验收");
        assertEquals("内部验收", taskMService.getById(id).getServiceopinion());
        assertNull(openTask(act));
    }

    @Test
    public void applyStartsTheFlowAndErrorsFail() throws Exception {
        String code = code();
        // apply needs only a code, a type and an enterprise to start a flow with one open task
        // keyed by the task id; del then removes the task.
        perform(post(URL + "apply.ht").param("json", "{\"code\":\"" + code + "\",\"tasktype\":\"外包维修\",\"enterprise_id\":\"10001\"}"))
                .andExpect(jsonPath("$.result").value(1));
        TaskM t = (TaskM) byCode((List<?>) modelAttr(URL + "list.ht", "taskMList"), code);
        assertEquals(1, taskService.createTaskQuery().processInstanceBusinessKey(t.getId().toString()).count());
        // complete without a taskId must answer result 0.
        perform(post(URL + "complete.ht").param("voteAgree", "1")).andExpect(jsonPath("$.result").value(0));
        perform(get(URL + "del.ht").param("id", t.getId().toString()));
        assertNull(taskMService.getById(t.getId()));
    }
}
