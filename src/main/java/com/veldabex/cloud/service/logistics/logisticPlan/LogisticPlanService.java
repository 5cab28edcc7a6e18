/*
 * Saves logistics plans as one master record with two child lists: materials and transport legs.
 * Some save paths start a workflow process first. Each save inserts or updates the master row, and
 * addSubList then inserts every child row with a fresh id. An update deletes all the children
 * first and inserts them again. addAll3 and getFormObject set each leg's sender from the previous
 * leg's receiver, and they write the "step" and "currentStep" variables onto the process instance.
 * The two @Action methods rebuild the plan from the process form's JSON before saving it.
 */
package com.veldabex.cloud.service.logistics.logisticPlan;

import com.veldabex.cloud.dao.logistics.logisticPlan.LogisticMaterialDao;
import com.veldabex.cloud.dao.logistics.logisticPlan.LogisticPlanDao;
import com.veldabex.cloud.dao.logistics.logisticPlan.LogisticsPlanDtlDao;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticMaterial;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.model.TaskExecutor;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.RuntimeService;
import org.springframework.stereotype.Service;

/**
 * 对象功能:物流计划 Service类
 */
@Service
public class LogisticPlanService extends BaseService<LogisticPlan> {

    @Resource
    private LogisticPlanDao dao; //主表dao
    @Resource
    private LogisticMaterialDao logisticMaterialDao; //子表logisticMaterial dao
    @Resource
    private LogisticsPlanDtlDao logisticsPlanDtlDao; //子表logisticsPlanDtl dao

    @Resource
    private LogisticPlanDao logisticPlanDao;
    
    /**
     * Activiti runtime service. It writes the step counters onto a process instance, addressed by
     * the run's act instance id.
     */
    @Resource
    private RuntimeService runtimeService;
    
    /**
     * Starts process runs and moves tasks forward for the save and command methods below.
     */
    @Resource
    private ProcessService processService;
    
    @Resource  
    private ProcessRunService processRunService;

    

    public LogisticPlanService() {
    }

    /**
     * BaseService uses this hook, so inherited add and update work on the master table through
     * dao.
     */
    @Override
    protected IEntityDao<LogisticPlan, Long> getEntityDao() {
        return dao;
    }

    /**
     * 删除所有子表数据
     *
     * @param id
     */
    private void delByPk(Long id) {
        //删除子表数据
        logisticMaterialDao.delByMainId(id);
        // Removes only the child rows of both kinds. The master row stays, which lets updateAll
        // insert the children again under the same id.
        logisticsPlanDtlDao.delByMainId(id);

    }

    /**
     * 根据主键数组批量删除主表及所有子表和相关子表数据
     *
     * @param lAryId
     */
    public void delAll(Long[] lAryId) {
        // For each id, the children are removed before the master row. An empty array does
        // nothing, and a null array throws NullPointerException.
        for (Long id : lAryId) {
            //删除子表数据
            delByPk(id);
            //删除主表数据
            dao.delById(id);
        }
    }

    /**
     * 添加主表及所有子表和相关子表数据
     *
     * @param logisticPlan
     */
    public void addAll(LogisticPlan logisticPlan) throws Exception {

        //主表
        this.add(logisticPlan);
        //子表
        addSubList(logisticPlan);

    }

    /**
     * 添加主表及所有子表和相关子表数据
     *
     * @param logisticPlan
     */
    public void addAll2(LogisticPlan logisticPlan) throws Exception {
    	
    	// Starts the process before anything is stored, so the plan id must already be set.
    	// getId(), getCode() and getLogisticsEnterpId() are dereferenced or concatenated here.
    	ProcessCmd processCmd = new ProcessCmd();
    	// This path uses flow key "logistics1". addAll3 uses "logistics0" for direct orders.
    	processCmd.setFlowKey("logistics1");
    	processCmd.setSubject("物流管理【"+ logisticPlan.getCode() +"】");
    	// Two executors are assigned: the logistics enterprise as a "comp" executor, and a fixed
    	// role id.
    	List<TaskExecutor> executors=new ArrayList();
    	executors.add(new TaskExecutor("comp",logisticPlan.getLogisticsEnterpId().toString(),"企业"));
    	executors.add(new TaskExecutor("role","10000012590017",""));
		processCmd.setTaskExecutors(executors);
		
		
		Map<String,Object> vars=new HashMap();
		// Both the variable shipPlanOrderID and the business key hold the plan id as a string,
		// which links the process back to this plan.
		vars.put("shipPlanOrderID", logisticPlan.getId().toString());
		processCmd.setVariables(vars);
		processCmd.setBusinessKey(logisticPlan.getId().toString());
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
    	// If start throws, nothing has been saved. If it succeeds, the run id is stored on the
    	// plan, so the master row inserted next carries the link to the run.
    	ProcessRun processRun = processService.start(processCmd);
    	logisticPlan.setRunId(processRun.getRunId());
    	
        //主表
        this.add(logisticPlan);
        //子表
        addSubList(logisticPlan);

    }
    
    /**
     * 添加主表及所有子表和相关子表数据
     *
     * @param logisticPlan
     */
    public void addAll3(LogisticPlan logisticPlan) throws Exception {
    	
    	// Same as addAll2, except for the direct-order flow key and subject. It also chains the
    	// legs and sets the step variables before saving.
    	ProcessCmd processCmd = new ProcessCmd();
    	processCmd.setFlowKey("logistics0");
    	processCmd.setSubject("直接下单物流管理【"+ logisticPlan.getCode() +"】");
    	List<TaskExecutor> executors=new ArrayList();
    	executors.add(new TaskExecutor("comp",logisticPlan.getLogisticsEnterpId().toString(),"企业"));
    	executors.add(new TaskExecutor("role","10000012590017",""));
		processCmd.setTaskExecutors(executors);
		
		
		Map<String,Object> vars=new HashMap();
		vars.put("shipPlanOrderID", logisticPlan.getId().toString());
		processCmd.setVariables(vars);
		processCmd.setBusinessKey(logisticPlan.getId().toString());
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
    	ProcessRun processRun = processService.start(processCmd);
    	logisticPlan.setRunId(processRun.getRunId());
    	
    	// The leg list must not be null, because size() is called on it directly.
    	List<LogisticsPlanDtl> logisticsPlanDtlList = logisticPlan.getLogisticsPlanDtlList();
    	// Chains the legs in list order. Example with legs A, B, C: A's sender fields come from
    	// the plan's start poster fields and A gets the current time as its start time. B's sender
    	// is A's receiver, and C's sender is B's receiver. Only the first leg gets a start time.
    	for(int i=0;i<logisticsPlanDtlList.size();i++){
    		if(i ==0){
    			logisticsPlanDtlList.get(i).setPostEnterpId(logisticPlan.getStartPostEnterpId());
        		logisticsPlanDtlList.get(i).setPostEnterpName(logisticPlan.getStartPostEnterpName());
        		logisticsPlanDtlList.get(i).setPosterId(logisticPlan.getStartPosterId());
        		logisticsPlanDtlList.get(i).setPosterName(logisticPlan.getStartPosterName());
        		logisticsPlanDtlList.get(i).setPosterPhone(logisticPlan.getStartPosterPhone());
        		logisticsPlanDtlList.get(i).setPostAddress(logisticPlan.getStartPostAddress());
        		logisticsPlanDtlList.get(i).setStartTime(new Date());
    		}else{
    			logisticsPlanDtlList.get(i).setPostEnterpId(logisticsPlanDtlList.get(i-1).getReceiveEnterpId());
        		logisticsPlanDtlList.get(i).setPostEnterpName(logisticsPlanDtlList.get(i-1).getReceiveEnterpName());
        		logisticsPlanDtlList.get(i).setPosterId(logisticsPlanDtlList.get(i-1).getReceiverId());
        		logisticsPlanDtlList.get(i).setPosterName(logisticsPlanDtlList.get(i-1).getReceiverName());
        		logisticsPlanDtlList.get(i).setPosterPhone(logisticsPlanDtlList.get(i-1).getReceiverPhone());
        		logisticsPlanDtlList.get(i).setPostAddress(logisticsPlanDtlList.get(i-1).getReceiveAddress());
    		}
    	}
    	logisticPlan.setLogisticsPlanDtlList(logisticsPlanDtlList);
    	int size = logisticsPlanDtlList.size();
    	// Sets the counters on the already started instance. Three legs give step=3 and
    	// currentStep=1.
    	runtimeService.setVariable(processRun.getActInstId(), "step", size);
    	runtimeService.setVariable(processRun.getActInstId(), "currentStep", 1);
        //主表
        this.add(logisticPlan);
        //子表
        addSubList(logisticPlan);

    }

    /**
     * 更新主表及所有子表和相关子表数据
     *
     * @param logisticPlan
     */
    public void updateAll(LogisticPlan logisticPlan) throws Exception {
        //主表
        this.update(logisticPlan);
        //子表

        //删除子表数据
        delByPk(logisticPlan.getId());
        //添加所有关联关系数据
        addSubList(logisticPlan);
    }

    /**
     * 子表群数据保存，针对fun对象中非空的数据集合做完整的子表保存
     *
     * @param logisticPlan
     */
    public void addSubList(LogisticPlan logisticPlan) throws Exception {
        // 添加 LogisticMaterial
        List<LogisticMaterial> logisticMaterialList = logisticPlan.getLogisticMaterialList();
        // Lists that BeanUtils.isNotEmpty rejects are skipped, so an absent list adds no rows.
        if (BeanUtils.isNotEmpty(logisticMaterialList)) {
            for (LogisticMaterial logisticMaterial : logisticMaterialList) {
                // The foreign key comes from the master id, so the master id must be assigned
                // before this method runs.
                logisticMaterial.setPlanId(logisticPlan.getId());
                // Every material gets a new id, even one it already carried, so each updateAll
                // produces new child ids.
                logisticMaterial.setId(UniqueIdUtil.genId());
                logisticMaterialDao.add(logisticMaterial);
            }
        }
        // 添加 LogisticsPlanDtl
        List<LogisticsPlanDtl> logisticsPlanDtlList = logisticPlan.getLogisticsPlanDtlList();
        if (BeanUtils.isNotEmpty(logisticsPlanDtlList)) {
            for (LogisticsPlanDtl logisticsPlanDtl : logisticsPlanDtlList) {
                // Legs link to the master through planOrderId. They also get new ids on every
                // save.
                logisticsPlanDtl.setPlanOrderId(logisticPlan.getId());
                logisticsPlanDtl.setId(UniqueIdUtil.genId());
                logisticsPlanDtlDao.add(logisticsPlanDtl);
            }
        }

    }

    /**
     * 获取LogisticMaterialList子表数据
     *
     * @param id 主表id
     * @return
     */
    public List<LogisticMaterial> getLogisticMaterialList(Long id) {
        // Reads the materials for one master id through the child DAO.
        return logisticMaterialDao.getByMainId(id);
    }
    
    /**
     * 获取LogisticsPlanDtlList子表数据
     *
     * @param id 主表id
     * @return
     */
    public List<LogisticsPlanDtl> getLogisticsPlanDtlList(Long id) {
        // Reads the legs for one master id. The list comes back in whatever order the DAO query
        // returns.
        return logisticsPlanDtlDao.getByMainId(id);
    }

    /**
     * Starts a process from only a definition key and a business key. No subject, executors or
     * user account are set, and the returned run is discarded.
     */
    public void setCmdtoStart(String defKey,String businessKey) throws Exception{
        ProcessCmd processCmd = new ProcessCmd();
        processCmd.setFlowKey(defKey);
        processCmd.setBusinessKey(businessKey);
        processService.start(processCmd);
    }

    /**
     * voteAgree is parsed with new Short, so text that is not numeric throws NumberFormatException
     * before doNext runs.
     */
    public void setCmdtoComplete(String taskId,String voteAgree) throws Exception{
        ProcessCmd processCmd = new ProcessCmd();
        processCmd.setTaskId(taskId);
        processCmd.setVoteAgree(new Short(voteAgree));
        processService.doNext(processCmd);
    }
    //保存物流表单
    @Action(description = "流程中保存配送单")
    public void saveFormForLogisticsProcess(ProcessCmd cmd) throws Exception {
        // The form JSON decides the path: a null or zero id means a new plan, and any other id
        // means an update.
        LogisticPlan logisticPlan = getFormObject(cmd);
        try {
            if (logisticPlan.getId() == null || logisticPlan.getId() == 0) {
                // A new plan gets a generated id and the run id of the command's process run. It
                // also sets cmd's variables to a map holding planId, so the process can read the
                // new id.
                logisticPlan.setId(UniqueIdUtil.genId());
                logisticPlan.setRunId(cmd.getProcessRun().getRunId());
                Map<String, Object> vars = new HashMap<String, Object>();
                vars.put("planId", logisticPlan.getId());
                cmd.setVariables(vars);
                this.addAll(logisticPlan);
            } else {
                // For an existing id, the master row is updated and its children are replaced.
                this.updateAll(logisticPlan);
            }
            System.out.println("保存工作单成功" + logisticPlan.getId());
        }catch (Exception e){
            System.out.println("保存工作单失败"+e.getMessage());
            throw e;
        }
    }

    //保存签收单表单
    @Action(description = "流程中保存签收单")
    public void saveSignFormForLogisticsProcess(ProcessCmd cmd) throws Exception {
        // Always inserts, with no check on the id. The master id is taken as it came from the form
        // JSON.
        LogisticPlan logisticPlan = getFormObject(cmd);
        try {
            this.addAll(logisticPlan);
            System.out.println("保存签收单成功" + logisticPlan.getId());
        }catch (Exception e){
            System.out.println("保存签收单失败"+e.getMessage());
            throw e;
        }

    }

    /**
     * Turns the command's form JSON into a plan and chains its legs. It also writes the step
     * variables onto the command's running process instance.
     */
    protected LogisticPlan getFormObject(ProcessCmd cmd) throws Exception{
        // Registers a yyyy-MM-dd date morpher in json-lib's shared registry, so date strings in
        // that format convert into Date fields.
        JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
        Map<String, String> maps = cmd.getFormDataMap();
        if (maps != null) {
            // The form's "json" entry holds the whole plan, including both child lists.
            String json = maps.get("json");
            JSONObject obj = JSONObject.fromObject(json);


            // The class map tells json-lib which bean type to build for the elements of each list
            // property. Without it, the elements would not become these classes.
            Map<String, Class> map = new HashMap<String, Class>();
            map.put("logisticMaterialList", LogisticMaterial.class);
            map.put("logisticsPlanDtlList", LogisticsPlanDtl.class);
            LogisticPlan logisticPlan = (LogisticPlan) JSONObject.toBean(obj, LogisticPlan.class,map);

            List<LogisticsPlanDtl> logisticsPlanDtlList = logisticPlan.getLogisticsPlanDtlList();
            // Same chaining as in addAll3. The JSON must include a leg list, or size() fails on
            // null.
            for(int i=0;i<logisticsPlanDtlList.size();i++){
                if(i ==0){
                    logisticsPlanDtlList.get(i).setPostEnterpId(logisticPlan.getStartPostEnterpId());
                    logisticsPlanDtlList.get(i).setPostEnterpName(logisticPlan.getStartPostEnterpName());
                    logisticsPlanDtlList.get(i).setPosterId(logisticPlan.getStartPosterId());
                    logisticsPlanDtlList.get(i).setPosterName(logisticPlan.getStartPosterName());
                    logisticsPlanDtlList.get(i).setPosterPhone(logisticPlan.getStartPosterPhone());
                    logisticsPlanDtlList.get(i).setPostAddress(logisticPlan.getStartPostAddress());
                    logisticsPlanDtlList.get(i).setStartTime(new Date());
                }else{
                    logisticsPlanDtlList.get(i).setPostEnterpId(logisticsPlanDtlList.get(i-1).getReceiveEnterpId());
                    logisticsPlanDtlList.get(i).setPostEnterpName(logisticsPlanDtlList.get(i-1).getReceiveEnterpName());
                    logisticsPlanDtlList.get(i).setPosterId(logisticsPlanDtlList.get(i-1).getReceiverId());
                    logisticsPlanDtlList.get(i).setPosterName(logisticsPlanDtlList.get(i-1).getReceiverName());
                    logisticsPlanDtlList.get(i).setPosterPhone(logisticsPlanDtlList.get(i-1).getReceiverPhone());
                    logisticsPlanDtlList.get(i).setPostAddress(logisticsPlanDtlList.get(i-1).getReceiveAddress());
                }
            }
            logisticPlan.setLogisticsPlanDtlList(logisticsPlanDtlList);
            // This relies on cmd carrying its process run. Every form read resets "step" to the
            // leg count; "currentStep" is set to 1 only when not yet present.
            ProcessRun processRun = cmd.getProcessRun();
            int size = logisticsPlanDtlList.size();
            runtimeService.setVariable(processRun.getActInstId(), "step", size);
            if (runtimeService.getVariable(processRun.getActInstId(), "currentStep") == null) {
                runtimeService.setVariable(processRun.getActInstId(), "currentStep", 1);
            }
            return logisticPlan;
        }
        // Returns null when the command carries no form data map.
        return null;
    }

}
