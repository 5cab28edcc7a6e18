// Workflow stand-in: the record of one started flow (runId, and actInstId = Activiti's process instance id).
package com.hotent.platform.model.bpm;

import java.util.Date;

public class ProcessRun {
    private Long runId;
    private String flowKey;
    private String businessKey;
    private String subject;
    private String creator;
    private String actInstId;
    private Date createtime;

    public Long getRunId() { return runId; }

    public void setRunId(Long runId) { this.runId = runId; }

    public String getFlowKey() { return flowKey; }

    public void setFlowKey(String flowKey) { this.flowKey = flowKey; }

    public String getBusinessKey() { return businessKey; }

    public void setBusinessKey(String businessKey) { this.businessKey = businessKey; }

    public String getSubject() { return subject; }

    public void setSubject(String subject) { this.subject = subject; }

    public String getCreator() { return creator; }

    public void setCreator(String creator) { this.creator = creator; }

    public String getActInstId() { return actInstId; }

    public void setActInstId(String actInstId) { this.actInstId = actInstId; }

    public Date getCreatetime() { return createtime; }

    public void setCreatetime(Date createtime) { this.createtime = createtime; }
}
