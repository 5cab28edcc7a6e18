/*
 * Handles contract records made of a SaleCopContract header plus a list of SaleCopContractDetail
 * rows, and drives the workflow that approves them. Form submissions arrive as one JSON string,
 * which getFormObject turns into a bean with typed detail rows; save and apply then pick insert or
 * update by checking the id. create builds an unsaved contract prefilled from a SaleCopPlan and
 * the session, and selectedProvider returns one partner's data as JSON so the form can fill its
 * partner fields and detail rows. apply saves the contract and then starts the workflow under
 * defKey; complete moves an existing task forward.
 */
package com.veldabex.cloud.controller.sale.saleCopContract;

import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContract;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail;
import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlan;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlan;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanDetail;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanQualification;
import com.veldabex.cloud.service.sale.saleCopContract.SaleCopContractService;
import com.veldabex.cloud.service.sale.saleCopPlan.SaleCopPlanService;
import com.veldabex.cloud.service.sale.saleReCopPlan.SaleReCopPlanService;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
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
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/cloud/sale/saleCopContract/")
public class SaleCopContractController extends BaseController
{
	@Resource
	private SaleCopContractService saleCopContractService;
	
	@Resource
	private ProcessService processService;
	
	@Resource
	private SaleCopPlanService saleCopPlanService;
	
	@Resource
	private SaleReCopPlanService saleReCopPlanService;
	
	@Resource
	private IdentityService identityService;
	
	/**
	 * Flow key that apply passes to processService.start; the saved contract's id is the business
	 * key of that process.
	 */
	private final String defKey="sale_copplan";
	
	/**
	 * 添加或更新营销合同。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		SaleCopContract saleCopContract=getFormObject(request);

		try{
			// A null or zero id marks a new record. The null test must come first, because
			// comparing a null Long with 0 would unbox it and throw a NullPointerException.
			if(saleCopContract.getId()==null || saleCopContract.getId()==0 ){
				// The id is generated here rather than by the service, so the header and its
				// detail rows all carry this value when addAll runs.
				saleCopContract.setId(UniqueIdUtil.genId());
				saleCopContractService.addAll(saleCopContract);
				resultMsg=getText("record.added","营销合同");
			}else{
				saleCopContractService.updateAll(saleCopContract);
				resultMsg=getText("record.updated","营销合同");
			}
			
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}catch(Exception e){
			// Any failure while adding or updating is sent back as a Fail result carrying the
			// exception message, so the client always gets a reply and never an error page.
			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
		}
	}
	/**
	 * 取得SaleCopContract
	 * @param request
	 * @return
	 */
    
	protected SaleCopContract getFormObject(HttpServletRequest request) throws Exception
	{
		// 将字符串转换成日期
        JSONUtils.getMorpherRegistry().registerMorpher(
                new DateMorpher(new String[] {"yyyy-MM-dd" }));
		// The whole form, header and detail rows together, arrives in a single request parameter
		// named json. Its dates must be in yyyy-MM-dd form for the date morpher registered above
		// to turn them into Date values.
		String json=RequestUtil.getString(request,"json");
		JSONObject obj=JSONObject.fromObject(json);
		
		//从表
		Map<String,Class> map=new HashMap<String,Class>();
		// This map tells json-lib which class to use for the elements of the
		// saleCopContractDetailList array. Without it, those elements would not be built as
		// SaleCopContractDetail objects.
		map.put("saleCopContractDetailList", SaleCopContractDetail.class);
		SaleCopContract saleCopContract = (SaleCopContract) JSONObject.toBean(obj, SaleCopContract.class, map);
		
		return saleCopContract;
	}
	
	/**
	 * 取得营销合同分页列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{	
		QueryFilter queryFilter=new QueryFilter(request,"saleCopContractItem");
		//根据当前登录用户Id相关条件						业务单据表中的经办人id
		queryFilter.getFilters().put("operaterId", ContextUtil.getCurrentUser().getUserId());
		List<SaleCopContract> list= saleCopContractService.getAll(queryFilter);
		
		ModelAndView mv=this.getAutoView().addObject("saleCopContractList",list);
		
		return mv;
	}
	
	/**
	 * 删除营销合同
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// 取得请求参数。
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			// Several ids can come in one id parameter. They are all passed to delAll in one call,
			// together with their detail rows.
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			saleCopContractService.delAll(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除营销合同及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		// The result is stored on the request and the browser is then sent back to the page it
		// came from. The message therefore reaches the user after the redirect, whether the delete
		// worked or failed.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑营销合同
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		SaleCopContract saleCopContract= saleCopContractService.getById(id);
		
		// The detail rows are loaded separately by the same id and sent to the view next to the
		// header.
		List<SaleCopContractDetail> saleCopContractDetailList=saleCopContractService.getSaleCopContractDetailList(id);
		
		return getAutoView().addObject("saleCopContract",saleCopContract)
							.addObject("saleCopContractDetailList",saleCopContractDetailList)
							.addObject("returnUrl",returnUrl);		
	}
	
	/**
	 * 根据营销合同计划及其合作方信息生成新的营销合同
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception
	{
		// This id belongs to a SaleCopPlan, not to a contract. It must match an existing plan,
		// because the plan's fields are read below without a null check.
		Long id=RequestUtil.getLong(request,"id");
		//根据营销合同计划获取单据（营销合同计划ID）
		SaleCopPlan saleCopPlan=saleCopPlanService.getById(id);
		
		String returnUrl=RequestUtil.getPrePage(request);
		// The contract built here is never saved in this method and its id stays unset. When the
		// form is later posted to save or apply, it is therefore treated as a new record.
		SaleCopContract saleCopContract=new SaleCopContract();
		
		//合同编码				业务编码接口单号生成
		saleCopContract.setCode(identityService.doNextId("SaleCopContract"));
		//经办人Id
		saleCopContract.setOperaterId(ContextUtil.getCurrentUser().getUserId());
		//经办人姓名
		saleCopContract.setOperaterName(ContextUtil.getCurrentUser().getFullname());
		//经办时间
		saleCopContract.setOperateDate(new Date());
		//合作地区
		saleCopContract.setCooperationArea(saleCopPlan.getCooperationArea());
		//合作截止日期
		saleCopContract.setCooperationEndtime(saleCopPlan.getCooperationEndtime());
		//合作开始日期
		saleCopContract.setCooperationStarttime(saleCopPlan.getCooperationStarttime());
		//上报销量间隔天数
		saleCopContract.setReportsalesTimespace(saleCopPlan.getReportsalesTimespace());
		//上报库存间隔天数
		saleCopContract.setReportstockTimespace(saleCopPlan.getReportstockTimespace());
		
		/**自己的企业*/
		//自己的企业Id
		saleCopContract.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		//自己的企业名称
		saleCopContract.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		//自己的企业联系人Id
		saleCopContract.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
		//自己的企业联系人
		saleCopContract.setEnterpriseUsername(ContextUtil.getCurrentUser().getFullname());
		
		// 合同附件
        saleCopContract.setAttachment(saleCopPlan.getAttachment());
        
		// 合作供应商信息
		List<SaleReCopPlan> saleReCopPlanList=saleReCopPlanService.getByCopPlanId(id);
		// 合作供应商从表信息
		for (SaleReCopPlan saleReCopPlan : saleReCopPlanList) {
			// Each partner record gets its detail list and its qualification list attached, so the
			// view receives all of them in one object graph without further requests.
			List<SaleReCopPlanDetail> saleReCopPlanDetailList=saleReCopPlanService.getSaleReCopPlanDetailList(saleReCopPlan.getId());
			List<SaleReCopPlanQualification> saleReCopPlanQualificationList=saleReCopPlanService.getSaleReCopPlanQualificationList(saleReCopPlan.getId());
			saleReCopPlan.setSaleReCopPlanDetailList(saleReCopPlanDetailList);
			saleReCopPlan.setSaleReCopPlanQualificationList(saleReCopPlanQualificationList);
		}
		
		return getAutoView().addObject("saleCopContract",saleCopContract)
							.addObject("saleReCopPlanList",saleReCopPlanList)
							.addObject("saleCopPlan", saleCopPlan)
							.addObject("returnUrl",returnUrl);
	}
	
	/**
	 * 	营销合同查询
	 * 	通过流水号
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request,"id");
		SaleCopContract saleCopContract= saleCopContractService.getById(id);
		
		List<SaleCopContractDetail> saleCopContractDetailList=saleCopContractService.getSaleCopContractDetailList(id);
		
		return getAutoView().addObject("saleCopContract",saleCopContract)
							.addObject("saleCopContractDetailList",saleCopContractDetailList);
									
	}
	
	
	/**
	 * 添加或更新营销合同。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("apply")
	@Action(description="添加或更新营销合同")
	public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		SaleCopContract saleCopContract=getFormObject(request);
		// If the form gives no object, the id from the request is used as the process business key
		// instead.
		long id=RequestUtil.getLong(request,"id");
		try{
			if(saleCopContract!=null){
				if(saleCopContract.getId()==null || saleCopContract.getId()==0 ){
					saleCopContract.setId(UniqueIdUtil.genId());
					saleCopContractService.addAll(saleCopContract);
					resultMsg=getText("record.added","营销合同");
				}else{
					saleCopContractService.updateAll(saleCopContract);
					resultMsg=getText("record.updated","营销合同");
				}
				// After an insert this is the newly generated id. If genId returned 10001, for
				// example, the process starts with business key "10001", tying it to the record
				// just saved.
				id=saleCopContract.getId();
			}					
			ProcessCmd processCmd = new ProcessCmd();
			// 启动营销合同计划
			processCmd.setFlowKey(defKey);
			processCmd.setBusinessKey(String.valueOf(id));
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			// Saving and starting the process are separate steps. If the start fails, the contract
			// stays saved and the catch below reports both facts.
			processService.start(processCmd);
			
			writeResultMessage(response.getWriter(),"营销合同成功",ResultMessage.Success);
		}catch(Exception e){
			// If the record was saved before the failure, the message becomes the save text, a
			// comma, then the error. If the record was never saved, only the error text is sent.
			writeResultMessage(response.getWriter(),(resultMsg==null?"":resultMsg+",")+e.getMessage(),ResultMessage.Fail);
		}
	}
	
	/**
	 * 执行下一步
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("complete")
	@Action(description = "执行下一步")
	public void complete(HttpServletRequest request,HttpServletResponse response) throws Exception
	{
		String taskId = RequestUtil.getString(request, "taskId");
		String voteAgree=RequestUtil.getString(request,"voteAgree");  
		try {
			ProcessCmd processCmd=new ProcessCmd();
			processCmd.setTaskId(taskId);
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			// voteAgree must be a numeric string that fits in a short. If it is missing or not a
			// number, the constructor throws, and the catch sends the error back as a Fail result.
			processCmd.setVoteAgree(new Short(voteAgree));
			processService.doNext(processCmd);
			writeResultMessage(response.getWriter(), "执行成功1", ResultMessage.Success);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(), e.getMessage(), ResultMessage.Fail);
		}
	}
	
	/**
	 * 取得所选合作方的企业信息及其从表明细，用于填充营销合同
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("selectedProvider")
	@ResponseBody
	public Map<String,List<Object>> selectedProvider(HttpServletRequest request,
			HttpServletResponse response) throws Exception{
		Long reCopPlanId=RequestUtil.getLong(request, "reCopPlanId");
		// reCopPlanId must point to an existing partner record, because its fields are read
		// directly.
		SaleReCopPlan reCopPlan=saleReCopPlanService.getById(reCopPlanId);
		Long copPlanID=reCopPlan.getSourceformId();
		SaleCopPlan copPlan =saleCopPlanService.getById(copPlanID);
		List<Object>saleCopContractDetailList=new ArrayList<>();
		List<SaleReCopPlanDetail> saleReCopPlanDetailList=saleReCopPlanService.getSaleReCopPlanDetailList(reCopPlanId);
		// Each partner detail is copied into a contract detail through the SaleCopContractDetail
		// constructor. The form therefore receives rows already in the contract's own format.
		for (SaleReCopPlanDetail detail : saleReCopPlanDetailList) {
			saleCopContractDetailList.add(new SaleCopContractDetail(detail));
		}
		// Every single value is wrapped in a one-element list so that all entries share the
		// List<Object> type. For example, coopenterpName becomes a one-element array in the JSON
		// response.
		Map<String,List<Object>> map = new HashMap<>();
		List<Object> coopenterpId=new ArrayList<>();
		coopenterpId.add(reCopPlan.getEnterpriseId());
		map.put("coopenterpId", coopenterpId);
		
		List<Object> coopenterpName=new ArrayList<>();
		coopenterpName.add(reCopPlan.getEnterpriseName());
		map.put("coopenterpName", coopenterpName);
		
		List<Object> coopenterpUsername=new ArrayList<>();
		coopenterpUsername.add(reCopPlan.getEnterpriseUsername());
		map.put("coopenterpUsername", coopenterpUsername);
		
		List<Object> coopenterpUserid=new ArrayList<>();
		coopenterpUserid.add(reCopPlan.getEnterpriseUserid());
		map.put("coopenterpUserid", coopenterpUserid);
		
		List<Object> reCopPlanIdlist=new ArrayList<>();
		reCopPlanIdlist.add(reCopPlanId);
		map.put("reCopPlanId", reCopPlanIdlist);
		
		List<Object> reCopPlanCode=new ArrayList<>();
		reCopPlanCode.add(reCopPlan.getCode());
		map.put("reCopPlanCode", reCopPlanCode);
		
		map.put("saleCopContractDetailList", saleCopContractDetailList);
		return map;
	}
	
}
