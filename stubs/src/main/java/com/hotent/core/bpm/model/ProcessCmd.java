// Stand-in for the framework's workflow command: what a start or a task completion carries to the workflow
// stand-in, and what the stand-in hands to the code's handlers.
package com.hotent.core.bpm.model;

import com.hotent.core.model.TaskExecutor;
import com.hotent.platform.model.bpm.ProcessRun;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessCmd {
    private String flowKey;
    private String businessKey;
    private String userAccount;
    private String taskId;
    private Short voteAgree;
    private String subject;
    private List<TaskExecutor> taskExecutors = new ArrayList<TaskExecutor>();
    private Map<String, Object> variables = new HashMap<String, Object>();
    private Map<String, String> formDataMap;
    private ProcessRun processRun;
    private int back;
    private boolean recover;

    public String getFlowKey() { return flowKey; }

    public void setFlowKey(String flowKey) { this.flowKey = flowKey; }

    public String getBusinessKey() { return businessKey; }

    public void setBusinessKey(String businessKey) { this.businessKey = businessKey; }

    public String getUserAccount() { return userAccount; }

    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }

    public String getTaskId() { return taskId; }

    public void setTaskId(String taskId) { this.taskId = taskId; }

    public Short getVoteAgree() { return voteAgree; }

    public void setVoteAgree(Short voteAgree) { this.voteAgree = voteAgree; }

    public String getSubject() { return subject; }

    public void setSubject(String subject) { this.subject = subject; }

    public void setTaskExecutors(List<TaskExecutor> taskExecutors) { this.taskExecutors = taskExecutors; }

    public Map<String, Object> getVariables() { return variables; }

    public void setVariables(Map<String, Object> variables) { this.variables = variables; }

    /** The task form's fields (the entity as JSON under "json"); null when the command carries no form. */
    public Map<String, String> getFormDataMap() { return formDataMap; }

    public void setFormDataMap(Map<String, String> formDataMap) { this.formDataMap = formDataMap; }

    public String getFormData() { return formDataMap == null ? null : formDataMap.get("json"); }

    public ProcessRun getProcessRun() { return processRun; }

    public void setProcessRun(ProcessRun processRun) { this.processRun = processRun; }

    /** 1: rejected, 2: rejected to the starter, 0: neither. */
    public int isBack() { return back; }

    public void setBack(int back) { this.back = back; }

    public boolean isRecover() { return recover; }

    public void setRecover(boolean recover) { this.recover = recover; }
}
