/*
 * Shared helpers for the purchase tests. They make codes, look up a row id by code through plain
 * SQL, start a flow through ProcessService and complete its open task, and save a fixed enquiry
 * and a fixed quote. Each test builds its rows with enquiry() or quote(...). It then uses idByCode
 * or the returned bean's id to reach them. start returns the ProcessRun that task and doNext need.
 * task finds the open task through openTask with the run's Activiti instance id, so a run must
 * have a task waiting before doNext is called.
 */
package com.veldabex.cloud.purchase;

import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.veldabex.cloud.service.sale.SaleQuoteService;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.Collections;

import javax.annotation.Resource;

import org.activiti.engine.RuntimeService;
import org.activiti.engine.task.Task;
import org.springframework.jdbc.core.JdbcTemplate;

/** Rows and flow steps the purchase tests share. */
public abstract class PurchaseTestBase extends BaseTest {
    @Resource
    protected ProcessService processService;
    @Resource
    protected RuntimeService runtimeService;
    @Resource
    protected JdbcTemplate jdbc;
    @Resource
    protected PurEnquiryService purEnquiryService;
    @Resource
    protected SaleQuoteService saleQuoteService;

    /**
     * Joins the prefix and a generated id with a dash, for example "ENQ-" followed by the id. Each
     * saved row then carries a code that idByCode can match, as long as genId keeps handing out
     * distinct ids.
     */
    protected static String code(String prefix) {
        return prefix + "-" + UniqueIdUtil.genId();
    }

    /** The id of the row of the table with that code. */
    protected Long idByCode(String table, String code) {
        // The table name is pasted into the SQL text and the code is bound as a parameter.
        // queryForObject throws when the code matches no row or more than one row, so a test fails
        // here if its save did not happen.
        return jdbc.queryForObject("SELECT id FROM " + table + " WHERE code = ?", Long.class, code);
    }

    protected ProcessRun start(String flowKey, Object businessKey) throws Exception {
        ProcessCmd cmd = new ProcessCmd();
        cmd.setFlowKey(flowKey);
        // String.valueOf turns any key into text: a Long id becomes its digits, and a null key
        // becomes the text "null".
        cmd.setBusinessKey(String.valueOf(businessKey));
        return processService.start(cmd);
    }

    protected Task task(ProcessRun run) {
        return openTask(run.getActInstId());
    }

    /** Completes the open task of the run with that vote and, when given, the form json. */
    protected Task doNext(ProcessRun run, int vote, String json) throws Exception {
        // The task is looked up before the command is built, and that same task object is
        // returned. By the time the caller gets it, the task has already been completed.
        Task task = task(run);
        ProcessCmd cmd = new ProcessCmd();
        cmd.setTaskId(task.getId());
        // ProcessCmd takes the vote as a short, so the int is narrowed here.
        cmd.setVoteAgree((short) vote);
        // With a null json, no form data map is set at all. This is not the same as sending a map
        // with a null entry.
        if (json != null) {
            // The handler receives the form as a single entry keyed "json".
            cmd.setFormDataMap(Collections.singletonMap("json", json));
        }
        processService.doNext(cmd);
        return task;
    }

    /** An enquiry of enterprise 10001 with one line, saved without a flow. */
    protected PurEnquiry enquiry() throws Exception {
        PurEnquiry e = new PurEnquiry();
        // The id is set before saving so the caller can use e.getId() afterwards without reading
        // the row back.
        e.setId(UniqueIdUtil.genId());
        e.setCode(code("ENQ"));
        e.setEnterpriseId(10001L);
        e.setEnterpriseName("甲方科技有限公司");
        e.setPurenterpUserid(1L);
        e.setPurenterpUsername("管理员");
        e.setSuppEnterpriseIds("10002");
        e.setCurrencyType("人民币");
        PurEnquiryDetail d = new PurEnquiryDetail();
        d.setMaterielName("螺栓");
        d.setOrderNum(4L);
        // The line is added to the list the getter returns, so the model must hand out a non-null,
        // modifiable list.
        e.getPurEnquiryDetailList().add(d);
        purEnquiryService.addAllProcess(e);
        return e;
    }

    /** A quote of enterprise 10002 for the source form, one line of 4 at 2.5. */
    protected SaleQuote quote(Long sourceformId) throws Exception {
        SaleQuote q = new SaleQuote();
        q.setId(UniqueIdUtil.genId());
        q.setCode(code("SQ"));
        q.setSourceformId(sourceformId);
        q.setEnterpriseId(10002L);
        q.setEnterpriseName("乙方制造有限公司");
        q.setOperatorId(3L);
        q.setOperatorName("李四");
        // The total of 10.0 is set by hand and matches the single line: 4 × 2.5 = 10.0. Changing
        // the price or quantity below does not update it.
        q.setSumPrice(10.0);
        q.setFreightBearer("供方");
        SaleQuoteDetail d = new SaleQuoteDetail();
        d.setMaterielName("螺栓");
        d.setPrice(2.5);
        d.setOrderNum(4L);
        q.getSaleQuoteDetailList().add(d);
        saleQuoteService.addAll(q);
        return q;
    }
}
