/*
 * Manages bid plans that have two child tables, plan details and supplier certificates, and drives
 * them through the "pur_bidding" process. addAll starts a process instance first and stores its
 * run id on the plan, then inserts the main row and both child lists. If the start throws, nothing
 * is inserted here. Workflow callbacks parse the submitted form JSON through getFormObject.
 * saveOpinion turns the vote code into a status label and records the task's opinion, then
 * rewrites the plan. saveQualifications updates stored certificate rows one by one instead of
 * rebuilding them. updateAll, like addAll, rewrites both child tables from the lists on the
 * object.
 */
package com.veldabex.cloud.service.purchase.purBidPlan;

import com.veldabex.cloud.dao.purchase.purBidPlan.PurBidPlanCertificateDao;
import com.veldabex.cloud.dao.purchase.purBidPlan.PurBidPlanDao;
import com.veldabex.cloud.dao.purchase.purBidPlan.PurBidPlanDetailDao;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanCertificate;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.model.TaskExecutor;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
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

import org.activiti.engine.TaskService;
import org.springframework.stereotype.Service;

/**
    * 采购招标表 服务接口。
    * <pre> 
    *  系统名称：cloud
    *  模块名称：PurBidPlan
    * </pre>
    */
@Service
public class PurBidPlanService extends BaseService<PurBidPlan>
{
	@Resource	
	private	PurBidPlanDao dao;
	
	@Resource
	private TaskService taskService;
	@Resource	
	private	PurBidPlanDetailDao purBidPlanDetailDao;
	@Resource	
	private	PurBidPlanCertificateDao purBidPlanCertificateDao;
	@Resource	
	private	ProcessService processService;
	@Resource	
	private	TaskOpinionService taskOpinionService;
   
	public PurBidPlanService()
	{
	}
	@Override
	protected IEntityDao<PurBidPlan, Long> getEntityDao() 
	{
		return dao;
	}
	/**
	 * Clears both child tables of one plan; the main row is deleted separately by delAll.
	 */
	private void delByPk(Long id){
		this.purBidPlanDetailDao.delByMainId(id);
		this.purBidPlanCertificateDao.delByMainId(id);
	}
    
   
    
    public void delAll(Long[] lAryId) {
    	for(Long id:lAryId)
    	{
    		delByPk(id);
    		this.dao.delById(id);
    	}
    }
    
    
    public void addAll(PurBidPlan purBidPlan)throws Exception {
    	//启动流程
    	ProcessCmd processCmd=new ProcessCmd();
    	// Fixed process definition key; every plan saved through addAll starts an instance of this
    	// flow.
    	processCmd.setFlowKey("pur_bidding");//流程定义key
    	processCmd.setSubject("采购招标公告单【"+purBidPlan.getCode()+"】");//流程标题
    	List<TaskExecutor> executors=new ArrayList();//人员集合
    	
    	// The plan's enterprise id must be set, or toString throws NullPointerException; it and
    	// the second entry form the executors passed to the start command.
    	executors.add(new TaskExecutor("comp",purBidPlan.getEnterpriseId().toString(),"企业"));
    	executors.add(new TaskExecutor("role","1",""));
    	
    	processCmd.setTaskExecutors(executors);
    	
    	Map<String,Object> vars=new HashMap<String,Object>();
    	
    	processCmd.setVariables(vars);
    	// The plan id must be assigned before addAll, because it becomes the business key that
    	// later callbacks read back with Long.valueOf(cmd.getBusinessKey()).
    	processCmd.setBusinessKey(purBidPlan.getId().toString());//业务表id
    	processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
    	ProcessRun processRun=processService.start(processCmd);
    	// The run id is set before add, so the inserted row already points to its process
    	// instance.
    	purBidPlan.setRunId(processRun.getRunId());
    	//保存招标主表信息
    	this.add(purBidPlan);
    	//遍历子表
    	addSubList(purBidPlan);
	}
    
    /**
     * Both child lists are deleted and re-inserted with new ids; a null list in either one leaves
     * that table empty for this plan.
     */
    public void updateAll(PurBidPlan purBidPlan)throws Exception {
    	//保存主表信息
    	this.update(purBidPlan);
    	//删除子表信息
    	this.delByPk(purBidPlan.getId());
    	//遍历子表
    	addSubList(purBidPlan);
    }
    
    /**
     * 保存子表信息
     * @param purBidPlan
     * @throws Exception
     */
    public void addSubList(PurBidPlan purBidPlan)throws Exception {
    	List<PurBidPlanDetail> purBidPlanDetailList=purBidPlan.getPurBidPlanDetailList();
    	if(BeanUtils.isNotEmpty(purBidPlanDetailList)){
    		for(PurBidPlanDetail purBidPlanDetail:purBidPlanDetailList){
    			// Each child is attached to the plan and given a fresh id; certificates get the
    			// same treatment below.
    			purBidPlanDetail.setPurbidplanId(purBidPlan.getId());
    			purBidPlanDetail.setId(UniqueIdUtil.genId());
    			purBidPlanDetailDao.add(purBidPlanDetail);
    		}
    	}
    	List<PurBidPlanCertificate> purBidPlanCertificateList=purBidPlan.getPurBidPlanCertificateList();
    	if(BeanUtils.isNotEmpty(purBidPlanCertificateList)){
    		for(PurBidPlanCertificate purBidPlanCertificate:purBidPlanCertificateList){
    			purBidPlanCertificate.setPurbidplanId(purBidPlan.getId());
    			purBidPlanCertificate.setId(UniqueIdUtil.genId());
    			purBidPlanCertificateDao.add(purBidPlanCertificate);
    		}
    	}
    	
    }

    //获取子表
    public List<PurBidPlanDetail> getPurBidPlanDetailList(Long id) {
		return purBidPlanDetailDao.getByMainId(id);
	}
    //获取子表
    public List<PurBidPlanCertificate> getPurBidPlanCertificateList(Long id) {
		return purBidPlanCertificateDao.getByMainId(id);
	}
    
    
  	public void setCmdtoStart(String defKey,String businessKey) throws Exception{
  		ProcessCmd processCmd=new ProcessCmd();
  		processCmd.setFlowKey(defKey);
  		processCmd.setBusinessKey(businessKey);
  		processService.start(processCmd);
  	}
  	public void setCmdtoComplete(String taskId,String voteAgree) throws Exception{
  		ProcessCmd processCmd=new ProcessCmd();
  		processCmd.setTaskId(taskId);//任务id
  		processCmd.setVoteAgree(new Short(voteAgree));//投票结果
  		processService.doNext(processCmd);
  	}
  	
	public void saveOpinion(ProcessCmd cmd) throws Exception{
		// The opinion of the current task supplies the status note; getByTaskId must find a
		// record, or getOpinion throws NullPointerException.
		TaskOpinion p=taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));//得到本节点信息
		
		getFormObject(cmd);
		Short v=cmd.getVoteAgree();
		// For example, vote 3 maps to the rejection label; a code outside 0 to 4 stores an empty
		// status.
		String status=getStatus(v);
		PurBidPlan purBidPlan=super.getById(Long.valueOf(cmd.getBusinessKey()));
		//招标单状态
		purBidPlan.setStatus(status);
		purBidPlan.setStatusNote(p.getOpinion());  
		
		// updateAll rebuilds children from the lists on the object, so the stored details and
		// certificates are attached before saving.
		purBidPlan.setPurBidPlanDetailList(getPurBidPlanDetailList(Long.valueOf(cmd.getBusinessKey())));
		purBidPlan.setPurBidPlanCertificateList(getPurBidPlanCertificateList(Long.valueOf(cmd.getBusinessKey())));
		// Because updateAll regenerates child ids, certificate ids change after every opinion is
		// saved.
		this.updateAll(purBidPlan);
	}
	
	public void saveQualifications(ProcessCmd cmd) throws Exception{
		// Form data is required here: with no form map, getFormObject returns null and the next
		// line throws.
		PurBidPlan purBidPlanform=getFormObject(cmd);
		List<PurBidPlanCertificate> certificatesform=purBidPlanform.getPurBidPlanCertificateList();
		List<PurBidPlanCertificate> certificates=getPurBidPlanCertificateList(Long.valueOf(cmd.getBusinessKey()));
		
		Short d=cmd.getVoteAgree();
		
		// Vote 1 copies the attachment and its type onto each stored certificate whose id matches
		// a form row with a non-empty attachment, then updates that row. For example, with stored
		// ids 10 and 11 and only form row 11 filled in, just 11 changes.
		if(d==1){
			for(PurBidPlanCertificate entity:certificates){
				for(PurBidPlanCertificate entityform:certificatesform){
					if(entity.getId().equals(entityform.getId())&&(entityform.getAttract()!=null)&&(!"".equals(entityform.getAttract()))){
						entity.setAttract(entityform.getAttract());
						entity.setType(entityform.getType());
						entity.setNote("上传成功！");
						purBidPlanCertificateDao.update(entity);
					}
				}
			}
		}else{
			// Any other vote marks every stored certificate as not taking part when both the
			// supplier name and the supplier id equal those of a form row; a form row that appears
			// twice causes two updates.
			for(PurBidPlanCertificate entity:certificates){
				for(PurBidPlanCertificate entityform:certificatesform){
					if(entity.getSuppenterpriseName().equals(entityform.getSuppenterpriseName())&&
							(entity.getSuppenterpriseId().equals(entityform.getSuppenterpriseId()))){
						entity.setNote("不参加");
						purBidPlanCertificateDao.update(entity);
					}
				}
			}
		}
		
	}
	public void test(ProcessCmd cmd) throws Exception{
		getFormObject(cmd);
	}
	
	
	/**
	 * Each code is checked on its own and the last match wins; a null argument throws
	 * NullPointerException on unboxing.
	 */
	private  String getStatus(Short t){
		String s="";
		if(t==0){
			s="弃权";
		}
		if(t==1){
			s="同意";
		}
		if(t==2){
			s="反对";
		}
		if(t==3){
			s="驳回";
		}
		if(t==4){
			s="追回";
		}
		return s;
		
	}
	
	protected PurBidPlan  getFormObject(ProcessCmd cmd) throws Exception {
		/** 将日期转换的通用配置 **/
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));
		Map<String, String> maps = cmd.getFormDataMap();

       if(maps!=null){
        String json=maps.get("json");
        JSONObject obj = JSONObject.fromObject(json);
  
		Map<String, Class> map = new HashMap();

		map.put("purBidPlanDetailList", PurBidPlanDetail.class);
		// Class hints for both child lists, so json-lib builds typed detail and certificate
		// objects.
		map.put("purBidPlanCertificateList", PurBidPlanCertificate.class);
		PurBidPlan  purBidPlan = (PurBidPlan) JSONObject.toBean(obj, PurBidPlan.class, map);
        return purBidPlan;
       }
       else{
    	   return null;
       }
	}
	  
  	
	
	
	
}
