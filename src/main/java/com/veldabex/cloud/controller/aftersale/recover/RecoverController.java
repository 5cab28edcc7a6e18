/*
 * Serves the pages and form posts for recovery orders (回收单), each a Recover header with a list of
 * RecoverDetail rows. A save arrives as one JSON request parameter. getFormObject turns it into a
 * Recover with typed detail rows, and save then inserts or updates depending on the id. The list,
 * edit and get handlers read through RecoverService and pass results to the view from getAutoView;
 * the list and the defaults for a new order are scoped to the organization held in the session.
 * Save writes its outcome straight to the response, while del stores a message on the request and
 * redirects to the previous page.
 */
package com.veldabex.cloud.controller.aftersale.recover;

import com.veldabex.cloud.model.aftersale.recover.Recover;
import com.veldabex.cloud.model.aftersale.recoverdetail.RecoverDetail;
import com.veldabex.cloud.service.aftersale.recover.RecoverService;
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
 * 回收单 控制器类
 * 
 */
@Controller
@RequestMapping("/cloud/aftersale/recover")
public class RecoverController extends BaseController {
	@Resource
	private RecoverService recoverService;

	@Resource
	private IdentityService identityService;

	/**
	 * 添加或更新回收单。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description = "添加或更新回收单")
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;

		// getFormObject is called before the try block, so an exception while reading or
		// converting the json parameter leaves the method instead of being written back as a
		// status-0 message.
		Recover recover = getFormObject(request);
		try {
			// An id of null or 0 both mean a new order. For example, {"id":0,...} takes the else
			// branch, gets a generated id and is inserted with addAll; any other id goes to
			// updateAll.
			if (recover.getId() != null && recover.getId() != 0) {
				recoverService.updateAll(recover);
				resultMsg = getText("record.updated", "回收单");
			} else {
				// The key is assigned before addAll, so the service receives a header whose id is
				// already set.
				recover.setId(UniqueIdUtil.genId());
				recoverService.addAll(recover);
				resultMsg = getText("record.added", "回收单");
			}
			writeResultMessage(response.getWriter(), resultMsg,	1);
		} catch (Exception e) {

			// Status 0 marks failure, and the exception text is appended to the fixed prefix.
			writeResultMessage(response.getWriter(), "保存回收单失败," + e.getMessage(), 0);
		}
	}

	protected Recover getFormObject(HttpServletRequest request)
			throws Exception {
		// Registers a yyyy-MM-dd date morpher on json-lib's shared morpher registry so that date
		// strings in the JSON can become Date properties during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[] { "yyyy-MM-dd" }));
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		Map<String, Class> map = new HashMap<String, Class>();
		// Maps the recoverDetailList property to RecoverDetail so that toBean builds the list
		// elements as that class rather than as untyped beans.
		map.put("recoverDetailList", RecoverDetail.class);
		Recover recover = (Recover) JSONObject.toBean(obj, Recover.class, map);
		return recover;
	}

	/**
	 * 显示回收单列表
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description = "查看回收单分页列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception {

		QueryFilter queryFilter = new QueryFilter(request,	"recoverItem");

		// Puts the session organization's id in the enterprise_id filter, so getAllByEnId returns
		// only the current organization's orders.
		queryFilter.getFilters().put("enterprise_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<Recover> list = this.recoverService.getAllByEnId("getAllByEnId", queryFilter);

		ModelAndView mv = this.getAutoView().addObject("recoverList", list);

		return mv;
	}

	/**
	 * 删除回收单。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description = "删除回收单")
	public void del(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			// All ids read from the id parameter are passed to delAll in a single call; the
			// success text says the orders are removed together with their detail rows.
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			recoverService.delAll(lAryId);
			message = new ResultMessage(1, "删除回收单及其从表成功!");
		} catch (Exception ex) {
			// A failure becomes a status-0 message instead of propagating, so the redirect below
			// still runs.
			message = new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑回收单
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description = "编辑回收单")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		Recover recover = recoverService.getById(id);
		// A null result means no order is stored under this id, so a blank one is prefilled: the
		// next code_recover number, the current date, the current user's full name, and the
		// session organization's id (as a string) and name.
		if (recover == null) {
			recover = new Recover();
			recover.setCode(identityService.doNextId("code_recover"));
			recover.setOperatedate(new Date());
			recover.setOperator(ContextUtil.getCurrentUser().getFullname());
			recover.setEnterprise_id(ContextUtil
					.getCurrentOrgInfoFromSession().getSysOrgInfoId() + "");
			recover.setEnterprise_name(ContextUtil
					.getCurrentOrgInfoFromSession().getName());
		}
		List<RecoverDetail> recoverDetailList = recoverService
				.getRecoverDetailList(id);
		// A new code_recoverDetail number is drawn on every call, for new and existing orders
		// alike, and handed to the view as code.
		String code = identityService.doNextId("code_recoverDetail");
		return getAutoView().addObject("recover", recover)
				.addObject("recoverDetailList", recoverDetailList)
				.addObject("returnUrl", returnUrl).addObject("code", code);
	}

	/**
	 * 取得回收单及明细
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description = "查看回收单明细")
	public ModelAndView get(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The id is read as a primitive long, and the same value fetches both the header and its
		// detail list.
		long id = RequestUtil.getLong(request, "id");

		Recover recover = (Recover) this.recoverService.getById(Long.valueOf(id));

		List<RecoverDetail> recoverDetailList = recoverService.getRecoverDetailList(id);

		return getAutoView().addObject("recover", recover).addObject("recoverDetailList", recoverDetailList);
	}

}
