/*
 * Persists MaitainTask headers with their MaitainTaskDetail rows and ties each new header to a
 * workflow run. saveFormProcess turns the form JSON into a MaitainTask, then calls addAll for a
 * missing or zero id and updateAll otherwise. addAll starts the process before inserting, so the
 * run id can be stored on the header. state later finds the header by business key and sets its
 * state from the open task.
 */
package com.veldabex.cloud.service.aftersale.maitainTask;

import com.veldabex.cloud.dao.aftersale.maitainTask.MaitainTaskDao;
import com.veldabex.cloud.dao.aftersale.maitainTask.MaitainTaskDetailDao;
import com.veldabex.cloud.model.aftersale.maitainTask.MaitainTask;
import com.veldabex.cloud.model.aftersale.maitainTask.MaitainTaskDetail;
import com.hotent.core.annotion.Action;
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

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.history.HistoricTaskInstance;
import org.springframework.stereotype.Service;

@Service
public class MaitainTaskService extends BaseService<MaitainTask> {
	@Resource
	private MaitainTaskDao dao;
	@Resource
	private MaitainTaskDetailDao maitainTaskDetailDao;
	@Resource
	private ProcessService processService;
	@Resource
	private ProcessEngine processEngine;

	public MaitainTaskService() {
	}

	@Override
	protected IEntityDao<MaitainTask, Long> getEntityDao() {
		return dao;
	}

	/**
	 * 根据主键删除明细信息
	 * 
	 * @param id
	 */
	private void delByPk(Long id) {
		maitainTaskDetailDao.delByMainId(id);
	}

	/**
	 * 删除主子表数据
	 * 
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId) {
		for (Long id : lAryId) {
			delByPk(id);
			dao.delById(id);
		}
	}

	/**
	 * 在流程中保存工单
	 * 
	 * @param maitainTask
	 * @throws Exception
	 */
	public void addAll(MaitainTask maitainTask) throws Exception {
		 ProcessCmd processCmd = new ProcessCmd();
		 processCmd.setFlowKey("process_service_xcjsfw");
		 processCmd.setSubject("现场技术服务【" + maitainTask.getCode() + "】");
		 Map<String, Object> vars = new HashMap<String, Object>();
		 // Any value other than exactly "是" takes the first branch, with ensure 0, state
		 // "5-填写维修工单" and explicit user executors; otherwise ensure is 1, state is "2-向客户报价" and
		 // no executors are set.
		 if(!maitainTask.getIsEnsure().equals("是")){
			 maitainTask.setState("5-填写维修工单");
			 vars.put("ensure", 0);
			 String ids=maitainTask.getAccendantId();
			 // Blank pieces of the comma list are skipped, so "12,,34" yields two user executors,
			 // 12 and 34.
			 String[] id1=ids.split(",");
			 List<TaskExecutor> taskExecutors = new ArrayList<TaskExecutor>();
			 for(String id:id1){
				 if(id!=null&&!id.equals(""))
				 taskExecutors.add(new TaskExecutor("user",id.toString(),""));
			 }
			 processCmd.setTaskExecutors(taskExecutors);
		 }else{
			 vars.put("ensure", 1);
			 maitainTask.setState("2-向客户报价");
		}
		 // The id must already be set, as saveFormProcess does. It serves as the taskId variable,
		 // task id and business key, and state parses that key back into this id.
		 vars.put("taskId", maitainTask.getId().toString());
		 processCmd.setVariables(vars);
		 processCmd.setTaskId(maitainTask.getId().toString());
		 processCmd.setBusinessKey(maitainTask.getId().toString());
		 processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		 // The run id only exists once the process has started, which is why the header is
		 // inserted after this call.
		 ProcessRun processRun = processService.start(processCmd);

		 maitainTask.setRunId(processRun.getRunId());
		 add(maitainTask);
		 addSubList(maitainTask);
	}
	@Action(description = "流程中保存报价单")
	public void saveFormProcess(ProcessCmd cmd) throws Exception {
		MaitainTask maitainTask = getFormObject(cmd);
		try {
			// A null or zero id marks a new task, which gets a generated id before addAll.
			if(maitainTask.getId()==null||maitainTask.getId()==0)
			{
				maitainTask.setId(UniqueIdUtil.genId());
				addAll(maitainTask);
			}else{
				updateAll(maitainTask);
			}
			System.out.println("保存工作单成功"+maitainTask.getId());
		} catch (Exception e) {
			System.out.println("保存工作单失败"+e.getMessage());
			throw e;
		}
		
	}

	protected MaitainTask getFormObject(ProcessCmd cmd)  throws Exception {
		
		// Registers the morpher on json-lib's shared registry on each call, so "yyyy-MM-dd"
		// strings become dates during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] {"yyyy-MM-dd"}));
		Map<String, String> maps = cmd.getFormDataMap();
		if(maps!=null){
			String json = maps.get("json"); 
			JSONObject obj = JSONObject.fromObject(json);
			// Maps the maitainTaskDetailList property to MaitainTaskDetail so that json-lib builds
			// typed detail objects for that array.
			Map<String, Class> map = new HashMap<String, Class>();
			map.put("maitainTaskDetailList", MaitainTaskDetail.class);
			MaitainTask maitainTask = (MaitainTask)JSONObject.toBean(obj,  MaitainTask.class, map);
			
			return maitainTask;
		}else{
			return null;
		}
	}

	/**
	 * 更新主子表数据
	 * 
	 * @param maitainTask
	 * @throws Exception
	 */
	public void updateAll(MaitainTask maitainTask) throws Exception {
		// Details are replaced wholesale: every row under the id is deleted and the current list
		// reinserted, each row with a fresh id.
		this.update(maitainTask);
		delByPk(maitainTask.getId());
		addSubList(maitainTask);
	}

	/**
	 * 保存子表数据列表
	 * 
	 * @param maitainTask
	 * @throws Exception
	 */
	public void addSubList(MaitainTask maitainTask) throws Exception {
		List<MaitainTaskDetail> maitainTaskDetailList = maitainTask.getMaitainTaskDetailList();
		if (!BeanUtils.isNotEmpty(maitainTaskDetailList)) {
			return;
		}
		for (MaitainTaskDetail maitainTaskDetail : maitainTaskDetailList) {
			// Each detail is linked to the header through cstId and gets a new id, overriding any
			// id sent by the form.
			maitainTaskDetail.setCstId(maitainTask.getId());
			maitainTaskDetail.setId(UniqueIdUtil.genId());
			maitainTaskDetailDao.add(maitainTaskDetail);
		}
	}

	/**
	 * 获取子表数据
	 * 
	 * @param id
	 * @return
	 */
	public List<MaitainTaskDetail> getMaitainTaskDetailList(Long id) {
		return maitainTaskDetailDao.getByMainId(id);
	}
	/**
	 * 按流程当前节点修改任务单状态
	 * 
	 * @param cmd
	 * @throws Exception
	 */
	public void state(ProcessCmd cmd) throws Exception {
		// The business key holds the header id as a number; if no record matches that key, nothing
		// is updated.
		MaitainTask entity =getById(Long.parseLong(cmd.getBusinessKey()));
		if (entity == null) {
			return;
		}
		List<HistoricTaskInstance> htis = processEngine.getHistoryService().createHistoricTaskInstanceQuery().processInstanceId(cmd.getProcessRun().getActInstId()).unfinished().list();
		String state = "";
		// No open task means the run has ended. Otherwise only the first open task's name is used,
		// with a suffix for recover or back codes 1 and 2; for example, Review returned with code
		// 2 becomes "Review[驳回到发起人]".
		if(htis.size() == 0){
			state = "已经结束";
		}else{
			HistoricTaskInstance hti = htis.get(0);
			state = hti.getName();
			if(cmd.isRecover()){
				state = state + "[追回]";
			}else if(cmd.isBack()==1){
				state = state + "[驳回]";
			}else if(cmd.isBack()==2){
				state = state + "[驳回到发起人]";
			}
		}
		entity.setState(state);
		update(entity);
	}

}
