/*
 * Builds an unsaved manufacturing quote for the create form. The enquiry named by the id parameter
 * supplies the source id and code, the enquiring enterprise and the bring-material flag, while the
 * current user and session organization fill the quoting side. The view also receives the
 * enquiry's detail lines, not lines belonging to the quote. Nothing is stored here.
 */
package com.veldabex.cloud.controller.manufacture.manufQuote;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.service.manufacture.manufEnquiry.ManufEnquiryService;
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
 * 对象功能:委外加工报价单 控制器类(委外询价流程"供应商报价"任务的表单)
 */
@Controller
@RequestMapping("/cloud/manufacture/manufQuote/")
public class ManufQuoteController extends BaseController
{
	@Resource
	private ManufEnquiryService manufEnquiryService;
	@Resource
	private IdentityService identityService;

	/**
	 * 本企业对委外询价单(id)的新报价单,明细取自询价单
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception
	{
		Long id = RequestUtil.getLong(request, "id");
		// The id must name an existing enquiry; if getById returns null, the getId call below
		// throws NullPointerException.
		ManufEnquiry manufEnquiry = manufEnquiryService.getById(id);
		ManufQuote manufQuote = new ManufQuote();
		manufQuote.setCode(identityService.doNextId("ManufQuote"));
		manufQuote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		manufQuote.setOperateDate(new Date());
		// The source type, together with the enquiry id and code set next, ties the quote back to
		// the enquiry it answers.
		manufQuote.setSourceformType("委外询价单");
		manufQuote.setSourceformId(manufEnquiry.getId());
		manufQuote.setSourceformCode(manufEnquiry.getCode());
		// The enquiring enterprise is copied from the enquiry, while the quote's own enterprise
		// fields below come from the session.
		manufQuote.setEnquiryenterpId(manufEnquiry.getEnterpriseId());
		manufQuote.setEnquiryenterpName(manufEnquiry.getEnterpriseName());
		manufQuote.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		manufQuote.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		manufQuote.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
		manufQuote.setEnterpriseUsername(ContextUtil.getCurrentUser().getFullname());
		manufQuote.setIsBringmaterial(manufEnquiry.getIsBringmaterial());
		return getAutoView().addObject("manufQuote", manufQuote)
                            .addObject("manufEnquiryDetailList", manufEnquiryService.getManufEnquiryDetailList(id));
	}
}
