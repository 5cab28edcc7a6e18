// Workflow stand-in: stores and reads the opinion recorded for each completed task (table bpm_task_opinion).
package com.hotent.platform.service.bpm;

import com.hotent.platform.model.bpm.TaskOpinion;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class TaskOpinionService {
    @Resource
    private JdbcTemplate jdbcTemplate;

    public void add(TaskOpinion o) {
        jdbcTemplate.update("INSERT INTO bpm_task_opinion (opinionId, taskId, actInstId, taskName, checkStatus, opinion, exeFullname, createtime) VALUES (?,?,?,?,?,?,?,?)",
                o.getOpinionId(), o.getTaskId(), o.getActInstId(), o.getTaskName(), o.getCheckStatus(), o.getOpinion(), o.getExeFullname(), o.getCreatetime());
    }

    /** The opinion recorded for the task, or null. */
    public TaskOpinion getByTaskId(Long taskId) {
        List<TaskOpinion> list = jdbcTemplate.query("SELECT * FROM bpm_task_opinion WHERE taskId = ?", new BeanPropertyRowMapper<TaskOpinion>(TaskOpinion.class), taskId);
        return list.isEmpty() ? null : list.get(0);
    }
}
