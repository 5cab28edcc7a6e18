/*
 * Manages after-sale daily maintenance records as workflow-backed main rows without detail tables.
 * There are two ways to start one. addAll runs "AFTERSALE_MAINTAIN" for supplier companies plus
 * the after-sale service-centre role. addAll_m runs "AFTERSERVICE_INNER_MAINTAIN" for individual
 * maintenance users. Both store the engine's run id on the record before inserting it, and both
 * use the record id as the business key. The four opinion jobs later use that key to find the
 * record and copy a task's opinion into the matching column.
 */
package com.veldabex.cloud.service.aftersale.taskm;

import com.veldabex.cloud.controller.pub.RoleConst;
import com.veldabex.cloud.dao.aftersale.taskm.TaskMDao;
import com.veldabex.cloud.model.aftersale.taskm.TaskM;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.model.TaskExecutor;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.model.bpm.TaskOpinion;
import com.hotent.platform.service.bpm.BpmService;
import com.hotent.platform.service.bpm.TaskOpinionService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

/**
 * 日常维修
 */
@Service
public class TaskMService extends BaseService<TaskM>
{
    /**
     * Returned by getEntityDao, so the inherited add, update and getById calls act on the
     * maintenance table.
     */
    @Resource
    private TaskMDao dao;
    @Resource
    private ProcessService processService;
    @Resource
	private BpmService bpmService;
    
    /**
     * Supplies the opinion text for a task id in the four opinion jobs.
     */
    @Resource
	private TaskOpinionService taskOpinionService;
    
    @Override
    protected IEntityDao<TaskM, Long> getEntityDao()
    {
        return dao;
    }
	
	/**
	 * The run starts before add(task), because the run id returned by the engine must be on the
	 * record when it is inserted. task.getId() must already be set. The subject is built from the
	 * record code.
	 */
	public void addAll(TaskM task)throws Exception{
		ProcessCmd processCmd = new ProcessCmd();
		
		//1. 设置流程Key(必须在流程管理建立相同流程key)
		processCmd.setFlowKey("AFTERSALE_MAINTAIN");
		
		//2. 设置流程标题(可选)返回消息的标题使用
		String subject = "日常维修流程【"+task.getCode()+"】";
		processCmd.setSubject(subject);
		
		//3. 获取供应商id
		String accendant=task.getPurenterp_id();
		// Purenterp_id must be non-null. Trailing commas yield no entries, because String.split
		// drops trailing empty strings.
		String[] accendants=accendant.split(",");
		
		//4. 设置审批环节节点并填充审批执行人
		List<TaskExecutor> executors = new ArrayList<TaskExecutor>();
		// Empty entries are skipped, so "12,,34" gives two company executors.
		for (String eId : accendants) {
			if(eId!=null&&!eId.equals("")){
				executors.add(new TaskExecutor("comp",eId,""));
			}
		}
		//添加服务中心
		executors.add(new TaskExecutor("role",RoleConst.getRole("aftersale").toString(),""));
		
		//将所有节点加入流程设置
		processCmd.setTaskExecutors(executors);
		
		//设置变量	如果第一个节点使用了变量定义审批人则必须设置变量值 以免流程挂起
		//设置taskID变量以便使用
		Map<String,Object> vars = new HashMap<String,Object>();
		// The same id is used below as both the task id and the business key.
		vars.put("taskID", task.getId().toString());
		processCmd.setVariables(vars);
		
		
		//6. 设置日常维修id 	解决流程走完后业务单位回调接口
		processCmd.setTaskId(task.getId().toString());
		
		//7. 设置业务主键
		processCmd.setBusinessKey(task.getId().toString());
		
		//8. 设置提交人  即当前登录人
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		
		//9. 开启流程
		ProcessRun processRun = processService.start(processCmd);
		
		// It is set before add so that the inserted row carries the run id.
		task.setRunId(processRun.getRunId());
		
		//10. 保存业务数据
			//插入数据至主表
		add(task);
	}
	
	
	
	/**
	 * Unlike addAll, executors here are individual users taken from accendant_id, and no
	 * service-centre role is added. The run-then-insert order and the id precondition are the
	 * same.
	 */
	public void addAll_m(TaskM task)throws Exception{
		ProcessCmd processCmd = new ProcessCmd();
		
		//1. 设置流程Key(必须在流程管理建立相同流程key)
		processCmd.setFlowKey("AFTERSERVICE_INNER_MAINTAIN");
		
		//2. 设置流程标题(可选)返回消息的标题使用
		String subject = "内部日常维修流程【"+task.getCode()+"】";
		processCmd.setSubject(subject);
		
		//3. 获取运维人员id
		String accendant=task.getAccendant_id();
		// Accendant_id must be non-null. For example, "u1,,u2" gives two user executors, because
		// the empty entry is skipped.
		String[] accendants=accendant.split(",");
		
		//4. 设置审批环节节点并填充审批执行人
		List<TaskExecutor> executors = new ArrayList<TaskExecutor>();
		
		for(String userId:accendants)
		{
			if(userId!=null&&!userId.equals("")){
				
				// Each entry becomes its own user executor, in the order given in the string.
				executors.add(new TaskExecutor("user",userId.toString(),""));
			}
		}
		
		//将所有节点加入流程设置
		processCmd.setTaskExecutors(executors);
		
		//设置变量	如果第一个节点使用了变量定义审批人则必须设置变量值 以免流程挂起
		//设置taskID变量以便使用
		Map<String,Object> vars = new HashMap<String,Object>();
		// Both start paths put the record id under the variable name "taskID".
		vars.put("taskID", task.getId().toString());
		processCmd.setVariables(vars);
		
		
		//6. 设置日常维修id 	解决流程走完后业务单位回调接口
		processCmd.setTaskId(task.getId().toString());
		
		//7. 设置业务主键
		processCmd.setBusinessKey(task.getId().toString());
		
		//8. 设置提交人  即当前登录人
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		
		//9. 开启流程
		ProcessRun processRun = processService.start(processCmd);
		
		task.setRunId(processRun.getRunId());
		
		//10. 保存业务数据
			//插入数据至主表
		add(task);
	}
	/**
	 * 获取表单JSON（主子表）
	 */
	protected TaskM getFormObject(ProcessCmd cmd) throws Exception {
		// 设置日期格式
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));

		// 获取表单数据
		Map<String, String> maps = cmd.getFormDataMap();
		cmd.getFormData();

		// Null is returned when the command has no form data map. Otherwise the "json" entry is
		// parsed into a TaskM, with dates read as yyyy-MM-dd.
		if (maps != null) {
			// 主表数据组装
			String json = maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);

			// The JSON keys must match TaskM property names for the fields to be filled.
			TaskM taskM = (TaskM) JSONObject.toBean(obj, TaskM.class);

			return taskM;
		}
		return null;
	}
	
	
	
	
	/**
	 * 设置ProcessCmd对象(开启流程的对象)
	 */
	public void setCmdtoStart(String defKey,String businessKey) throws Exception{
		// The run is started with only a flow key and business key, without executors, subject or
		// user account.
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey(defKey);
		processCmd.setBusinessKey(businessKey);
		
		processService.start(processCmd);
	}
	
	/**
	 * 设置ProcessCmd对象(审批流程的对象)
	 */
	public void setCmdtoComplete(String taskId,String voteAgree) throws Exception{
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setTaskId(taskId);
		// Parsing fails with NumberFormatException unless voteAgree is numeric text within the
		// short range.
		processCmd.setVoteAgree(new Short(voteAgree));  //同意
		
		processService.doNext(processCmd);
	}
	/**
	 * 获取任务列表
	 */
	public void getTaskExecutor(ProcessCmd cmd) throws Exception {
		//1.获取父子表表单
		TaskM task = getFormObject(cmd);

		//2.获取表单中的运维人员id
		String accendant=task.getAccendant_id();
		// getFormObject returns null when there is no form data map, so task.getAccendant_id()
		// then throws. Otherwise the ids are written to standard output and nothing is returned.
		System.out.println(accendant+"accendant======================");
		
	}
	
	/**
	 * 设置质量部意见job
	 */
	public void getQualityOptions(ProcessCmd cmd) throws Exception {
		//1.根据任务（质量审批）获取意见
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		//2.根据流程实例id(业务主键)获取需要设置意见的
		TaskM taskM = getById(Long.valueOf(cmd.getBusinessKey()));
		//3.设置意见
		taskM.setQualityopinion(p.getOpinion());
		//4.更新至数据库
		update(taskM);
	}
	
	/**
	 * 设置服务中心意见job
	 */
	public void getServiceOptions(ProcessCmd cmd) throws Exception {
		//1.根据任务（服务中心审批）获取意见
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		//2.根据流程实例id(业务主键)获取需要设置意见的
		TaskM taskM=getById(Long.valueOf(cmd.getBusinessKey()));
		//3.设置意见
		taskM.setServiceopinion(p.getOpinion());
		//4.更新至数据库
		update(taskM);
	}
	
	/**
	 * 设置服务中心及维修单位意见job
	 */
	public void getServiceEnOptions(ProcessCmd cmd) throws Exception {
		//1.根据任务（服务中心及维修单位审批）获取意见
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		//2.根据流程实例id(业务主键)获取需要设置意见的
		TaskM taskM = getById(Long.valueOf(cmd.getBusinessKey()));
		//3.设置意见
		taskM.setServiceEnopinion(p.getOpinion());
		//4.更新至数据库
		update(taskM);
	}
	
	/**
	 * 设置供应商意见job
	 */
	public void getEnterPriseOptions(ProcessCmd cmd) throws Exception {
		//1.根据任务（供应商审批）获取意见
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		//2.根据流程实例id(业务主键)获取需要设置意见的
		TaskM taskM = getById(Long.valueOf(cmd.getBusinessKey()));
		//3.设置意见
		taskM.setEnterPriseopinion(p.getOpinion());
		//4.更新至数据库
		update(taskM);
	}
	
	/**
	 * 根据运维单位id或外部供应商id或获取所有日常维修
	 */
	public List<TaskM> getAllByEnId(String sqlKey, QueryFilter queryFilter)
	{
		// Unlike the return-repair service, this query goes through the DAO's own getAllByEnId.
		// The statement is still picked by sqlKey.
		return dao.getAllByEnId(sqlKey, queryFilter);
	}
	
}
