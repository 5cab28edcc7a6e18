/*
 * Manages collaborative sales plans and their product detail rows, and ties each new plan to a
 * workflow. Adding a plan first starts a "sale_copplan" process. Its task executors are the plan's
 * partner enterprises plus one role, the plan id is its business key, and plan fields are passed
 * as process variables. The run id is stored on the plan before the plan and its details are
 * inserted. Updates and deletes only touch stored rows, replacing or removing details by plan id.
 */
package com.veldabex.cloud.service.sale.saleCopPlan;

import com.veldabex.cloud.dao.sale.saleCopPlan.SaleCopPlanDao;
import com.veldabex.cloud.dao.sale.saleCopPlan.SaleCopPlanDetailDao;
import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlan;
import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlanDetail;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>营销-协同计划单 Service</p>
 */
@Service
public class SaleCopPlanService extends BaseService<SaleCopPlan>
{
	@Resource
	private SaleCopPlanDao dao;
	
	@Resource
	private SaleCopPlanDetailDao saleCopPlanDetailDao;
	
	@Resource
	private ProcessService processService;
	
	public SaleCopPlanService()
	{
	}
	
	@Override
	protected IEntityDao<SaleCopPlan, Long> getEntityDao() 
	{
		return dao;
	}
	
	
	/**
	 * 删除 营销-协同计划单 及其相关表
	 */
	private void delByPk(Long id)
	{
		saleCopPlanDetailDao.delByMainId(id);
		
	}
	
	/**
	 * 批量删除 营销-协同计划单 及其相关表
	 */
	public void delAll(Long[] lAryId)
	{
		for(Long id:lAryId){
			delByPk(id);
			dao.delById(id);
		}
	}

	
	/**
	 * 添加 营销-协同计划单 及其关联其相关表
	 */
	public void addAll(SaleCopPlan saleCopPlan) throws Exception
	{			
		ProcessCmd processCmd = new ProcessCmd();
		//设置流程定义Key
		processCmd.setFlowKey("sale_copplan");
		// The subject embeds the plan code, so code P01 gives a subject ending in 【P01】.
		processCmd.setSubject("协同营销计划【"+saleCopPlan.getCode()+"】");
		
		// suppEnterpriseIds must be non-null; "11,12" yields two enterprise executors, 11 and 12,
		// and String.split drops trailing empty entries.
		String suppEnterpriseIds[] = (saleCopPlan.getSuppEnterpriseIds()).split("[,]");
		List<TaskExecutor> executors = new ArrayList<TaskExecutor>();
		for (String  eId : suppEnterpriseIds) {
			executors.add(new TaskExecutor("comp",eId,""));
			
		}
		
		// One role executor is added after all the enterprise executors.
		executors.add(new TaskExecutor("role","10000000040005",""));
		//多个协同合作伙伴
		processCmd.setTaskExecutors(executors);
		//参与营销的企业
		Map<String, Object> vars = new HashMap();
		vars.put("saleCopPlanID",saleCopPlan.getId().toString());
		vars.put("enterpriseId", saleCopPlan.getEnterpriseId());
		vars.put("enterpriseName", saleCopPlan.getEnterpriseName());
		vars.put("type", saleCopPlan.getType());
		processCmd.setVariables(vars);
		
		
		// The plan id must already be set, because it becomes both a process variable and the
		// business key; a null id throws before any process starts.
		processCmd.setBusinessKey(saleCopPlan.getId().toString());
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		ProcessRun processRun= processService.start(processCmd);
		// The run id is copied onto the plan before add, so the stored plan row records which
		// process run it belongs to.
		saleCopPlan.setRunId(processRun.getRunId());
		
		this.add(saleCopPlan);//保存 营销-协同计划单
		this.addSubList(saleCopPlan);//保存 营销-备货计划表(产品清单)
		
	}
	
	/**
	 * 更新 营销-协同计划单 及其相关表
	 */
	public void updateAll(SaleCopPlan saleCopPlan) throws Exception
	{
		this.update(saleCopPlan);//保存 营销-协同计划单
		// The old details are cleared first, so the plan ends with exactly the submitted detail
		// list.
		this.delByPk(saleCopPlan.getId());//删除该 营销-协同计划单 下的所有子表
		this.addSubList(saleCopPlan);//保存 营销-备货计划表(产品清单)
		
	}
	
	/**
	 * 保存子列表
	 * @param saleCopPlan 
	 * @throws Exception
	 */
	public void addSubList(SaleCopPlan saleCopPlan) throws Exception
	{
		List<SaleCopPlanDetail> saleCopPlanDetailList = saleCopPlan.getSaleCopPlanDetailList();
		if(BeanUtils.isNotEmpty(saleCopPlanDetailList))
		{
			//保存 营销-备货计划表(产品清单)
			for(SaleCopPlanDetail saleCopPlanDetail : saleCopPlanDetailList){
				// Each detail is tied to the plan and given a newly generated id.
				saleCopPlanDetail.setCopplanId(saleCopPlan.getId());
				saleCopPlanDetail.setId(UniqueIdUtil.genId());
				saleCopPlanDetailDao.add(saleCopPlanDetail);
			}
		}
	}

	
	/**
	 * 根据主表id查询子列表
	 * @param id
	 * @return
	 */
	public List<SaleCopPlanDetail> getSaleCopPlanDetailList(Long id)
	{
		return saleCopPlanDetailDao.getByMainId(id);
	}
	
	public void setCmdtoStart(String defKey,String businessKey) throws Exception {
		
		
		ProcessCmd processCmd = new ProcessCmd();
		// Only the flow key and business key are set here, with no executors, variables or user
		// account as in addAll.
		processCmd.setFlowKey(defKey);//设置流程定义Key
		processCmd.setBusinessKey(businessKey);
		
		
		processService.start(processCmd );
	}
	
	public void setCmdtoComplete(String taskId,String voteAgree)throws Exception {
		
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setTaskId(taskId);
		// voteAgree must parse as a short, otherwise NumberFormatException is thrown before doNext
		// runs.
		processCmd.setVoteAgree(new Short(voteAgree));
		
		processService.doNext(processCmd);
	}
	
	
}
