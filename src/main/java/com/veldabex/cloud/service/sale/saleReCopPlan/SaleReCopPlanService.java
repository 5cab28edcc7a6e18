/*
 * Keeps a plan record and its two child lists, detail rows and qualification rows, in step with
 * the main row when it is added, updated or deleted. Child rows are never merged: an update
 * deletes every child row under the main id, then inserts the incoming lists again with new ids.
 * The workflow path builds the object from the form JSON in a process command. It saves only on an
 * agree vote (1), and a null or zero id decides between insert and update.
 */
package com.veldabex.cloud.service.sale.saleReCopPlan;

import com.veldabex.cloud.dao.sale.saleReCopPlan.SaleReCopPlanDao;
import com.veldabex.cloud.dao.sale.saleReCopPlan.SaleReCopPlanDetailDao;
import com.veldabex.cloud.dao.sale.saleReCopPlan.SaleReCopPlanQualificationDao;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlan;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanDetail;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanQualification;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

/**
 * 营销回复计划 服务类
 */
@Service
public class SaleReCopPlanService extends BaseService<SaleReCopPlan>
{
	@Resource
	private SaleReCopPlanDao dao;
	
	@Resource
	private SaleReCopPlanDetailDao saleReCopPlanDetailDao;
	@Resource
	private SaleReCopPlanQualificationDao saleReCopPlanQualificationDao;
	
	
	@Resource
	private ProcessService processService;
	
	
	public SaleReCopPlanService()
	{
	}
	
	@Override
	protected IEntityDao<SaleReCopPlan, Long> getEntityDao() 
	{
		return dao;
	}
	
	
	/**
	 * 根据主键删除
	 * @param id
	 */
	private  void delByPk(Long id)
	{
		// Removes only the child rows of both child tables; the main row is left for the caller to
		// delete.
		saleReCopPlanDetailDao.delByMainId(id);
		saleReCopPlanQualificationDao.delByMainId(id);
	}
	
	/**
	 * 根据主键删除，包含关联子表
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId){
		// Each id has its children removed before its main row; an empty array does nothing.
		for(Long id:lAryId){
			//删除子表数据
			delByPk(id);
			
			//删主表数据
			dao.delById(id);
		}
	}
	
	
	/** 
	* 方法描述: 保存主表和子表数据
	*/
	public void addAll(SaleReCopPlan saleReCopPlan) throws Exception 
	{
		// The children copy the main object's current id, so that id must already be set before
		// this call, as saveFromProcess does.
		this.add(saleReCopPlan);
		addSubList(saleReCopPlan);
	}
	
	/** 
	* 方法描述: 更新主表和子表的数据(先将子表中对应主表id的记录删除，再将传进来的数据加进去)
	*/
	public void updateAll(SaleReCopPlan saleReCopPlan) throws Exception 
	{
		// Child ids are regenerated on each update, so they do not stay the same from one save to
		// the next.
		this.update(saleReCopPlan);
		//先删除下属子表数据
		delByPk(saleReCopPlan.getId());
		addSubList(saleReCopPlan);
	}
	
	/** 
	* 方法描述: 增加下属信息
	*/
	public void addSubList(SaleReCopPlan saleReCopPlan) throws Exception 
	{
	List<SaleReCopPlanDetail> saleReCopPlanDetailList = saleReCopPlan.getSaleReCopPlanDetailList();
	
	// A null or empty list is skipped, which leaves no child rows of this kind.
	if(BeanUtils.isNotEmpty(saleReCopPlanDetailList))
	{
	 for(SaleReCopPlanDetail saleReCopPlanDetail: saleReCopPlanDetailList ){
		 saleReCopPlanDetail.setRecopplanId(saleReCopPlan.getId());
		 // Any id sent in with the row is overwritten by a newly generated one.
		 saleReCopPlanDetail.setId(UniqueIdUtil.genId());//设置一个id防止sql报错
		 saleReCopPlanDetailDao.add(saleReCopPlanDetail);
	   }
	}
	
	List<SaleReCopPlanQualification> saleReCopPlanQualificationList = saleReCopPlan.getSaleReCopPlanQualificationList();
	
	if(BeanUtils.isNotEmpty(saleReCopPlanQualificationList))
	{
	 for(SaleReCopPlanQualification saleReCopPlanQualification: saleReCopPlanQualificationList ){
		 saleReCopPlanQualification.setRecopplanId(saleReCopPlan.getId());
		 saleReCopPlanQualification.setId(UniqueIdUtil.genId());//设置一个id防止sql报错
		 saleReCopPlanQualificationDao.add(saleReCopPlanQualification);
	   }
	}
		
	}
	

	/** 
	* 方法描述: 根据主键获取下属信息
	*/
	public List<SaleReCopPlanDetail> getSaleReCopPlanDetailList(Long id)
	{
		return saleReCopPlanDetailDao.getByMainId(id);
	}
	
	public List<SaleReCopPlanQualification> getSaleReCopPlanQualificationList(Long id)
	{
		return saleReCopPlanQualificationDao.getByMainId(id);
	}
	
	
	
	public List<SaleReCopPlan> getByCopPlanId(Long copPlanId){
		return dao.getByCopPlanId(copPlanId);
	}
	
	
	
//	流程操作-----------------------------------------------------------------
	/** 
	* 方法描述: 启动流程
	*/
	public void setCmdtoStart(String defKey,String businessKey) throws Exception {
	  ProcessCmd processCmd=new ProcessCmd();
	  processCmd.setFlowKey(defKey);
	  processCmd.setBusinessKey(businessKey);
	  processService.start(processCmd);
	}
	
    /** 
	* 方法描述: 提交任务
	*/
	public void setCmdtoComplete(String taskId,String voteAgree) throws Exception {
	  ProcessCmd processCmd=new ProcessCmd();
	  processCmd.setTaskId(taskId);
	  // The vote text is parsed as a short, so a null or non-numeric value throws
	  // NumberFormatException before the task is touched.
	  processCmd.setVoteAgree(new Short(voteAgree));
	  processService.doNext(processCmd);
	}	
	
	/**
	 * 流程操作：将传进来的数据放进一个SaleReCopPlan对象里面
	 * @param cmd
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected SaleReCopPlan  getFormObject(ProcessCmd cmd)throws Exception{

		// Registers a yyyy-MM-dd date converter on json-lib's shared registry, so date strings in
		// that form fill Date fields.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] {"yyyy-MM-dd" }));
		Map<String,String> maps = cmd.getFormDataMap();
		if(maps!=null){
			// The whole form arrives as one JSON string under the key "json".
			String json=maps.get("json");
		    JSONObject obj = JSONObject.fromObject(json);
		    // Maps each child-list property to its element class; without it, json-lib would fill
		    // the lists with generic dynamic beans instead of these types.
		    Map<String, Class> map =new HashMap<String, Class>();
		    map.put("saleReCopPlanDetailList", SaleReCopPlanDetail.class);
		    map.put("saleReCopPlanQualificationList", SaleReCopPlanQualification.class);
	        SaleReCopPlan saleReCopPlan=(SaleReCopPlan) JSONObject.toBean(obj,SaleReCopPlan.class,map);
	        // Records the logged-in user as the operator on every object built here.
	        saleReCopPlan.setOperaterId(ContextUtil.getCurrentUserId()); //记录销售员id
	        return saleReCopPlan; 
			
		}
		// With no form data, null is returned and saveFromProcess saves nothing.
		return null;
		
	}
	
	
	/**
	 * 流程操作保存
	 * @param cmd
	 * @throws Exception
	 */
	@Override
	public void saveFromProcess(ProcessCmd cmd)throws Exception{ 
        //仅在同意流程(1)时保存
		SaleReCopPlan saleReCopPlan  = getFormObject(cmd);
		Short  voteAgree=  cmd.getVoteAgree();

		// Any vote other than 1 skips saving entirely.
		if(voteAgree==1){
			try {
					if(saleReCopPlan!=null){
						if(saleReCopPlan.getId()==null || saleReCopPlan.getId()==0 ){
							saleReCopPlan.setId(UniqueIdUtil.genId());// 主表id,一定要设置
						    // The delivery date is stamped only when the record is first created,
						    // not on later updates.
						    saleReCopPlan.setDeliveryDate(new Date());//设置回复评审时间
						    this.addAll(saleReCopPlan);//保存主表和子表数据								
							System.out.println("保存回复营销计划成功");
						}else{	
							this.updateAll(saleReCopPlan);//更新主表和子表数据								
							System.out.println("更新回复营销计划成功"); 			
						}				
					}
									
				} catch (Exception e) {
					// The failure is printed and rethrown, so the caller still sees the exception.
					System.out.println(e.toString()+"保存回复营销计划失败");
					throw e;
				}	
		}
	}	
	
			

	
}
