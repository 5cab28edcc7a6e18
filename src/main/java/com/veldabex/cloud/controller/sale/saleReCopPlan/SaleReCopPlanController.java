/*
 * Builds an unsaved reply to a cooperative sales plan for the create form. The plan named by the
 * id parameter supplies the source id and code and the cooperating enterprise, while the session
 * user and organization fill the replying side. The view also receives the plan's detail lines.
 */
package com.veldabex.cloud.controller.sale.saleReCopPlan;

import com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlan;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlan;
import com.veldabex.cloud.service.sale.saleCopPlan.SaleCopPlanService;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;

import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 对象功能:回复营销计划 控制器类(协同营销流程"回复营销计划"任务的表单)
 */
@Controller
@RequestMapping("/cloud/sale/saleReCopPlan/")
public class SaleReCopPlanController extends BaseController
{
	@Resource
	private SaleCopPlanService saleCopPlanService;
	@Resource
	private IdentityService identityService;

	/**
	 * 本企业对协同计划单(id)的新回复,明细取自计划单
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception
	{
		Long id=RequestUtil.getLong(request,"id");
		// The id must name an existing plan; a null result makes the getId call below throw
		// NullPointerException.
		SaleCopPlan saleCopPlan=saleCopPlanService.getById(id);
		SaleReCopPlan saleReCopPlan=new SaleReCopPlan();
		saleReCopPlan.setCode(identityService.doNextId("SaleReCopPlan"));
		saleReCopPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
		saleReCopPlan.setOperateDate(new Date());
		// The source type, together with the plan id and code, links the reply to the plan it
		// answers.
		saleReCopPlan.setSourceformType("协同计划单");
		saleReCopPlan.setSourceformId(saleCopPlan.getId());
		saleReCopPlan.setSourceformCode(saleCopPlan.getCode());
		// The cooperating enterprise comes from the plan; the reply's own enterprise fields below
		// come from the session.
		saleReCopPlan.setCopenterpriseId(saleCopPlan.getEnterpriseId());
		saleReCopPlan.setCopenterpriseName(saleCopPlan.getEnterpriseName());
		saleReCopPlan.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		saleReCopPlan.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		saleReCopPlan.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
		saleReCopPlan.setEnterpriseUsername(ContextUtil.getCurrentUser().getFullname());
		return getAutoView().addObject("saleReCopPlan",saleReCopPlan)
							.addObject("saleCopPlanDetailList",saleCopPlanService.getSaleCopPlanDetailList(id));
	}
}
