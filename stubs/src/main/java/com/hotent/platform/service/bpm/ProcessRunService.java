// Workflow stand-in: stores and reads the records of started flows (table bpm_pro_run).
package com.hotent.platform.service.bpm;

import com.hotent.platform.model.bpm.ProcessRun;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class ProcessRunService {
    @Resource
    private JdbcTemplate jdbcTemplate;

    public void add(ProcessRun run) {
        jdbcTemplate.update("INSERT INTO bpm_pro_run (runId, flowKey, businessKey, subject, creator, actInstId, createtime) VALUES (?,?,?,?,?,?,?)",
                run.getRunId(), run.getFlowKey(), run.getBusinessKey(), run.getSubject(), run.getCreator(), run.getActInstId(), run.getCreatetime());
    }

    public ProcessRun getById(Long runId) {
        return first(jdbcTemplate.query("SELECT * FROM bpm_pro_run WHERE runId = ?", new BeanPropertyRowMapper<ProcessRun>(ProcessRun.class), runId));
    }

    public ProcessRun getByActInstId(String actInstId) {
        return first(jdbcTemplate.query("SELECT * FROM bpm_pro_run WHERE actInstId = ?", new BeanPropertyRowMapper<ProcessRun>(ProcessRun.class), actInstId));
    }

    private static ProcessRun first(List<ProcessRun> runs) {
        return runs.isEmpty() ? null : runs.get(0);
    }
}
