/*
 * Serves web endpoints for outsourced-manufacturing orders. save, save2 and apply turn a posted
 * JSON form into an order bean with detail and supplies child lists and store it through the order
 * service. list, edit and get load stored orders for automatic views, while create and
 * dir_manufEnquiryorder build unsaved, prefilled orders. create fills an order from an enquiry by
 * reading the "quoteId" variable of the enquiry's workflow instance and copying the chosen quote's
 * supplier and terms. apply saves an order and then starts the workflow named by defKey, with the
 * order id as business key, and complete advances a workflow task with a vote.
 */
package com.veldabex.cloud.controller.manufacture.manufEnquiryorder;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderDetail;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderSupplies;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuoteDetail;
import com.veldabex.cloud.service.manufacture.manufEnquiry.ManufEnquiryService;
import com.veldabex.cloud.service.manufacture.manufEnquiryorder.ManufEnquiryorderService;
import com.veldabex.cloud.service.manufacture.manufOptimize.ManufOptimizeService;
import com.veldabex.cloud.service.manufacture.manufQuote.ManufQuoteService;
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
 * 对象功能:委托加工订单 控制器类
 */
@Controller
@RequestMapping("/cloud/manufacture/manufEnquiryorder/")
public class ManufEnquiryorderController extends BaseController
{
	/**
	 * Persists orders and their child lists. save uses addAll/updateAll, save2 uses
	 * addAll2/updateAll, and apply uses add/update.
	 */
	@Resource
	private ManufEnquiryorderService manufEnquiryorderService;
	@Resource
	private ManufOptimizeService manufOptimizeService;
	@Resource
	private ManufEnquiryService manufEnquiryService;
	@Resource
	private ManufQuoteService manufQuoteService;
    //流程
    @Resource
    private IdentityService identityService;
    /**
     * Activiti runtime service, used only by create to read the quoteId process variable.
     */
    @Resource
	private RuntimeService runtimeService;
    /**
     * Starts workflow instances in apply and advances tasks in complete.
     */
    @Resource
    private ProcessService processService;
    /**
     * Finds the ProcessRun of an enquiry, whose Activiti instance id is needed to read process
     * variables.
     */
    @Resource
	private ProcessRunService processRunService;
    /**
     * Flow key of the process definition that apply starts; each instance it starts carries the
     * order id as its business key.
     */
    private final String defKey="manufacture_enquiry";

	/**
	 * 添加或更新委托加工订单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
			String resultMsg=null;
			// Parsing happens before the try block, so malformed JSON is thrown out of the method
			// instead of being written back as a Fail message.
			ManufEnquiryorder manufEnquiryorder = getFormObject(request);
			try{
				// Both null and 0 mean a new order. For example, id 0 gets a fresh id from
				// UniqueIdUtil and goes through addAll, while an existing id such as 123 goes to
				// updateAll.
				if (manufEnquiryorder.getId() == null || manufEnquiryorder.getId() == 0) {
					manufEnquiryorder.setId(UniqueIdUtil.genId());
					manufEnquiryorderService.addAll(manufEnquiryorder);
					resultMsg=getText("record.added","委托加工订单");
				}else{
					manufEnquiryorderService.updateAll(manufEnquiryorder);
					resultMsg=getText("record.updated","委托加工订单");
				}
				
				// The outcome is written to the response body instead of rendering a view; any
				// exception from the service is turned into a Fail message carrying the exception
				// text.
				writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
			}catch(Exception e){
				writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
			}
	}
	
	
	/**
	 * Reads the "json" request parameter and converts it with json-lib into an order bean,
	 * including its two child lists.
	 */
	protected ManufEnquiryorder getFormObject(HttpServletRequest request) throws Exception{
		// Lets strings in the "yyyy-MM-dd" pattern be converted into Date properties during
		// toBean; other date patterns are not covered by this morpher.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher( new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		
		// Maps each child-array property name to its bean class so toBean builds detail and
		// supplies beans for the list elements; without an entry, those elements would not become
		// these bean types.
		Map<String, Class> map = new HashMap<String, Class>();
		map.put("manufEnquiryorderDetailList", ManufEnquiryorderDetail.class);
		map.put("manufEnquiryorderSuppliesList", ManufEnquiryorderSupplies.class);
		ManufEnquiryorder manufEnquiryorder= (ManufEnquiryorder)JSONObject.toBean(obj,ManufEnquiryorder.class, map);
		return manufEnquiryorder;
	}
	
	/**
	 * 取得委托加工订单分页列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter = new QueryFilter(request,"manufEnquiryorderItem");
		// Adds an operatorId filter for the logged-in user, so the list holds only orders whose
		// operator is the current user.
		queryFilter.getFilters().put("operatorId", ContextUtil.getCurrentUser().getUserId());
		List<ManufEnquiryorder> list = manufEnquiryorderService.getAll(queryFilter);
		ModelAndView mv = this.getAutoView().addObject("manufEnquiryorderList",list);
		
		return mv;
	}
	
	/**
	 * 删除委托加工订单
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Keeps the referring page so the user is redirected back to it, with the result stored as
		// a message through addMessage.
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try {
			// The id parameter may carry several ids; all are passed to delAll in one call, and
			// any failure becomes a Fail message with the exception text instead of an error page.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			manufEnquiryorderService.delAll(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除委托加工订单及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	

	/**
	 * 编辑委托加工订单
	 * @param request
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{	
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		// Loads the stored order and both of its child lists by the same order id.
		ManufEnquiryorder manufEnquiryorder = manufEnquiryorderService.getById(id);
		
		List<ManufEnquiryorderDetail> manufEnquiryorderDetailList  = manufEnquiryorderService.getManufEnquiryorderDetailList(id);
		List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList  = manufEnquiryorderService.getManufEnquiryorderSuppliesList(id);
		
		// Besides the order, its child lists and the return URL, the view receives a fixed
		// applyFlag of 2.
		return getAutoView().addObject("manufEnquiryorder",manufEnquiryorder)
                            .addObject("manufEnquiryorderDetailList",manufEnquiryorderDetailList)
                            .addObject("manufEnquiryorderSuppliesList",manufEnquiryorderSuppliesList)
		                    .addObject("returnUrl",returnUrl)
		                    .addObject("applyFlag",2);
		
	}

	/**
	 * 根据询价单及流程中选定的报价生成委托加工订单
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception
	{
		// Here the id is the id of an enquiry, not of an order.
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		ManufEnquiry manufEnquiry = manufEnquiryService.getById(id);
		// The enquiry stores its process run id as a string, so it is parsed to Long; a missing or
		// non-numeric run id throws NumberFormatException.
		ProcessRun processRun=processRunService.getById(Long.parseLong(manufEnquiry.getRunId()));
		// The selected quote is not part of the request. It is read from the "quoteId" variable of
		// the enquiry's Activiti process instance, reached through the run's Activiti instance id.
		Long quoteId = (Long) runtimeService.getVariable(processRun.getActInstId(), "quoteId");
		ManufQuote selectedQuote = manufQuoteService.getById(quoteId);
		List<ManufQuoteDetail> manufQuoteDetailList=manufQuoteService.getManufQuoteDetailList(quoteId);
		ManufEnquiryorder manufEnquiryorder = new ManufEnquiryorder();
		// Links the new order back to the enquiry it came from by both the enquiry's id and its
		// code.
		manufEnquiryorder.setSourceformId(manufEnquiry.getId());//委托单编号
		manufEnquiryorder.setSourceformCode(manufEnquiry.getCode());//来源单据
		// Draws the order code from the identity service's "ManufEnquiryorder" sequence;
		// dir_manufEnquiryorder uses the same sequence.
		manufEnquiryorder.setCode(identityService.doNextId("ManufEnquiryorder"));
		manufEnquiryorder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		manufEnquiryorder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		manufEnquiryorder.setOperateDate(new Date());
		manufEnquiryorder.setSourceformType("无");
		//待确认，自料，用料说明在from带出
		manufEnquiryorder.setIsBringmaterial(manufEnquiry.getIsBringmaterial());
		//中标公司信息从获选投标书
		manufEnquiryorder.setSelectedenterpId(selectedQuote.getEnterpriseId());
		manufEnquiryorder.setSelectedenterpName(selectedQuote.getEnterpriseName());
		manufEnquiryorder.setSelectedenterpUserid(selectedQuote.getEnterpriseUserid());
		manufEnquiryorder.setSelectedenterpUsername(selectedQuote.getEnterpriseUsername());
		//委托企业信息(orgId,orgName,userId,username)
		manufEnquiryorder.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		// The entrusting enterprise is the organization stored in the current session, and its
		// user is the logged-in user.
		manufEnquiryorder.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		manufEnquiryorder.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
		manufEnquiryorder.setEnterpriseUsername(ContextUtil.getCurrentUser().getUsername());
		
		manufEnquiryorder.setAdvancePay(selectedQuote.getAdvancePay());
		manufEnquiryorder.setAdvancepayNote(selectedQuote.getAdvancepayNote());
		// Because this runs after the enquiry's value was copied, the quote's bring-material
		// setting is the one the order ends up with.
		manufEnquiryorder.setIsBringmaterial(selectedQuote.getIsBringmaterial());
		manufEnquiryorder.setIsReport(selectedQuote.getIsReport());
		manufEnquiryorder.setCurrencyType(selectedQuote.getCurrencyType());
		
		manufEnquiryorder.setFreightBearer(selectedQuote.getFreightBearer());
		manufEnquiryorder.setTransportWay(selectedQuote.getTransportWay());
       	manufEnquiryorder.setManufacturingType(selectedQuote.getManufacturingType());


       	
		List<ManufEnquiryorderDetail> manufEnquiryorderDetailList  = manufEnquiryorderService.getManufEnquiryorderDetailList(id);
		List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList  = manufEnquiryorderService.getManufEnquiryorderSuppliesList(id);

		
		// The order passed to the view is not persisted and has no id yet; the quote's detail
		// lines are passed alongside it.
		return getAutoView().addObject("manufEnquiryorder",manufEnquiryorder).addObject("manufQuoteDetailList",manufQuoteDetailList)
                            .addObject("returnUrl",returnUrl);
		 
	}

	/**
	 * 取得委托加工订单明细
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id = RequestUtil.getLong(request, "id");
		// Loads the order and both child lists for display, using the same lookups as edit but
		// without a return URL or applyFlag.
		ManufEnquiryorder manufEnquiryorder = manufEnquiryorderService.getById(id);
		
		List<ManufEnquiryorderDetail> manufEnquiryorderDetailList  = manufEnquiryorderService.getManufEnquiryorderDetailList(id);
		List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList  = manufEnquiryorderService.getManufEnquiryorderSuppliesList(id);
		
		return getAutoView().addObject("manufEnquiryorder", manufEnquiryorder)
                            .addObject("manufEnquiryorderDetailList", manufEnquiryorderDetailList)
                            .addObject("manufEnquiryorderSuppliesList", manufEnquiryorderSuppliesList);
	}
	
	/**
	 * 保存委托加工订单并启动流程
	 */
	@RequestMapping( "apply" )
    @Action(description = "添加或更新委托加工订单")
    public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
	    	String resultMsg=null;
	    	ManufEnquiryorder manufEnquiryorder = getFormObject(request);
	    	// The request id is the fallback business key when the form yields no order; once an
	    	// order is saved, it is replaced by the order's own, possibly newly generated, id.
	    	long id = RequestUtil.getLong(request, "id");
    		try{
    			if(manufEnquiryorder!=null){
    				if (manufEnquiryorder.getId() == null || manufEnquiryorder.getId() == 0) {
    				
    					manufEnquiryorder.setId(UniqueIdUtil.genId());
    					// Uses the service's add and update, not the addAll/updateAll pair used by
    					// save.
    					manufEnquiryorderService.add(manufEnquiryorder);
    					resultMsg=getText("record.added","委托加工订单");
    					
    				}else{
    					manufEnquiryorderService.update(manufEnquiryorder);
    					resultMsg=getText("record.updated","委托加工订单");
    				}
    				id = manufEnquiryorder.getId();
    			}
    			
    			// The process is started only after the save has succeeded. The business key is
    			// the order id as a string, and the starting user is the current account.
    			ProcessCmd processCmd = new ProcessCmd();
                processCmd.setFlowKey(defKey);
                processCmd.setBusinessKey(String.valueOf(id));
                processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
                processService.start(processCmd);
    			
    			writeResultMessage(response.getWriter(),"委托加工订单成功",ResultMessage.Success);
    		}catch(Exception e){
    			// If the save had already succeeded, the Fail text starts with the save message
    			// followed by a comma and the exception text, so the caller can tell that the
    			// order was stored even though the process start failed.
    			writeResultMessage(response.getWriter(),(resultMsg==null?"":resultMsg+",")+e.getMessage(),ResultMessage.Fail);
    		}
    }
	
	 @RequestMapping( "complete" )
	    @Action(description = "执行下一步")
	    public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception
	    {
		    	// taskId names the workflow task to complete, and voteAgree carries the user's
		    	// vote on it.
		    	String taskId = RequestUtil.getString(request, "taskId");
		    	String voteAgree = RequestUtil.getString(request, "voteAgree");
	    		try{
	    			ProcessCmd processCmd = new ProcessCmd();
	    			processCmd.setTaskId(taskId);
	    			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
	    			// voteAgree must parse as a short; a missing or non-numeric value throws
	    			// inside the try and is reported as Fail.
	    			processCmd.setVoteAgree(new Short(voteAgree));
	    			// Completes the given task on behalf of the current user's account.
	    			processService.doNext(processCmd);
	    			writeResultMessage(response.getWriter(),"执行成功1",ResultMessage.Success);
	    		}catch(Exception e){
	    			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
	    		}
	    }
	
	 /**
	 * 直接新建委托加工订单
	 * @param request
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping("dir_manufEnquiryorder")
	public ModelAndView dir_manufEnquiryorder(HttpServletRequest request) throws Exception
	{	
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		ManufEnquiryorder manufEnquiryorder = manufEnquiryorderService.getById(id);
		
		// Builds a blank order filled only with a new code, operator data, entrusting-enterprise
		// data from the session and the source form type "无".
		manufEnquiryorder = new ManufEnquiryorder();

		manufEnquiryorder.setCode(identityService.doNextId("ManufEnquiryorder"));
		manufEnquiryorder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		manufEnquiryorder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		manufEnquiryorder.setOperateDate(new Date());
		//委托企业信息(orgId,orgName,userId,username)
		manufEnquiryorder.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		manufEnquiryorder.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		manufEnquiryorder.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
		manufEnquiryorder.setEnterpriseUsername(ContextUtil.getCurrentUser().getUsername());
		
		//来源单据类型

		manufEnquiryorder.setSourceformType("无");

		

		List<ManufEnquiryorderDetail> manufEnquiryorderDetailList  = manufEnquiryorderService.getManufEnquiryorderDetailList(id);
		List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList  = manufEnquiryorderService.getManufEnquiryorderSuppliesList(id);

		
		// The view receives the new, unsaved order together with the child lists loaded for the
		// request id.
		return getAutoView().addObject("manufEnquiryorder",manufEnquiryorder)
                            .addObject("manufEnquiryorderDetailList",manufEnquiryorderDetailList)
                            .addObject("manufEnquiryorderSuppliesList",manufEnquiryorderSuppliesList);
	}

	
	/**
	 * 添加或更新委托加工订单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save2")
	public void save2(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
			String resultMsg=null;
			ManufEnquiryorder manufEnquiryorder = getFormObject(request);
			try{
				if (manufEnquiryorder.getId() == null || manufEnquiryorder.getId() == 0) {
					manufEnquiryorder.setId(UniqueIdUtil.genId());
					// Behaves like save, except that new orders go through addAll2; existing
					// orders are still updated through updateAll.
					manufEnquiryorderService.addAll2(manufEnquiryorder);
					resultMsg=getText("record.added","委托加工订单");
				}else{
					manufEnquiryorderService.updateAll(manufEnquiryorder);
					resultMsg=getText("record.updated","委托加工订单");
				}
				
				writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
			}catch(Exception e){
				writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
			}
	}
	
}
