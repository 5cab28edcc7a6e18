// Workflow stand-in: the opinion and vote recorded when a task is completed.
package com.hotent.platform.model.bpm;

import java.util.Date;

public class TaskOpinion {
    private Long opinionId;
    private Long taskId;
    private String actInstId;
    private String taskName;
    private Short checkStatus;
    private String opinion;
    private String exeFullname;
    private Date createtime;

    public Long getOpinionId() { return opinionId; }

    public void setOpinionId(Long opinionId) { this.opinionId = opinionId; }

    public Long getTaskId() { return taskId; }

    public void setTaskId(Long taskId) { this.taskId = taskId; }

    public String getActInstId() { return actInstId; }

    public void setActInstId(String actInstId) { this.actInstId = actInstId; }

    public String getTaskName() { return taskName; }

    public void setTaskName(String taskName) { this.taskName = taskName; }

    /** The vote: 0 abstain, 1 agree, 2 oppose, 3 reject, 4 recover. */
    public Short getCheckStatus() { return checkStatus; }

    public void setCheckStatus(Short checkStatus) { this.checkStatus = checkStatus; }

    public String getOpinion() { return opinion; }

    public void setOpinion(String opinion) { this.opinion = opinion; }

    public String getExeFullname() { return exeFullname; }

    public void setExeFullname(String exeFullname) { this.exeFullname = exeFullname; }

    public Date getCreatetime() { return createtime; }

    public void setCreatetime(Date createtime) { this.createtime = createtime; }
}
