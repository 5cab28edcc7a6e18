/*
 * Spring MVC handlers for cooperative sales plans and their detail lines. save parses the posted
 * json parameter with getFormObject and inserts under a new id or updates by id. list and del are
 * scoped to the organization in the session, and edit loads a plan or starts a blank one. The
 * insert-or-update choice depends on the id carried in the posted JSON: a missing or zero id means
 * insert.
 */
package com.veldabex.cloud.controller.sale.saleCopPlan;

import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlan;
import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlanDetail;
import com.veldabex.cloud.service.sale.saleCopPlan.SaleCopPlanService;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;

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

/**
 * Controller under /cloud/sale/saleCopPlan/ whose save, list, del and edit handlers share the
 * injected plan service and identity service.
 */
@Controller
@RequestMapping("/cloud/sale/saleCopPlan/")
public class SaleCopPlanController extends BaseController
{
	@Resource
	private SaleCopPlanService saleCopPlanService;
	
	@Resource
	private IdentityService identityService;
	
	/**
	 * 添加(并启动协同营销流程)或更新协同计划单。
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		// The JSON is converted before the try, so a parse failure escapes as an exception rather
		// than a Fail response.
		SaleCopPlan saleCopPlan=getFormObject(request);

		try{
			// Null is tested before the unboxing comparison; a plan posted with id 0 is inserted
			// as new, like one with no id.
			if(saleCopPlan.getId()==null || saleCopPlan.getId()==0 ){
				// The generated id is set before addAll so the plan reaches the service already
				// keyed.
				saleCopPlan.setId(UniqueIdUtil.genId());
				saleCopPlanService.addAll(saleCopPlan);
				resultMsg=getText("record.added","协同计划单");
			}else{
				saleCopPlanService.updateAll(saleCopPlan);
				resultMsg=getText("record.updated","协同计划单");
			}
			
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}catch(Exception e){
			// Only the exception message is sent back, and it may be null.
			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
		}
	}
    
	protected SaleCopPlan getFormObject(HttpServletRequest request) throws Exception
	{
        // Teaches json-lib to read yyyy-MM-dd strings as Date values; the registry is
        // process-wide, not local to this call.
        JSONUtils.getMorpherRegistry().registerMorpher(
                new DateMorpher(new String[] {"yyyy-MM-dd" }));
		String json=RequestUtil.getString(request,"json");
		JSONObject obj=JSONObject.fromObject(json);
		Map<String,Class> map=new HashMap<String,Class>();
		// Elements of saleCopPlanDetailList become SaleCopPlanDetail beans only because of this
		// entry.
		map.put("saleCopPlanDetailList", SaleCopPlanDetail.class);
		return (SaleCopPlan) JSONObject.toBean(obj, SaleCopPlan.class, map);
	}
	
	/**
	 * 本企业的协同计划单列表
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{	
		QueryFilter queryFilter=new QueryFilter(request,"saleCopPlanItem");
		// Overwrites any enterpriseId filter from the request with the session organization's id.
		queryFilter.getFilters().put("enterpriseId", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<SaleCopPlan> list= saleCopPlanService.getAll(queryFilter);
		return this.getAutoView().addObject("saleCopPlanList",list);
	}
	
	/**
	 * 删除协同计划单
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			// All requested ids go to delAll in one call.
			saleCopPlanService.delAll(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除协同计划单及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		// The message is handed on and the browser returns to the previous page in both the
		// success and failure cases.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑协同计划单:无id时为新单
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		// A null plan means a new form, which gets only a generated code and the session
		// organization; other fields stay unset.
		SaleCopPlan saleCopPlan= saleCopPlanService.getById(id);
		if(saleCopPlan==null){
			saleCopPlan=new SaleCopPlan();
			saleCopPlan.setCode(identityService.doNextId("SaleCopPlan"));
			saleCopPlan.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
			saleCopPlan.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		}
		// The detail list is fetched by the requested id even when no plan was found.
		List<SaleCopPlanDetail> saleCopPlanDetailList=saleCopPlanService.getSaleCopPlanDetailList(id);
		return getAutoView().addObject("saleCopPlan",saleCopPlan)
							.addObject("saleCopPlanDetailList",saleCopPlanDetailList)
							.addObject("returnUrl",returnUrl);		
	}
}
