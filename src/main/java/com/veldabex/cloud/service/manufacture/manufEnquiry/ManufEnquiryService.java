/*
 * Manages manufacturing enquiries, their detail rows and their approval process. addAll first
 * starts the "manufacture_enquiry" process, stores its run id, and then inserts the header and its
 * details. updateAll replaces all details, and delAll removes each header's details before the
 * header itself. setCmdtoStart and setCmdtoComplete are thin wrappers that start a process by key
 * or complete a task with a vote.
 */
package com.veldabex.cloud.service.manufacture.manufEnquiry;

import com.veldabex.cloud.dao.manufacture.manufEnquiry.ManufEnquiryDao;
import com.veldabex.cloud.dao.manufacture.manufEnquiry.ManufEnquiryDetailDao;
import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiryDetail;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.model.TaskExecutor;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ManufEnquiryService extends BaseService<ManufEnquiry>
{
	@Resource
	private ManufEnquiryDao dao;
	@Resource
	private ManufEnquiryDetailDao manufEnquiryDetailDao;
	@Resource
	private ProcessService processService;
	
	public ManufEnquiryService()
	{
	}
	
	@Override
	protected IEntityDao<ManufEnquiry, Long> getEntityDao() 
	{
		return dao;
	}
	
	
	/**
	 * 删除明细
	 * 
	 * @param id
	 */
	private void delByPk(Long id)
	{    
		//删除明细表数据
		manufEnquiryDetailDao.delByMainId(id);
   }
	
	
	/**
	 * 删除主表及相关信息
	 * 
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId) 
	{
		// For each id, the detail rows are deleted before the header row that owns them.
		for(Long id:lAryId)
		{
			delByPk(id);
			dao.delById(id);
		}
	}
	
	/**
	 * 增加主表及相关信息
	 * 
	 * @param manufEnquiry
	 * @throws Exception 
	 */
	public void addAll(ManufEnquiry manufEnquiry) throws Exception 
	{
		//审批流程
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey("manufacture_enquiry");
		processCmd.setSubject("委外生产询价单【"+manufEnquiry.getCode()+"】");
		//动态指定任务执行人
		String suppEnterpriseIds=manufEnquiry.getSuppEnterpriseIds();
		// Each comma-separated enterprise id becomes a "comp" executor; for example, "11,12"
		// yields two enterprise executors plus the fixed role executor added below.
		String[] EnterpiseIdsArray=suppEnterpriseIds.split("[,]");
		List<TaskExecutor> executors = new ArrayList<TaskExecutor>();
		for(String eId:EnterpiseIdsArray){
		executors.add(new TaskExecutor("comp",eId,"企业"));
		}
		executors.add(new TaskExecutor("role","10000002190001",""));
		processCmd.setTaskExecutors(executors);
		
		//流程参数
		Map<String, Object> vars = new HashMap<String, Object>();
		// The enquiry id must already be set before addAll, because it is used here as a process
		// variable and business key and add does not generate one.
		vars.put("enquiryID", manufEnquiry.getId().toString());
		processCmd.setVariables(vars);
		//业务主键
		processCmd.setBusinessKey(manufEnquiry.getId().toString());
		//申请人
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		//启动流程
		ProcessRun processRun = processService.start(processCmd);
	
		// The process is started before anything is saved so that its run id can be stored; if
		// start throws, no rows are inserted.
		manufEnquiry.setRunId(processRun.getRunId().toString());
		manufEnquiry.setReleaseDate(new Date());
		
		//增加委外生产询价单
		add(manufEnquiry);
		addSubList(manufEnquiry);
	}

	/**
	 * 更新主子表信息
	 * 
	 * @param manufEnquiry
	 * @throws Exception 
	 */
	public void updateAll(ManufEnquiry manufEnquiry) throws Exception
	{
		// The header is updated first, and then the details are fully replaced: old rows are
		// deleted and the current list is inserted with fresh ids, so detail ids change on every
		// update.
		update(manufEnquiry);
		//删除子表数据
		delByPk(manufEnquiry.getId());
		//增加子表数据
		addSubList(manufEnquiry);
	}
	
	/**
	 * 增加子表信息
	 * @param manufEnquiry
	 * @throws Exception 
	 */
	public void addSubList(ManufEnquiry manufEnquiry) throws Exception {
		List<ManufEnquiryDetail> manufEnquiryDetailList=manufEnquiry.getManufEnquiryDetailList();
		// A null or empty list adds no detail rows.
		if(BeanUtils.isNotEmpty(manufEnquiryDetailList))
		{
			for(ManufEnquiryDetail manufEnquiryDetail:manufEnquiryDetailList){
				// Each detail is linked to its header and given a newly generated id, which
				// overwrites any id that came with it.
				manufEnquiryDetail.setEnquiryId(manufEnquiry.getId());
				manufEnquiryDetail.setId(UniqueIdUtil.genId());
				manufEnquiryDetailDao.add(manufEnquiryDetail);
			}
		}
	}
	
	/**
	 * 获得相关明细数据
	 * @param id
	 * @return 明细列表
	 */
	public List<ManufEnquiryDetail> getManufEnquiryDetailList(Long id)
	{
		return manufEnquiryDetailDao.getByMainId(id);
	}

	
	/**
	 * Starts a process from only the definition key and business key, with no executors, variables
	 * or user account set.
	 */
	public void setCmdtoStart(String defKey, String businessKey) throws Exception {
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey(defKey);
		processCmd.setBusinessKey(businessKey);
		processService.start(processCmd);
	}

	public void setCmdtoComplete(String taskId, String voteAgree) throws Exception {
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setTaskId(taskId);
		// voteAgree must be a numeric string such as "1"; any other value throws
		// NumberFormatException before doNext is called.
		processCmd.setVoteAgree(new Short(voteAgree));
		processService.doNext(processCmd);
	}
	
}
