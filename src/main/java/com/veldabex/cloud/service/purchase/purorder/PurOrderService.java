/*
 * Keeps purchase orders and their detail rows in step and ties them to workflow runs.
 * getFormObject turns the form json of a ProcessCmd into a PurOrder with its detail list.
 * saveFromProcess then either updates that order or inserts it and passes the new id back to the
 * process instance as a variable. On update the detail rows are rewritten as a whole: they are
 * deleted by order id and added again with fresh ids. addAll2 starts the direct-order flow before
 * storing the order with the returned run id, and state writes the current task name back onto the
 * order as its status.
 */
package com.veldabex.cloud.service.purchase.purorder;

import com.veldabex.cloud.dao.purchase.purorder.PurOrderDao;
import com.veldabex.cloud.dao.purchase.purorder.PurOrderDetailDao;
import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.pub.util.MonthUtil;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.model.TaskExecutor;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.BpmService;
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

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.history.HistoricTaskInstance;
import org.springframework.stereotype.Service;

/**
 * 对象功能:采购订单 Service类
 */
@Service
public class PurOrderService extends BaseService<PurOrder>
{
	/**
	 * DAO for the order header table; getEntityDao returns it, so the inherited add, update and
	 * getById calls act on this table.
	 */
	@Resource
	private PurOrderDao dao;
	@Resource
	private PurOrderDetailDao purOrderDetailDao;
	@Resource
	private ProcessService processService;
	@Resource 
	private  BpmService bpmService;
	/**
	 * Used only to write the new order id into the running process instance's variables.
	 */
	@Resource
	private RuntimeService runtimeService;
	@Resource
	private PurEnquiryService purEnquiryService;
	/**
	 * Gives the history service that state queries for unfinished tasks.
	 */
	@Resource
	private  ProcessEngine processEngine;
	
	public PurOrderService()
	{
		super();
	}

	@Override
	protected IEntityDao<PurOrder, Long> getEntityDao()
	{
		return dao;
	}

	
	/**
	 * 根据采购订单ID删除采购订货单物料
	 * @param id
	 */
	private void delByPk(Long id){
		purOrderDetailDao.delByMainId(id);
	}
	
	
	
	/**
	 * 删除采购订单及其关联实体
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId) 
	{
		// For each id the details are removed before the header row, so no detail row is left
		// pointing at a deleted order.
		for(Long id:lAryId){
			this.delByPk(id);
			this.dao.delById(id);
		}
	}
	
	
	/**
	 * 添加采购订单及其关联实体
	 * @param purOrder
	 * @throws Exception
	 */
	public void addAll(PurOrder purOrder) throws Exception 
	{
		// addSubList copies purOrder.getId() into each detail, so the id has to be set before this
		// call, as saveFromProcess does.
		this.add(purOrder);
		addSubList(purOrder);
	}
	
	
	/**
	 * 更新采购订货单物料
	 * @param dtl
	 * @throws Exception
	 */
	public void updateByMat(PurOrderDetail dtl) throws Exception 
	{
		this.purOrderDetailDao.update(dtl);
	}
	
	
	
	/**
	 * 更新采购订单及其关联实体
	 * @param purOrder
	 * @throws Exception
	 */
	public void updateAll(PurOrder purOrder) throws Exception 
	{
		this.update(purOrder);
		
		//删除后再添加
		delByPk(purOrder.getId());
		// The old details were deleted just above, so only the submitted list remains; running the
		// two steps the other way round would delete the new rows as well.
		addSubList(purOrder);
	}

	/**
	 * 添加/编辑从表
	 * @param purOrder
	 * @throws Exception
	 */
	public void addSubList(PurOrder purOrder) throws Exception
	{
		List<PurOrderDetail> purOrderDetailList=purOrder.getPurOrderDetailList();
		// When BeanUtils.isNotEmpty rejects the list, nothing is written, so an update that
		// carries no details leaves the order with none.
		if (BeanUtils.isNotEmpty(purOrderDetailList)){
			
			for(PurOrderDetail purOrderDetail:purOrderDetailList){
				//关联父实体的值
				purOrderDetail.setPurorderId(purOrder.getId());	
				purOrderDetail.setId(UniqueIdUtil.genId()); //为从表记录生成新的ID
				purOrderDetailDao.add(purOrderDetail);
			}
		}
	}
	
	public List<PurOrderDetail> getByMit(String ismat) 
	{
		return this.purOrderDetailDao.getByMit(ismat);
	}
	

	/**
	 * 获取采购订单关联
	 */
	public List<PurOrderDetail> getPurOrderDetailList(Long id) 
	{
		return purOrderDetailDao.getByMainId(id);
	}
	
	
	/**
	 * 从业务表单中获取对象并保存（流程组件专用）。
	 * @param cmd ProcessCmd流程命令类
	 */
	public void  saveFromProcess(ProcessCmd cmd) throws Exception{
		// 从业务表单中获取对象。
		PurOrder purOrder =  getFormObject(cmd);
		try {
			if (purOrder == null) 
				return;
			// An id of null or 0 marks a new order: form json with id 0 takes the insert branch
			// and gets a generated id.
			if (purOrder.getId() != null && purOrder.getId() != 0) {
				this.updateAll(purOrder);
				System.out.println("更新采购订单成功");
			}
			else {
				purOrder.setId(UniqueIdUtil.genId());
				// Only this insert branch writes purOrderId into the process instance through
				// runtimeService; the update branch leaves process variables untouched.
				this.addAll(purOrder);
				//将采购订单ID回传给流程变量
				runtimeService.setVariable(cmd.getProcessRun().getActInstId(), "purOrderId", purOrder.getId());
				System.out.println("保存采购订单成功");
			}
		} catch (Exception e) {
			// The failure is printed and rethrown unchanged, so the calling process step still
			// sees the original exception.
			System.out.println("保存采购订单失败"+e.toString());
			throw e;
		}
	}
	
	
	/****
	 * 解析业务表单数据，并更新询价单的流程状态。
	 *  @param cmd ProcessCmd流程命令类
	 *  @throws Exception
	 * */
	public void  directExcutors(ProcessCmd cmd) throws Exception{
		getFormObject(cmd);
		this.purEnquiryService.state(cmd);
		
	}
	
	
	//转化表单
	@SuppressWarnings("unchecked")
	protected   PurOrder getFormObject(ProcessCmd cmd) throws Exception{
		
		// The yyyy-MM-dd date morpher is registered on json-lib's shared registry on every call,
		// so date strings in that format become Date fields during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		
		Map<String,String> maps = cmd.getFormDataMap();
		
		// A null form data map yields null, which saveFromProcess treats as nothing to save.
		if(maps!=null){
			//form json data
			String json =maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);
			Map<String,Class> map = new HashMap<String,Class>();
			// Without this class map, toBean would not build PurOrderDetail objects for the
			// purOrderDetailList elements, and addSubList needs them typed.
			map.put("purOrderDetailList", PurOrderDetail.class);						
			PurOrder purOrder = (PurOrder)JSONObject.toBean(obj, PurOrder.class, map);
			return purOrder;
		}
		
		return null;
	}

	/**
	 * 由询价单ID，获取采购订单
	 * @param enquiryId
	 * @return
	 */
	public PurOrder getByEnquiryId(Long enquiryId){
	   return this.dao.getByEnquiryId(enquiryId);
	}
	
	
	/**
	 * 添加采购订单(直接下单)及其关联实体 
	 * @param purOrder
	 * @throws Exception
	 */
	public void addAll2(PurOrder purOrder) throws Exception {
		// The steps run in order: the purchase_dir flow is started with the order id as business
		// key, the returned run id is stored on the order, and only then are the header and
		// details inserted. The caller must therefore set the order id beforehand.
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey("purchase_dir");
		processCmd.setSubject("直接下单【"+purOrder.getCode()+"】");
		Long purenterpId =	purOrder.getPurenterpId();
		//人员设置
		List<TaskExecutor> executors = new ArrayList<TaskExecutor>() ;
		// Task executors are the buying enterprise, taken from purenterpId, which must not be
		// null, and a fixed role labelled as purchasing supervisor.
		executors.add(new TaskExecutor("comp",purenterpId.toString(),"企业")) ;
		executors.add(new TaskExecutor("role","10000000270000","采购主管"));
		processCmd.setTaskExecutors(executors);
		//给流程设置变量
		Map<String, Object> vars = new HashMap<String, Object>();
		// This variable is named purOrderID, while saveFromProcess writes purOrderId; the two
		// names differ in case.
		vars.put("purOrderID", purOrder.getId().toString());
		vars.put("suppenterp_userid", purOrder.getPurenterpUserid());
		vars.put("purenterp_username", purOrder.getPurenterpUsername());
		vars.put("ph_freight_bearer", purOrder.getFreightBearer());
		vars.put("ph_currency_type", purOrder.getCurrencyType());
		processCmd.setVariables(vars);
		//业务表单ID.
		processCmd.setBusinessKey(purOrder.getId().toString());
		//设置流程创建人为当前登录用户
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		//开始业务流程
		ProcessRun processRun = processService.start(processCmd);
		purOrder.setRunId(processRun.getRunId());
		//设置采购订单状态
		purOrder.setState("2-确认，下销售订单");
		// The state set just above is stored with the insert; later state callbacks replace it
		// with the current task name.
		this.add(purOrder);
		addSubList(purOrder);
	}
	
	
	
	/**
	 * 查询当前用户在时间范围内的采购订单
	 * @param orderType
	 * 订单类型
	 */
	public List<PurOrder> searchOrder(Date startOperatedate, Date endOperatedate,String orderType) {
		// Passes the date range, the order type and the logged-in user's id as operatorId to the
		// DAO's getAll statement.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startOperatedate", startOperatedate);
		params.put("endOperatedate", endOperatedate);
		params.put("type", orderType);
		params.put("operatorId", ContextUtil.getCurrentUser().getUserId());
		List<PurOrder> purOrders = this.dao.getBySqlKey("getAll",params);
		return purOrders;
	}

	/**
	 * @param startDate
	 * 起始时间
	 * @param endDate
	 * 结束时间
	 * @param orderType
	 * 订单类型
	 * @return
	 * 以月为单位，返回采购订货单所订货物的数量
	 */
	public Map<String, Integer> reportOrderByMonth(Date startDate, Date endDate, String orderType) {
		List<PurOrder> purOrderList = searchOrder(startDate, endDate,orderType);
		// 将订单按月汇总并以Map的类型返回，Value为该月订单物料总数量。
		Map<String, Integer> orderCountByMonth = new HashMap<String, Integer>();
		// 首先，初始化orderCountByMonth中的Map值
		for (int i = 1; i < 13; i++) {
			// All twelve month keys start at 0, so months without orders still appear in the
			// result.
			orderCountByMonth.put(MonthUtil.getByInteger(i), 0);
		}
		
		for (PurOrder purOrder : purOrderList) {
			// Orders without an operate date are skipped; for the others the details are fetched
			// with one query per order.
			if (purOrder.getOperateDate() != null) {
				List<PurOrderDetail> PurOrderDetailList = this.getPurOrderDetailList(purOrder.getId());
				Calendar calendarOperate = Calendar.getInstance();
				calendarOperate.setTime(purOrder.getOperateDate());
				// Calendar.MONTH counts from zero, hence the +1: an order operated on 15 March
				// gives 2+1=3. Only the month is kept, so the same month in different years shares
				// one bucket.
				int month = calendarOperate.get(Calendar.MONTH) + 1;
				// 从采购订单-物料中获取采购总数量
				if (PurOrderDetailList.size() != 0) {
					for (PurOrderDetail pod : PurOrderDetailList) {
						if (pod.getOrderNum() != null) {
							// Each non-null orderNum is turned into text and parsed as an int
							// before it is added: a March order with details of 5 and 7 adds 12 to
							// the March total.
							orderCountByMonth.put(MonthUtil.getByInteger(month), orderCountByMonth.get(MonthUtil.getByInteger(month)) + Integer.parseInt(pod.getOrderNum()+""));
						}
					}
				}
			}
		}
		return orderCountByMonth;
	}

	//流程追溯
	//专用回调函数，事件没有监听函数
		public void state(ProcessCmd cmd) throws Exception
		{
			//设置要跟随流程的对象Id例如：合同ID。
			PurOrder entity=this.getById(Long.parseLong(cmd.getBusinessKey()));
			// businessKey must parse as a Long; when no order matches it, nothing is changed.
			if(entity!=null){
				//查询流程状态实例。
				List<HistoricTaskInstance> htis =processEngine.getHistoryService()
							.createHistoricTaskInstanceQuery().processInstanceId(cmd.getProcessRun().getActInstId()).unfinished().list();
				String state="";
				//单子已被追回
				if(cmd.isRecover()){
					// A recovered run deletes the orders stored under the entity's sourceformId;
					// the status is still computed and saved below.
					this.dao.delByEnquiryId(entity.getSourceformId());
				}
				//结束了。
				if(htis.size()==0){
					// No unfinished task left means the process has ended.
					state="已经结束";
				}else{
					//获取下一步的任务名。
					HistoricTaskInstance hti=htis.get(0);
					//例如，合同当前状态为：  找人审核会签。
					state=hti.getName();
					// Only the first unfinished task's name is used. Recovery is checked first,
					// then isBack 2, then isBack 1, so at most one suffix is added: a task named
					// Review with isBack 1 becomes Review[驳回].
					if(cmd.isRecover()){
						//由于已追回，将状态设置为：    找人审核会签  [追回]
						state+="[追回]";
					}
					//若果当前状态为回退到“发起人”，则设置当前状态为：  找人审核会签  [驳回到发起人]
					else if(cmd.isBack()==2){
						state+="[驳回到发起人]";
					}
					//若果当前状态为驳回。则添加当前状态为：  询价单审核会签  [驳回]
					else if(cmd.isBack()==1){
						state+="[驳回]";
					}
				}
				//设置实体状态。
				entity.setState(state);
				this.update(entity);
			}
		}
}
