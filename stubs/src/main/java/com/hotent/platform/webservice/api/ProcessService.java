// Workflow stand-in, on the real Activiti engine. start: starts the flow by key with the business key and the
// command's variables and records a ProcessRun. doNext: completes a task, first recording its opinion and calling the
// code's handler that bpm/<flowKey>.properties names for the task (taskDefinitionKey=bean.method); a handler named
// under taskDefinitionKey.after runs once the task is completed (for handlers that read the flow's next state).
// startForm calls the handler named under "start": one that saves a new record from its form and starts the flow itself.
// taskDefinitionKey.form names the page of a task's form, read by the task page.
// Executors and subjects are recorded only as far as the run's subject; tasks are not assigned to anyone.
package com.hotent.platform.webservice.api;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.auth.SysUser;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.model.bpm.TaskOpinion;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.service.bpm.TaskOpinionService;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.activiti.engine.RuntimeService;
import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Service
@Transactional(rollbackFor = Exception.class)
public class ProcessService {
    @Resource
    private RuntimeService runtimeService;
    @Resource
    private TaskService taskService;
    @Resource
    private ProcessRunService processRunService;
    @Resource
    private TaskOpinionService taskOpinionService;
    @Resource
    private ApplicationContext applicationContext;

    public ProcessRun start(ProcessCmd cmd) throws Exception {
        Map<String, Object> variables = cmd.getVariables() == null ? new HashMap<String, Object>() : cmd.getVariables();
        String actInstId = runtimeService.startProcessInstanceByKey(cmd.getFlowKey(), cmd.getBusinessKey(), variables).getId();
        ProcessRun run = new ProcessRun();
        run.setRunId(UniqueIdUtil.genId());
        run.setFlowKey(cmd.getFlowKey());
        run.setBusinessKey(cmd.getBusinessKey());
        run.setSubject(cmd.getSubject());
        run.setCreator(cmd.getUserAccount());
        run.setActInstId(actInstId);
        run.setCreatetime(new Date());
        processRunService.add(run);
        return run;
    }

    public void doNext(ProcessCmd cmd) throws Exception {
        if (cmd.getTaskId() == null || cmd.getTaskId().isEmpty()) {
            throw new IllegalArgumentException("缺少任务ID(taskId)");
        }
        Task task = taskService.createTaskQuery().taskId(cmd.getTaskId()).singleResult();
        if (task == null) {
            throw new IllegalArgumentException("任务不存在或已完成: " + cmd.getTaskId());
        }
        ProcessRun run = processRunService.getByActInstId(task.getProcessInstanceId());
        cmd.setProcessRun(run);
        cmd.setBusinessKey(run.getBusinessKey());
        HttpServletRequest request = takeForm(cmd);
        Short vote = cmd.getVoteAgree();
        cmd.setBack(vote != null && vote == 3 ? 1 : 0);
        cmd.setRecover(vote != null && vote == 4);

        TaskOpinion opinion = new TaskOpinion();
        opinion.setOpinionId(UniqueIdUtil.genId());
        opinion.setTaskId(Long.valueOf(task.getId()));
        opinion.setActInstId(task.getProcessInstanceId());
        opinion.setTaskName(task.getName());
        opinion.setCheckStatus(vote);
        opinion.setOpinion(request == null ? null : request.getParameter("opinion"));
        SysUser executor = cmd.getUserAccount() == null ? null : SysUser.getByAccount(cmd.getUserAccount());
        opinion.setExeFullname(executor != null ? executor.getFullname()
                : ContextUtil.getCurrentUser() == null ? null : ContextUtil.getCurrentUser().getFullname());
        opinion.setCreatetime(new Date());
        taskOpinionService.add(opinion);

        Properties handlers = handlers(run.getFlowKey());
        call(handlers.getProperty(task.getTaskDefinitionKey()), cmd);
        Map<String, Object> variables = new HashMap<String, Object>();
        if (cmd.getVariables() != null) {
            variables.putAll(cmd.getVariables());
        }
        if (vote != null) {
            variables.put("voteAgree", vote.intValue());
        }
        taskService.complete(task.getId(), variables);
        call(handlers.getProperty(task.getTaskDefinitionKey() + ".after"), cmd);
    }

    /** Starts a flow from a new record's form (cmd: flow key; the form as doNext takes it) through its "start" handler. */
    public void startForm(ProcessCmd cmd) throws Exception {
        takeForm(cmd);
        String handler = handlers(cmd.getFlowKey()).getProperty("start");
        if (handler == null) {
            throw new IllegalArgumentException("流程没有启动表单: " + cmd.getFlowKey());
        }
        if (cmd.getFormData() == null || cmd.getFormData().isEmpty()) {
            throw new IllegalArgumentException("缺少表单数据(json)");
        }
        call(handler, cmd);
    }

    /** Calls beanName.method(cmd), when the settings name one. */
    private void call(String handler, ProcessCmd cmd) throws Exception {
        if (handler == null) {
            return;
        }
        String[] beanMethod = handler.trim().split("\\.");
        Object bean = applicationContext.getBean(beanMethod[0]);
        try {
            bean.getClass().getMethod(beanMethod[1], ProcessCmd.class).invoke(bean, cmd);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** bpm/<flowKey>.properties: taskDefinitionKey=beanName.method */
    public static Properties handlers(String flowKey) throws Exception {
        Properties p = new Properties();
        InputStream in = ProcessService.class.getResourceAsStream("/bpm/" + flowKey + ".properties");
        if (in != null) {
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                p.load(r);
            }
        }
        return p;
    }

    /** Gives the cmd the current request's json as its form data when it carries none (an empty json is none); returns the request. */
    private static HttpServletRequest takeForm(ProcessCmd cmd) {
        HttpServletRequest request = currentRequest();
        String json = request == null ? null : request.getParameter("json");
        if (cmd.getFormDataMap() == null && json != null && !json.trim().isEmpty()) {
            Map<String, String> form = new HashMap<String, String>();
            form.put("json", json);
            cmd.setFormDataMap(form);
        }
        return request;
    }

    private static HttpServletRequest currentRequest() {
        ServletRequestAttributes attrs = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return attrs == null ? null : attrs.getRequest();
    }
}
