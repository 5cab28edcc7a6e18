/*
 * Spring MVC controller for sales quotes and their detail lines. getFormObject turns a JSON
 * request parameter into a SaleQuote, and both save and apply use it: they insert when the id is
 * null or 0 and update otherwise. apply then starts a workflow keyed by the quote id, and complete
 * advances a workflow task using a vote value. create and create2 build an unsaved quote prefilled
 * from a purchase enquiry or a bid plan. ContextUtil supplies the current user and organization
 * for operator fields, the list filter and the delete ownership check.
 */
package com.veldabex.cloud.controller.sale;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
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

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/cloud/sale/saleQuote/")
public class SaleQuoteController extends BaseController{
	
	@Resource
	private SaleQuoteService saleQuoteService;
	
	@Resource
	private ProcessRunService processRunService;
    @Resource
    private IdentityService identityService; // 获取identityService实例
    
    @Resource
    private PurEnquiryService purEnquiryService;
    
    @Resource
    private PurBidPlanService purBidPlanService;

    @Resource
    private ProcessService processService;
    // 流程定义Key
    private final String defKey = "purchase_enquiry";

    /**
	 * 添加或更新销售报价单及其从表记录
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Stays null until a save succeeds.
		String resultMsg=null;
		SaleQuote saleQuote = getFormObject(request);
		try{
			// A null or zero id marks a new quote. A generated id is set before addAll. Any other
			// id goes to updateAll with the posted object as it stands.
			if (saleQuote.getId() == null || saleQuote.getId() == 0) {
				saleQuote.setId(UniqueIdUtil.genId());
				saleQuoteService.addAll(saleQuote);
				resultMsg=getText("record.added","cloud_sale_quote");
			} else {
				saleQuoteService.updateAll(saleQuote);
				resultMsg=getText("record.updated","cloud_sale_quote");
			}				
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}
		catch(Exception e){
			// The exception is not rethrown. Its message is written back as a Fail result, so the
			// caller reads the outcome from the message body.
			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
		}
	}
	
	/**
	 * 取得SaleQuote主从表实体
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	protected SaleQuote getFormObject(HttpServletRequest request) throws Exception {
		// 注册 JSONLib 时间转换器
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd"}));
		// The whole form arrives as one request parameter named json. Date fields in it are
		// converted by the morpher registered above, which accepts only the yyyy-MM-dd pattern.
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		// Class map for json-lib's toBean. Without the saleQuoteDetailList entry, elements of that
		// list would not be built as SaleQuoteDetail objects.
		Map<String, Class> map = new HashMap<String, Class>();
		map.put("saleQuoteDetailList",SaleQuoteDetail.class);
		SaleQuote saleQuote = (SaleQuote)JSONObject.toBean(obj, SaleQuote.class, map);
		return saleQuote;
	}
	
	/**
	 * 销售报价单管理列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception{
		QueryFilter queryFilter=new QueryFilter(request,"saleQuoteItem");
		// This entry is put after QueryFilter has read the request. Map.put replaces any
		// operatorId the client sent, so the list only shows quotes whose operator is the
		// logged-in user.
		queryFilter.getFilters().put("operatorId", ContextUtil.getCurrentUser().getUserId());
		List<SaleQuote> list= saleQuoteService.getAll(queryFilter);
		ModelAndView mv = this.getAutoView().addObject("saleQuoteList",list);
		return mv;
	}
	
	/**
	 * 删除销售报价单管理
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Previous page, used as the redirect target whether deletion succeeds or fails.
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// Comma-separated ids from the id parameter.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			// Every id is checked before anything is deleted. One quote owned by another operator
			// aborts the whole batch, and no row is removed.
			for (Long quoteId : lAryId) {
				SaleQuote quote = saleQuoteService.getById(quoteId);
				// Both sides are compared as strings, so a null operator id becomes "null" and
				// never matches. Ids with no stored quote skip the check and are still passed to
				// delAll.
				if (quote != null && !String.valueOf(ContextUtil.getCurrentUser().getUserId()).equals(String.valueOf(quote.getOperatorId()))) {
					throw new Exception("无权删除他人的销售报价单");
				}
			}
			saleQuoteService.delAll(lAryId);			
			message=new ResultMessage(ResultMessage.Success, "删除销售报价单及其从表成功!");
		}catch(Exception ex){
			message=new ResultMessage(ResultMessage.Fail, "删除失败"+ ex.getMessage());
		}
		// The result is stored on the request via addMessage rather than written to the response,
		// then the browser is redirected back.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑销售报价单管理从表
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception{
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl= RequestUtil.getPrePage(request);
		// Loads the header and its detail lines separately by the same id. returnUrl lets the edit
		// page navigate back to where it was opened.
		SaleQuote saleQuote = saleQuoteService.getById(id);
		List<SaleQuoteDetail> saleQuoteDetailList= saleQuoteService.getSaleQuoteDetailList(id);
		return getAutoView().addObject("saleQuote",saleQuote).addObject("saleQuoteDetailList",saleQuoteDetailList).addObject("returnUrl",returnUrl);
	}
	
	 /**
	 * 采购询价转销售报价编辑
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception{
		// The id parameter here is a purchase enquiry id, not a quote id; the quote built below
		// has no id yet and is not persisted.
		Long enquiryId=RequestUtil.getLong(request,"id");
		PurEnquiry purEnquiry = (PurEnquiry)purEnquiryService.getById(enquiryId);
		SaleQuote saleQuote =new SaleQuote();
		
		saleQuote.setSourceformType("采购询报价");
		saleQuote.setSourceformCode(purEnquiry.getCode());
		saleQuote.setSourceformId(purEnquiry.getId());
		// The quote number is drawn from the SaleQuoteNo rule when the form is built, before any
		// save.
		saleQuote.setCode(identityService.doNextId("SaleQuoteNo"));//按公式取号----销售报价单编号
		saleQuote.setOperateDate(new Date());
		// Currency, freight bearer and offer end time are copied only when present (strings also
		// non-empty), so SaleQuote keeps its own defaults otherwise.
		if(purEnquiry.getCurrencyType() !=null && !"".equals(purEnquiry.getCurrencyType())){
			saleQuote.setCurrencyType(purEnquiry.getCurrencyType());
			}
		if(purEnquiry.getFreightBearer() !=null && !"".equals(purEnquiry.getFreightBearer())){
			saleQuote.setFreightBearer(purEnquiry.getFreightBearer());
			}
		if(purEnquiry.getOfferEndtime() !=null){
			saleQuote.setOfferEndtime(purEnquiry.getOfferEndtime());
			}
		saleQuote.setOperatorId(ContextUtil.getCurrentUser().getUserId());//操作员
		saleQuote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		if(purEnquiry.getReleaseDate() !=null){
		saleQuote.setPurenqReleasedate(purEnquiry.getReleaseDate());
		}
		
		// The purenterp fields describe the buying enterprise and its contact, taken from the
		// enquiry. The enterprise fields below are the current user's organization from the
		// session.
		saleQuote.setPurenterpId(purEnquiry.getEnterpriseId());
		saleQuote.setPurenterpName(purEnquiry.getEnterpriseName());
		saleQuote.setPurenterpUserid(purEnquiry.getPurenterpUserid());
		saleQuote.setSumPrice(purEnquiry.getSumPrice());
		saleQuote.setPurenterpUsername(purEnquiry.getOperatorName());
		
		saleQuote.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		saleQuote.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		
		List<SaleQuoteDetail> saleQuoteDetailList =new ArrayList<SaleQuoteDetail>();
		// Detail lines are queried through a QueryFilter built on the request, restricted to this
		// enquiry by purenqId.
		QueryFilter queryFilter =new QueryFilter(request,"purEnquiryDetailList");
		queryFilter.getFilters().put("purenqId", enquiryId);
		List<PurEnquiryDetail> lists=purEnquiryService.getPurEnquiryDetailList(queryFilter);
		for(PurEnquiryDetail detail:lists){
			
			// Each enquiry line becomes one quote line through the SaleQuoteDetail constructor,
			// keeping the enquiry's order.
			saleQuoteDetailList.add(new SaleQuoteDetail(detail));
		}
		// The enquiry's attachment and the current organization id go to the view as separate
		// model entries, not onto the quote.
		return getAutoView().addObject("saleQuote",saleQuote).addObject("saleQuoteDetailList",saleQuoteDetailList)
				.addObject("attachment",purEnquiry.getAttachment()).addObject("enterpriseId",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
	}
	
	/**
	 * 采购招投标转销售报价编辑
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("create2")
	public ModelAndView create2(HttpServletRequest request) throws Exception{
		// The id parameter is a bid plan id. The flow mirrors create, but no offer end time,
		// release date or sum price is copied.
		Long purBidPlanId=RequestUtil.getLong(request,"id");
		PurBidPlan purBidPlan = (PurBidPlan)purBidPlanService.getById(purBidPlanId);
		SaleQuote saleQuote =new SaleQuote();
		
		saleQuote.setSourceformType("采购招投标");
		saleQuote.setSourceformCode(purBidPlan.getCode());
		saleQuote.setSourceformId(purBidPlan.getId());
		saleQuote.setCode(identityService.doNextId("SaleQuoteNo"));//按公式取号----销售报价单编号
		saleQuote.setOperateDate(new Date());
		if(purBidPlan.getCurrencyType() !=null && !"".equals(purBidPlan.getCurrencyType())){
			
			saleQuote.setCurrencyType(purBidPlan.getCurrencyType());
			
			}
		if(purBidPlan.getFreightBearer() !=null && !"".equals(purBidPlan.getFreightBearer())){
			
			saleQuote.setFreightBearer(purBidPlan.getFreightBearer());
			
			}
		saleQuote.setOperatorId(ContextUtil.getCurrentUser().getUserId());//操作员
		saleQuote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		
		saleQuote.setPurenterpId(purBidPlan.getEnterpriseId());
		saleQuote.setPurenterpName(purBidPlan.getEnterpriseName());
		// The buyer contact comes from the bid plan's operater fields.
		saleQuote.setPurenterpUserid(purBidPlan.getOperaterId());
		saleQuote.setPurenterpUsername(purBidPlan.getOperaterName());
		
		saleQuote.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		saleQuote.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		
		List<SaleQuoteDetail> saleQuoteDetailList =new ArrayList<SaleQuoteDetail>();
		// Detail lines are fetched directly by bid plan id, with no request filter.
		List<PurBidPlanDetail> lists=purBidPlanService.getPurBidPlanDetailList(purBidPlanId);
		for(PurBidPlanDetail detail:lists){
			saleQuoteDetailList.add(new SaleQuoteDetail(detail));
		}
		return getAutoView().addObject("saleQuote",saleQuote).addObject("saleQuoteDetailList",saleQuoteDetailList)
				.addObject("enterpriseId",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
	}
	
	/**
	 * 取得销售报价单管理从表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request,HttpServletResponse response) throws Exception{
		// Read-only view of a stored quote and its detail lines.
		long id=RequestUtil.getLong(request,"id");
		SaleQuote saleQuote= saleQuoteService.getById(id);
		List<SaleQuoteDetail> saleQuoteDetailList= saleQuoteService.getSaleQuoteDetailList(id);
		return getAutoView().addObject("saleQuote",saleQuote).addObject("saleQuoteDetailList",saleQuoteDetailList);
	}
	
    /**
     * 保存销售报价单并启动流程
     * @param request
     * @param response
     * @throws Exception
     */
    @RequestMapping("apply")
    @Action(description = "添加或更新销售报价单")
    public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String resultMsg = null;
        SaleQuote saleQuote = getFormObject(request);
        // Request id used as the business key only when getFormObject yields null. Otherwise it is
        // replaced at the line below with the saved quote's id.
        long id =RequestUtil.getLong(request, "id");
        try {
            if (saleQuote != null) {
                if (saleQuote.getId() == null || saleQuote.getId() == 0) {
                    saleQuote.setId(UniqueIdUtil.genId());
                    saleQuoteService.addAll(saleQuote);
                    resultMsg = getText("record.added", "cloud_sale_quote");
                } else {
                    saleQuoteService.updateAll(saleQuote);
                    resultMsg = getText("record.updated", "cloud_sale_quote");
                }
                id =saleQuote.getId();
            }
            ProcessCmd processCmd = new ProcessCmd();
            processCmd.setFlowKey(defKey);
            // The quote id, as a string, links the process instance to the quote.
            processCmd.setBusinessKey(String.valueOf(id));
            // The process is started under the logged-in user's account.
            processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
            // 启动流程
            processService.start(processCmd);
            writeResultMessage(response.getWriter(), "销售报价单成功", ResultMessage.Success);
        } catch (Exception e) {
            // If saving succeeded but starting the flow failed, the save message is kept as a
            // prefix: resultMsg, a comma, then the error. The caller can tell the quote was stored
            // even though the result is Fail.
            writeResultMessage(response.getWriter(), (resultMsg==null?"":resultMsg+",")+e.getMessage(),ResultMessage.Fail);
        }
    }
    /**
     * 完成或者下一步按钮
     * @param request
     * @param response
     * @throws Exception
     */
    @RequestMapping("complete")
    @Action(description = "执行下一步")
    public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Id of the workflow task to complete, as sent by the form.
        String taskId =RequestUtil.getString(request, "taskId");
        String voteAgree =RequestUtil.getString(request, "voteAgree");
        try {
            ProcessCmd processCmd = new ProcessCmd();
            processCmd.setTaskId(taskId);
            processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
            // voteAgree must be a numeric string within Short's range. A missing or non-numeric
            // value makes new Short throw NumberFormatException, which the catch below reports as
            // Fail.
            processCmd.setVoteAgree(new Short(voteAgree));
            // 完成任务
            processService.doNext(processCmd);
            writeResultMessage(response.getWriter(), "执行成功1", ResultMessage.Success);
        } catch (Exception e) {
            writeResultMessage(response.getWriter(), e.getMessage(),ResultMessage.Fail);
        }
    }

}
