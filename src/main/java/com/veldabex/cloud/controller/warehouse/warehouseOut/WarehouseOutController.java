/*
 * Web controller for outbound warehouse notes: it lists, shows, edits, saves and deletes them, and
 * makes them effective through dep. dep deducts each detail line's sent quantity from the
 * warehouse stock ledger. When a ledger row already exists for the same warehouse and material
 * code, its quantity is reduced; otherwise a new row with a negative quantity is inserted. save
 * stores new notes in the draft state, so dep runs later on a saved note. toAddForLogisticsprocess
 * pre-fills an unsaved note from a logistics plan and its running workflow, and getOrders returns
 * delivery-note details as a response body.
 */
package com.veldabex.cloud.controller.warehouse.warehouseOut;

import com.veldabex.cloud.model.logistics.logisticPlan.LogisticMaterial;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl;
import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;
import com.veldabex.cloud.model.warehouse.warehouseAccounts.WarehouseAccounts;
import com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOut;
import com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOutDetail;
import com.veldabex.cloud.service.logistics.logisticPlan.LogisticPlanService;
import com.veldabex.cloud.service.sale.delivernote.DelivernoteService;
import com.veldabex.cloud.service.warehouse.warehouseAccounts.WarehouseAccountsService;
import com.veldabex.cloud.service.warehouse.warehouseOut.WarehouseOutService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.service.system.IdentityService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.RuntimeService;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/*
 * 说明: 出库管理
 */
@Controller
@RequestMapping("/cloud/warehouse/warehouseOut/")
public class WarehouseOutController extends BaseController{

	/**
	 * Injected services; runtimeService is used here only to read the logistics workflow's
	 * currentStep variable.
	 */
	@Resource
	private WarehouseOutService warehouseOutService;
	@Resource
	private IdentityService identityService;
	@Resource
	private LogisticPlanService logisticsPlanService;
	@Resource
	private DelivernoteService delivernoteService;
	@Resource
	private RuntimeService runtimeService;
	@Resource 
	private ProcessService processService;
	@Resource 
	private ProcessRunService  processRunService;
	@Resource
	private WarehouseAccountsService warehouseAccountsService;
	
	@RequestMapping("dep")
	@Action(description = "生效")
	public void dep(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		WarehouseOut warehouseOut = warehouseOutService.getById(id);
		List<WarehouseOutDetail> warehouseOutDetailList = warehouseOutService.getWarehouseOutDetailList(id);
		// A note already in the effective state is refused, so the ledger is never deducted twice
		// for the same note.
		if("已生效".equals(warehouseOut.getSetState())){
			message=new ResultMessage(ResultMessage.Fail, "出库单已生效");
		}
		else if(warehouseOutDetailList!=null){
			for(int i=0;i<warehouseOutDetailList.size();i++){
				Map<String,Object> m = new HashMap<String, Object>();
				WarehouseAccounts w = null;
				// The ledger is keyed by warehouse id plus material code, and the first matching
				// row is the one that gets reduced.
				m.put("warehouseid", warehouseOut.getWarehouseId());
				m.put("productcode", warehouseOutDetailList.get(i).getMaterialCode());
				List<WarehouseAccounts> lists = warehouseAccountsService.getByCodeAndWId(m);
				if(lists!=null&&lists.size()>0){
					w = warehouseAccountsService.getByCodeAndWId(m).get(0);
				}
				// This new ledger row is built on every pass but is only stored in the else
				// branch, when no existing row matched.
				WarehouseAccounts accounts = new WarehouseAccounts();
				accounts.setId(UniqueIdUtil.genId());
				accounts.setCompanyid(warehouseOut.getCompanyid());
				accounts.setPrice(warehouseOutDetailList.get(i).getPrice());
				accounts.setProductcode(warehouseOutDetailList.get(i).getMaterialCode());
				accounts.setProductname(warehouseOutDetailList.get(i).getMaterialName());
				accounts.setUnits(warehouseOutDetailList.get(i).getUnits());
				accounts.setShelves(warehouseOutDetailList.get(i).getShelves());
				// The quantity is negated so an inserted row records stock leaving: sending 5
				// units gives nums of -5.
				accounts.setNums(-warehouseOutDetailList.get(i).getSendNum());
				accounts.setProductid(warehouseOutDetailList.get(i).getMaterialid());
				accounts.setWarehouseid(warehouseOut.getWarehouseId());
				accounts.setWarehousename(warehouseOut.getWarehouseName());
				if(w!=null){
					// Example: an existing row holding 20 units with a sent quantity of 5 becomes
					// 15; the result may go below zero, because nothing here checks it.
					w.setNums((w.getNums() - warehouseOutDetailList.get(i).getSendNum()));
					warehouseAccountsService.update(w);
				}else{
					warehouseAccountsService.add(accounts);
				}
			}


			// The note is marked effective only after every detail line has touched the ledger.
			warehouseOut.setSetState("已生效");
			warehouseOutService.update(warehouseOut);
			message=new ResultMessage(ResultMessage.Success, "已生效!");	
		}
		else{
			message=new ResultMessage(ResultMessage.Fail, "初始化失败");	
		}

		addMessage(message,request);
		// The outcome reaches the user through the stored message, and the redirect returns to the
		// referring page.
		response.sendRedirect(returnUrl);
	}

	/**
	 * 添加或更新出库单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新出库单")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception{	
		String resultMsg=null;
		WarehouseOut warehouseOut = getFormObject(request);
		try{
			// A missing or zero id marks a new note; it gets a generated id and starts as a draft.
			if (warehouseOut.getId()==null||warehouseOut.getId() == 0) {
				warehouseOut.setId(UniqueIdUtil.genId());
				warehouseOut.setSetState("草稿");
				// addAll and updateAll receive the whole object, including the nested detail list
				// parsed from the JSON.
				warehouseOutService.addAll(warehouseOut);
				resultMsg=getText("record.added","出库单");
			} else {								
				warehouseOutService.updateAll(warehouseOut);
				resultMsg=getText("record.updated","出库单");
			}
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}catch(Exception e){
			   // Any failure is reported to the client as a fail result carrying the exception
			   // text, instead of being thrown.
			   writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
	    }
	}

	protected WarehouseOut getFormObject(HttpServletRequest request) throws Exception
	{
		// The date morpher is registered in json-lib's shared registry on every call, so
		// yyyy-MM-dd strings can become Date fields.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		// This class map makes json-lib turn each element of warehouseOutDetailList into a
		// WarehouseOutDetail bean.
		Map<String, Class> map = new HashMap<String, Class>();  
		map.put("warehouseOutDetailList", WarehouseOutDetail.class); 
		WarehouseOut warehouseOut=(WarehouseOut)JSONObject.toBean(obj,WarehouseOut.class,map);
		return warehouseOut;
	} 
	/**
	 * 罗列
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception{
		// The list is always filtered to the company of the current session's organisation.
		Long companyid=ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		request.setAttribute("companyId", companyid);
		QueryFilter queryFilter=new QueryFilter(request,"warehouseOutItem");
		queryFilter.addFilter("companyid", companyid);
		List<WarehouseOut> list=warehouseOutService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("warehouseOutList",list);
		return mv;
	}
	/**
	 * 删除出库单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除出库单")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception{
		    String preUrl= RequestUtil.getPrePage(request);
		    ResultMessage message=null;
			try{
				// The id parameter may carry several ids, and each note is deleted together with
				// its detail rows.
				Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
				warehouseOutService.delAll(lAryId);
				message=new ResultMessage(ResultMessage.Success, "删除出库单及其从表成功!");
			}
			catch(Exception ex){
				// On failure the exception text is added to the message, and the redirect back to
				// the previous page still happens.
				message=new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
			}
			addMessage(message, request);	
			response.sendRedirect(preUrl);
	}
	/**
	 * 	编辑出库单。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description="编辑出库单")
	public ModelAndView edit(HttpServletRequest request) throws Exception{
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		WarehouseOut warehouseOut=warehouseOutService.getById(id);
		List<WarehouseOutDetail>  warehouseOutDetailList=warehouseOutService.getWarehouseOutDetailList(id);
		Long companyid=ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		String makingPeople = ContextUtil.getCurrentUser().getFullname();
		// An unknown id opens an empty form with the next warehouseOut code, the session company,
		// the current user as maker and today's date.
		if (warehouseOut == null) {			
			warehouseOut = new WarehouseOut();		
			warehouseOut.setCode(identityService.doNextId("warehouseOut"));
			warehouseOut.setCompanyid(companyid);
			warehouseOut.setMakingPeople(makingPeople);
			warehouseOut.setMakingDate(new Date());
		}
		return this.getAutoView().addObject("warehouseOut", warehouseOut)
		.addObject("warehouseOutDetailList",warehouseOutDetailList).addObject("returnUrl", returnUrl);
	
	} 
	/**
	 * 	查看出库单明细。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	@RequestMapping("get")
	@Action(description="查看出库单明细")
	public ModelAndView get(HttpServletRequest request,
			HttpServletResponse response) throws Exception{
		// Unlike edit, this uses a primitive long, and it passes the note and its details to the
		// view without any fallback.
		long id = RequestUtil.getLong(request,"id");
		WarehouseOut warehouseOut = warehouseOutService.getById(id);
		List<WarehouseOutDetail>  warehouseOutDetailList=warehouseOutService.getWarehouseOutDetailList(id);
		ModelAndView mv=this.getAutoView().addObject("warehouseOut",warehouseOut)
				.addObject("warehouseOutDetailList",warehouseOutDetailList);
		return mv;
	}
	/**
	 * 	通过关联的物流单生成出库单。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("toAddForLogisticsprocess")
	@Action(description="取得出库单明细")
	public ModelAndView toAddForLogisticsprocess(HttpServletRequest request,HttpServletResponse response) 
			throws Exception
	{
		long planId = RequestUtil.getLong(request,"planId");
		LogisticPlan logisticPlan=(LogisticPlan)logisticsPlanService.getById(planId);
		WarehouseOut warehouseOut=new WarehouseOut();
		// The note is only prepared for the form here; nothing is saved until save is called.
		warehouseOut.setCode(identityService.doNextId("warehouseOut"));
		warehouseOut.setMakingDate(new Date());
		warehouseOut.setMakingPeople(ContextUtil.getCurrentUser().getFullname());
		warehouseOut.setCompanyid(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		warehouseOut.setInOrderCode(logisticPlan.getSourceformCode());
		// The source form id is stored as a string by string concatenation.
		warehouseOut.setInOrderId(logisticPlan.getSourceformId()+"");
		List<LogisticMaterial> logisticMaterialList=logisticsPlanService.getLogisticMaterialList(planId);
		List<LogisticsPlanDtl>  logisticsPlanDtls = logisticsPlanService.getLogisticsPlanDtlList(planId);
		LogisticsPlanDtl logisticsPlanDtl = null;
		ProcessRun processRun = (ProcessRun) processRunService.getById(logisticPlan.getRunId());
		// currentStep is read from the Activiti process instance that runs the plan, and it is
		// treated as a 1-based index into the plan's detail rows.
		int step = (int)runtimeService.getVariable(processRun.getActInstId(), "currentStep");
		// Example: with step 2 and three plan detail rows, index 1 is chosen and its receiving
		// enterprise is copied; an out-of-range step leaves logisticsPlanDtl null.
		if (logisticsPlanDtls!=null && step>=1 && step<=logisticsPlanDtls.size()){
			logisticsPlanDtl = logisticsPlanDtls.get(step-1);
			warehouseOut.setReceiveEnterpId(logisticsPlanDtl.getReceiveEnterpId());
		}
		List<WarehouseOutDetail>  warehouseOutDetailList=new ArrayList<WarehouseOutDetail>();
		// Each logistics material becomes one detail line, serial-numbered from 1, with the
		// material's quantity used as the sent quantity.
		for(int i=0;i<logisticMaterialList.size();i++)
		{
			WarehouseOutDetail warehouseOutDetail=new WarehouseOutDetail();
			warehouseOutDetail.setSerialNum((i+1)+"");
			warehouseOutDetail.setMaterialCode(logisticMaterialList.get(i).getMaterielCode());
			warehouseOutDetail.setMaterialName(logisticMaterialList.get(i).getMaterielName());
			warehouseOutDetail.setAttributeDes(logisticMaterialList.get(i).getAttributeInfo());
			warehouseOutDetail.setUnits(logisticMaterialList.get(i).getUnit());
			warehouseOutDetail.setSendNum(logisticMaterialList.get(i).getNum());
			warehouseOutDetailList.add(warehouseOutDetail);
		}
		return this.getAutoView().addObject("warehouseOut",warehouseOut)
				.addObject("logisticsPlanDtl",logisticsPlanDtl).addObject("warehouseOutDetailList",warehouseOutDetailList);
	
	} 
	
	
	/**
	 * 	按发货单ID获取其明细。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("getOrders")
	@Action(description="获取出库单明细")
	@ResponseBody
	public List<DelivernoteDetail> getOrders(HttpServletRequest request,HttpServletResponse response) throws Exception{
		// The request parameter named value carries the delivery note id, and its detail list is
		// serialised straight into the response body.
		Long id = RequestUtil.getLong(request,"value");
		List<DelivernoteDetail> details=delivernoteService.getDelivernoteDetailList(id);
		return details;
	} 
}
