/*
 * Spring MVC controller for purchase optimize records and the workflow around them. save and apply
 * turn the request's "json" parameter into a PurOptimize with its detail lines, then insert or
 * update it; apply also starts a process keyed by the record id. complete advances a task. list,
 * edit and get feed views with stored records. detail and detail2 build an unsaved, prefilled
 * PurOptimize from a purchase enquiry or a bid plan, with all quotes for that source.
 * selectedProvider and selectedProvider2 store the chosen quote id as a variable of the source's
 * running process.
 */
package com.veldabex.cloud.controller.purchase;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.veldabex.cloud.model.purchase.PurOptimize;
import com.veldabex.cloud.model.purchase.PurOptimizeDetail;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.veldabex.cloud.service.purchase.PurOptimizeService;
import com.veldabex.cloud.service.purchase.purBidPlan.PurBidPlanService;
import com.veldabex.cloud.service.sale.SaleQuoteService;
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
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/cloud/purchase/purOptimize/")
public class PurOptimizeController extends BaseController{
	@Resource
	private PurOptimizeService purOptimizeService;
	@Resource
	private ProcessService processService;
	
	/**
	 * Flow key passed to processService.start in apply; the PurOptimize id becomes the process
	 * business key.
	 */
	private final String defKey="purchase_enquiry";
	@Resource
	private ProcessRunService processRunService;
	@Resource
	private PurEnquiryService purEnquiryService;
	@Resource
	private SaleQuoteService saleQuoteService;
	
	@Resource
	private RuntimeService runtimeService;
	
	@Resource
	private IdentityService identityService;
	
	@Resource
	private PurBidPlanService purBidPlanService;
	

	/**
	 * Writes the outcome to the response instead of returning a view: a localized added or updated
	 * text on success, or the exception message on failure.
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String resultMsg = null;
		PurOptimize purOptimize=getFormObject(request);
		try{
			// An id of null or 0 marks a new record, which gets a generated id before addAll; any
			// other id is treated as existing and handed to updateAll.
			if(purOptimize.getId()==null || purOptimize.getId()==0){
				purOptimize.setId(UniqueIdUtil.genId());
				purOptimizeService.addAll(purOptimize);
				resultMsg=getText("record.added","采购优选单");
			}
			else{
				purOptimizeService.updateAll(purOptimize);
				resultMsg=getText("record.updated","采购优选单");
			}
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}catch(Exception e){
			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
		}
	}
	
	/**
	 * 取得PurOptimize
	 */
	protected PurOptimize getFormObject(HttpServletRequest request)throws Exception {
		// The morpher goes into the registry that JSONUtils shares, so year-month-day strings
		// become Date fields in this conversion and in every later one in the same process.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[]{"yyyy-MM-dd"})	
			);
		
		String json = RequestUtil.getString(request,"json");
			JSONObject obj=JSONObject.fromObject(json);
		
			// Without this mapping, toBean would not know the element type of
			// purOptimizeDetailList and would fill it with generic beans instead of
			// PurOptimizeDetail objects.
			Map<String, Class> classMap = new HashMap<String, Class>();
			classMap.put("purOptimizeDetailList", PurOptimizeDetail.class);
			@SuppressWarnings("rawtypes")
			PurOptimize purOptimize = (PurOptimize) JSONObject.toBean(obj,PurOptimize.class,classMap);
		
		return purOptimize;
	}

	
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request,HttpServletResponse response) throws Exception {
		QueryFilter queryFilter=new QueryFilter(request,"purOptimizeItem");
		// Adds an operatorId filter for the current user's id, so the list holds only records
		// whose operator is the logged-in user.
		queryFilter.getFilters().put("operatorId",ContextUtil.getCurrentUser().getUserId());
		List<PurOptimize> list=purOptimizeService.getAll(queryFilter);
		
		ModelAndView mv = this.getAutoView().addObject("purOptimizeList",list);

		return mv;
	}
	
	@RequestMapping("del")
	public void del(HttpServletRequest request,HttpServletResponse response) throws Exception {
		// The previous page is read before deleting so the redirect can return there on success
		// and on failure alike; the result travels through addMessage rather than the response
		// body.
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// The "id" parameter is parsed into an array of ids, so one request can delete several
			// records together with their detail rows.
			Long[] lAryId=RequestUtil.getLongAryByStr(request, "id");
			purOptimizeService.delAll(lAryId);
			message=new ResultMessage(ResultMessage.Success, "删除采购优选单及其从表成功!");
		}catch(Exception ex){
			message=new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
 
	
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request)throws Exception{

		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		// The header and its detail lines are both looked up by the same request id; the return
		// URL lets the edit view navigate back.
		PurOptimize purOptimize =  purOptimizeService.getById(id);
		List<PurOptimizeDetail> purOptimizeDetailList  =purOptimizeService.getPurOptimizeDetailList(id);

		return getAutoView().addObject("purOptimize",purOptimize)
							.addObject("purOptimizeDetailList",purOptimizeDetailList).addObject("returnUrl", returnUrl);
	}
	
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request,HttpServletResponse response)throws Exception{
		long id=RequestUtil.getLong(request,"id");
		PurOptimize purOptimize =  purOptimizeService.getById(id);
		
		List<PurOptimizeDetail> purOptimizeDetailList  =purOptimizeService.getPurOptimizeDetailList(id);

		return getAutoView().addObject("purOptimize",purOptimize)
							.addObject("purOptimizeDetailList",purOptimizeDetailList);
	}
	
	@RequestMapping("apply")
	@Action(description="添加或更新采购优选单")
	public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String resultMsg = null;
		PurOptimize purOptimize=getFormObject(request);
		// The request id is used only when no object came from the JSON; otherwise it is replaced
		// by the saved record's id, so a new record starts its process under its freshly generated
		// id.
		long id=RequestUtil.getLong(request, "id");
		try{
			if(purOptimize!=null){
				if(purOptimize.getId()==null || purOptimize.getId()==0){

					purOptimize.setId(UniqueIdUtil.genId());
					purOptimizeService.addAll(purOptimize);
					resultMsg=getText("record.added","采购优选单");
				}
				else{
					purOptimizeService.updateAll(purOptimize);
					resultMsg=getText("record.updated","采购优选单");
					
				}
				id=purOptimize.getId();
			}
			
			// The process starts only after the save. If the start fails, the record stays saved
			// and the failure text joins both messages, for example the added text, a comma, then
			// the exception message.
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setFlowKey(defKey);
			processCmd.setBusinessKey(String.valueOf(id));
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			processService.start(processCmd);

			writeResultMessage(response.getWriter(), "采购优选单成功", ResultMessage.Success);
			
		}catch(Exception e){
			writeResultMessage(response.getWriter(),(resultMsg==null?"":resultMsg+",")+e.getMessage(),ResultMessage.Fail);
		}
	}
	
	@RequestMapping("complete")
	@Action(description="执行下一步")
	public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// taskId names the workflow task to finish; voteAgree is the vote value passed to doNext.
		String taskId = RequestUtil.getString(request,"taskId");
		String voteAgree = RequestUtil.getString(request,"voteAgree");

		try {
			
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setTaskId(taskId);
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());	
			// voteAgree must be a numeric string in short range; a missing or non-numeric value
			// throws NumberFormatException, which the catch below reports as a failure.
			processCmd.setVoteAgree(new Short(voteAgree));
			processService.doNext(processCmd);
			
			writeResultMessage(response.getWriter(), "执行成功1", ResultMessage.Success);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(), e.getMessage(),ResultMessage.Fail);
		}
	}
    
    /**
     * 返回到展示页面
     */
    @RequestMapping("detail")
    public ModelAndView detail(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	
    	// When enquiryID cannot be read, the failure text is written to the response and a view
    	// named after the list path is returned as well.
    	Long enquiryId=null;
    	try{
    	 enquiryId = RequestUtil.getLong(request, "enquiryID");
    	}catch(Exception e){
    		ModelAndView mv = new ModelAndView("/cloud/purchase/purOptimize/list.ht");
    		writeResultMessage(response.getWriter(), "获取表单失败，还未完成该任务！", ResultMessage.Fail);
    		return mv;
    	}
		PurEnquiry purEnquiry = (PurEnquiry) purEnquiryService.getById(enquiryId);
		// The filter is limited to detail rows whose purenqId equals the enquiry id.
		QueryFilter queryFilter=new QueryFilter(request,"purEnquiryDetailList");
		queryFilter.getFilters().put("purenqId",enquiryId);
		List<PurEnquiryDetail> purEnquiryDetailList =  (List<PurEnquiryDetail>) purEnquiryService.getPurEnquiryDetailList(queryFilter);
		
		// Quotes are found by source form id; each gets its own detail lines attached, so the view
		// can show every quote's lines and the service is called once more per quote.
		List<SaleQuote> saleQuoteList = (List<SaleQuote>) saleQuoteService.getBySourceformId(purEnquiry.getId());
		
		for(SaleQuote quote :saleQuoteList){
			List<SaleQuoteDetail> saleQuotedDetailList=saleQuoteService.getSaleQuoteDetailList(quote.getId());
			quote.setSaleQuoteDetailList(saleQuotedDetailList);
		}
		
		// The optimize record is built here but not saved; it only prefills the form, which save
		// or apply persists later with the id and code set below.
		PurOptimize purOptimize = new PurOptimize();
   		if(purOptimize.getId()==null || purOptimize.getId()==0){
    		purOptimize.setId(UniqueIdUtil.genId());
    		// The code comes from the identity sequence named PurOptimizeNo, so each opening of
    		// this page requests a new number.
    		String orderNo = identityService.doNextId("PurOptimizeNo");
    		purOptimize.setCode(orderNo);
    		// The enquiry's offer deadline is copied only when it exists, leaving the field unset
    		// otherwise.
    		if(purEnquiry.getDoofferEndtime()!=null){
    			purOptimize.setDoofferEndtime(purEnquiry.getDoofferEndtime());
    		}
    		purOptimize.setOperateDate(new Date());
    		purOptimize.setOperatorId(ContextUtil.getCurrentUser().getUserId());
    		purOptimize.setOperatorName(ContextUtil.getCurrentUser().getUsername());
    		purOptimize.setSourceformCode(purEnquiry.getCode());
    		purOptimize.setSourceformId(purEnquiry.getId());
    		// This label marks the enquiry as the source; detail2 sets a different label for bid
    		// plans.
    		purOptimize.setSourceformType("采购询报价");
    		
    	}
		
		return getAutoView().addObject("purOptimize", purOptimize).addObject("purEnquiry", purEnquiry).addObject("saleQuoteList", saleQuoteList)
				            .addObject("purEnquiryDetailList", purEnquiryDetailList);
    }
    
    @RequestMapping("detail2")
    public ModelAndView detail2(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	// Works like detail, but the source is a bid plan read from the "id" parameter, and on
    	// failure the view is named after the bid plan list path.
    	Long bidPlanId =null;
    	try{
    		 bidPlanId = RequestUtil.getLong(request, "id");
    	   	}catch(Exception e){
    	   		ModelAndView mv = new ModelAndView("/cloud/purchase/purBidPlan/list.ht");
    	   		writeResultMessage(response.getWriter(), "获取表单失败，还未完成该任务！", ResultMessage.Fail);
    	   		return mv;
    	   	}
    	PurBidPlan purBidPlan = (PurBidPlan)purBidPlanService.getById(bidPlanId); 
    	List<PurBidPlanDetail> purBidPlanDetailList=purBidPlanService.getPurBidPlanDetailList(bidPlanId);
    	// Quotes are matched on the bid plan id through the same sourceformId lookup used for
    	// enquiries.
    	List<SaleQuote> saleQuoteList = (List<SaleQuote>) saleQuoteService.getBySourceformId(purBidPlan.getId());
		
		for(SaleQuote quote :saleQuoteList){
			List<SaleQuoteDetail> saleQuotedDetailList=saleQuoteService.getSaleQuoteDetailList(quote.getId());
			quote.setSaleQuoteDetailList(saleQuotedDetailList);
		}
		
		PurOptimize purOptimize = new PurOptimize();
   		if(purOptimize.getId()==null || purOptimize.getId()==0){
    		purOptimize.setId(UniqueIdUtil.genId());
    		String orderNo = identityService.doNextId("PurOptimizeNo");
    		purOptimize.setCode(orderNo);
    		// The bid plan's bid deadline fills the same doofferEndtime field that detail fills
    		// from the enquiry's offer deadline.
    		if(purBidPlan.getDoobidEndtime()!=null){
    			purOptimize.setDoofferEndtime(purBidPlan.getDoobidEndtime());
    		}
    		purOptimize.setOperateDate(new Date());
    		purOptimize.setOperatorId(ContextUtil.getCurrentUser().getUserId());
    		purOptimize.setOperatorName(ContextUtil.getCurrentUser().getUsername());
    		purOptimize.setSourceformCode(purBidPlan.getCode());
    		purOptimize.setSourceformId(purBidPlan.getId());
    		purOptimize.setSourceformType("采购招投标");
    		
    	}
		return getAutoView().addObject("purOptimize",purOptimize).addObject("purBidPlan", purBidPlan)
							.addObject("saleQuoteList", saleQuoteList).addObject("purBidPlanDetailList", purBidPlanDetailList);
    }
    
    
    @RequestMapping("selectedProvider")
    @ResponseBody
    public 	Map<String, Object> selectedProvider(HttpServletRequest request,HttpServletResponse response) throws Exception {	
    	// Follows quote, then its source enquiry, then the enquiry's ProcessRun, to reach the
    	// process instance id; a missing record anywhere in that chain ends in an exception, since
    	// nothing here catches it.
    	Long quoteId =RequestUtil.getLong(request, "quoteId");
    	SaleQuote quote = (SaleQuote) saleQuoteService.getById(quoteId);
    	Long enquiryID=quote.getSourceformId();
    	PurEnquiry purEnquiry = (PurEnquiry) purEnquiryService.getById(enquiryID);
		ProcessRun processRun = (ProcessRun) processRunService.getById(purEnquiry.getRunId());
    	// Sets the process variable "quoteId" on that instance, so later steps of the process can
    	// read which quote was chosen.
    	runtimeService.setVariable(processRun.getActInstId(), "quoteId", quoteId);
    	// The supplier data is placed both in request attributes and in the returned map;
    	// @ResponseBody turns the map into the response body.
    	request.setAttribute("supplierId", quote.getEnterpriseId());	
    	request.setAttribute("supplierName", quote.getEnterpriseName());
    	request.setAttribute("quoteformId", quoteId);	
    	request.setAttribute("quoteformCode", quote.getCode());
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("supplierId", quote.getEnterpriseId());
    	map.put("supplierName", quote.getEnterpriseName());
    	map.put("quoteformId", quoteId);
    	map.put("quoteformCode", quote.getCode());
    	return map;
    	
     }
    
    @RequestMapping("selectedProvider2")
    @ResponseBody
    public 	Map<String, Object> selectedProvider2(HttpServletRequest request,HttpServletResponse response) throws Exception {	
    	// Same as selectedProvider, except the quote's source id is looked up as a bid plan, and
    	// that plan's run gives the process instance.
    	Long quoteId =RequestUtil.getLong(request, "quoteId");
    	SaleQuote quote = (SaleQuote) saleQuoteService.getById(quoteId);
    	Long bidPlanID = quote.getSourceformId();
    	PurBidPlan purBidPlan = (PurBidPlan) purBidPlanService.getById(bidPlanID);
    	ProcessRun processRun = (ProcessRun) processRunService.getById(purBidPlan.getRunId());
    	// Sets the quoteId variable on the bid plan's process instance rather than an enquiry's.
    	runtimeService.setVariable(processRun.getActInstId(), "quoteId", quoteId);
    	request.setAttribute("supplierId", quote.getEnterpriseId());	
    	request.setAttribute("supplierName", quote.getEnterpriseName());
    	request.setAttribute("quoteformId", quoteId);	
    	request.setAttribute("quoteformCode", quote.getCode());
    	Map<String, Object> map = new HashMap<String, Object>();
    	map.put("supplierId", quote.getEnterpriseId());
    	map.put("supplierName", quote.getEnterpriseName());
    	map.put("quoteformId", quoteId);
    	map.put("quoteformCode", quote.getCode());
    	return map;
    	
     }
	
}
