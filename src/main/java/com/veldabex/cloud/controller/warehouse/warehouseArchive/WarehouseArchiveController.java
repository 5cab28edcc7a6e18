/*
 * Serves the per-company warehouse pages: a filtered list, a detail view, an edit form, a JSON
 * save, a batch delete and a two-level tree feed. Most handlers read the company id from the
 * session organisation and use it either as a query filter or as an ownership check against the
 * stored record. Save takes the whole record as a JSON string in the json parameter, turns it into
 * a WarehouseArchive, and writes a result message straight to the response. Delete instead stores
 * its message and redirects to the previous page.
 */
package com.veldabex.cloud.controller.warehouse.warehouseArchive;

import com.veldabex.cloud.model.warehouse.warehouseArchive.WarehouseArchive;
import com.veldabex.cloud.service.warehouse.warehouseArchive.WarehouseArchiveService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;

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

/**
 * 对象功能:仓库 控制器类
 */
@Controller
@RequestMapping("/cloud/warehouse/warehouseArchive/")
public class WarehouseArchiveController extends BaseController {
	/**
	 * Injected by the container; every read and write in this controller goes through this
	 * service.
	 */
	@Resource
	private WarehouseArchiveService warehouseArchiveService;

	/**
	 * 添加或更新仓库。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description = "添加或更新仓库")
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;
		WarehouseArchive warehouseArchive = getFormObject(request);
		// This lookup sits before the try block, so any exception it throws leaves the handler
		// instead of becoming a Fail result.
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		try {
			// The company is always overwritten from the session, so a companyid sent in the JSON
			// never reaches storage.
			warehouseArchive.setCompanyid(companyid);
			// A null or zero id marks a new record: {"id":0,...} gets a generated id and is
			// inserted, while {"id":42,...} takes the update branch.
			if (warehouseArchive.getId() == null
					|| warehouseArchive.getId() == 0) {
				warehouseArchive.setId(UniqueIdUtil.genId());
				this.warehouseArchiveService.add(warehouseArchive);
				resultMsg = getText("record.added", "仓库");
			} else {
				WarehouseArchive old = (WarehouseArchive) this.warehouseArchiveService.getById(warehouseArchive.getId());
				// An update goes ahead only when the stored row exists and belongs to the session
				// company. A foreign id and a missing id throw the same message, so the caller
				// cannot tell them apart.
				if (old == null || !companyid.equals(old.getCompanyid())) {
					throw new Exception("仓库不存在");
				}
				this.warehouseArchiveService.update(warehouseArchive);
				resultMsg = getText("record.updated", "仓库");
			}
			writeResultMessage(response.getWriter(), resultMsg,
					ResultMessage.Success);
		} catch (Exception e) {
			// The exception's message becomes the Fail text the client shows.
			writeResultMessage(response.getWriter(), e.getMessage(), ResultMessage.Fail);
		}
	}

	protected WarehouseArchive getFormObject(HttpServletRequest request)
			throws Exception {
		// Dates in the JSON are parsed with the yyyy-MM-dd pattern; the morpher is registered in
		// json-lib's global registry on every call.
		DateMorpher dm = new DateMorpher(new String[] { "yyyy-MM-dd" });
		JSONUtils.getMorpherRegistry().registerMorpher(dm);
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		// json-lib copies the JSON properties onto the bean by property name.
		WarehouseArchive warehouseArchive = (WarehouseArchive) JSONObject
				.toBean(obj, WarehouseArchive.class);
		return warehouseArchive;
	}

	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		request.setAttribute("companyId", companyid);
		QueryFilter queryFilter = new QueryFilter(request,
				"warehouseArchiveItem");
		// Limits the listing to the session company, on top of whatever criteria QueryFilter reads
		// from the request for the warehouseArchiveItem table.
		queryFilter.addFilter("companyid", companyid);
		List<WarehouseArchive> list = warehouseArchiveService.getAll(queryFilter);	
		ModelAndView mv = this.getAutoView().addObject("warehouseArchiveList",
				list);
		return mv;
	}

	/**
	 * 删除仓库
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description = "删除仓库")
	public void del(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
			if (lAryId != null) {
				// Every id is checked before anything is deleted, so one foreign id fails the
				// whole batch. Ids with no stored row pass the check.
				for (Long delId : lAryId) {
					WarehouseArchive old = (WarehouseArchive) this.warehouseArchiveService.getById(delId);
					if (old != null && !companyid.equals(old.getCompanyid())) {
						throw new Exception("仓库不存在");
					}
				}
			}
			warehouseArchiveService.delByIds(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除仓库成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败"
					+ ex.getMessage());
		}
		addMessage(message, request);
		// addMessage carries the result across the redirect back to the page that sent the
		// request.
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑仓库
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description = "编辑仓库")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		WarehouseArchive warehouseArchive = (WarehouseArchive) this.warehouseArchiveService.getById(id);
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		String operator = ContextUtil.getCurrentUser().getFullname();
		String operateid = ContextUtil.getCurrentUser().getUserId().toString();
		// An unknown or absent id gives null. The form then gets a fresh record pre-filled with
		// the session company, the current time, and the current user's name and id; nothing is
		// stored until save is called.
		if (warehouseArchive == null) {
			warehouseArchive = new WarehouseArchive();
			warehouseArchive.setCompanyid(companyid);
			warehouseArchive.setOperatedate(new Date());
			warehouseArchive.setOperatename(operator);
			warehouseArchive.setOperateid(operateid);
		}
		return getAutoView().addObject("warehouseArchive", warehouseArchive)
				.addObject("returnUrl", returnUrl);
	}

	/**
	 * 查看仓库明细
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description = "查看仓库明细")
	public ModelAndView get(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		long id = RequestUtil.getLong(request, "id");
		WarehouseArchive warehouseArchive = (WarehouseArchive) this.warehouseArchiveService.getById(Long.valueOf(id));
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		// A record owned by another company is hidden by handing the view null, the same as for an
		// unknown id.
		if (warehouseArchive != null && !companyid.equals(warehouseArchive.getCompanyid())) {
			warehouseArchive = null;
		}

		return getAutoView().addObject("warehouseArchive", warehouseArchive);
	}

	@RequestMapping({ "getChildTreeData" })
	@ResponseBody
	public List<WarehouseArchive> getChildTreeData(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Both parameters default to 0 when absent. The call (id=0, parentId=0) returns only a
		// synthetic root with id 0 and parent -1. Any call with parentId=-1 returns the session
		// company's warehouses.
		long posId = RequestUtil.getLong(request, "id", 0L);
		long parentId = RequestUtil.getLong(request, "parentId", 0L);

		List<WarehouseArchive> lists = new ArrayList<WarehouseArchive>();
		// 首次获取数据时（id,parentId都为0）返回根节点；parentId=-1时返回本公司的仓库
		if ((parentId == 0L) && (posId == 0L)) {
			WarehouseArchive parent = new WarehouseArchive();
			parent.setId(Long.valueOf(0L));
			parent.setParentId(Long.valueOf(-1L));
			parent.setWarehousename("仓库列表");
			lists.add(parent);
		} else if (parentId == -1L) {
			Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
			Map<String , Object> m = new HashMap<String , Object>();
			m.put("companyid", companyid);
			lists = warehouseArchiveService.getAllByCompanyId(m);
		}
		else {
			// Every other combination returns null; for example, id=5 with parentId=3 gives no
			// children.
			lists = null;
		}
		return lists;
	}

}
