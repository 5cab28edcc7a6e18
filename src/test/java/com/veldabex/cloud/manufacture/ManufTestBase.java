package com.veldabex.cloud.manufacture;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.webservice.api.ProcessService;
import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiryDetail;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.service.manufacture.manufEnquiry.ManufEnquiryService;
import com.veldabex.cloud.service.manufacture.manufQuote.ManufQuoteService;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.activiti.engine.RuntimeService;

/** Helpers of the manufacturing tests: the enquiry flow as the platform starts it, its tasks and handlers. */
public abstract class ManufTestBase extends BaseTest {
    @Resource
    protected ManufEnquiryService manufEnquiryService;
    @Resource
    protected ManufQuoteService manufQuoteService;
    @Resource
    protected ProcessService processService;
    @Resource
    protected ProcessRunService processRunService;
    @Resource
    protected RuntimeService runtimeService;

    /** A new enquiry of admin's enterprise to supplier 10002, with one detail line; starts manufacture_enquiry. */
    protected ManufEnquiry newEnquiry() throws Exception {
        ManufEnquiry e = new ManufEnquiry();
        e.setId(UniqueIdUtil.genId());
        e.setCode("MEQ" + e.getId());
        e.setSuppEnterpriseIds("10002");
        e.setEnterpriseId(10001L);
        e.setEnterpriseName("甲方科技有限公司");
        e.setOperatorId(1L);
        e.setIsBringmaterial((short) 1);
        ManufEnquiryDetail d = new ManufEnquiryDetail();
        d.setMaterialName("轴套");
        d.setMaterialNumber(100L);
        e.getManufEnquiryDetailList().add(d);
        manufEnquiryService.addAll(e);
        return e;
    }

    /** The supplier's quote (one line) saved on task t1, then chosen through selectedProvider. */
    protected ManufQuote quoteAndSelect(ManufEnquiry e) throws Exception {
        String a = actInstId(e);
        doNext(a, "{\"code\":\"MQ" + e.getId() + "\",\"sourceformId\":" + e.getId() + ",\"sourceformCode\":\"" + e.getCode()
                + "\",\"enterpriseId\":10002,\"enterpriseName\":\"乙方制造有限公司\",\"advancePay\":30"
                + ",\"manufQuoteDetailList\":[{\"materialName\":\"轴套\",\"price\":3}]}", 1);
        ManufQuote q = manufQuoteService.getByManufEnquiryNo(e.getCode()).get(0);
        perform(get("/cloud/manufacture/manufOptimize/selectedProvider.ht").param("quoteId", q.getId().toString()))
                .andExpect(jsonPath("$.quoteformId").value(q.getId()));
        return q;
    }

    /** Runs the enquiry flow to t4: quote, selection (t2) and the enquiry order with one line and one supply (t3). */
    protected ProcessCmd toContractOrder(ManufEnquiry e) throws Exception {
        quoteAndSelect(e);
        doNext(actInstId(e), "{\"code\":\"OPT" + e.getId() + "\"}", 1);
        return doNext(actInstId(e), "{\"code\":\"EO" + e.getId() + "\",\"selectedenterpId\":10002,\"selectedenterpName\":\"乙方制造有限公司\""
                + ",\"isBringmaterial\":1,\"enterpriseId\":10001,\"receivewarehouseId\":5"
                + ",\"manufEnquiryorderDetailList\":[{\"materialName\":\"轴套\",\"materialQuantity\":100}]"
                + ",\"manufEnquiryorderSuppliesList\":[{\"suppliesName\":\"钢材\"}]}", 1);
    }

    protected String actInstId(ManufEnquiry e) {
        return processRunService.getById(Long.valueOf(e.getRunId())).getActInstId();
    }

    /** Completes the current task of the instance with the given form json and vote, as the platform does. */
    protected ProcessCmd doNext(String actInstId, String json, int vote) throws Exception {
        ProcessCmd cmd = new ProcessCmd();
        cmd.setTaskId(openTask(actInstId).getId());
        cmd.setVoteAgree((short) vote);
        if (json != null) {
            cmd.setFormDataMap(Collections.singletonMap("json", json));
        }
        processService.doNext(cmd);
        return cmd;
    }

    /** Posts json to a save handler and expects success. */
    protected void save(String url, String json) throws Exception {
        perform(post(url).param("json", json)).andExpect(jsonPath("$.result").value(1));
    }

    protected Object modelAttr(String url, String name, String... params) throws Exception {
        return viewModel(url, params).get(name);
    }

    /** The newest record of a list page whose code is the given one. */
    @SuppressWarnings("unchecked")
    protected <T> T byCode(String listUrl, String listName, String code) throws Exception {
        for (Object o : (List<Object>) modelAttr(listUrl, listName)) {
            if (code.equals(org.apache.commons.beanutils.PropertyUtils.getProperty(o, "code"))) {
                return (T) o;
            }
        }
        return null;
    }
}
