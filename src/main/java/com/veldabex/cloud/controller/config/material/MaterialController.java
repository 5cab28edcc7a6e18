/*
 * Spring MVC controller for materials (物品): it saves a material from a JSON form field together
 * with one value row per property of its class, lists and searches materials, switches their
 * publish state, deletes them, and fills the add, edit and detail pages. Save, delete, publish and
 * unpublish all call isOwnMaterial on the stored record, so only materials whose entId matches the
 * session organization can be changed. Every list query adds the session organization as ent_id
 * and, apart from list_cgs, the published state 发布. Property values are separate
 * MaterialPropertyValue rows keyed by material id and property id. The class's property
 * definitions decide which "property<id>" request parameters are read. Write actions either write
 * a result message to the response or store a message and redirect back to the previous page.
 */
package com.veldabex.cloud.controller.config.material;

import com.veldabex.cloud.model.config.material.Material;
import com.veldabex.cloud.model.config.materialCatalog.MaterialCatalog;
import com.veldabex.cloud.model.config.materialProperty.MaterialProperty;
import com.veldabex.cloud.model.config.materialPropertyValue.MaterialPropertyValue;
import com.veldabex.cloud.model.config.materialclass.MaterialClass;
import com.veldabex.cloud.service.compass.SearchServiceBean;
import com.veldabex.cloud.service.config.material.MaterialService;
import com.veldabex.cloud.service.config.materialCatalog.MaterialCatalogService;
import com.veldabex.cloud.service.config.materialProperty.MaterialPropertyService;
import com.veldabex.cloud.service.config.materialPropertyValue.MaterialPropertyValueService;
import com.veldabex.cloud.service.config.materialclass.MaterialClassService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;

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
 * 对象功能:物品 控制器类
 */
@Controller
@RequestMapping("/cloud/config/material/")
public class MaterialController extends BaseController
{
	/**
	 * Main material persistence: get, add, update, delete and the filtered list queries, plus
	 * delByMaterial, which save calls before rebuilding property values.
	 */
	@Resource
	private MaterialService materialService;
	@Resource
	private MaterialClassService materialClassService;
	/**
	 * Supplies the property definitions of a material class, looked up by class_id; these drive
	 * both the form fields and the value rows.
	 */
	@Resource
	private MaterialPropertyService materialPropertyService;
	/**
	 * Stores and reads the per-material property value rows.
	 */
	@Resource
	private MaterialPropertyValueService materialPropertyValueService;
	/**
	 * Keyword search over materials, used only by search.
	 */
	@Resource
	private SearchServiceBean<Material>  searchService;
	/**
	 * Resolves catalogs: toAdd shows one, and toEdit uses a catalog's typeId as the class id.
	 */
	@Resource
	private MaterialCatalogService materialCatalogService;
	
	/**
	 * 添加或更新物品。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新物品")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// resultMsg holds the success text; any exception skips it and the catch block writes the
		// exception message instead.
		String resultMsg=null;
		Material material=getFormObject(request);	

		try{
			// A null or zero id means a new record. The id is generated before add so the property
			// value rows below can refer to it.
			if(material.getId()==null||material.getId()==0){
				
				
				material.setId(UniqueIdUtil.genId());
				material.setPublishdate(new Date());//发布时间
				// Enterprise id and name come from the session organization, which ties the record
				// to the creator's organization; isOwnMaterial later compares against this value.
				material.setEntId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());//创建机构
				material.setPublisher(ContextUtil.getCurrentUser().getFullname());//发布人
				material.setEntName(ContextUtil.getCurrentOrgInfoFromSession().getName());
				// Catalog and parent fields come from their own request parameters and replace
				// whatever the JSON carried.
				material.setCatalogId(RequestUtil.getLong(request, "catalogId"));//目录ID
				material.setCatalogName(RequestUtil.getString(request, "catalogName"));//目录名称
				material.setParentId(RequestUtil.getLong(request, "parentId"));//目录父节ID
				material.setParentName(RequestUtil.getString(request, "parentName"));//目录父节名称
				
				// The material is inserted before its property values, so that material.getId() is
				// already the stored id when the loop links each value to it.
				materialService.add(material);
				
				// New records take the class id from the "levlType" request parameter. The update
				// branch uses the levlType field parsed from the JSON instead.
				Long typeId=RequestUtil.getLong(request, "levlType");
				//保存物品的属性值
				Map<String, Object> m=new HashMap<String, Object>();
				m.put("class_id", typeId);
				List<MaterialProperty> properties=materialPropertyService.getMaterialProperty("getMaterialProperty", m);
				for (MaterialProperty property : properties) 
				{
					// Form fields are named after the property id: property 42 is read from
					// parameter "property42".
					String propertyName="property"+property.getId();
					String propertyValue= RequestUtil.getString(request, propertyName);
					MaterialPropertyValue mpv=new MaterialPropertyValue();
					mpv.setId(UniqueIdUtil.genId());
					mpv.setMaterialId(material.getId());
					mpv.setPropertyId(property.getId());
					mpv.setPropertyValue(propertyValue);
					mpv.setPropertyName(property.getPropertyName());
				
					// A row is added for every property of the class, whether or not the form sent
					// that parameter.
					materialPropertyValueService.add(mpv);		
				}	
				resultMsg=getText("record.added","物品");	
			}else{		
				// On update, the publish date, publisher and enterprise are reset to the current
				// time, user and session organization.
				material.setPublishdate(new Date());//发布时间
				material.setEntId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());//创建机构
				material.setPublisher(ContextUtil.getCurrentUser().getFullname());//发布人
				material.setEntName(ContextUtil.getCurrentOrgInfoFromSession().getName());
				material.setCatalogId(RequestUtil.getLong(request, "catalogId"));//目录ID
				material.setCatalogName(RequestUtil.getString(request, "catalogName"));//目录名称
				material.setParentId(RequestUtil.getLong(request, "parentId"));//目录父节ID
				material.setParentName(RequestUtil.getString(request, "parentName"));//目录父节名称
				// Ownership is checked against the stored record loaded by id, not against the
				// incoming object, whose entId was just overwritten with the session
				// organization's id.
				if(!isOwnMaterial(materialService.getById(material.getId()))){
					throw new Exception("无权操作该物品");
				}
				// The update is followed by delByMaterial on the same id; the loop then re-creates
				// every property value row with new ids.
				materialService.update(material);
				materialService.delByMaterial(material.getId());
				Map<String, Object> m=new HashMap<String, Object>();
				m.put("class_id", material.getLevlType());
				List<MaterialProperty> properties=materialPropertyService.getMaterialProperty("getMaterialProperty", m);
				for (MaterialProperty property : properties) 
				{
					String propertyName="property"+property.getId();
					String propertyValue= RequestUtil.getString(request, propertyName);
					MaterialPropertyValue mpv=new MaterialPropertyValue();
					mpv.setId(UniqueIdUtil.genId());
					mpv.setMaterialId(material.getId());
					mpv.setPropertyId(property.getId());
					mpv.setPropertyValue(propertyValue);
					mpv.setPropertyName(property.getPropertyName());
				  
					materialPropertyValueService.add(mpv);		
				}	
				resultMsg=getText("record.updated","物品");
		}		
			// Status 1 marks success.
			writeResultMessage(response.getWriter(), resultMsg, 1);
		}catch(Exception e){
			// Status 0 plus the exception text covers every failure, including the "无权操作该物品"
			// ownership denial.
			writeResultMessage(response.getWriter(), e.getMessage(), 0);
		}		
		
	}
		
	/**
	 * Turns the "json" request parameter into a Material through json-lib. Registering a
	 * DateMorpher on the global registry lets strings in yyyy-MM-dd form fill Date fields. Fields
	 * absent from the JSON keep their bean defaults, so a form with no id gives a null id, which
	 * save treats as a new record.
	 */
	protected Material getFormObject(HttpServletRequest request) throws Exception{
		
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		Material material= (Material)JSONObject.toBean(obj, Material.class);
		return material;
	}
	
	/**
	 * True only when the record exists, has an entId, and that entId's string form equals the
	 * session organization id's string form. Comparing strings lets different numeric types match,
	 * for example Long 5 and Integer 5 both become "5". A missing record yields false, so unknown
	 * ids are refused as well.
	 */
	private boolean isOwnMaterial(Material material){
		return material!=null && material.getEntId()!=null
				&& String.valueOf(material.getEntId()).equals(String.valueOf(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()));
	}
	
	/**
	 * 物品分页列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description="查看物品分页列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// "materialItem" names the filter that QueryFilter builds from the request; published
		// state and the session organization are added on top of it.
		QueryFilter queryFilter=new QueryFilter(request,"materialItem");
		queryFilter.getFilters().put("publish_state","发布");//发布状态
		queryFilter.getFilters().put("ent_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		
		List<Material> list=materialService.getAll(queryFilter);	
		ModelAndView mv=this.getAutoView().addObject("materialList",list);
		
		return mv;
	}
	
	/**
	 * 物品分页列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list_cgs")
	@Action(description="查看物品分页列表")
	public ModelAndView list_cgs(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request,"materialItem");
		// Same query as list, except that it selects the draft state 草稿, which remove sets.
		queryFilter.getFilters().put("publish_state","草稿");//发布状态
		queryFilter.getFilters().put("ent_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		
		List<Material> list=materialService.getAll(queryFilter);	
		ModelAndView mv=this.getAutoView().addObject("materialList",list);
		
		return mv;
	}
	
	/**
	 * 删除物品
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除物品")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			Long[] lAryId=RequestUtil.getLongAryByStr(request, "id");
			// Every id is checked before delByIds runs. A single foreign or unknown id aborts the
			// whole batch, and nothing is deleted.
			for(Long delId : lAryId){
				if(!isOwnMaterial(materialService.getById(delId))){
					throw new Exception("无权操作该物品");
				}
			}
			materialService.delByIds(lAryId);
			message=new ResultMessage(1, "删除物品成功!");
		}catch(Exception ex){
			// The failure text is prefixed to the exception message and shown after the redirect.
			message=new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		// The redirect goes to the previous page in both outcomes; addMessage carries the result
		// to that page.
		response.sendRedirect(preUrl);
	}
	
	
	/**
	 * 编辑物品
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("toEdit")
	@Action(description="编辑物品")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		Material material = materialService.getById(id);
		
		// The material's catalog gives the class id through its typeId, which lists the properties
		// the edit form should show.
		MaterialCatalog materialCatalog= materialCatalogService.getById(material.getCatalogId());
		Long classid = materialCatalog.getTypeId();
		//该分类的属性
		Map<String, Object>m = new HashMap<String, Object>();
		m.put("class_id", classid);
		List<MaterialProperty> properties = materialPropertyService.getMaterialProperty("getMaterialProperty", m);
		request.setAttribute("properties", properties);
		//已存的属性值
		m.put("material_id", id);
		request.setAttribute("mpvs", materialPropertyValueService.getMaterialPropertyValues(m));
		return getAutoView().addObject("material",material).addObject("returnUrl",returnUrl);		
	}
	
	/**
	 * 发布物品
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("dep")
	@Action(description="发布")
	public void dep(HttpServletRequest request, HttpServletResponse response) throws Exception
	{		
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			Long[] lAryId=RequestUtil.getLongAryByStr(request, "id");
			// Unlike del, the check and the update run per item in a single loop. Ids before a
			// rejected one have already been passed to update when the exception stops the loop.
			for(int i=0;i<lAryId.length;i++){				
				Material material = (Material) materialService.getById(lAryId[i]);
				if(!isOwnMaterial(material)){
					throw new Exception("无权操作该物品");
				}
				// Setting 发布 makes the material match the published-state filter used by list and
				// the catalog queries.
				material.setPublishState("发布");
				materialService.update(material);
				}	
			
			message=new ResultMessage(1, "操作成功!");
		}catch(Exception ex){
			message=new ResultMessage(0, "操作失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 取消发布物品
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("remove")
	@Action(description="取消发布")
	public void remove(HttpServletRequest request, HttpServletResponse response) throws Exception
	{		
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			Long[] lAryId=RequestUtil.getLongAryByStr(request, "id");
			for(int i=0;i<lAryId.length;i++){				
				Material material = (Material) materialService.getById(lAryId[i]);
				if(!isOwnMaterial(material)){
					throw new Exception("无权操作该物品");
				}
				// Setting 草稿 moves the material from list to list_cgs.
				material.setPublishState("草稿");
				materialService.update(material);
				}	
			
			message=new ResultMessage(1, "操作成功!");
		}catch(Exception ex){
			message=new ResultMessage(0, "操作失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	
	
	/**
	 * 查看物品明细
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description="查看物品明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The id is read into a primitive long and then boxed again for getById; the value rows
		// are fetched by material_id alone.
		long id = RequestUtil.getLong(request, "id");
		Material material= materialService.getById(new Long(id));
		
		//查询属性值
		Map<String, Object> m=new HashMap<String, Object>();
		m.put("material_id", id);
		List<MaterialPropertyValue> pvs=materialPropertyValueService.getMaterialPropertyValues(m);		
		request.setAttribute("mpvs",pvs);
		return getAutoView().addObject("material",material);
	}
	/**
	 * 查看物品明细
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("view")
	@Action(description="查看物品明细")
	public ModelAndView view(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Same lookup as get; only the request mapping, and therefore the automatic view, differs.
		long id = RequestUtil.getLong(request, "id");
		Material material= materialService.getById(new Long(id));
		
		Map<String, Object> m=new HashMap<String, Object>();
		m.put("material_id", id);
		List<MaterialPropertyValue> pvs=materialPropertyValueService.getMaterialPropertyValues(m);		
		request.setAttribute("mpvs",pvs);
		return getAutoView().addObject("material",material);
	}
	
	
	
	
	
	/**
	 * 物品分类列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list_classes")
	@Action(description="查看物品分页列表")
	public ModelAndView list_classes(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Every material class matching the "classes" filter, with no organization filter added.
		List<MaterialClass>classes = materialClassService.getAll(new QueryFilter(request, "classes"));
		ModelAndView mv=this.getAutoView().addObject("classList",classes);
		return mv;
	}
	
	/**
	 * 物品发布页面
	 * @param request
	 * @return
	 * @throws Exception
	 */
	
	@RequestMapping("toAdd")
	@Action(description="物品发布页面")
	public ModelAndView add(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String returnUrl=RequestUtil.getPrePage(request);	
		// The catalog comes from "catalog_id" and the class id from "levltype" (lower-case t),
		// while save reads "levlType".
		Long catalog_id = RequestUtil.getLong(request, "catalog_id");
		MaterialCatalog materialCatalog= materialCatalogService.getById(catalog_id);
		
		Long classid=RequestUtil.getLong(request, "levltype");
		//该分类的属性
		Map<String, Object>m = new HashMap<String, Object>();
		m.put("class_id", classid);
		List<MaterialProperty> properties=materialPropertyService.getMaterialProperty("getMaterialProperty", m);
		
		
		
		// The class id and the level parameters typeClass, levlseq and levl1 to levl4 are passed
		// through to the page unchanged.
		request.setAttribute("levltype", classid);
		request.setAttribute("properties", properties);
		request.setAttribute("typeClass", RequestUtil.getString(request, "typeClass"));
		request.setAttribute("levlseq", RequestUtil.getString(request, "levlseq"));
		request.setAttribute("levl1", RequestUtil.getString(request, "levl1"));
		request.setAttribute("levl2", RequestUtil.getString(request, "levl2"));
		request.setAttribute("levl3", RequestUtil.getString(request, "levl3"));
		request.setAttribute("levl4", RequestUtil.getString(request, "levl4"));
		request.setAttribute("materialCatalog", materialCatalog);
		return getAutoView().addObject("returnUrl",returnUrl);
	}
	
	
	/**
	 * 资源搜索
	 * @param request
	 * @return
	 */
	@RequestMapping("search")
	@Action(description="搜索")
	public ModelAndView search(HttpServletRequest request, HttpServletResponse response)throws Exception{
		// The encoding is set to UTF-8 before any parameter is read, so keyword text decodes as
		// UTF-8.
		request.setCharacterEncoding("UTF-8");
		response.setCharacterEncoding("UTF-8");
		logger.debug("search is runn ==========");
		// The keyword comes from the "username" parameter and is matched only against the name
		// field.
		String  keywords=RequestUtil.getString(request, "username");
		String[] searchFields = new String[]{"name"};		
        QueryFilter queryFilter = new QueryFilter(request, "capabilityItem", true);
        queryFilter.addFilter("keywords", keywords);
        queryFilter.getFilters().put("searchFields", searchFields);
        // Uses the "capabilityItem" filter together with the keywords and searchFields entries; no
        // organization or publish-state filter is added here.
        List<Material> material=searchService.search(Material.class, queryFilter);				
		ModelAndView mv=this.getAutoView().addObject("materialList",material);		
		return mv;
		
	}
	
	
	/**
	 * 根据物品目录ID取得物品列表
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("getByCatalogId")
	public ModelAndView  getByCatalogId(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request,"materialItem");
		Long catalog_id = RequestUtil.getLong(request, "catalog_id");
		
		// Catalog, published state and session organization together narrow the result to this
		// organization's published materials in that catalog.
		queryFilter.getFilters().put("catalog_id", catalog_id);
		queryFilter.getFilters().put("publish_state","发布");//发布状态
		queryFilter.getFilters().put("ent_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		
		List<Material> materialList = materialService.getByCatalogId("getByCatalogId", queryFilter);
		// catalog_id is returned with the list so the page keeps track of which catalog it shows.
		ModelAndView mv=this.getAutoView().addObject("materialList",materialList).addObject("catalog_id", catalog_id);;
		return mv;
	}
	
	/**
	 * 根据物品目录ID取得物品列表
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("listMyMaterialsMore")
	public ModelAndView  listMyMaterialsMore(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request,"materialItem");
		Long catalog_id = RequestUtil.getLong(request, "catalog_id");
		
		// Same query as getByCatalogId; only the view differs.
		queryFilter.getFilters().put("catalog_id", catalog_id);
		queryFilter.getFilters().put("publish_state","发布");//发布状态
		queryFilter.getFilters().put("ent_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		
		List<Material> materialList = materialService.getByCatalogId("getByCatalogId", queryFilter);
		ModelAndView mv=this.getAutoView().addObject("materialList",materialList).addObject("catalog_id", catalog_id);;
		return mv;
	}
	
	
	
	/**
	 * 我的物品树页面
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("myMaterialTreeMore")
	public ModelAndView  myMaterialTreeMore(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Only returns the previous-page URL; the page loads its data through other requests.
		String returnUrl=RequestUtil.getPrePage(request);
		return getAutoView().addObject("returnUrl",returnUrl);
	}
	
	
	
	/**
	 * 根据物品目录ID取得我的物品列表
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("listMyMaterials")
	public ModelAndView  listMyMaterials(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request,"materialItem");
		Long catalog_id = RequestUtil.getLong(request, "catalog_id");
		
		// Same catalog, publish-state and organization filters as getByCatalogId, rendered in this
		// mapping's own view.
		queryFilter.getFilters().put("catalog_id", catalog_id);
		queryFilter.getFilters().put("publish_state","发布");//发布状态
		queryFilter.getFilters().put("ent_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		
		List<Material> materialList = materialService.getByCatalogId("getByCatalogId", queryFilter);
		ModelAndView mv=this.getAutoView().addObject("materialList",materialList).addObject("catalog_id", catalog_id);;
		return mv;
	}
	
	
	
	
	
	/**
	 * 我的物品树页面
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("myMaterialTree")
	public ModelAndView  myMaterialTree(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Like myMaterialTreeMore, only the return URL is passed to the view.
		String returnUrl=RequestUtil.getPrePage(request);
		return getAutoView().addObject("returnUrl",returnUrl);
	}
	
	
	
	/**
	 * 选择物品树页面
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("selectMaterialTree")
	public ModelAndView  selectMaterialTree(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Same as the other tree pages: only the return URL is supplied.
		String returnUrl=RequestUtil.getPrePage(request);
		return getAutoView().addObject("returnUrl",returnUrl);
	}
	
	
	/**
	 * 根据目录ID取得我的物品(供树用)
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("myMaterialList")
	@Action(description="查看物品分页列表")
	public ModelAndView myMaterialList(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Same filters as listMyMaterials, but it runs materialService.getAll and returns no
		// catalog_id to the view.
		QueryFilter queryFilter=new QueryFilter(request,"materialItem");
		queryFilter.getFilters().put("publish_state","发布");//发布状态
		Long catalog_id = RequestUtil.getLong(request, "catalog_id");
		queryFilter.getFilters().put("catalog_id",catalog_id );//目录ID
		queryFilter.getFilters().put("ent_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		
		List<Material> list=materialService.getAll(queryFilter);	
		ModelAndView mv=this.getAutoView().addObject("materialList",list);
		
		return mv;
	}
	

	
	/**
	 * 按名称、编码模糊查询已发布物品
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("iframeList")
	@Action(description="查看物品分页列表")
	public ModelAndView iframeList(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request,"materialItem");
		// Name and code are wrapped in % for a pattern match, so "bolt" becomes "%bolt%".
		if (RequestUtil.getString(request, "name")!=null &&  RequestUtil.getString(request, "name")!="") {
			queryFilter.addFilter("name", "%" + RequestUtil.getString(request, "name")+"%");
		}
		if (RequestUtil.getString(request, "code")!=null &&  RequestUtil.getString(request, "code")!="") {
			queryFilter.addFilter("code", "%" + RequestUtil.getString(request, "code")+"%");
		}
		
		// The published state and the session organization are added whether or not any search
		// text was given.
		queryFilter.getFilters().put("publish_state","发布");//发布状态
		queryFilter.getFilters().put("ent_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		
		List<Material> list=materialService.getAll(queryFilter);	
		ModelAndView mv=this.getAutoView().addObject("materialList",list);
		
		return mv;
	}
	
	
	
	
}
