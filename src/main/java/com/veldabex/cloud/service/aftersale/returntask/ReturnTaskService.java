/*
 * Keeps after-sale return-for-repair records (a main row plus detail rows) and connects them to a
 * workflow engine. addAll starts an "AFTERSALE_RETURN" run, assigning work to each supplier
 * company and a fixed role. It stores the run id on the record, then inserts the main row and its
 * details. updateAll and delAll keep details in step with the main row by deleting and
 * re-inserting them. The three opinion jobs read the engine's opinion for a task. Each finds the
 * record by the business key, which addAll set to the record id, and copies the opinion into its
 * own column.
 */
package com.veldabex.cloud.service.aftersale.returntask;

import com.veldabex.cloud.dao.aftersale.returntask.ReturnTaskDao;
import com.veldabex.cloud.dao.aftersale.returntaskdetail.ReturnTaskDetailDao;
import com.veldabex.cloud.model.aftersale.returntask.ReturnTask;
import com.veldabex.cloud.model.aftersale.returntaskdetail.ReturnTaskDetail;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.model.TaskExecutor;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.model.bpm.TaskOpinion;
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
 * 返厂维修
 */
@Service
public class ReturnTaskService extends BaseService<ReturnTask>
{
    /**
     * Returned by getEntityDao, so the inherited add, update and getById calls all act on the main
     * table through this DAO.
     */
    @Resource
    private ReturnTaskDao dao;
    /**
     * Starts workflow runs (start) and moves a task to its next step (doNext).
     */
    @Resource
    private ProcessService processService;
    @Resource
    private ReturnTaskDetailDao returntaskDetailDao;
    @Resource
    private TaskOpinionService taskOpinionService;

    @Override
    protected IEntityDao<ReturnTask, Long> getEntityDao()
    {
        return dao;
    }
    
    /**
     * Removes only the detail rows whose main id matches; the main row itself is left in place.
     */
    private void delByPk(Long id){
    	returntaskDetailDao.delByMainId(id);
    }
    
    /**
	 * 删除原有父子表子表数据
	 */
	public void delAll(Long[] lAryId) 
	{
		// For each id the detail rows are deleted before the main row, so no details are left
		// pointing at a main row that has been removed.
		for(Long id:lAryId){
			delByPk(id);
			dao.delById(id);
		}
		
	}
	
     /**
	 * 更新所有表数据
	 */
	public void updateAll(ReturnTask returntask) throws Exception
	{
			//更新数据到主表
		    update(returntask);
		    
		    
			//删除原表中数据
			delByPk(returntask.getId());
			//对明细表的插入
			addSubList(returntask);
	}
	
	/**
	 * 添加子表list
	 */
	public void addSubList(ReturnTask returntask) throws Exception
	{
		// Each detail is given a new generated id and the parent's id, so any ids the client sent
		// are replaced. A null or empty list inserts nothing. The parent's id must already be set,
		// because updateAll and addAll rely on it to link the rows.
		List<ReturnTaskDetail> returntaskDetailList=returntask.getReturntaskDetailList();
		if(BeanUtils.isNotEmpty(returntaskDetailList)){
			for(ReturnTaskDetail returntaskDetail:returntaskDetailList){
				returntaskDetail.setReturntaskid(returntask.getId());
				returntaskDetail.setId(UniqueIdUtil.genId());
				returntaskDetailDao.add(returntaskDetail);
			}
		}
	}
	
	/**
	 * 获取子表list
	 */
	public List<ReturnTaskDetail> getReturntaskDetailList(Long id) {
		// Detail rows are looked up by the main record's id, the same key that addSubList writes
		// into each detail.
		return returntaskDetailDao.getByMainId(id);
	}
	
	/**
	 * 根据供应商id获取所有返厂维修
	 */
	public List<ReturnTask> getAllByEnId(String sqlKey, QueryFilter queryFilter)
	{
		// The caller chooses which mapped query runs by passing sqlKey; the filter supplies its
		// parameters and paging.
		return dao.getBySqlKey(sqlKey, queryFilter);
	}
	
	/**
	 * 添加
	 */
	public void addAll(ReturnTask returntask) throws Exception
	{
		// Order matters. The run is started first so that its run id can be stored on the record
		// before the main row is inserted. returntask.getId() must be non-null, because it is
		// turned into a string for the variables, the task id and the business key.
		ProcessCmd processCmd = new ProcessCmd();
		
		//1. 设置流程Key(必须在流程管理建立相同流程key)
		processCmd.setFlowKey("AFTERSALE_RETURN");
		
		//2. 设置流程标题(可选)返回消息的标题使用
		String subject = "返厂维修流程【"+returntask.getCode()+"】";
		processCmd.setSubject(subject);
		
		//3. 获取供应商id
		String enterpriseIds=returntask.getPurenterid();
		// Purenterid must be non-null. A value such as "5,7" gives two supplier ids. Empty entries
		// from ",," are skipped by the loop below.
		String[] suppEnterpriseIds=enterpriseIds.split(",");
		
		
		//4. 设置审批环节节点并填充审批执行人
		List<TaskExecutor> taskList	= new ArrayList<TaskExecutor>();	//任务
		
		// Each non-empty supplier adds a pair of executors: its company, then the same fixed role.
		// For "5,7" the list is comp 5, role, comp 7, role.
		for(String eId:suppEnterpriseIds)
		{
			if(eId!=null&&!eId.equals("")){
				taskList.add(new TaskExecutor("comp",eId,""));//所属单位
				taskList.add(new TaskExecutor("role","10000000960000",""));   //返厂维修虚拟角色
				
			}
		}
		
		//将所有节点加入流程设置
		processCmd.setTaskExecutors(taskList);
		
		//设置变量	如果第一个节点使用了变量定义审批人则必须设置变量值 以免流程挂起
		//设置returnTaskID变量以便质量流程节点使用
		Map<String,Object> vars = new HashMap<String,Object>();
		// The opinion jobs later get the id from the business key rather than from this variable.
		vars.put("returntaskID", returntask.getId().toString());
		processCmd.setVariables(vars);
		
		
		//5. 设置返厂维修id 	解决流程走完后业务单位回调接口
		processCmd.setTaskId(returntask.getId().toString());
		
		//6. 设置业务主键
		processCmd.setBusinessKey(returntask.getId().toString());
		
		//7. 设置提交人  即当前登录人
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		
		//8. 开启流程
		ProcessRun processRun = processService.start(processCmd);
		
		// It is set here, before add, so that the inserted main row already holds the run id.
		returntask.setRunId(processRun.getRunId());
		
		//9. 保存业务数据
			//插入数据至主表
		add(returntask);
		
			//插入数据至子表
		addSubList(returntask);
	}
	
	/**
	 * 设置ProcessCmd对象(开启流程的对象)
	 */
	public void setCmdtoStart(String defKey,String businessKey) throws Exception{
		// Only the flow key and business key are set; no subject, executors, variables or
		// submitting user are passed.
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
		// voteAgree must parse as a short, for example "1". Any other text throws
		// NumberFormatException before doNext is called.
		processCmd.setVoteAgree(new Short(voteAgree));  //同意
		
		processService.doNext(processCmd);
	}
	
	/**
	 * 设置质量部意见job
	 */
	public void getQualityOptions(ProcessCmd cmd) throws Exception {
		//1.根据任务（质量审批）获取意见
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		//2.根据流程实例id(业务主键)获取需要设置意见的返厂任务
		ReturnTask returnTask=getById(Long.valueOf(cmd.getBusinessKey()));
		//3.设置意见
		returnTask.setQualityopinion(p.getOpinion());
		//4.更新至数据库
		update(returnTask);
	}
	
	/**
	 * 设置服务中心意见job
	 */
	public void getServiceOptions(ProcessCmd cmd) throws Exception {
		//1.根据任务（服务中心审批）获取意见
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		//2.根据流程实例id(业务主键)获取需要设置意见的返厂任务
		ReturnTask returnTask=getById(Long.valueOf(cmd.getBusinessKey()));
		//3.设置意见
		returnTask.setServiceopinion(p.getOpinion());
		//4.更新至数据库
		update(returnTask);
	}
	
	/**
	 * 设置服务中心及维修单位意见job
	 */
	public void getServiceEnOptions(ProcessCmd cmd) throws Exception {
		//1.根据任务（服务中心及维修单位审批）获取意见
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		//2.根据流程实例id(业务主键)获取需要设置意见的返厂任务
		ReturnTask returnTask=getById(Long.valueOf(cmd.getBusinessKey()));
		//3.设置意见
		returnTask.setServiceEnopinion(p.getOpinion());
		//4.更新至数据库
		update(returnTask);
	}
	
	/**
	 * 获取任务列表
	 */
	public void getTaskExecutor(ProcessCmd cmd) throws Exception {
		//1.获取父子表表单
		getFormObject(cmd);
	}
	
	/**
	 * 获取表单JSON（主子表）
	 */
	protected ReturnTask getFormObject(ProcessCmd cmd) throws Exception {
		// 设置日期格式
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));

		// 获取表单数据
		Map<String, String> maps = cmd.getFormDataMap();

		// Without a form data map this returns null. Otherwise the "json" entry becomes the
		// record, and dates in it must use the yyyy-MM-dd pattern registered above.
		if (maps != null) {
			// 主表数据组装
			String json = maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);

			// Only the main-table fields map onto ReturnTask here. Detail rows are not loaded from
			// the database.
			ReturnTask returnTask = (ReturnTask) JSONObject.toBean(obj, ReturnTask.class);

			return returnTask;
		}
		return null;
	}
    
 
}
