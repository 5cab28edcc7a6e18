/*
 * Keeps sale orders and their detail rows in step on add, update and delete, rewriting all detail
 * rows on each update. Its workflow save, unlike a vote-gated one, inserts or updates whenever
 * form data is present. addAll2 starts a fixed process for an order, then stores the order with
 * the returned run id. searchOrder filters the current user's orders by date range and type.
 * reportOrderByMonth uses that search to total the detail quantities per calendar month.
 */
package com.veldabex.cloud.service.sale.saleorder;

import com.veldabex.cloud.dao.sale.saleorder.SaleOrderDao;
import com.veldabex.cloud.dao.sale.saleorder.SaleOrderDetailDao;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.pub.util.MonthUtil;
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
import java.util.Calendar;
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
 * 销售订单 服务类
 */
@Service
public class SaleOrderService extends BaseService<SaleOrder>
{
	@Resource
	private SaleOrderDao dao;
	
	@Resource
	private SaleOrderDetailDao saleOrderDetailDao;
    @Resource
    private ProcessService processService;	
	
	public SaleOrderService()
	{
	}
	
	@Override
	protected IEntityDao<SaleOrder, Long> getEntityDao() 
	{
		return dao;
	}
	
	
	/**
	 * 根据主键删除
	 * @param id
	 */
	private  void delByPk(Long id)
	{
		// Deletes only detail rows; callers remove the main row themselves.
		saleOrderDetailDao.delByMainId(id);
	}
	
	/**
	 * 根据主键删除，包含关联子表
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId){
		// Details are removed before the order row for each id; an empty array does nothing.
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
	public void addAll(SaleOrder saleOrder) throws Exception 
	{
		// The details use the order's id as already set, so set it before calling.
		this.add(saleOrder);
		addSubList(saleOrder);
	}
	
	/** 
	* 方法描述: 更新主表和子表的数据(先将子表中对应主表id的记录删除，再将传进来的数据加进去)
	*/
	public void updateAll(SaleOrder saleOrder) throws Exception 
	{
		// Details are deleted and inserted again, so their ids change on every update.
		this.update(saleOrder);
		//先删除下属子表数据
		delByPk(saleOrder.getId());
		addSubList(saleOrder);
	}
	
	/** 
	* 方法描述: 增加下属信息
	*/
	public void addSubList(SaleOrder saleOrder) throws Exception 
	{
	List<SaleOrderDetail> saleOrderDetailList = saleOrder.getSaleOrderDetailList();
	
	if(BeanUtils.isNotEmpty(saleOrderDetailList))
	{
	 for(SaleOrderDetail saleOrderDetail: saleOrderDetailList ){
		 saleOrderDetail.setSaleorderId(saleOrder.getId());
		 // A new id replaces whatever id the detail row came with.
		 saleOrderDetail.setId(UniqueIdUtil.genId());//设置一个id防止sql报错
		 saleOrderDetailDao.add(saleOrderDetail);
	   }
	}
		
	}
	

	/** 
	* 方法描述: 根据主键获取下属信息
	*/
	public List<SaleOrderDetail> getSaleOrderDetailList(Long id)
	{
		return saleOrderDetailDao.getByMainId(id);
	}
	
	
	
	/**
	 * 流程操作保存
	 * @param cmd
	 * @throws Exception
	 */
	@Override
	public void saveFromProcess(ProcessCmd cmd)throws Exception{ 
		// No vote check here: any command carrying form data is saved.
		SaleOrder saleOrder  = getFormObject(cmd);
		
		try {
                if(saleOrder!=null){
                	// A null or zero id means a new order, which gets a generated id before
                	// insertion.
                	if(saleOrder.getId()==null || saleOrder.getId()==0){
                	    saleOrder.setId(UniqueIdUtil.genId());// 主表id,一定要设置
                        this.addAll(saleOrder);//保存主表和子表数据												
						System.out.println("保存销售订单成功");
                	}else{
                	    this.updateAll(saleOrder);//更新主表和子表数据	
                		System.out.println("更新销售订单成功");
                	}                	
			    }
				} catch (Exception e) {
					System.out.println("保存销售订单失败");
					throw e;
				}					
		}

	@SuppressWarnings("unchecked")
	@Override
	protected SaleOrder  getFormObject(ProcessCmd cmd)throws Exception{
		// Adds a yyyy-MM-dd converter to json-lib's shared registry so date strings become Date
		// fields.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] {"yyyy-MM-dd" }));
		Map<String,String> maps = cmd.getFormDataMap();
		if(maps!=null){
		    String json= maps.get("json");
            JSONObject obj=JSONObject.fromObject(json);
            Map<String, Class> map =new HashMap<String, Class>();
            // Without this class entry, the detail list would hold generic dynamic beans rather
            // than SaleOrderDetail objects.
            map.put("saleOrderDetailList", SaleOrderDetail.class);
            SaleOrder saleOrder=(SaleOrder) JSONObject.toBean(obj,SaleOrder.class,map);
            return saleOrder;
		}
		// Missing form data yields null, and saveFromProcess then does nothing.
		return null; 		
	}
	
	
	//根据采购询价id查询销售订单list
	public List<SaleOrder> getByEnquiryId(Long enquiryId){
		return dao.getByPurEnquiryId(enquiryId);
	}
		

	//协同营销流程操作
	public void addAll2(SaleOrder saleOrder) throws Exception 
	{
		
	    // The order id and purchasing-enterprise id must be non-null, because both are turned into
	    // strings below.
	    ProcessCmd processCmd=new ProcessCmd();
		processCmd.setFlowKey("sale_1"); 
		processCmd.setSubject("协同营销_购销流程【"+saleOrder.getCode()+"】");
		Long purEnterpriseId = saleOrder.getPurenterpId() ;		
		
		List<TaskExecutor> executors=new ArrayList<TaskExecutor>();
		// Two executors: the purchasing enterprise by its id, and a fixed role id labelled as
		// sales supervisor.
		TaskExecutor taskExecutor=new TaskExecutor("comp",purEnterpriseId.toString(),"企业");
		TaskExecutor taskExecutor2=new TaskExecutor("role","10000000270000","销售主管");
		executors.add(taskExecutor);
		executors.add(taskExecutor2);
		
		processCmd.setTaskExecutors(executors);
		Map<String, Object> vars=new HashMap<String, Object>();
        // The business row id is passed as a variable so later steps can find the order.
        vars.put("saleOrderID", saleOrder.getId().toString());//记录业务表id,不是流程实例ID
        vars.put("suppenterp_userid",saleOrder.getSuppenterpUserid());
        vars.put("suppenterp_username",saleOrder.getSuppenterpUsername());
        vars.put("freight_bearer",saleOrder.getFreightBearer());
        vars.put("currency_type",saleOrder.getCurrencyType());
        
        processCmd.setVariables(vars);		
		processCmd.setBusinessKey(saleOrder.getId().toString());//将主表id作为businessKey
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());  //当前登录用户
		// The process starts before anything is saved, so the run id can be stored on the order;
		// if starting fails, nothing is written.
		ProcessRun processRun=	processService.start(processCmd);
		
        //set runid
		saleOrder.setRunId(processRun.getRunId());
		
		// Inserts the order and its details the same way as addAll, but with the run id now set.
		this.add(saleOrder);
		
	    List<SaleOrderDetail> saleOrderDetailist = saleOrder.getSaleOrderDetailList();		
	    if(BeanUtils.isNotEmpty(saleOrderDetailist))
		{
	      for(SaleOrderDetail saleOrderDetail: saleOrderDetailist){
			  saleOrderDetail.setSaleorderId(saleOrder.getId()); 
			  saleOrderDetail.setId(UniqueIdUtil.genId());//设置一个id防止sql报错
			  saleOrderDetailDao.add(saleOrderDetail);
		  }
		}	
		
	}

	public List<SaleOrder> searchOrder(Date startDate,Date endDate,String orderType){
		
		// The operatorId entry limits the "getAll" query to orders of the logged-in user.
		Map<String, Object> params=new HashMap<String, Object>();
		params.put("startOperatedate", startDate);
		params.put("endOperatedate", endDate);
		params.put("type", orderType);
		params.put("operatorId", ContextUtil.getCurrentUser().getUserId());
		
		
		List<SaleOrder> saleOrders =  dao.getBySqlKey("getAll", params);
		
		return saleOrders;
	}
	
	public Map<String,Integer> reportOrderByMonth(Date startDate,Date endDate,String orderType){
		  
		List<SaleOrder> saleOrderList = searchOrder(startDate,endDate,orderType);

		Map<String,Integer> orderCountByMonth = new HashMap<String,Integer>();
							
	    // Seeds each month label for 1 to 12 with 0, so the later get has a number to add to.
	    for(int i=1;i<13;i++){
	  	 orderCountByMonth.put(MonthUtil.getByInteger(i), 0);
		}
		
		for(SaleOrder saleOrder: saleOrderList){

			  // Orders with no operate date are left out of the totals.
			  if(saleOrder.getOperateDate()!=null){

				// Detail rows are fetched with one query per order.
				List<SaleOrderDetail> saleOrderDetailList = this.getSaleOrderDetailList(saleOrder.getId());  
				Calendar  calendarOperate = Calendar.getInstance();
				calendarOperate.setTime(saleOrder.getOperateDate());
				// Calendar months count from zero, so March gives 2 and the +1 makes it 3.
				int month = calendarOperate.get(Calendar.MONTH)+1;

				 if(saleOrderDetailList.size()!=0){
			            //循环订单明细表加到对应的月份数量
				      for(SaleOrderDetail pod:saleOrderDetailList){
					        if(pod.getOrderNum()!=null){		     
				                // orderNum is turned into text and parsed as an int, so its text
				                // must be a whole number; e.g. March details of 5 and 7 add 12 to
				                // March.
				                orderCountByMonth.put(MonthUtil.getByInteger(month),orderCountByMonth.get(MonthUtil.getByInteger(month))+Integer.parseInt(pod.getOrderNum()+""));
				            }
				      } 
                 }
            }
		}
		
		// Keys are month labels from MonthUtil; months with no orders stay at 0.
		return orderCountByMonth;
	}		
}
