/*
 * Spring MVC controller for outsourced-processing orders, each a header with a list of detail
 * rows, reached under the /cloud/manufacture/manufOrder/ path. Writes from save and apply rebuild
 * the order from a JSON request parameter through getFormObject. Updates in save and deletes in
 * del first pass isOwnOrder, which ties an order to the user who operates it. The create and
 * dir_manufOrder pages build unsaved, prefilled orders, copied from an enquiry or straight from an
 * enquiry order. apply stores an order and then starts a workflow for it, and complete moves an
 * existing workflow task forward.
 */
package com.veldabex.cloud.controller.manufacture.manufOrder;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderDetail;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrder;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail;
import com.veldabex.cloud.service.manufacture.manufEnquiry.ManufEnquiryService;
import com.veldabex.cloud.service.manufacture.manufEnquiryorder.ManufEnquiryorderService;
import com.veldabex.cloud.service.manufacture.manufOrder.ManufOrderService;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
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
import org.springframework.web.servlet.ModelAndView;

/**
 * 对象功能:关于订单的 控制类
 * 
 */
@Controller
@RequestMapping("/cloud/manufacture/manufOrder/")
public class ManufOrderController extends BaseController {
	@Resource
	private ManufOrderService manufOrderService;
	@Resource
	private ManufEnquiryorderService manufEnquiryorderService;
	@Resource
	private  ManufEnquiryService  manufEnquiryService;
	@Resource
	private IdentityService identityService;
	@Resource
	private RuntimeService runtimeService;
	@Resource
	private ProcessService processService;
	@Resource
	private ProcessRunService processRunService;
	/**
	 * Flow key that apply uses to start a workflow for a saved order.
	 */
	private  final  String  defKey = "manufacture_enquiry";
	
	/**
	 * 添加或更新受托加工订单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String resultMsg = null;
        ManufOrder manufOrder = getFormObject(request);
		try {
			// A null or zero id marks a new order, so it gets a fresh generated id; any other id
			// is taken as an existing order to update.
			if (manufOrder.getId() == null || manufOrder.getId() == 0) {
				manufOrder.setId(UniqueIdUtil.genId());
				manufOrderService.addAll(manufOrder);
				resultMsg = getText("record.added", "受托加工订单");
			} else {
				// The check reloads the stored order, so a client cannot get past it by sending
				// its own operatorId in the JSON.
				if (!isOwnOrder(manufOrder.getId())) {
					throw new Exception("无权修改该受托加工订单");
				}
				manufOrderService.updateAll(manufOrder);
				resultMsg = getText("record.updated", "受托加工订单");
			}
			writeResultMessage(response.getWriter(), resultMsg,
					1);
		} catch (Exception e) {
			// Any failure, including the ownership exception, goes back to the client as a status
			// 0 message carrying the exception text, not as a server error.
			writeResultMessage(response.getWriter(), e.getMessage(), 0);
		}
	}
	/**
	 * Turns the "json" request parameter into a ManufOrder bean with json-lib; writes from save
	 * and apply both start here.
	 */
	protected ManufOrder getFormObject(HttpServletRequest request)throws Exception{
        // Makes json-lib read date strings in yyyy-MM-dd form, for example "2020-03-15", into Date
        // fields. The morpher is added to json-lib's shared registry on every call.
        JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] {
					"yyyy-MM-dd" }));
        String json = RequestUtil.getString(request, "json" );
        JSONObject obj= JSONObject.fromObject(json);
        Map<String,Class> map=new HashMap<String,Class>();
        // Tells toBean the element type of the detail list, so each array entry becomes a
        // ManufOrderDetail rather than a generic JSON map.
        map.put("manufOrderDetailList", ManufOrderDetail.class); 
        ManufOrder manufOrder=( ManufOrder)JSONObject.toBean(obj, ManufOrder.class, map);
    	return manufOrder;
	}
	/**
	 * Returns false when no order has this id. Otherwise it matches the current user against the
	 * stored operatorId.
	 */
	private boolean isOwnOrder(Long id) {
		ManufOrder order = manufOrderService.getById(id);
		// Both ids are compared as strings, so values held in different numeric wrapper types
		// still match; for example user id 42 and operatorId 42L both become "42".
		return order != null && String.valueOf(ContextUtil.getCurrentUser().getUserId()).equals(String.valueOf(order.getOperatorId()));
	}
	/**
	 * 关于订单的列表视图
	 * @param request
	 * @param response
	 * @return ModelAndView
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response)throws Exception{
		QueryFilter queryFilter = new QueryFilter(request, "manufOrderItem");
		//增加过滤条件,查询用户的受托加工订单
		queryFilter.getFilters().put("operatorId", ContextUtil.getCurrentUser().getUserId());
		List<ManufOrder> list=manufOrderService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("manufOrderList",list);
		return mv;
	}
	
	/**
	 * 删除关于订单
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response)throws Exception{
		String preUrl=RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// The id parameter can carry several ids, so one request can delete a batch.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			// Every id is checked before anything is deleted, so one order owned by someone else
			// stops the whole batch and nothing is removed.
			for (Long lId : lAryId) {
				if (!isOwnOrder(lId)) {
					throw new Exception("无权删除该受托加工订单");
				}
			}
			// delAll is given the ids of both the header rows and, going by the success text,
			// their detail rows.
			manufOrderService.delAll(lAryId);
			message=new ResultMessage(1, "删除受托加工订单及其从表成功!");
		}catch(Exception ex){
			message=new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		// The result is stored with addMessage rather than written out, then the browser goes back
		// to the page it came from to show it.
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑关于订单
	 * @param request
	 * @return ModelAndView
	 * @throws Exception
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request)throws Exception{
		Long id =RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		ManufOrder manufOrder= manufOrderService.getById(id);
		List<ManufOrderDetail> manufOrderDetailList=manufOrderService.getManufOrderDetailList(id);
		// The view gets the order, its stored detail rows, the page to return to and an applyFlag
		// of 2.
		return getAutoView().addObject("manufOrder", manufOrder).addObject("manufOrderDetailList", manufOrderDetailList)
				.addObject("returnUrl", returnUrl).addObject("applyFlag", 2);
	}
	@SuppressWarnings("null")
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request)throws Exception{
		Long id =RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		ManufEnquiry  manufEnquiry= this.manufEnquiryService.getById(id);
		ManufOrder manufOrder=new ManufOrder();
		//自动生成订单的编号和来源地表单编号
		manufOrder.setSourceformCode(manufEnquiry.getCode());
		// Takes a new order number from the "ManufOrder" sequence as soon as the page is built,
		// before the user saves anything.
		manufOrder.setCode(identityService.doNextId("ManufOrder"));
		manufOrder.setSourceformCode(manufEnquiry.getCode());
		manufOrder.setSourceformId(manufEnquiry.getId());
		//查询查询询价人的用户信息和该用户所在的组织信息
		manufOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		manufOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		manufOrder.setOperateDate(new Date());
		manufOrder.setSourceformType("委外加工询报价");
		//获取法人单位的信息以及操作者的信息
		manufOrder.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		manufOrder.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		manufOrder.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
		manufOrder.setEnterpriseUsername(ContextUtil.getCurrentUser().getFullname());
		//获取委外加工询报价基本信息,并把它付给受托加工订单。
		ProcessRun run = processRunService.getById(Long.parseLong(manufEnquiry.getRunId()));
		// The variable is read from Activiti's runtime service and cast to Long. This only works
		// while that process instance is still running.
		Long enquireorderId=(Long) runtimeService.getVariable(run.getActInstId(), "enquireorder");
		ManufEnquiryorder manufEnquiryorder =manufEnquiryorderService.getById(enquireorderId);
		manufOrder.setAdvancePay(manufEnquiryorder.getAdvancePay());
		manufOrder.setAdvancepayNote(manufEnquiryorder.getAdvancepayNote());
		manufOrder.setCurrencyType(manufEnquiryorder.getCurrencyType());
		manufOrder.setReceivewarehouseId(manufEnquiryorder.getReceivewarehouseId());
		manufOrder.setReceivewarehouseName(manufEnquiryorder.getReceivewarehouseName());
		manufOrder.setReceivewarehouseUserid(manufEnquiryorder.getReceivewarehouseUserid());
		manufOrder.setReceivewarehouseUsername(manufEnquiryorder.getReceivewarehouseUsername());
		manufOrder.setReceivewarehouseAddress(manufEnquiryorder.getReceivewarehouseAddress());
		//询价企业相关信息
		manufOrder.setEnquiryenterpriseId(manufEnquiryorder.getEnterpriseId());
		manufOrder.setEnquiryenterpriseName(manufEnquiryorder.getEnterpriseName());
		manufOrder.setEnquiryenterpriseUserid(manufEnquiryorder.getEnterpriseUserid());
		manufOrder.setEnquiryenterpriseUsername(manufEnquiryorder.getEnterpriseUsername());
		manufOrder.setFreightBearer(manufEnquiryorder.getFreightBearer());
		manufOrder.setIsBringmaterial(manufEnquiryorder.getIsBringmaterial());
		manufOrder.setIsReport(manufEnquiryorder.getIsReport());
		manufOrder.setManufacturingType(manufEnquiryorder.getManufacturingType());
		manufOrder.setTransportWay(manufEnquiryorder.getTransportWay());
		//从表
		List<ManufEnquiryorderDetail > manufEnquiryorderDetailList=this.manufEnquiryorderService.getManufEnquiryorderDetailList(enquireorderId);	
		return getAutoView().addObject("manufOrder", manufOrder).addObject("manufEnquiryorderDetailList", manufEnquiryorderDetailList)
				.addObject("returnUrl", returnUrl).addObject("applyFlag", 2);
	}
	
	/**
	 * 取得关于订单
	 * @param request
	 * @param response
	 * @return ModelAndView
	 * @throws Exception
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response)throws Exception{
		// The id is unboxed into a primitive long here, so this method needs a numeric id
		// parameter.
		long  id=RequestUtil.getLong(request, "id");
		ManufOrder manufOrder=manufOrderService.getById(id);
		List<ManufOrderDetail> manufOrderDetailList=manufOrderService.getManufOrderDetailList(id);
		ModelAndView mv=this.getAutoView().addObject("manufOrder", manufOrder).addObject("manufOrderDetailList",manufOrderDetailList);
		return mv;
	}
	
	//----------------流程----------------------------------------------
	/**
	 * 开始启动委外加工询价流程
	 * @param request
	 * @param response
	 * @return void
	 * @throws Exception
	 */
	@RequestMapping({"apply"})
	@Action(description="添加或更新受托加工订单")
	public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg = null;
		// Saves an order and then starts the workflow named by defKey for it. If the request holds
		// no order, the workflow starts for the id parameter instead.
		ManufOrder manufOrder =  getFormObject(request);
		long id=RequestUtil.getLong(request, "id");
		try
		{
			if(manufOrder!=null)
			{
				if (manufOrder.getId() == null || manufOrder.getId() == 0)
				{
					manufOrder.setId(UniqueIdUtil.genId());
					this.manufOrderService.addAll(manufOrder);
					resultMsg = getText("record.added", "受托加工订单");
				}else
				{
					this.manufOrderService.updateAll(manufOrder);
					resultMsg = getText("record.updated", "受托加工订单");
				}
				// After a save, the saved order's id, freshly generated or not, replaces the
				// request parameter as the workflow business key.
				id=manufOrder.getId();
			}
			ProcessCmd processCmd = new ProcessCmd();
	        processCmd.setFlowKey(defKey);
        	processCmd.setBusinessKey(String.valueOf(id));
        	processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
        	// The workflow starts under the current user's account.
        	this.processService.start(processCmd);
	        writeResultMessage(response.getWriter(),"受托加工订单成功", 1);
		}catch(Exception e){
			// If the save worked but the start failed, the message keeps the save text in front.
			// An example is the added-record text, then a comma, then the exception text.
			writeResultMessage(response.getWriter(), (resultMsg==null?"":resultMsg+",")+e.getMessage(), 0);
		}
	  }
	@RequestMapping({"complete"})
	@Action(description="执行下一步")
	public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Completes one workflow task, named by taskId, for the current user.
		String taskId=RequestUtil.getString(request, "taskId");
		String voteAgree=RequestUtil.getString(request, "voteAgree");
		try
		{
			ProcessCmd processCmd = new ProcessCmd();
        	processCmd.setTaskId(taskId);
        	processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
        	// voteAgree must be a number that fits in a short. A missing or non-numeric value
        	// throws while it is parsed, and the catch below sends it back as a status 0 message.
        	processCmd.setVoteAgree(new Short(voteAgree));
        	processService.doNext(processCmd);
	        // The success text ends with the digit 1, because string concatenation appends it.
	        writeResultMessage(response.getWriter(),"执行成功"+1, 1);
		}catch(Exception e){
			writeResultMessage(response.getWriter(), e.getMessage(), 0);
		}
	  }
	@RequestMapping({"dir_manufOrder"})
	public ModelAndView dir_manufOrder(HttpServletRequest request)throws Exception {
		Long id =RequestUtil.getLong(request, "id");
		ManufEnquiryorder  manufEnquiryorder= this.manufEnquiryorderService.getById(id);
		ManufOrder manufOrder=new ManufOrder();
		//自动生成订单的编号和来源地表单编号
		manufOrder.setCode(identityService.doNextId("ManufOrder"));
		manufOrder.setSourceformCode(manufEnquiryorder.getSourceformCode());
		// This call overwrites the one above it, so the source code stored on the order is the
		// enquiry order's own code.
		manufOrder.setSourceformCode(manufEnquiryorder.getCode());
		// The source form id is the enquiry order itself, while create records the enquiry as the
		// source.
		manufOrder.setSourceformId(manufEnquiryorder.getId());
		//查询查询询价人的用户信息和该用户所在的组织信息
		manufOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		manufOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		manufOrder.setOperateDate(new Date());
		manufOrder.setSourceformType("委外加工询报价");
		//获取法人单位的信息以及操作者的信息
		manufOrder.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		manufOrder.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		manufOrder.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
		manufOrder.setEnterpriseUsername(ContextUtil.getCurrentUser().getFullname());
		//获取委外加工询报价基本信息
		manufOrder.setAdvancePay(manufEnquiryorder.getAdvancePay());
		manufOrder.setAdvancepayNote(manufEnquiryorder.getAdvancepayNote());
		manufOrder.setCurrencyType(manufEnquiryorder.getCurrencyType());
		manufOrder.setReceivewarehouseId(manufEnquiryorder.getReceivewarehouseId());
		manufOrder.setReceivewarehouseName(manufEnquiryorder.getReceivewarehouseName());
		manufOrder.setReceivewarehouseUserid(manufEnquiryorder.getReceivewarehouseUserid());
		manufOrder.setReceivewarehouseUsername(manufEnquiryorder.getReceivewarehouseUsername());
		manufOrder.setReceivewarehouseAddress(manufEnquiryorder.getReceivewarehouseAddress());
		//询价企业相关信息
		manufOrder.setEnquiryenterpriseId(manufEnquiryorder.getEnterpriseId());
		manufOrder.setEnquiryenterpriseName(manufEnquiryorder.getEnterpriseName());
		manufOrder.setEnquiryenterpriseUserid(manufEnquiryorder.getEnterpriseUserid());
		manufOrder.setEnquiryenterpriseUsername(manufEnquiryorder.getEnterpriseUsername());
		manufOrder.setFreightBearer(manufEnquiryorder.getFreightBearer());
		manufOrder.setIsBringmaterial(manufEnquiryorder.getIsBringmaterial());
		manufOrder.setIsReport(manufEnquiryorder.getIsReport());
		manufOrder.setManufacturingType(manufEnquiryorder.getManufacturingType());
		manufOrder.setTransportWay(manufEnquiryorder.getTransportWay());
		manufOrder.setSumPrice(manufEnquiryorder.getSumPrice());
		//从表
		List<ManufEnquiryorderDetail > manufEnquiryorderDetailList=this.manufEnquiryorderService.getManufEnquiryorderDetailList(id);	
		return getAutoView().addObject("manufOrder", manufOrder).addObject("manufEnquiryorderDetailList", manufEnquiryorderDetailList);
	}

}
