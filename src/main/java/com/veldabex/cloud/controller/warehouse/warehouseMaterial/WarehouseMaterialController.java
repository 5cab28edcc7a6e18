/*
 * Spring MVC controller for warehouse material records that are read, created, updated and deleted
 * through WarehouseMaterialService. save turns the request's json parameter into a
 * WarehouseMaterial via getFormObject, then inserts or updates it and writes a status message with
 * 1 for success or 0 for failure. list, edit and get load records into the auto-resolved view. del
 * removes records and redirects back to the referring page with a stored message.
 */
package com.veldabex.cloud.controller.warehouse.warehouseMaterial;

import com.veldabex.cloud.model.warehouse.warehouseMaterial.WarehouseMaterial;
import com.veldabex.cloud.service.warehouse.warehouseMaterial.WarehouseMaterialService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;

import java.util.Date;
import java.util.List;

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
@RequestMapping("/cloud/warehouse/warehouseMaterial/")
public class WarehouseMaterialController extends BaseController
{
	@Resource
	private WarehouseMaterialService warehouseMaterialService;

	/**
	 * 添加或更新cloud_warehouse_material。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新cloud_warehouse_material")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		
		// Runs outside the try, so a malformed json parameter or a missing current user propagates
		// as an exception instead of producing a 0 result message.
		WarehouseMaterial warehouseMaterial=getFormObject(request);
		// The operator is always overwritten with the logged-in user's full name, whatever the
		// json carried.
		warehouseMaterial.setOperator(ContextUtil.getCurrentUser().getFullname());
		try{
			// An id that is null or 0 marks a new record; any other value is treated as an update
			// of an existing row.
			if(warehouseMaterial.getId()==null || warehouseMaterial.getId() ==0)
			{
				warehouseMaterial.setId(UniqueIdUtil.genId());
				// The arrival date is stamped with the server time only on insert.
				warehouseMaterial.setArrivatedDate(new Date());
				warehouseMaterialService.add(warehouseMaterial);
				resultMsg=getText("record.added","cloud_warehouse_material");
			}
			else
			{
				// The stored row is read first so its arrival date is kept on update; if no stored
				// row is found, the date sent in the json is kept instead.
				WarehouseMaterial oldMaterial=warehouseMaterialService.getById(warehouseMaterial.getId());
				if(oldMaterial!=null)
				{
					warehouseMaterial.setArrivatedDate(oldMaterial.getArrivatedDate());
				}
				warehouseMaterialService.update(warehouseMaterial);
				resultMsg=getText("record.updated","cloud_warehouse_material");
			}
			writeResultMessage(response.getWriter(),resultMsg,1);
		}catch(Exception e){
	    	  // Any failure from the service is reported to the caller as the exception message
	    	  // with status 0, not rethrown.
	    	  writeResultMessage(response.getWriter(),e.getMessage(),0);
	    }
	}

	/**
	 * 从请求的json参数得到目标对象。
	 */
	protected WarehouseMaterial getFormObject(HttpServletRequest request) throws Exception
	{
		// Adds a yyyy-MM-dd date morpher to json-lib's shared morpher registry on every call, so
		// date strings in the json can be converted to Date fields by toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		WarehouseMaterial warehouseMaterial=(WarehouseMaterial)JSONObject.toBean(obj, WarehouseMaterial.class);
		return warehouseMaterial;
	}
	
	/**
	 * 取得cloud_warehouse_material分页列表
	 */
	@RequestMapping("list")
	@Action(description="查看cloud_warehouse_material分页列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The QueryFilter built from the request under the warehouseMaterialItem key supplies the
		// query conditions for getAll.
		List<WarehouseMaterial> list=warehouseMaterialService.getAll(new QueryFilter(request,"warehouseMaterialItem"));
		ModelAndView mv=this.getAutoView().addObject("warehouseMaterialList",list);
		return mv;
	}

	/**
	 * 删除cloud_warehouse_material
	 */
	@RequestMapping("del")
	@Action(description="删除cloud_warehouse_material")
	public void del(HttpServletRequest request, HttpServletResponse response)	throws Exception
	{
		// The referring page is captured before deleting, so both success and failure return
		// there.
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			Long[] lAryId=RequestUtil.getLongAryByStr(request, "id");
			warehouseMaterialService.delByIds(lAryId);
			message=new ResultMessage(1, "删除cloud_warehouse_material成功!");
		}catch(Exception ex){
			message=new ResultMessage(0, "删除失败"+ex.getMessage());
		}
		// The message is stored with the request before the redirect so the next page can show it.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑cloud_warehouse_material
	 */
	@RequestMapping("edit")
	@Action(description="编辑cloud_warehouse_material")
	public ModelAndView edit(HttpServletRequest request)  throws Exception
	{
		// returnUrl is passed to the view alongside the record so the edit page can navigate back.
		Long id= RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		WarehouseMaterial warehouseMaterial = warehouseMaterialService.getById(id);
		return getAutoView().addObject("warehouseMaterial",warehouseMaterial).addObject("returnUrl",returnUrl);
	}


	/**
	 * 取得cloud_warehouse_material明细
	 */
	@RequestMapping("get")
	@Action(description="查看cloud_warehouse_material明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request,"id");
		WarehouseMaterial warehouseMaterial = warehouseMaterialService.getById(id);
		return getAutoView().addObject("warehouseMaterial", warehouseMaterial);
	}
}
