/*
 * Spring MVC controller for stock initialization documents: a header naming a warehouse, plus
 * detail lines with product, batch, price and quantity. Save, list, delete, edit and view follow
 * one pattern. The document arrives as JSON through getFormObject, lists are filtered to the
 * session's organization, and edit builds a draft with a generated code when no record exists. The
 * initialization step (dep) walks the detail lines and, for each product, either adds the quantity
 * to the warehouse's existing stock account or creates a new account from the line. Once the lines
 * are processed the document is marked as initialized, and a later run on it is refused.
 */
package com.veldabex.cloud.controller.warehouse.warehouseSettings;

import com.veldabex.cloud.model.warehouse.warehouseAccounts.WarehouseAccounts;
import com.veldabex.cloud.model.warehouse.warehouseSettings.WarehouseSettings;
import com.veldabex.cloud.model.warehouse.warehouseSettings.WarehouseSettingsDetail;
import com.veldabex.cloud.service.warehouse.warehouseAccounts.WarehouseAccountsService;
import com.veldabex.cloud.service.warehouse.warehouseSettings.WarehouseSettingsService;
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
@RequestMapping("/cloud/warehouse/warehouseSettings/")
public class WarehouseSettingsController extends BaseController {
	/**
	 * Injected services: the settings service holds headers and details, the identity service
	 * issues document codes, and the accounts service reads, adds and updates per-warehouse stock
	 * accounts.
	 */
	@Resource
	private WarehouseSettingsService warehouseSettingsService;
	@Resource
	private IdentityService identityService;
	@Resource
	private WarehouseAccountsService warehouseAccountsService;

	/**
	 * 添加或更新库存初始化设置。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新库存初始化设置")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;

		// Parsed outside the try block, so malformed JSON is thrown from the method rather than
		// reported through writeResultMessage.
		WarehouseSettings warehouseSettings = getFormObject(request);
		try {
			// A null or zero id means insert under a newly generated id; any other id updates the
			// existing record together with the submitted detail list.
			if(warehouseSettings.getId()==null || warehouseSettings.getId()==0) {
				warehouseSettings.setId(UniqueIdUtil.genId());
				warehouseSettingsService.addAll(warehouseSettings);
				resultMsg=getText("record.added","库存初始化设置");
			}else{
				warehouseSettingsService.updateAll(warehouseSettings);
				resultMsg=getText("record.updated","库存初始化设置");
			}

			writeResultMessage(response.getWriter(),resultMsg,1);
		}catch(Exception e){
			writeResultMessage(response.getWriter(),e.getMessage(),0);
		}
	}


	/**
	 * Builds a WarehouseSettings from the json parameter. The date morpher converts yyyy-MM-dd
	 * strings to Date, and the class map makes json-lib create warehouseSettingsDetailList entries
	 * as WarehouseSettingsDetail objects. The morpher goes onto json-lib's shared registry on
	 * every call.
	 */
	protected WarehouseSettings getFormObject(HttpServletRequest request)throws Exception
	{
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);

		Map<String, Class> map=new HashMap<String, Class>();
		map.put("warehouseSettingsDetailList", WarehouseSettingsDetail.class);

		WarehouseSettings warehouseSettings=(WarehouseSettings) JSONObject.toBean(obj, WarehouseSettings.class, map);

		return warehouseSettings;
	}

	/**
	 * 	查看库存初始化设置分页列表。
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		// Paging and conditions come from the request, and the company condition keeps the list to
		// the session's organization.
		QueryFilter queryFilter =new QueryFilter(request,"warehouseSettingsItem");
		queryFilter.addFilter("companyid",companyid);
		List<WarehouseSettings> list=warehouseSettingsService.getAll(queryFilter);
		ModelAndView mv = this.getAutoView().addObject("warehouseSettingsList",list);
		return mv;
	}

	/**
	 * 	删除库存初始化设置
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除库存初始化设置")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// Several ids may be passed in the one parameter, so a single request can delete many
			// documents.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			warehouseSettingsService.delAll(lAryId);
			message = new ResultMessage(1, "删除库存初始化设置及其从表成功!");
		} catch(Exception ex){
			message = new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		// The outcome is kept as a message, and the browser is redirected to the referring page
		// whether or not deletion succeeded.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑库存初始化设置
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description="编辑库存初始化设置")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		Long id= RequestUtil.getLong(request,"id");
		String returnUrl = RequestUtil.getPrePage(request);
		WarehouseSettings warehouseSettings = warehouseSettingsService.getById(id);
		List<WarehouseSettingsDetail> warehouseSettingsDetailList = warehouseSettingsService.getWarehouseSettingsDetailList(id);

        // Only a new document takes a code from the warehouseSet_code sequence; opening an
        // existing one uses no value.
        String code = warehouseSettings==null ? identityService.doNextId("warehouseSet_code") : null;
        Long companyid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
        String operator = ContextUtil.getCurrentUser().getFullname();
        // Unlike the stock-count draft, this draft also records the current user's id alongside
        // the full name.
        Long operatorId = ContextUtil.getCurrentUser().getUserId();

		if(warehouseSettings==null)
        {
            warehouseSettings = new WarehouseSettings();
            warehouseSettings.setCode(code);
            warehouseSettings.setCompanyid(companyid);
            warehouseSettings.setOperatedate(new Date());
            warehouseSettings.setOperatorId(operatorId);
            warehouseSettings.setOperator(operator);
            warehouseSettings.setSetState("草稿");
        }

		return getAutoView().addObject("warehouseSettings",warehouseSettings)
				.addObject("warehouseSettingsDetailList",warehouseSettingsDetailList)
				.addObject("returnUrl",returnUrl);
	}


	/**
	 * 初始化
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("dep")
	@Action(description="初始化")
	public void dep(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;

		WarehouseSettings warehouseSettings = warehouseSettingsService.getById(id);
		List<WarehouseSettingsDetail> warehouseSettingsDetailList = warehouseSettingsService.getWarehouseSettingsDetailList(id);
		// Refusing an initialized document keeps its quantities from being added to stock twice.
		if(warehouseSettings!=null && "已初始化".equals(warehouseSettings.getSetState())) {
			addMessage(new ResultMessage(0, "初始化失败"), request);
			response.sendRedirect(returnUrl);
			return;
		}
		// A null detail list fails without changing the state; an empty list skips the loop but
		// still marks the document initialized.
		if(warehouseSettingsDetailList!=null) {
			for(int i=0;i<warehouseSettingsDetailList.size();i++){
				WarehouseAccounts w = null;
				Map<String,Object> m = new HashMap<String, Object>();
				// Accounts are matched by the header's warehouse id and the line's product code.
				m.put("warehouseid",warehouseSettings.getWarehouseId());
				m.put("productcode",warehouseSettingsDetailList.get(i).getProductcode());
				List<WarehouseAccounts> lists = warehouseAccountsService.getByCodeAndWId(m);
				if(lists!=null && lists.size()>0){
					// The lookup runs again here, and only its first match is used.
					w = warehouseAccountsService.getByCodeAndWId(m).get(0);
				}
				// A candidate account is built from the header and line on every pass, each with a
				// new generated id, but it is stored only when no matching account exists.
				WarehouseAccounts accounts = new WarehouseAccounts();
				accounts.setId(UniqueIdUtil.genId());
				accounts.setWarehouseid(warehouseSettings.getWarehouseId());
				accounts.setWarehousename(warehouseSettings.getWarehouseName());
				accounts.setCompanyid(warehouseSettings.getCompanyid());
				accounts.setPrice(warehouseSettingsDetailList.get(i).getPrice());
				accounts.setBatchnumber(warehouseSettingsDetailList.get(i).getBatchnumber());
				accounts.setProductcode(warehouseSettingsDetailList.get(i).getProductcode());
				accounts.setProductname(warehouseSettingsDetailList.get(i).getProductname());
				accounts.setSpecifications(warehouseSettingsDetailList.get(i).getSpecifications());
				accounts.setUnits(warehouseSettingsDetailList.get(i).getUnits());
				accounts.setShelves(warehouseSettingsDetailList.get(i).getShelves());
				accounts.setNums(warehouseSettingsDetailList.get(i).getNums());
				accounts.setProductid(warehouseSettingsDetailList.get(i).getProductid());
				if(w!=null)
                {
                    // An existing account just gains the line's quantity: 50 on hand plus a line
                    // of 20 is saved as 70. Its price, batch and shelf keep their old values.
                    w.setNums(w.getNums() + warehouseSettingsDetailList.get(i).getNums());
                    warehouseAccountsService.update(w);
                }
				else {
					warehouseAccountsService.add(accounts);
				}
			}
			// The state is set only after every line is processed; an exception in the loop leaves
			// earlier account changes in place and the document not initialized.
			warehouseSettings.setSetState("已初始化");
			warehouseSettingsService.update(warehouseSettings);
			message = new ResultMessage(1, "初始化成功!");
		}else{
			message = new ResultMessage(0, "初始化失败");
		}
		addMessage(message, request);
		response.sendRedirect(returnUrl);
	}



	/**
	 * 	查看库存初始化设置明细
	 */
	@RequestMapping("get")
	@Action(description="查看库存初始化设置明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request,"id");
		WarehouseSettings warehouseSettings=warehouseSettingsService.getById(id);
		List<WarehouseSettingsDetail> warehouseSettingsDetailList  = warehouseSettingsService.getWarehouseSettingsDetailList(id);
		return getAutoView().addObject("warehouseSettings",warehouseSettings).addObject("warehouseSettingsDetailList",warehouseSettingsDetailList);
	}

}
