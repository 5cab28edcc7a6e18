/*
 * Handles the pages and form posts for return orders (退货单), each a ReturnM header with
 * ReturnDetail rows. A posted JSON string is converted by getFormObject into a ReturnM whose
 * detail list is typed. save then adds the order when it has no id or an id of 0, and updates it
 * otherwise. list, edit and get load data through ReturnMService for the view from getAutoView,
 * and list filters by the organization in the session. del removes orders by id and redirects back
 * with a status message stored on the request.
 */
package com.veldabex.cloud.controller.aftersale.returnm;

import com.veldabex.cloud.model.aftersale.returndetail.ReturnDetail;
import com.veldabex.cloud.model.aftersale.returnm.ReturnM;
import com.veldabex.cloud.service.aftersale.returnm.ReturnMService;
import com.hotent.core.annotion.Action;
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
 * 退货单 控制器类
 *
 */
@Controller
@RequestMapping("/cloud/aftersale/returnm")
public class ReturnMController extends BaseController {
	@Resource
	private ReturnMService returnMService;

	@Resource
	private IdentityService identityService;


	/**
	 * 添加或更新退货单。
	 *
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description = "添加或更新退货单")
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;

		// The JSON is converted outside the try block, so a conversion error is not turned into a
		// result message here.
		ReturnM returnM = getFormObject(request);
		try {
			// For example, an id of 0 or a missing id generates a new key and calls addAll; an id
			// such as 42 calls updateAll.
			if (returnM.getId() != null && returnM.getId() != 0) {
				returnMService.updateAll(returnM);
				resultMsg = getText("record.updated", "退货单");
			} else {
				returnM.setId(UniqueIdUtil.genId());
				returnMService.addAll(returnM);
				resultMsg = getText("record.added", "退货单");
			}
			writeResultMessage(response.getWriter(), resultMsg,	1);
		} catch (Exception e) {

			// On failure only the raw exception message is written back, with status 0.
			writeResultMessage(response.getWriter(), e.getMessage(), 0);
		}
	}

	protected ReturnM getFormObject(HttpServletRequest request)
			throws Exception {
		// The date morpher lets yyyy-MM-dd strings be converted to Date fields; json-lib keeps
		// this registry shared across calls.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[] { "yyyy-MM-dd" }));
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		Map<String, Class> map = new HashMap<String, Class>();
		// Without this entry, the returnDetailList elements would not be created as ReturnDetail
		// objects by toBean.
		map.put("returnDetailList", ReturnDetail.class);
		ReturnM returnM = (ReturnM) JSONObject.toBean(obj, ReturnM.class, map);
		return returnM;
	}

	/**
	 * 显示退货单列表
	 *
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description = "获取当前企业更换单分页列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception {

		QueryFilter queryFilter = new QueryFilter(request,	"returnMItem");
		// The enterprise_id filter takes the session organization's id, which limits getAllByEnId
		// to that organization's return orders.
		queryFilter.getFilters().put("enterprise_id", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<ReturnM> list = this.returnMService.getAllByEnId("getAllByEnId", queryFilter);

		ModelAndView mv = this.getAutoView().addObject("returnMList", list);

		return mv;
	}

	/**
	 * 删除退货单。
	 *
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description = "删除退货单")
	public void del(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			// The id parameter may name several orders, and all of them are deleted by one delAll
			// call.
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			returnMService.delAll(lAryId);
			message = new ResultMessage(1, "删除退货单及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		// The outcome is attached to the request, and the browser is then redirected to the page
		// it came from.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑退货单
	 *
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description = "编辑退货单")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);

		ReturnM returnM = returnMService.getById(id);
		// When no stored order matches the id, a new one is filled with the next code_return
		// number, the current date, the current user's full name as operatename, and the session
		// organization's id and name.
		if (returnM == null) {
			returnM = new ReturnM();
			returnM.setCode(identityService.doNextId("code_return"));
			returnM.setOperatedate(new Date());
			returnM.setOperatename(ContextUtil.getCurrentUser().getFullname());
			returnM.setEnterprise_id(ContextUtil
					.getCurrentOrgInfoFromSession().getSysOrgInfoId() + "");
			returnM.setEnterprise_name(ContextUtil
					.getCurrentOrgInfoFromSession().getName());
		}
		List<ReturnDetail> returnDetailList = returnMService
				.getReturnDetailList(id);
		// Each call takes a fresh number from the code_returnDetail sequence and exposes it to the
		// view as code, even when an existing order is edited.
		String code = identityService.doNextId("code_returnDetail");
		return getAutoView().addObject("returnM", returnM)
				.addObject("returnDetailList", returnDetailList)
				.addObject("returnUrl", returnUrl).addObject("code", code);
	}

	/**
	 * 取得退货单及明细
	 *
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description = "查看退货单明细")
	public ModelAndView get(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The same id fetches the header through getById and the rows through getReturnDetailList,
		// and the view receives both.
		long id = RequestUtil.getLong(request, "id");

		ReturnM returnM = (ReturnM) this.returnMService.getById(Long.valueOf(id));

		List<ReturnDetail> returnDetailList = returnMService.getReturnDetailList(id);

		return getAutoView().addObject("returnM", returnM).addObject("returnDetailList", returnDetailList);
	}
}
