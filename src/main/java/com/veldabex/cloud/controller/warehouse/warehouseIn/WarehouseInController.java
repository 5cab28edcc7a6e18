/*
 * Handles inbound stock receipts, each a header with a list of detail lines that is saved together
 * from JSON and listed per company. The dep handler makes a receipt effective by posting each
 * line's received quantity into the warehouse stock accounts. A new receipt gets a generated id
 * and draft state. dep refuses a receipt already marked effective, so a second call on the same
 * receipt posts nothing. Prefill endpoints build unsaved receipts from a logistics plan. Two JSON
 * endpoints return purchase-order and manufacturing-order detail lines for the form to copy from.
 */
package com.veldabex.cloud.controller.warehouse.warehouseIn;

import com.veldabex.cloud.model.logistics.logisticPlan.LogisticMaterial;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.warehouse.warehouseAccounts.WarehouseAccounts;
import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseIn;
import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseInDetail;
import com.veldabex.cloud.service.logistics.logisticPlan.LogisticPlanService;
import com.veldabex.cloud.service.manufacture.manufOrder.ManufOrderService;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.veldabex.cloud.service.warehouse.warehouseAccounts.WarehouseAccountsService;
import com.veldabex.cloud.service.warehouse.warehouseIn.WarehouseInService;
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

/**
 * 对象功能:入库信息 控制器类
 */
@Controller
@RequestMapping("/cloud/warehouse/warehouseIn/")
public class WarehouseInController extends BaseController {
	@Resource
	private WarehouseInService warehouseInService;
	@Resource
	private IdentityService identityService;
	@Resource
	private LogisticPlanService logisticsPlanService;
	/**
	 * The Activiti runtime, used only to read the currentStep process variable of a logistics
	 * plan's process instance.
	 */
	@Resource
	private RuntimeService runtimeService;
	@Resource
	private ProcessService processService;
	/**
	 * Resolves a logistics plan's run id to its process run, which holds the Activiti instance id.
	 */
	@Resource
	private ProcessRunService processRunService;
	@Resource
	private PurOrderService purOrderService;
	@Resource
	private ManufOrderService manufOrderService;
	
	@Resource
	private WarehouseAccountsService warehouseAccountsService;
	@RequestMapping("dep")
	@Action(description = "生效")
	public void dep(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		WarehouseIn warehouseIn = (WarehouseIn) this.warehouseInService.getById(id);
		List<WarehouseInDetail> warehouseInsDetailList = warehouseInService.getWarehouseInDetailList(id);
		// Posting happens only when the receipt exists, is not yet effective and has a detail
		// list. Otherwise no stock or state changes, and the failure message is shown after the
		// redirect.
		if(warehouseIn != null && !"已生效".equals(warehouseIn.getSetState()) && warehouseInsDetailList != null){
			for(int i = 0; i < warehouseInsDetailList.size();i++){
				WarehouseAccounts w = null;
				// Stock accounts are keyed by warehouse and product code. The receipt's warehouse
				// and the line's material code select the account, and only the first match is
				// used.
				Map<String,Object> m = new HashMap<String,Object>();
				m.put("warehouseid", warehouseIn.getWarehouseId());
				m.put("productcode", warehouseInsDetailList.get(i).getMaterialcode());
				List<WarehouseAccounts> lists = warehouseAccountsService.getByCodeAndWId(m);
				if(lists!=null && lists.size()>0){
					w = (WarehouseAccounts)warehouseAccountsService.getByCodeAndWId(m).get(0);
				}
				// A new account row is built for every line but stored only when no account
				// matched. Its quantity starts at the line's received amount.
				WarehouseAccounts accounts = new WarehouseAccounts();
				accounts.setId(UniqueIdUtil.genId());
				accounts.setCompanyid(warehouseIn.getCompanyid());
				accounts.setPrice(warehouseInsDetailList.get(i).getPrice());
				accounts.setProductcode(warehouseInsDetailList.get(i).getMaterialcode());
				accounts.setProductname(warehouseInsDetailList.get(i).getMaterialname());
				accounts.setUnits(warehouseInsDetailList.get(i).getUnits());
				accounts.setShelves(warehouseInsDetailList.get(i).getShelves());
				accounts.setNums(warehouseInsDetailList.get(i).getReceivedamount());
				accounts.setProductid(warehouseInsDetailList.get(i).getMaterialid());
				accounts.setWarehouseid(warehouseIn.getWarehouseId());
				accounts.setWarehousename(warehouseIn.getWarehouseName());
				if(w != null){
					// A matched account is increased instead: 30 in stock plus a line receiving 20
					// gives 50. The matched row's price, shelves and other fields stay as they
					// were.
					w.setNums(w.getNums() + warehouseInsDetailList.get(i).getReceivedamount());
					warehouseAccountsService.update(w);
				}else{
					warehouseAccountsService.add(accounts);
				}
			}
			// The state changes after the loop, so the effective mark is written only once every
			// line has been posted.
			warehouseIn.setSetState("已生效");
			warehouseInService.update(warehouseIn);
			message = new ResultMessage(ResultMessage.Success, "已生效!");
		}else{
			message = new ResultMessage(ResultMessage.Fail, "初始化失败");
		}
		addMessage(message, request);
		response.sendRedirect(returnUrl);
	}
	/**
	 * 添加或更新入库单。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description = "添加或更新入库单")
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;
		// JSON parsing runs outside the try, so malformed input throws out of the handler instead
		// of producing a Fail result.
		WarehouseIn warehouseIn = getFormObject(request);
		try {
			// A null or zero id means a new receipt, which always starts as a draft. addAll and
			// updateAll receive the whole bean, including the detail list bound by getFormObject.
			if (warehouseIn.getId() == null || warehouseIn.getId() == 0) {
				warehouseIn.setId(UniqueIdUtil.genId());
				warehouseIn.setSetState("草稿");
				this.warehouseInService.addAll(warehouseIn);
				resultMsg = getText("record.added", "入库信息");
			} else {
				this.warehouseInService.updateAll(warehouseIn);
				resultMsg = getText("record.updated", "入库信息");
			}
			writeResultMessage(response.getWriter(), resultMsg,
					ResultMessage.Success);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(), e.getMessage(), ResultMessage.Fail);
		}
	}

	protected WarehouseIn getFormObject(HttpServletRequest request)
			throws Exception {
		DateMorpher dm = new DateMorpher(new String[] { "yyyy-MM-dd" });
		JSONUtils.getMorpherRegistry().registerMorpher(dm);
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		// json-lib cannot infer a collection's element type. This map makes each entry of
		// warehouseInDetailList a WarehouseInDetail rather than a generic dynamic bean.
		Map<String , Class> m = new HashMap<String,Class>();
		m.put("warehouseInDetailList", WarehouseInDetail.class);
		WarehouseIn warehouseIn = (WarehouseIn) JSONObject
				.toBean(obj, WarehouseIn.class, m);
		return warehouseIn;
	}

	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		QueryFilter queryFilter = new QueryFilter(request, "warehouseInItem");
		// Limits the listing to the session company, in addition to the criteria QueryFilter reads
		// from the request.
		queryFilter.addFilter("companyid", companyid);
		request.setAttribute("companyid", companyid);
		List<WarehouseIn> list = warehouseInService.getAll(queryFilter);
		ModelAndView mv = getAutoView().addObject("warehouseInList",
				list);

		return mv;
	}
	 
	/**
	 * 删除入库单
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description = "删除入库单")
	public void del(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			// All ids go to delAll in one call; any exception it raises is reported as a Fail
			// message carrying the exception text.
			warehouseInService.delAll(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除入库单及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败"
					+ ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑入库单
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description = "编辑入库单")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		WarehouseIn warehouseIn = (WarehouseIn) this.warehouseInService.getById(id);
		List<WarehouseInDetail> warehouseInDetailList = warehouseInService.getWarehouseInDetailList(id);

		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		String operator = ContextUtil.getCurrentUser().getFullname();
		// With no stored receipt, the form gets a new one. Its code is the next number
		// identityService issues for the warehouseIn key; the operator is the current user, the
		// company is the session company, and the arrival and operation dates are the current
		// time. The detail list loaded above is passed through unchanged.
		if (warehouseIn == null) {
			warehouseIn = new WarehouseIn();
			warehouseIn.setCode(identityService.doNextId("warehouseIn"));
			warehouseIn.setOperator(operator);
			warehouseIn.setCompanyid(companyid);
			warehouseIn.setArrivatedDate(new Date());
			warehouseIn.setOperatedate(new Date());
		}
		return getAutoView()
				.addObject("warehouseIn", warehouseIn)
				.addObject("warehouseInDetailList", warehouseInDetailList)
				.addObject("returnUrl", returnUrl);
	}

	/**
	 * 取得入库单明细
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description = "查看入库单明细")
	public ModelAndView get(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		long id = RequestUtil.getLong(request, "id");
		WarehouseIn warehouseIn = (WarehouseIn) this.warehouseInService.getById(id);
		// Header and detail lines are fetched separately by the same id and handed to the view
		// side by side.
		List<WarehouseInDetail> warehouseInDetailList = warehouseInService.getWarehouseInDetailList(id);
		return getAutoView()
				.addObject("warehouseIn", warehouseIn)
				.addObject("warehouseInDetailList", warehouseInDetailList);
	}

	@RequestMapping("toAddForLogisticsprocess")
	@Action(description = "取得入库单明细")
	public ModelAndView toAddForLogisticsprocess(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		long planId = RequestUtil.getLong(request, "planId");
		LogisticPlan logisticPlan = (LogisticPlan) this.logisticsPlanService
				.getById(planId);
		// Builds an unsaved receipt for a logistics plan, using a fresh code, the current time,
		// the current user and the session company; nothing is stored here.
		WarehouseIn warehouseIn = new WarehouseIn();
		warehouseIn.setCode(identityService.doNextId("warehouseIn"));
		warehouseIn.setOperatedate(new Date());
		warehouseIn.setOperator(ContextUtil.getCurrentUser().getFullname());
		warehouseIn.setCompanyid(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<LogisticMaterial> logisticMaterialList = this.logisticsPlanService
				.getLogisticMaterialList(planId);
		List<WarehouseInDetail> warehouseInDetailList = new ArrayList<WarehouseInDetail>();

		for (int i = 0; i < logisticMaterialList.size(); i++) {
			WarehouseInDetail warehouseInDetail = new WarehouseInDetail();
			warehouseInDetail.setSerialnumber(i + 1L);
			warehouseInDetail.setMaterialcode(logisticMaterialList.get(i)
					.getMaterielCode());// 物品编码
			warehouseInDetail.setMaterialname(logisticMaterialList.get(i)
					.getMaterielName());// 物品名称
			warehouseInDetail.setAttributedes(logisticMaterialList.get(i)
					.getAttributeInfo());// 物品属性
			warehouseInDetail.setUnits(logisticMaterialList.get(i).getUnit());// 计量单位
			warehouseInDetail.setReceivedamount(logisticMaterialList.get(i)
					.getNum());// 数量
			warehouseInDetailList.add(warehouseInDetail);
		}
		List<LogisticsPlanDtl> logisticsPlanDtls = this.logisticsPlanService
				.getLogisticsPlanDtlList(planId);
		LogisticsPlanDtl logisticsPlanDtl = null;
		ProcessRun processRun = (ProcessRun) this.processRunService
				.getById(logisticPlan.getRunId());
		// The plan's process run gives the Activiti instance, whose currentStep variable selects
		// the plan detail for the current leg.
		int step = (Integer) this.runtimeService.getVariable(
				processRun.getActInstId(), "currentStep");
		if (logisticsPlanDtls != null)
			logisticsPlanDtl = (LogisticsPlanDtl) logisticsPlanDtls.get(step - 1);
		return getAutoView().addObject("warehouseIn", warehouseIn)
				.addObject("logisticsPlanDtl", logisticsPlanDtl)
				.addObject("warehouseInDetailList", warehouseInDetailList);
	}
	
	@RequestMapping(value="getOrders")
	@Action(description="获取采购入库单明细")
	@ResponseBody
	public List<PurOrderDetail> getOrders(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		// The purchase order id arrives in the value parameter; ResponseBody serialises the detail
		// list straight into the response.
		Long purorderId = RequestUtil.getLong(request,"value");
		List<PurOrderDetail> details = this.purOrderService.getPurOrderDetailList(purorderId);
		return details;
	}
	
	
	@RequestMapping(value="getMOrders")
	@Action(description="获取生产入库单明细")
	@ResponseBody
	public List<ManufOrderDetail> getMOrders(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		// Same as getOrders, but the value parameter holds a manufacturing order id and its detail
		// lines are returned.
		Long mid = RequestUtil.getLong(request,"value");
		List<ManufOrderDetail> details = this.manufOrderService.getManufOrderDetailList(mid);
		return details;
	}
	
}
