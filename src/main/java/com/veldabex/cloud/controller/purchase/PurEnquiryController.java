/*
 * Spring MVC handlers for purchase enquiries and their detail lines. save parses the json request
 * parameter through getFormObject and either inserts the enquiry under a new id or updates it.
 * list and del act on the organization in the session. edit fills a blank enquiry with defaults
 * when none is found, and loads the detail lines through a QueryFilter keyed by purenqId. save
 * writes a ResultMessage to the response, while del reports through addMessage and a redirect to
 * the previous page.
 */
package com.veldabex.cloud.controller.purchase;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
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
 * 对象功能:采购询价单 控制器类
 */
@Controller
@RequestMapping("/cloud/purchase/purEnquiry/")
public class PurEnquiryController extends BaseController{
	
	@Resource
	private PurEnquiryService purEnquiryService;
	@Resource
	private IdentityService identityService;

	/**
	 * 添加(并启动询价流程)或更新采购询价单及其明细
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception{
		String resultMsg=null;
		// Built outside the try, so a JSON or conversion error propagates instead of producing a
		// Fail result.
		PurEnquiry purEnquiry = getFormObject(request);
		try{
			// Short-circuit order avoids unboxing a null id; both null and 0 lead to the insert
			// branch.
			if (purEnquiry.getId() == null || purEnquiry.getId() == 0) {
				purEnquiry.setId(UniqueIdUtil.genId());
				purEnquiryService.addAll(purEnquiry);
				resultMsg=getText("record.added","采购询价单");
			} else {
				purEnquiryService.updateAll(purEnquiry);
				resultMsg=getText("record.updated","采购询价单");
			}
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}
		catch(Exception e){
			// Insert and update failures alike are reported with the exception message alone.
			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
		}
	}
	
	@SuppressWarnings("unchecked")
	protected PurEnquiry getFormObject(HttpServletRequest request) throws Exception {
		// The date pattern lets yyyy-MM-dd strings convert into Date properties; the registry it
		// is added to is json-lib's global one.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd"}));
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		Map<String, Class> map = new HashMap<String, Class>();
		// Maps the purEnquiryDetailList array to PurEnquiryDetail beans; any other nested arrays
		// fall back to json-lib's default element handling.
		map.put("purEnquiryDetailList",PurEnquiryDetail.class);
		return (PurEnquiry)JSONObject.toBean(obj, PurEnquiry.class, map);
	}
	
	/**
	 * 本企业的采购询价单列表
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception{
		QueryFilter queryFilter=new QueryFilter(request,"purEnquiryItem");
		// Replaces any request-supplied enterpriseId, so each caller only sees enquiries of the
		// session organization.
		queryFilter.getFilters().put("enterpriseId", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<PurEnquiry> list= purEnquiryService.getAll(queryFilter);
		return this.getAutoView().addObject("purEnquiryList",list);
	}
	
	/**
	 * 删除采购询价单及其明细
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception{
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// Accepts several ids in one request, and hands them together to delAll.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			purEnquiryService.delAll(lAryId);
			message=new ResultMessage(ResultMessage.Success, "删除采购询价单及其明细成功!");
		}catch(Exception ex){
			message=new ResultMessage(ResultMessage.Fail, "删除失败"+ ex.getMessage());
		}
		// Reached whether or not deletion failed, so the user always lands back on the previous
		// page with a message.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑采购询价单:无id时为新单
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception{
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl= RequestUtil.getPrePage(request);
		// When no enquiry exists for id, a new one is prefilled with a generated code, the current
		// user as operator and purchasing user, and the session organization.
		PurEnquiry purEnquiry = purEnquiryService.getById(id);
		if(purEnquiry == null){
			purEnquiry = new PurEnquiry();
			purEnquiry.setCode(identityService.doNextId("PurEnquiry"));
			purEnquiry.setOperatorName(ContextUtil.getCurrentUser().getFullname());
			purEnquiry.setPurenterpUserid(ContextUtil.getCurrentUser().getUserId());
			purEnquiry.setPurenterpUsername(ContextUtil.getCurrentUser().getFullname());
			purEnquiry.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
			purEnquiry.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		}
		QueryFilter queryFilter =new QueryFilter(request,"purEnquiryDetailList");
		// For a new enquiry id may be null, and it goes into the purenqId filter unchanged.
		queryFilter.getFilters().put("purenqId", id);
		List<PurEnquiryDetail> purEnquiryDetailList=purEnquiryService.getPurEnquiryDetailList(queryFilter);
		return getAutoView().addObject("purEnquiry",purEnquiry).addObject("purEnquiryDetailList",purEnquiryDetailList).addObject("returnUrl",returnUrl);
	}
}
