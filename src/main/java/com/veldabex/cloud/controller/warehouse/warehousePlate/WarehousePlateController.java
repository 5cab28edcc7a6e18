/*
 * Spring MVC controller for stock-count documents, each a header with a list of detail lines,
 * covering save, list, delete, edit, view and an activation step. Save reads the whole document
 * from a JSON request parameter through getFormObject, then either inserts it under a new id or
 * updates it. Lists are limited to the organization held in the session. Edit and view load the
 * header and its detail lines by id, and edit fills in defaults for a new draft when no header is
 * found. Activation (dep) first checks that each detail's material has a stock account in the
 * document's warehouse, then adds each detail's difference to that account's quantity and marks
 * the document as in effect.
 */
package com.veldabex.cloud.controller.warehouse.warehousePlate;

import com.veldabex.cloud.model.warehouse.warehouseAccounts.WarehouseAccounts;
import com.veldabex.cloud.model.warehouse.warehousePlate.WarehousePlate;
import com.veldabex.cloud.model.warehouse.warehousePlate.WarehousePlateDetail;
import com.veldabex.cloud.service.warehouse.warehouseAccounts.WarehouseAccountsService;
import com.veldabex.cloud.service.warehouse.warehousePlate.WarehousePlateService;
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

@Controller
@RequestMapping("/cloud/warehouse/warehousePlate/")
public class WarehousePlateController extends BaseController {
	/**
	 * Injected services: the plate service holds headers and details, the identity service issues
	 * document codes, and the accounts service reads and updates per-warehouse stock quantities.
	 */
	@Resource
	private WarehousePlateService warehousePlateService;
	@Resource
	private IdentityService identityService;
	@Resource
	private WarehouseAccountsService warehouseAccountsService;

	/**
	 * 添加或更新盘库。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新盘库")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;

		// Parsed before the try block, so malformed JSON propagates out of the method instead of
		// being written back as a failure message.
		WarehousePlate warehousePlate = getFormObject(request);
		try {
			// A missing or zero id marks a new document, which gets a freshly generated id before
			// insert; otherwise the object, with its detail list, goes to updateAll.
			if(warehousePlate.getId()==null || warehousePlate.getId()==0) {
				warehousePlate.setId(UniqueIdUtil.genId());
				warehousePlateService.addAll(warehousePlate);
				resultMsg=getText("record.added","盘库");
			}else{
				warehousePlateService.updateAll(warehousePlate);
				resultMsg=getText("record.updated","盘库");
			}

			writeResultMessage(response.getWriter(),resultMsg,1);
		}catch(Exception e){
			// Failures are written back with status 0 and the exception text, in the same response
			// format as success.
			writeResultMessage(response.getWriter(),e.getMessage(),0);
		}
	}


	/**
	 * Turns the json request parameter into a WarehousePlate. The date morpher lets yyyy-MM-dd
	 * strings fill Date properties, and the class map makes json-lib build
	 * warehousePlateDetailList entries as WarehousePlateDetail objects instead of generic beans.
	 * The morpher is registered on json-lib's shared registry on every call.
	 */
	protected WarehousePlate getFormObject(HttpServletRequest request)throws Exception
	{
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);

		Map<String, Class> map=new HashMap<String, Class>();
		map.put("warehousePlateDetailList", WarehousePlateDetail.class);

		WarehousePlate warehousePlate=(WarehousePlate) JSONObject.toBean(obj, WarehousePlate.class, map);

		return warehousePlate;
	}

	/**
	 * 查看盘库分页列表。
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description="查看盘库分页列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		// The filter takes paging and conditions from the request; the company condition added
		// here limits results to the session's organization, which is also passed to the view as
		// companyId.
		QueryFilter queryFilter =new QueryFilter(request,"warehousePlateItem");
		queryFilter.addFilter("companyid",companyid);
		request.setAttribute("companyId",companyid);
		List<WarehousePlate> list=warehousePlateService.getAll(queryFilter);
		ModelAndView mv = this.getAutoView().addObject("warehousePlateList",list);
		return mv;
	}

	/**
	 * 	删除盘库
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除盘库")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// The id parameter may carry several ids, so one request can delete many documents.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			warehousePlateService.delAll(lAryId);
			message = new ResultMessage(1, "删除盘库及其从表成功!");
		} catch(Exception ex){
			message = new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		// Success or failure is stored as a message, and the browser is sent back to the referring
		// page either way.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑盘库
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description="编辑盘库")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		Long id= RequestUtil.getLong(request,"id");
		String returnUrl = RequestUtil.getPrePage(request);
		WarehousePlate warehousePlate = warehousePlateService.getById(id);
		List<WarehousePlateDetail> warehousePlateDetailList = warehousePlateService.getWarehousePlateDetailList(id);

		// A code is drawn from the house_plate_code sequence only for a new document, so opening
		// an existing one uses no sequence value.
		String plateStorgeCode = warehousePlate==null ? identityService.doNextId("house_plate_code") : null;
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		String operator = ContextUtil.getCurrentUser().getFullname();

		// A new draft is stamped with the current company, the current date and the current user's
		// full name; the detail list stays whatever the lookup returned for the id.
		if(warehousePlate==null)
		{
			warehousePlate = new WarehousePlate();
			warehousePlate.setPlateStorgeCode(plateStorgeCode);
			warehousePlate.setCompanyid(companyid);
			warehousePlate.setOperatedate(new Date());
			warehousePlate.setOperator(operator);
			warehousePlate.setPubState("草稿");
		}

		return getAutoView().addObject("warehousePlate",warehousePlate)
				.addObject("warehousePlateDetailList",warehousePlateDetailList)
				.addObject("returnUrl",returnUrl);
	}

	/**
	 * 生效
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("dep")
	@Action(description="生效")
	public void dep(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message=null;
		Long id= RequestUtil.getLong(request,"id");
		WarehousePlate warehousePlate = warehousePlateService.getById(id);
		List<WarehousePlateDetail> warehousePlateDetailList = warehousePlateService.getWarehousePlateDetailList(id);

		// An active document is rejected, so its differences are not added to stock a second time.
		if("已生效".equals(warehousePlate.getPubState())) {
			message = new ResultMessage(0, "盘库已生效");
		}else if(warehousePlateDetailList!=null) {
			// The first pass only validates. Any material with no account in the document's
			// warehouse clears found, and nothing is written yet.
			boolean found = true;
			for(int i=0;i<warehousePlateDetailList.size();i++) {
				Map<String,Object> m = new HashMap<String, Object>();
				m.put("warehouseid",warehousePlate.getWarehouseId());
				m.put("productcode",warehousePlateDetailList.get(i).getMaterialCode());
				List<WarehouseAccounts> lists = warehouseAccountsService.getByCodeAndWId(m);
				if(lists==null || lists.size()==0){
					message = new ResultMessage(0, "盘库失败");
					found = false;
				}
			}
			// The second pass makes changes only when every line passed. It looks each account up
			// again and uses the first match.
			for(int i=0;found && i<warehousePlateDetailList.size();i++) {
				WarehouseAccounts w = null;
				Map<String,Object> m = new HashMap<String, Object>();
				m.put("warehouseid",warehousePlate.getWarehouseId());
				m.put("productcode",warehousePlateDetailList.get(i).getMaterialCode());
				List<WarehouseAccounts> lists = warehouseAccountsService.getByCodeAndWId(m);
				if(lists!=null && lists.size()>0){
					w = warehouseAccountsService.getByCodeAndWId(m).get(0);
				}
				if(w!=null)
                {
                    // The difference is signed: an account holding 100 with a difference of -3 is
                    // saved as 97.
                    w.setNums(w.getNums() + warehousePlateDetailList.get(i).getDifferences());
                    warehouseAccountsService.update(w);
                }
			   else {
					message = new ResultMessage(0, "盘库失败");
					found = false;
		        }
			}
			// The document is marked active only if no line failed; with an empty detail list both
			// loops are skipped and it is activated directly.
			if(found) {
				warehousePlate.setPubState("已生效");
				warehousePlateService.update(warehousePlate);
				message = new ResultMessage(1, "盘库生效成功!");
			}
		}else{
			// A null detail list counts as a failure.
			message = new ResultMessage(0, "盘库生效失败");
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 	查看盘库明细
	 */
	@RequestMapping("get")
	@Action(description="查看盘库明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request,"id");
		WarehousePlate warehousePlate=warehousePlateService.getById(id);
		List<WarehousePlateDetail> warehousePlateDetailList  = warehousePlateService.getWarehousePlateDetailList(id);
		return getAutoView().addObject("warehousePlate",warehousePlate).addObject("warehousePlateDetailList",warehousePlateDetailList);
	}


}
