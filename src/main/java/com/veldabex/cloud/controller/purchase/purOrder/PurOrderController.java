/*
 * Spring MVC handlers for purchase orders: they prepare unsaved order drafts for the form view,
 * save submitted orders, and list, delete, show and chart them. Drafts are built from several
 * sources. create and detail start from an enquiry's PurOptimize records and the SaleQuote they
 * point to, purOrder starts from a SaleOrder, and dir_purchase starts from nothing or an existing
 * order. In each case a PurOrder header plus a PurOrderDetail list goes to getAutoView. save and
 * save2 read the same "json" request parameter through getFormObject, then pick insert or update
 * by the order id. The handlers share no mutable state beyond the injected services.
 */
package com.veldabex.cloud.controller.purchase.purOrder;

import com.veldabex.cloud.model.config.material.Material;
import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurOptimize;
import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.pub.fusionChart.FusionChart;
import com.veldabex.cloud.pub.fusionChart.FusionChartFactory;
import com.veldabex.cloud.pub.fusionChart.LabelValue;
import com.veldabex.cloud.pub.util.DateUtil;
import com.veldabex.cloud.pub.util.MonthUtil;
import com.veldabex.cloud.service.config.material.MaterialService;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.veldabex.cloud.service.purchase.PurOptimizeService;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.veldabex.cloud.service.sale.SaleQuoteService;
import com.veldabex.cloud.service.sale.saleorder.SaleOrderService;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;
import com.hotent.platform.webservice.api.ProcessService;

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
 * 
 * <pre> 
 * 描述：采购订单 处理类
 * </pre>
 */
 
@Controller
@RequestMapping("/cloud/purchase/purOrder/")
public class PurOrderController extends BaseController
{
	

	@Resource 
	private MaterialService materialService;
	
	@Resource
	private PurOrderService purOrderService;
	
	@Resource
	private PurEnquiryService purEnquiryService;
	@Resource
	private PurOptimizeService purOptimizeService;
	
	@Resource
	private SaleQuoteService saleQuoteService;
	@Resource
	private IdentityService identityService;
	@Resource
	private ProcessService processService;
	@Resource
	private SaleOrderService saleOrderService;

	private final String defKey = "purchase_dir";

	/**
	* 添加或更新采购订单。
	* @param request
	* @param response
	* @throws Exception
	*/
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// A zero or missing id marks a new order. A fresh id is generated before addAll so the
		// service receives a keyed header, and the update path reuses the submitted id.
		String resultMsg=null;
			// getFormObject runs outside the try, so a malformed json payload propagates as an
			// exception instead of being written back as a Fail message.
			PurOrder purOrder = getFormObject(request);
		try{
			if(purOrder.getId()==null||purOrder.getId()==0) {
				//添加
				purOrder.setId(UniqueIdUtil.genId());
				purOrderService.addAll(purOrder);
				resultMsg=getText("record.added","采购订单");
			}
			else {
				//更新
				purOrderService.updateAll(purOrder);
				resultMsg=getText("record.updated","采购订单");
			}
			// Both the success and failure outcomes are written to the response body as a
			// ResultMessage rather than rendered as a view, so the caller reads the text and
			// status.
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}
		catch(Exception e){
			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
		}
	}
	
	/**
	 * 根据httpServletRequest 获取采购订单。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("rawtypes")
	protected PurOrder getFormObject(HttpServletRequest request)throws Exception
	{
		//1,获取从页面传过来的json格式的数据
		JSONUtils.getMorpherRegistry().registerMorpher(
			new DateMorpher(new String[] { "yyyy-MM-dd" }));		
				
		// The DateMorpher registered just above is on json-lib's shared static registry, so
		// "yyyy-MM-dd" strings become Date fields during toBean. It is registered again on every
		// call.
		String json=RequestUtil.getString(request, "json");
		//2,用JsonObject可以更方便地获取
		JSONObject obj = JSONObject.fromObject(json);
		//3，map转换将json转化为java对象PurOrderDetail
		Map<String, Class> map = new HashMap<String, Class>();
		// Without this class hint, json-lib would fill purOrderDetailList with generic beans
		// rather than PurOrderDetail objects.
		map.put("purOrderDetailList", PurOrderDetail.class);
		
		// For example, {"id":0,"purOrderDetailList":[{...},{...}]} yields a PurOrder with id 0 and
		// two PurOrderDetail entries, which save then treats as a new order.
		PurOrder purOrder = (PurOrder) JSONObject.toBean(obj, PurOrder.class, map);
		return purOrder;
	}

	@ResponseBody
	@RequestMapping("getHistory")
	public List<PurOrderDetail> getHistory(HttpServletRequest request, HttpServletResponse response) throws Exception	{

		// The parsed order is discarded. Only a parse failure has any effect, and the method
		// always returns an empty list.
		getFormObject(request);		
		List<PurOrderDetail> list = new ArrayList<PurOrderDetail>();
		return list;

	}
	/**
	 * 取得采购订单分页列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String type = request.getParameter("type");
		QueryFilter queryFilter=new QueryFilter(request,"purOrderItem");
		// Listing is restricted to orders whose operatorId is the current user's id, so each user
		// sees only orders they operate.
		queryFilter.getFilters().put("operatorId", ContextUtil.getCurrentUser().getUserId());
		// type "direct" narrows the list to sourceless orders, the "无源" value that dir_purchase
		// stamps. The type is passed to the view so the page can tell the two listings apart.
		if(type != null && type.equals("direct")) {
			queryFilter.getFilters().put("sourceformType", "无源");
		}
		List<PurOrder> list=purOrderService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("purOrderList",list).addObject("type", type);
		return mv;
	}
	
	/**
	 * 删除 采购订单及其从表.
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// All ids parsed from the "id" parameter go to delAll in one call, which removes the
			// orders together with their detail rows.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			purOrderService.delAll(lAryId);
			message=new ResultMessage(ResultMessage.Success, "删除采购订单及其从表成功!");
		}
		catch(Exception ex){
			// A failure does not abort the request. The error text is stored as a message and the
			// same redirect below still happens.
			message=new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		// Both outcomes return the user to the page they came from.
		response.sendRedirect(preUrl);
	}

	/**
	 * 采购订单明细。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		Long id= RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		// Header and details are loaded separately by the same id. The detail list comes from the
		// service even if the header lookup finds nothing.
		PurOrder purOrder = (PurOrder) purOrderService.getById(id);
		List<PurOrderDetail> purOrderDetailList=purOrderService.getPurOrderDetailList(id);
		return getAutoView().addObject("purOrder", purOrder)
							.addObject("purOrderDetailList",purOrderDetailList)
							.addObject("returnUrl", returnUrl);
	}

	/**
	 * 采购订单明细。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception
	{	
		String returnUrl = RequestUtil.getPrePage(request);
		Long enquiryId = RequestUtil.getLong(request, "enquiryID");
		PurEnquiry purEnquiry = (PurEnquiry) purEnquiryService.getById(enquiryId);
		
		List<PurOptimize> purOptimizes = purOptimizeService.getByPurEnquiryId(enquiryId);
		// The last PurOptimize for the enquiry is used. With three records, index 2 is chosen. An
		// enquiry with no records makes get(-1) throw. detail below picks index 0 instead.
		PurOptimize purOptimize=purOptimizes.get(purOptimizes.size()-1);
		Long quoteId=purOptimize.getQuoteformId();
		SaleQuote saleQuote = (SaleQuote) saleQuoteService.getById(quoteId);
		
		PurOrder purOrder = new PurOrder();
		// The order code comes from the named identity sequence, so each draft consumes a new
		// number even if it is never saved.
		purOrder.setCode(identityService.doNextId("采购订单流水号"));
		// The source id comes from the optimize record, while the source code comes from the
		// enquiry itself.
		purOrder.setSourceformId(purOptimize.getSourceformId());//采购询报价
		purOrder.setSourceformType("采购询报价");
		purOrder.setSourceformCode(purEnquiry.getCode());
		purOrder.setSuppenterpId(purOptimize.getSupplierId());
		purOrder.setSuppenterpName(purOptimize.getSupplierName());
		// Supplier contact fields come from the sale quote's operator, and the total and
		// advance-payment terms are copied from the same quote.
		purOrder.setSuppenterpUserid(saleQuote.getOperatorId());
		purOrder.setSuppenterpUsername(saleQuote.getOperatorName());
		purOrder.setSumPrice(saleQuote.getSumPrice());
		purOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		purOrder.setOperateDate(new Date());
		purOrder.setAdvancePay(saleQuote.getAdvancePay());
		purOrder.setAdvancepayNotes(saleQuote.getAdvancepayNotes());
		purOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		purOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		// Purchaser enterprise and contact fields come from the enquiry, not from the current
		// session.
		purOrder.setPurenterpId(purEnquiry.getEnterpriseId());
		purOrder.setPurenterpName(purEnquiry.getEnterpriseName());
		purOrder.setPurenterpUserid(purEnquiry.getPurenterpUserid());
		purOrder.setPurenterpUsername(purEnquiry.getPurenterpUsername());
		// Currency is copied only when the quote has a non-empty value. Otherwise the PurOrder
		// keeps whatever default it was constructed with. The freight bearer below follows the
		// same rule.
		if(saleQuote.getCurrencyType()==null||"".equals(saleQuote.getCurrencyType())){
			//没填币种
		} else {
			purOrder.setCurrencyType(saleQuote.getCurrencyType());
		}
		if(saleQuote.getFreightBearer()==null||"".equals(saleQuote.getFreightBearer())){
			//没选物流承担方
		} else {
			purOrder.setFreightBearer(saleQuote.getFreightBearer());
		}
        // Each quote line becomes one order line through the PurOrderDetail(SaleQuoteDetail)
        // constructor, keeping the quote's line order.
        List<PurOrderDetail> purOrderDetailList =new ArrayList<PurOrderDetail>();
		List<SaleQuoteDetail> lists=saleQuoteService.getSaleQuoteDetailList(saleQuote.getId());
		for(SaleQuoteDetail detail:lists){
			purOrderDetailList.add( new PurOrderDetail(detail));
		}
		return getAutoView().addObject("purOrder", purOrder)
							.addObject("purOrderDetailList",purOrderDetailList)
							.addObject("returnUrl", returnUrl);
	}
	
	/*
	 * 取得采购订单及从表
	 */	
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		long id =RequestUtil.getLong(request, "id");
		PurOrder purOrder = (PurOrder) purOrderService.getById(id);
		List<PurOrderDetail> purOrderDetailList=purOrderService.getPurOrderDetailList(id);
		return getAutoView().addObject("purOrder", purOrder)
							.addObject("purOrderDetailList", purOrderDetailList);
	}
	
	/*
	 * 取得采购订单及从表
	 */	
	@RequestMapping("get2")
	public ModelAndView get2(HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		long id =RequestUtil.getLong(request, "id");
		// Here the id parameter is an enquiry id. The detail rows are then fetched by the found
		// order's own id, so a missing order makes getId throw.
		PurOrder purOrder = purOrderService.getByEnquiryId(id);
		List<PurOrderDetail> purOrderDetailList=purOrderService.getPurOrderDetailList(purOrder.getId());
		return getAutoView().addObject("purOrder", purOrder)
							.addObject("purOrderDetailList", purOrderDetailList);
	}
	
	/**
	 * 采购订单明细。
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get3")
	public ModelAndView get3(HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		long id =RequestUtil.getLong(request, "id");
		PurOrder purOrder = (PurOrder) purOrderService.getById(id);
		// Unlike get, details are looked up through the loaded header's id, so a missing order
		// throws here instead of returning an empty detail list.
		List<PurOrderDetail> purOrderDetailList=purOrderService.getPurOrderDetailList(purOrder.getId());
		return getAutoView().addObject("purOrder", purOrder)
							.addObject("purOrderDetailList", purOrderDetailList);
	}
	
	/*
	 * 新增采购合同
	 */
	@RequestMapping("dir_purchase")
	public ModelAndView dir_purchase(HttpServletRequest request) throws Exception{
		PurOrder purOrder = new PurOrder();
		List<PurOrderDetail> purOrderDetailList = new ArrayList<PurOrderDetail>();
		Long purId = RequestUtil.getLong(request, "id");
		// An id of 0 opens a blank direct order. Any other id loads that order and its details as
		// a starting point.
		if(purId != 0) {
			purOrder =(PurOrder) purOrderService.getById(purId);
			purOrderDetailList = purOrderService.getPurOrderDetailList(purId);
		}
		// These fields are overwritten even for a loaded order, giving it a new sequence code, the
		// current org and user, "无源" source and today's dates. Untouched fields, including the
		// loaded order's id, keep their stored values.
		purOrder.setCode(identityService.doNextId("采购订单流水号"));
		purOrder.setPurenterpId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		purOrder.setPurenterpName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		purOrder.setSourceformCode("无");
		purOrder.setSourceformType("无源");
		purOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		purOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		purOrder.setPurenterpUserid(ContextUtil.getCurrentUser().getUserId());
		purOrder.setPurenterpUsername(ContextUtil.getCurrentUser().getFullname());
		purOrder.setOperateDate(new Date());
		purOrder.setCreatetime(new Date());
		String returnUrl = RequestUtil.getPrePage(request);
		return getAutoView().addObject("purOrder", purOrder)
						.addObject("purOrderDetailList", purOrderDetailList)
						.addObject("returnUrl", returnUrl);
	}

	/*
	 * 新增采购合同	
	 */
	@RequestMapping("save2")
	public void save2(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
			PurOrder purOrder = getFormObject(request);
		try{
			if(purOrder.getId()==null||purOrder.getId()==0) {
				//添加
				purOrder.setId(UniqueIdUtil.genId());
				// New direct orders go through addAll2. The stored details are then re-read so
				// that each one flagged ismat "1" can be turned into a material record.
				purOrderService.addAll2(purOrder);
				List<PurOrderDetail> pdetails = new ArrayList<PurOrderDetail>();
				for(PurOrderDetail d : purOrderService.getPurOrderDetailList(purOrder.getId())) {
					if("1".equals(d.getIsmat())) pdetails.add(d);
				}
				// For example, with three saved lines of which two have ismat "1", two Material
				// rows are added in "草稿" state for the session's org, and those same two lines are
				// then rewritten below.
				if(pdetails.size() > 0) {
					for(int i = 0; i < pdetails.size(); i++) {
					Material material = new Material();
					material.setId(UniqueIdUtil.genId());
					material.setName(pdetails.get(i).getMaterielName());
					// Ownership and publisher come from the session's org and user, while code,
					// unit, model, level and attribute info are copied from the order line.
					material.setEntId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
					material.setEntName(ContextUtil.getCurrentOrgInfoFromSession().getName());
					material.setPublishdate(new Date());
					material.setPublisher(ContextUtil.getCurrentUser().getFullname());
					material.setPublishState("草稿");
					material.setCode(pdetails.get(i).getMaterielCode());//物料编码
					material.setUnit(pdetails.get(i).getUnit());//物料单位
					material.setModel(pdetails.get(i).getModel());//物料型号
					material.setLevlType(pdetails.get(i).getMaterielLev());//物料分类
					material.setInfo(pdetails.get(i).getAttributeInfo());
					materialService.add(material);
					}
					// Clearing the flag to "0" through updateByMat runs only after all materials
					// are added. An exception in the first loop leaves every flag at "1" and lands
					// in the catch below.
					for(int i = 0; i < pdetails.size(); i++){
						PurOrderDetail detail = new PurOrderDetail();
						detail = pdetails.get(i);
						detail.setIsmat("0");
						purOrderService.updateByMat(detail);
					}
				}
				
				resultMsg=getText("record.added","采购订单");
			}
			else {
				//更新
				purOrderService.updateAll(purOrder);
				resultMsg=getText("record.updated","采购订单");
			}
			writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
		}
		catch(Exception e){
			writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
		}
	}
	
	@RequestMapping("purOrder")
	public ModelAndView purOrder(HttpServletRequest request) throws Exception
	{	
		Long id=RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		
		// The id parameter is a sale order id. It becomes the draft's sourceformId, and the sale
		// order's code becomes its source code.
		SaleOrder saleOrder = saleOrderService.getById(id);
		PurOrder purOrder = new PurOrder();
		purOrder.setCode(identityService.doNextId("采购订单流水号"));
		purOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		purOrder.setOperatorId(ContextUtil.getCurrentUserId());
		purOrder.setOperateDate(new Date());
		purOrder.setPurenterpId(saleOrder.getPurenterpId());
		purOrder.setPurenterpName(saleOrder.getPurenterpName());
		purOrder.setSourceformCode(saleOrder.getCode());//销售订单
		purOrder.setSourceformId(id);
		// The source type is inherited from the sale order rather than set to a fixed label,
		// unlike the other draft builders.
		purOrder.setSourceformType(saleOrder.getSourceformType());
		purOrder.setSuppenterpId(saleOrder.getSuppenterpId());
		purOrder.setSuppenterpName(saleOrder.getSuppenterpName());
		purOrder.setSuppenterpUserid(saleOrder.getSuppenterpUserid());
		purOrder.setSuppenterpUsername(saleOrder.getSuppenterpUsername());
		purOrder.setAdvancePay(saleOrder.getAdvancePay());
		purOrder.setAdvancepayNotes(saleOrder.getAdvancepayNotes());
		purOrder.setPurenterpUsername(saleOrder.getPurenterpUsername());

		if(saleOrder.getCurrencyType()==null||"".equals(saleOrder.getCurrencyType())){
			//没填币种
		} else {
			purOrder.setCurrencyType(saleOrder.getCurrencyType());
		}
		if(saleOrder.getFreightBearer()==null||"".equals(saleOrder.getFreightBearer())){
			//没选物流承担方
		} else {
			purOrder.setFreightBearer(saleOrder.getFreightBearer());
		}
		// The total price is copied only when the sale order has one, matching the currency and
		// freight checks above.
		if(saleOrder.getSumPrice()==null||"".equals(saleOrder.getSumPrice())){
			//没填总价
		} else {
			purOrder.setSumPrice(saleOrder.getSumPrice());
		}
        List<PurOrderDetail> purOrderDetailList =new ArrayList<PurOrderDetail>();
		// Each sale order line maps one-to-one to a purchase order line via the
		// PurOrderDetail(SaleOrderDetail) constructor.
		List<SaleOrderDetail> list = saleOrderService.getSaleOrderDetailList(id);
		for(SaleOrderDetail detail:list){
			purOrderDetailList.add( new PurOrderDetail(detail));
		}
		
		return getAutoView().addObject("purOrder", purOrder)
							.addObject("purOrderDetailList",purOrderDetailList)
							.addObject("returnUrl", returnUrl);
	}
	
	//根据询报价
		@RequestMapping("detail")
		public ModelAndView detail(HttpServletRequest request) throws Exception{
			Long planId = RequestUtil.getLong(request, "id");
			String returnUrl = RequestUtil.getPrePage(request);
			
			// The id parameter is an enquiry id, and only the first PurOptimize is used. An empty
			// list makes get(0) throw.
			List<PurOptimize> purOptimizes = purOptimizeService.getByPurEnquiryId(planId);
			PurOptimize purOptimize=purOptimizes.get(0);
			 
			Long quoteId=purOptimize.getQuoteformId();

		    SaleQuote saleQuote = saleQuoteService.getById(quoteId);
		    
			PurOrder purOrder = new PurOrder();
			purOrder.setCode(identityService.doNextId("采购订单流水号"));
			purOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
			purOrder.setOperatorId(ContextUtil.getCurrentUserId());
			purOrder.setOperateDate(new Date());
			// Drafts built here are labelled "采购招投标", and the source code is taken from the
			// optimize record's own code rather than from the enquiry.
			purOrder.setSourceformType("采购招投标");
			purOrder.setSourceformId(purOptimize.getSourceformId());
			purOrder.setSourceformCode(purOptimize.getCode());
			
			purOrder.setSuppenterpId(purOptimize.getSupplierId());
			purOrder.setSuppenterpName(purOptimize.getSupplierName());
			purOrder.setSuppenterpUserid(saleQuote.getOperatorId());
			purOrder.setSuppenterpUsername(saleQuote.getOperatorName());
			// Purchaser enterprise and contact come from the sale quote, whereas create takes them
			// from the enquiry.
			purOrder.setPurenterpId(saleQuote.getPurenterpId());
			purOrder.setPurenterpName(saleQuote.getPurenterpName());
			purOrder.setPurenterpUserid(saleQuote.getPurenterpUserid());
			purOrder.setPurenterpUsername(saleQuote.getPurenterpUsername());

			purOrder.setAdvancePay(saleQuote.getAdvancePay());
			purOrder.setAdvancepayNotes(saleQuote.getAdvancepayNotes());

			if(saleQuote.getCurrencyType()==null||"".equals(saleQuote.getCurrencyType())){
				//没填币种
			} else {
				purOrder.setCurrencyType(saleQuote.getCurrencyType());
			}
			if(saleQuote.getFreightBearer()==null||"".equals(saleQuote.getFreightBearer())){
				//没选物流承担方
			} else {
				purOrder.setFreightBearer(saleQuote.getFreightBearer());
			}

	        List<PurOrderDetail> purOrderDetailList =new ArrayList<PurOrderDetail>();
			List<SaleQuoteDetail> list = saleQuoteService.getSaleQuoteDetailList(saleQuote.getId());
			for(SaleQuoteDetail detail:list){
				purOrderDetailList.add( new PurOrderDetail(detail));
			}
			
			return getAutoView().addObject("purOrder", purOrder)
								.addObject("purOrderDetailList",purOrderDetailList)
								.addObject("returnUrl", returnUrl);
		}
		/**
		 * 按月统计
		 * @return
		 * @throws Exception
		 */
		@RequestMapping("reportOrderByMonth")
		public ModelAndView reportFaultByMonth() throws Exception
		{	
			// Only the page is rendered here. The chart data is fetched separately from
			// reportOrderByMonthWithJson.
			return getAutoView();
		}
		
		/**
		 * 按月统计JSON
		 * @param request
		 * @param response
		 * @throws Exception
		 */
		@RequestMapping("reportOrderByMonthWithJson")
		@ResponseBody
		public FusionChart reportOrderByMonthWithJson(HttpServletRequest request,HttpServletResponse response) throws Exception{
			// year defaults to the current year, and showType defaults to "Column3D6", which
			// FusionChartFactory uses to pick the chart kind.
			int year = RequestUtil.getInt(request, "year", DateUtil.getCurrentYear());
			
			String type=RequestUtil.getString(request, "type");

			String showType=RequestUtil.getString(request, "showType","Column3D6");
			// The range runs from the first to the last date of that year, so the service counts
			// one calendar year of orders, optionally filtered by type.
			Date startDate = DateUtil.getFirstDate(year);
			Date endDate = DateUtil.getLastDate(year);
	
			Map<String, Integer> map = purOrderService.reportOrderByMonth(startDate, endDate,type);
			
			FusionChart fusionChart= FusionChartFactory.getInstance(showType);
			fusionChart.getChart().setYaxisname("采购个数");
			fusionChart.getChart().setXaxisname("月份");
			fusionChart.getChart().setCaption(DateUtil.getYear(startDate) + "年度采购统计分析");
			
			// One data point is added per month label, in the order MonthUtil lists them. Every
			// label must be a key in the service's map, because a missing one makes get return
			// null and toString throw.
			for(String month:MonthUtil.listMonths()){
				LabelValue data = new LabelValue(month, map.get(month).toString());
				fusionChart.getData().add(data);
			}
			return fusionChart;
		}
}
