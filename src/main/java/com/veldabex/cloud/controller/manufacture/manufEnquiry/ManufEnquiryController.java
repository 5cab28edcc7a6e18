/*
 * Spring MVC handlers for outsourced-manufacturing enquiries. save relies on getFormObject to turn
 * the posted json parameter into a ManufEnquiry with its detail lines, then sends it to the
 * service as an insert or an update. list and del work on records of the organization in the
 * session, and edit builds the form model. Whether save inserts or updates depends on the id that
 * the edit form posts back: a missing or zero id means insert. save writes its result to the
 * response, while del hands a message to addMessage and redirects.
 */
package com.veldabex.cloud.controller.manufacture.manufEnquiry;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiryDetail;
import com.veldabex.cloud.service.manufacture.manufEnquiry.ManufEnquiryService;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;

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

/**
 * 对象功能:委外生产询价单 控制器类
 */
@Controller
@RequestMapping("/cloud/manufacture/manufEnquiry/")
public class ManufEnquiryController extends BaseController
{
	@Resource
	private ManufEnquiryService manufEnquiryService;
	@Resource
	private IdentityService identityService;

	/**
	 * 添加(并启动询价流程)或更新委外生产询价单。
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
			String resultMsg=null;
			// Parsing runs before the try, so malformed JSON leaves this method as an exception
			// instead of being written back as a Fail result.
			ManufEnquiry manufEnquiry = getFormObject(request);
			try{
				// The null test must come first so the Long is never unboxed when it is absent; a
				// posted id of 0 counts as missing, so {"id":0,...} creates a new record.
				if (manufEnquiry.getId() == null || manufEnquiry.getId() == 0) {
					// The new key is set on the object before addAll, so the service receives an
					// enquiry that already carries its id.
					manufEnquiry.setId(UniqueIdUtil.genId());
					manufEnquiryService.addAll(manufEnquiry);
					resultMsg=getText("record.added","委外生产询价单");
				}else{
					manufEnquiryService.updateAll(manufEnquiry);
					resultMsg=getText("record.updated","委外生产询价单");
				}
				writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
			}catch(Exception e){
				// Any failure from the service becomes a Fail result that carries only the
				// exception's message, and that message may be null.
				writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
			}
	}
	
	protected ManufEnquiry getFormObject(HttpServletRequest request) throws Exception{
		// Registers a yyyy-MM-dd DateMorpher in json-lib's shared morpher registry, so date
		// strings in that pattern can fill Date properties during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher( new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		Map<String, Class> map = new HashMap<String, Class>();
		// Without this class map json-lib would build the elements of the manufEnquiryDetailList
		// array as generic dynamic beans rather than ManufEnquiryDetail objects.
		map.put("manufEnquiryDetailList", ManufEnquiryDetail.class);
		return (ManufEnquiry)JSONObject.toBean(obj,ManufEnquiry.class, map);
	}
	
	/**
	 * 本企业的委外生产询价单列表
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter = new QueryFilter(request,"manufEnquiryItem");
		// put overwrites any enterpriseId filter that came from the request, so the query is
		// restricted to the session organization's id.
		queryFilter.getFilters().put("enterpriseId", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<ManufEnquiry> list = manufEnquiryService.getAll(queryFilter);
		return this.getAutoView().addObject("manufEnquiryList",list);
	}
	
	/**
	 * 删除委外生产询价单
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try {
			// The id parameter is read as an array, so one request can delete several enquiries.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			manufEnquiryService.delAll(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除委外生产询价单及其明细成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		// Both outcomes reach this point: the success or failure message goes to addMessage, and
		// the browser is sent back to the page it came from.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑委外生产询价单:无id时为新单
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{	
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		// A null result from getById marks a new form; the branch fills the code from
		// identityService and the operator and enterprise fields from the current user and session
		// organization.
		ManufEnquiry manufEnquiry = manufEnquiryService.getById(id);
		if(manufEnquiry == null){
			manufEnquiry = new ManufEnquiry();
			manufEnquiry.setCode(identityService.doNextId("ManufEnquiry"));
			manufEnquiry.setOperatorId(ContextUtil.getCurrentUser().getUserId());
			manufEnquiry.setOperatorName(ContextUtil.getCurrentUser().getFullname());
			manufEnquiry.setOperateDate(new Date());
			manufEnquiry.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
			manufEnquiry.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
			manufEnquiry.setEnterpriseUserid(ContextUtil.getCurrentUser().getUserId());
			manufEnquiry.setEnterpriseUsername(ContextUtil.getCurrentUser().getUsername());
		}
		// Details are loaded for the requested id whether or not an enquiry was found, so a new
		// form gets whatever list the service returns for that id.
		List<ManufEnquiryDetail> manufEnquiryDetailList = manufEnquiryService.getManufEnquiryDetailList(id);
		return getAutoView().addObject("manufEnquiry",manufEnquiry)
                            .addObject("manufEnquiryDetailList",manufEnquiryDetailList)
		                    .addObject("returnUrl",returnUrl);
	}
}
