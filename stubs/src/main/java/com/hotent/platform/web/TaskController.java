// Workflow stand-in: the platform's task pages. list shows the open tasks of all flows, each with a link to its form
// when the flow's settings name one (tN.form); complete (taskId, voteAgree, json, opinion) completes one through
// ProcessService.doNext, which runs the task's handler; start (flowKey, json) starts a flow through its start handler.
package com.hotent.platform.web;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/platform/bpm/task/")
public class TaskController extends BaseController {
    @Resource
    private TaskService taskService;
    @Resource
    private ProcessRunService processRunService;
    @Resource
    private ProcessService processService;

    @RequestMapping("list")
    public ModelAndView list(HttpServletRequest request) throws Exception {
        List<Map<String, Object>> tasks = new ArrayList<Map<String, Object>>();
        for (Task task : taskService.createTaskQuery().orderByTaskCreateTime().desc().list()) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("id", task.getId());
            row.put("name", task.getName());
            ProcessRun run = processRunService.getByActInstId(task.getProcessInstanceId());
            row.put("run", run);
            String form = run == null ? null : ProcessService.handlers(run.getFlowKey()).getProperty(task.getTaskDefinitionKey() + ".form");
            if (form != null) {
                form = form.replace("{businessKey}", run.getBusinessKey());
                row.put("form", form + (form.contains("?") ? "&" : "?") + "taskId=" + task.getId());
            }
            tasks.add(row);
        }
        return getAutoView().addObject("taskList", tasks);
    }

    @RequestMapping("complete")
    public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        try {
            ProcessCmd cmd = new ProcessCmd();
            cmd.setTaskId(RequestUtil.getString(request, "taskId"));
            String vote = RequestUtil.getString(request, "voteAgree");
            cmd.setVoteAgree(vote == null ? null : Short.valueOf(vote));
            cmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
            processService.doNext(cmd);
            writeResultMessage(response.getWriter(), "任务已完成", ResultMessage.Success);
        } catch (Exception e) {
            writeResultMessage(response.getWriter(), "任务完成失败:" + e.getMessage(), ResultMessage.Fail);
        }
    }

    @RequestMapping("start")
    public void start(HttpServletRequest request, HttpServletResponse response) throws Exception {
        try {
            ProcessCmd cmd = new ProcessCmd();
            cmd.setFlowKey(RequestUtil.getString(request, "flowKey"));
            processService.startForm(cmd);
            writeResultMessage(response.getWriter(), "流程已启动", ResultMessage.Success);
        } catch (Exception e) {
            writeResultMessage(response.getWriter(), "流程启动失败:" + e.getMessage(), ResultMessage.Fail);
        }
    }
}
