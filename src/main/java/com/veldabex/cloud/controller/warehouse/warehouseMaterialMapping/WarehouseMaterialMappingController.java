/*
 * Spring MVC controller for material mappings, each of which pairs a material of a source
 * enterprise with a material of a target enterprise. mappingSettings gathers the data for the
 * mapping editor: the current organisation's partners, its existing mappings and both sides'
 * published materials. saveMappings then accepts parallel request arrays from that editor and adds
 * one mapping per row. Rows from other source enterprises are skipped, and pairs that already
 * exist are left unchanged and listed back. The remaining endpoints are single-record save, list,
 * del, edit and get, which follow the same json-in, status-message-out and redirect patterns.
 */
package com.veldabex.cloud.controller.warehouse.warehouseMaterialMapping;

import com.veldabex.cloud.model.config.material.Material;
import com.veldabex.cloud.model.console.busiarea.Busiarea;
import com.veldabex.cloud.model.warehouse.warehouseMaterialMapping.WarehouseMaterialMapping;
import com.veldabex.cloud.service.config.material.MaterialService;
import com.veldabex.cloud.service.console.busiarea.BusiareaService;
import com.veldabex.cloud.service.warehouse.warehouseMaterialMapping.WarehouseMaterialMappingService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;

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
@RequestMapping("/cloud/warehouse/warehouseMaterialMapping/")
public class WarehouseMaterialMappingController extends BaseController
{
	@Resource
	private WarehouseMaterialMappingService warehouseMaterialMappingService;
	@Resource
	private MaterialService materialService;
	@Resource
	private BusiareaService busiareaService;

	/**
	 * 添加或更新物品映射关系。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新物品映射关系")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		
		// Parsed outside the try, so invalid json escapes as an exception rather than a 0 result
		// message.
		WarehouseMaterialMapping warehouseMaterialMapping=getFormObject(request);
		try{
			// A null or 0 id inserts with a newly generated id; otherwise the posted object
			// replaces the stored one through update.
			if(warehouseMaterialMapping.getId()==null || warehouseMaterialMapping.getId() ==0)
			{
				warehouseMaterialMapping.setId(UniqueIdUtil.genId());
				warehouseMaterialMappingService.add(warehouseMaterialMapping);
				resultMsg=getText("record.added","物品映射关系");
			}
			else
			{
				warehouseMaterialMappingService.update(warehouseMaterialMapping);
				resultMsg=getText("record.updated","物品映射关系");
			}
			writeResultMessage(response.getWriter(),resultMsg,1);
		}catch(Exception e){
	    	  writeResultMessage(response.getWriter(),e.getMessage(),0);
	    }
	}
	
	@RequestMapping("saveMappings")
	@Action(description="添加或更新物品映射关系")
	public void saveMappings(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		// Collects already-existing pairs, each prefixed with a comma; the leading comma is cut
		// off before the text is returned.
		String exitsMsg="";
		 
		try{
			Long[] srcEntIds = RequestUtil.getLongAry(request, "srcEntIds");
			// With no srcEntIds parameter nothing is saved, yet the success message is still
			// written.
			if(srcEntIds != null) {
				// The current organisation from the session is the only source enterprise this
				// request may create mappings for.
				Long curEntId = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
				String[] srcEntNames = RequestUtil.getStringAry(request, "srcEntNames");
				// All arrays below are read by the same index i as srcEntIds, so each must be at
				// least as long; a shorter one throws inside the loop, is reported with status 0,
				// and rows already added stay added.
				Long[] srcMaterialIds = RequestUtil.getLongAry(request, "srcMaterialIds");
				String[] srcMaterialCodes = RequestUtil.getStringAry(request, "srcMaterialCodes");
				String[] srcMeterialNames = RequestUtil.getStringAry(request, "srcMeterialNames");
				Long[] tgtEntIds = RequestUtil.getLongAry(request, "tgtEntIds");
				String[] tgtEntNames = RequestUtil.getStringAry(request, "tgtEntNames");
				Long[] tgtMaterialIds = RequestUtil.getLongAry(request, "tgtMaterialIds");
				String[] tgtMaterialCodes = RequestUtil.getStringAry(request, "tgtMaterialCodes");
				String[] tgtMaterialNames = RequestUtil.getStringAry(request, "tgtMaterialNames");
				for(int i=0;i < srcEntIds.length;i++) {
					// Rows whose source enterprise is not the current organisation are skipped
					// without any message.
					if(!curEntId.equals(srcEntIds[i]))
					{
						continue;
					}
					// A mapping counts as existing when source enterprise, target enterprise and
					// source material all match; the target material plays no part in the check.
					if(warehouseMaterialMappingService.hasMappings(srcEntIds[i], tgtEntIds[i], srcMaterialIds[i]))
					{
						// For example, two existing pairs A-B and C-D build ",【A】-【B】,【C】-【D】",
						// which becomes "【A】-【B】,【C】-【D】" after substring(1).
						exitsMsg +=(","+"【"+srcMeterialNames[i]+"】" + "-" + "【" +tgtMaterialNames[i]+"】");
					}
					else
					{// 新增
						// A new mapping copies every source and target field of row i and gets a
						// freshly generated id.
						WarehouseMaterialMapping mapping = new WarehouseMaterialMapping();
						mapping.setId(UniqueIdUtil.genId());
						mapping.setSrcEntId(srcEntIds[i]);
						mapping.setSrcEntName(srcEntNames[i]);
						mapping.setSrcProdId(srcMaterialIds[i]);
						mapping.setSrcProdCode(srcMaterialCodes[i]);
						mapping.setSrcProdName(srcMeterialNames[i]);
						mapping.setTgtEntId(tgtEntIds[i]);
						mapping.setTgtEntName(tgtEntNames[i]);
						mapping.setTgtProdId(tgtMaterialIds[i]);
						mapping.setTgtProdCode(tgtMaterialCodes[i]);
						mapping.setTgtProdName(tgtMaterialNames[i]);
						warehouseMaterialMappingService.add(mapping);
					}
				}
			}
			if(!exitsMsg.equals("")){
				exitsMsg = "，由于以下物品映射已存在不更新(请删除后再配置此映射):"+exitsMsg.substring(1);
			}
			// The overall status is success even when some pairs were skipped; the skipped ones
			// only appear in the message text.
			resultMsg="物品映射设置成功"+exitsMsg;
			writeResultMessage(response.getWriter(),resultMsg,1);
		}catch(Exception e){
	    	  // Failures, including index errors from mismatched arrays, are returned as the
	    	  // exception message with status 0.
	    	  writeResultMessage(response.getWriter(),e.getMessage(),0);
	    }
	}

	/**
	 * 从请求的json参数得到目标对象。
	 */
	protected WarehouseMaterialMapping getFormObject(HttpServletRequest request) throws Exception
	{
		// Registers a yyyy-MM-dd date morpher on json-lib's shared registry on each call so date
		// strings in the json bind to Date fields.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		WarehouseMaterialMapping warehouseMaterialMapping=(WarehouseMaterialMapping)JSONObject.toBean(obj, WarehouseMaterialMapping.class);
		return warehouseMaterialMapping;
	}

	
	/**
	 * 取得物品映射关系分页列表
	 */
	@RequestMapping("list")
	@Action(description="查看物品映射关系分页列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		List<WarehouseMaterialMapping> list=warehouseMaterialMappingService.getAll(new QueryFilter(request,"warehouseMaterialMappingItem"));
		ModelAndView mv=this.getAutoView().addObject("warehouseMaterialMappingList",list);
		return mv;
	}

	/**
	 * 删除物品映射关系
	 */
	@RequestMapping("del")
	@Action(description="删除物品映射关系")
	public void del(HttpServletRequest request, HttpServletResponse response)	throws Exception
	{
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// The parsed id array goes straight to delByIds; any exception becomes a failure
			// message prefixed to the exception text.
			Long[] lAryId=RequestUtil.getLongAryByStr(request, "id");
			warehouseMaterialMappingService.delByIds(lAryId);
			message=new ResultMessage(1, "删除物品映射关系成功!");
		}catch(Exception ex){
			message=new ResultMessage(0, "删除失败"+ex.getMessage());
		}
		addMessage(message, request);
		// Redirects to the referring page in both the success and failure cases.
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑物品映射关系
	 */
	@RequestMapping("edit")
	@Action(description="编辑物品映射关系")
	public ModelAndView edit(HttpServletRequest request)  throws Exception
	{
		Long id= RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		WarehouseMaterialMapping warehouseMaterialMapping = warehouseMaterialMappingService.getById(id);
		return getAutoView().addObject("warehouseMaterialMapping",warehouseMaterialMapping).addObject("returnUrl",returnUrl);
	}


	/**
	 * 取得物品映射关系明细
	 */
	@RequestMapping("get")
	@Action(description="查看物品映射关系明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request,"id");
		WarehouseMaterialMapping warehouseMaterialMapping = warehouseMaterialMappingService.getById(id);
		return getAutoView().addObject("warehouseMaterialMapping", warehouseMaterialMapping);
	}
	
	/**
	 * 编辑物品映射：列出合作企业、已有映射关系及双方已发布的物品
	 */
	@RequestMapping("mappingSettings")
	@Action(description="编辑物品映射")
	public ModelAndView mappingSettings(HttpServletRequest request) throws Exception
	{
		//合作企业列表
		Long srcEntId = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		// Partner enterprises of the current organisation, offered to the view as the possible
		// targets.
		List<Busiarea> friends = busiareaService.getByMainEntId(srcEntId);
		//目标企业
		Long tgtEntId = RequestUtil.getLong(request,"tgtEntId");
		//目标企业已有的映射关系
		QueryFilter queryFilter = new QueryFilter(request,"warehouseMaterialMappingItem");
		// Mappings are always restricted to the current organisation as source.
		queryFilter.addFilter("srcEntId", srcEntId); // 自己起源主体中的映射关系
		// A tgtEntId of 0 lists the current organisation's mappings to every target; the target
		// material query below still filters on ent_id 0 in that case.
		if(tgtEntId != 0) {
			queryFilter.addFilter("tgtEntId", tgtEntId);
		}
		List<WarehouseMaterialMapping> materialMappingsList=warehouseMaterialMappingService.getAll(queryFilter);
		//自己已发布的物品
		queryFilter = new QueryFilter(request,"srcMaterialsItem");
		// Only materials in the published state are offered for mapping, on both the source and
		// the target side.
		queryFilter.getFilters().put("publish_state", "发布");
		queryFilter.getFilters().put("ent_id",srcEntId);
		List<Material> srcMaterialsList=materialService.getAll(queryFilter);
		//目标企业已发布的物品
		queryFilter = new QueryFilter(request,"tgtMaterialsItem");
		queryFilter.getFilters().put("publish_state", "发布");
		queryFilter.getFilters().put("ent_id",tgtEntId);
		List<Material> tgtMaterialsList=materialService.getAll(queryFilter);
		// tgtEntId is passed back so the view can keep the chosen target enterprise selected.
		ModelAndView mv=this.getAutoView().addObject("tgtEntId",tgtEntId)
				.addObject("friends", friends)
				.addObject("warehouseMaterialMappingList",materialMappingsList)
				.addObject("srcMaterialsList",srcMaterialsList)
				.addObject("tgtMaterialsList",tgtMaterialsList);
		return mv;
	}
	
}
