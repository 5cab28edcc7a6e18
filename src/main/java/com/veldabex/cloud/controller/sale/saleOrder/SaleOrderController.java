/*
 * Serves the Spring MVC pages under /cloud/sale/saleOrder/ that list, view, edit, save and delete
 * sale orders, and that build new, unsaved sale orders pre-filled from other records. The entry
 * points create, dir_saleOrder, detail and sale_1 copy header fields from a purchase order or a
 * cooperation contract into a fresh SaleOrder. They turn each source detail line into a
 * SaleOrderDetail and render the auto-resolved view. The page then posts the order back as JSON to
 * save or save2, which decode it through getFormObject and insert or update based on the id. A
 * separate pair of endpoints serves a yearly chart of orders per month as FusionChart data.
 */
package com.veldabex.cloud.controller.sale.saleOrder;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContract;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.pub.fusionChart.FusionChart;
import com.veldabex.cloud.pub.fusionChart.FusionChartFactory;
import com.veldabex.cloud.pub.fusionChart.LabelValue;
import com.veldabex.cloud.pub.util.DateUtil;
import com.veldabex.cloud.pub.util.MonthUtil;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.veldabex.cloud.service.purchase.PurOptimizeService;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.veldabex.cloud.service.sale.SaleQuoteService;
import com.veldabex.cloud.service.sale.saleCopContract.SaleCopContractService;
import com.veldabex.cloud.service.sale.saleorder.SaleOrderService;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;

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
 * The view resolution (getAutoView), message text lookup (getText), result writing
 * (writeResultMessage) and flash messages (addMessage) used below are all inherited from
 * BaseController. The controller's only fields are the injected services and one constant mapping
 * key.
 */
@Controller
@RequestMapping("/cloud/sale/saleOrder/")
public class SaleOrderController extends BaseController{

	@Resource
	private SaleOrderService saleOrderService;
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
	private SaleCopContractService saleCopContractService;
	
	
	
	/**
	 * Handles the form post as an AJAX-style call: it writes a success or failure ResultMessage to
	 * the response body instead of returning a view. getFormObject runs before the try block, so
	 * malformed JSON raises an exception out of the method rather than producing a Fail message.
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;
		SaleOrder saleOrder=getFormObject(request);
		try {
			// A missing id and an id of 0 are both treated as a new order. For example, a posted
			// id of 0 is replaced by a generated id and inserted through addAll2, while id 123
			// goes to updateAll.
			if (saleOrder.getId() == null||saleOrder.getId()==0) {
		         saleOrder.setId(UniqueIdUtil.genId());
				//保存
				saleOrderService.addAll2(saleOrder);
				resultMsg = getText("record.added", "销售订单");
			} else {
				//更新
				saleOrderService.updateAll(saleOrder);
				resultMsg = getText("record.updated", "销售订单");
			}
			writeResultMessage(response.getWriter(), resultMsg, ResultMessage.Success);
		} catch (Exception e) {
			// Only the exception message reaches the client, so a service exception with a null
			// message yields a Fail result with no text.
			writeResultMessage(response.getWriter(), e.getMessage(), ResultMessage.Fail);
		}
	}

	/**
	 * 对象转换
	 */
	protected SaleOrder getFormObject(HttpServletRequest request) throws Exception {
		// Registers a date morpher so that json-lib turns strings such as 2024-01-31 into Date
		// values while building the bean. The registry is global to JSONUtils, and this call
		// repeats the registration on every request.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);

		// The class map tells json-lib that each element of the saleOrderDetailList array must
		// become a SaleOrderDetail. Without it, the elements would not be typed as detail beans.
		Map<String, Class> map = new HashMap<String, Class>();
		map.put("saleOrderDetailList", SaleOrderDetail.class);
		SaleOrder saleOrder = (SaleOrder) JSONObject.toBean(obj, SaleOrder.class,map);
		return saleOrder;
	}
	
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Builds paging, sorting and filter criteria from the request parameters, under the key
		// saleOrderItem, which the service query uses.
		QueryFilter queryFilter=new QueryFilter(request,"saleOrderItem");
		// Adds the current user's id as the operatorId filter, so the listing is narrowed to
		// orders tied to the logged-in operator.
		queryFilter.getFilters().put("operatorId",ContextUtil.getCurrentUser().getUserId());
		List<SaleOrder> list=saleOrderService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("saleOrderList",list);
		return mv;
	}
	
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// The previous page is captured before the delete so the redirect returns there whether
		// the delete succeeds or fails. The outcome is stored with addMessage so it can be shown
		// after the redirect.
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			// The id parameter is parsed into an array of Long values, and delAll removes those
			// orders together with their detail rows.
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			saleOrderService.delAll(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除销售订单及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	
	/**
	 * 编辑销售订单，不存在时新建
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		// When no order exists for the id, this builds a new one. It is stamped with the current
		// user and organisation, gets a code from the identity sequence, and its source fields are
		// set to the fixed no-source literals.
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		SaleOrder saleOrder = saleOrderService.getById(id);

		if(saleOrder==null){
			saleOrder=new SaleOrder();
			saleOrder.setCode(identityService.doNextId("销售订单流水号")); 
			saleOrder.setOperateDate(new Date());
			saleOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
			saleOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
			saleOrder.setSuppenterpId(ContextUtil.getCurrentOrg().getOrgSupId());
			saleOrder.setSuppenterpName(ContextUtil.getCurrentOrg().getOrgSupName());//当前所属企业名称
			saleOrder.setSuppenterpUsername(ContextUtil.getCurrentUser().getFullname()); //当前销售员
			saleOrder.setSourceformCode("直接下单");
			saleOrder.setSourceformType("无源");
		}
		// The detail list is fetched by the requested id even when a new order was built, so a new
		// order shows whatever the service returns for that id.
		List<SaleOrderDetail>  saleOrderDetailList=saleOrderService.getSaleOrderDetailList(id);
		
		return getAutoView().addObject("saleOrder", saleOrder)
							.addObject("saleOrderDetailList", saleOrderDetailList)
							.addObject("returnUrl", returnUrl);
	}
	
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// A primitive long is used here, so the parameter value is unboxed directly; the view is
		// read-only and shows the order and its details.
		long id = RequestUtil.getLong(request, "id");

		SaleOrder saleOrder =saleOrderService.getById(id);
		List<SaleOrderDetail> saleOrderDetailList = saleOrderService.getSaleOrderDetailList(id);
		return getAutoView().addObject("saleOrder", saleOrder).addObject("saleOrderDetailList", saleOrderDetailList);
	}
	
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request)throws Exception{
		// The request carries three ids. enquiryID is only recorded as the new order's source id,
		// purOrderId selects the purchase order whose data is copied, and id is read but not used
		// below.
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		Long enquiryId = RequestUtil.getLong(request, "enquiryID");
		PurEnquiry purEnquiry = purEnquiryService.getById(enquiryId);
		Long purOrderId = RequestUtil.getLong(request,"purOrderId");
		// If no purchase order has this id, purOrder is null and the first getter call on it
		// throws, so the request fails.
		PurOrder purOrder=purOrderService.getById(purOrderId);
		SaleOrder saleOrder = new SaleOrder();
		
		saleOrder.setSourceformId(enquiryId);
		saleOrder.setCode(identityService.doNextId("销售订单流水号"));
		saleOrder.setSourceformType("销售询报价");
		// The source code shown on the sale order is the purchase order's code, although the
		// source id is the enquiry id set above.
		saleOrder.setSourceformCode(purOrder.getCode());
		saleOrder.setOperateDate(new Date());
		saleOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		saleOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		saleOrder.setPayType(purOrder.getPayType());
		saleOrder.setBillType(purOrder.getBillType());
		saleOrder.setAdvancePay(purOrder.getAdvancePay());
		saleOrder.setAdvancepayNotes(purOrder.getAdvancepayNotes());
		saleOrder.setSumPrice(purOrder.getSumPrice());
		saleOrder.setSuppenterpId(purOrder.getSuppenterpId());
		saleOrder.setSuppenterpName(purOrder.getSuppenterpName());
		saleOrder.setSuppenterpUsername(purOrder.getSuppenterpUsername());
		saleOrder.setPostcode(purOrder.getPostcode());
		saleOrder.setPurenterpId(purOrder.getPurenterpId());
		saleOrder.setPurenterpName(purOrder.getPurenterpName());
		saleOrder.setPurenterpUsername(purOrder.getPurenterpUsername());
		saleOrder.setReceiverMail(purOrder.getReceiverMail());
		saleOrder.setReceiverName(purOrder.getReceiverName());
		saleOrder.setReceiverPhone(purOrder.getReceiverPhone());
		saleOrder.setReceivewarehouseAddress(purOrder.getReceivewarehouseAddress());
		saleOrder.setReceivewarehouseName(purOrder.getReceivewarehouseName());
		saleOrder.setPayType(purOrder.getPayType());
		saleOrder.setBillType(purOrder.getBillType());
		saleOrder.setRemark1(purOrder.getRemark1());
		saleOrder.setTaxRate(purOrder.getTaxRate());
		// Currency and freight bearer are copied only when they are non-empty strings; otherwise
		// the SaleOrder keeps whatever value its own constructor gives.
		if(purOrder.getCurrencyType()!= null && !"".equals(purOrder.getCurrencyType())){
			saleOrder.setCurrencyType(purOrder.getCurrencyType());
		}
		if(purOrder.getFreightBearer()!= null && !"".equals(purOrder.getFreightBearer())){
			saleOrder.setFreightBearer(purOrder.getFreightBearer());
		}	
		// Each purchase order line is converted through the SaleOrderDetail copy constructor.
		// Nothing is persisted here: the lines only pre-fill the form until it is posted to save
		// or save2.
		List<SaleOrderDetail> saleOrderDetailList = new ArrayList<SaleOrderDetail>();
		List<PurOrderDetail> list=purOrderService.getPurOrderDetailList(purOrder.getId());
		for (PurOrderDetail detail : list) {
			SaleOrderDetail saleOrderDetail = new SaleOrderDetail(detail);
			saleOrderDetailList.add(saleOrderDetail);
		}
		return getAutoView().addObject("saleOrder",saleOrder)
				.addObject("saleOrderDetailList",saleOrderDetailList)
				.addObject("returnUrl",returnUrl);
	}
	
	@RequestMapping("dir_saleOrder")
	public ModelAndView dir_saleOrder(HttpServletRequest request)throws Exception{
		// Here the request id is the purchase order id itself, and it is also used as the sale
		// order's source id and for loading the detail lines.
		Long purId = RequestUtil.getLong(request, "id");
		PurOrder purOrder = purOrderService.getById(purId);
		String returnUrl = RequestUtil.getPrePage(request);
		
		SaleOrder saleOrder = new SaleOrder();
		saleOrder.setCode(identityService.doNextId("销售订单流水号"));
		// Unlike create and detail, the source type is taken from the purchase order instead of a
		// fixed literal.
		saleOrder.setSourceformType(purOrder.getSourceformType());
		saleOrder.setSourceformCode(purOrder.getCode());
		saleOrder.setSourceformId(purId);
		saleOrder.setOperateDate(new Date());
		saleOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		saleOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		saleOrder.setAdvancePay(purOrder.getAdvancePay());
		saleOrder.setAdvancepayNotes(purOrder.getAdvancepayNotes());
		saleOrder.setSumPrice(purOrder.getSumPrice());
		saleOrder.setSuppenterpId(purOrder.getSuppenterpId());
		saleOrder.setSuppenterpName(purOrder.getSuppenterpName());
		saleOrder.setSuppenterpUsername(purOrder.getSuppenterpUsername());
		saleOrder.setPostcode(purOrder.getPostcode());
		saleOrder.setPurenterpId(purOrder.getPurenterpId());
		saleOrder.setPurenterpName(purOrder.getPurenterpName());
		saleOrder.setPurenterpUsername(purOrder.getPurenterpUsername());
		saleOrder.setReceiverMail(purOrder.getReceiverMail());
		saleOrder.setReceiverName(purOrder.getReceiverName());
		saleOrder.setReceiverPhone(purOrder.getReceiverPhone());
		saleOrder.setReceivewarehouseAddress(purOrder.getReceivewarehouseAddress());
		saleOrder.setReceivewarehouseName(purOrder.getReceivewarehouseName());
		saleOrder.setTaxRate(purOrder.getTaxRate());
		saleOrder.setBillType(purOrder.getBillType());
		saleOrder.setPayType(purOrder.getPayType());
		if(purOrder.getCurrencyType()!= null && !"".equals(purOrder.getCurrencyType())){
			saleOrder.setCurrencyType(purOrder.getCurrencyType());
		}
		if(purOrder.getFreightBearer()!= null && !"".equals(purOrder.getFreightBearer())){
			saleOrder.setFreightBearer(purOrder.getFreightBearer());
		}	
		List<SaleOrderDetail> saleOrderDetailList = new ArrayList<SaleOrderDetail>();
		List<PurOrderDetail> list=purOrderService.getPurOrderDetailList(purId);
		for (PurOrderDetail detail : list) {
			SaleOrderDetail saleOrderDetail = new SaleOrderDetail(detail);
			saleOrderDetailList.add(saleOrderDetail);
		}
		return getAutoView().addObject("saleOrder",saleOrder)
				.addObject("saleOrderDetailList",saleOrderDetailList)
				.addObject("returnUrl",returnUrl);
	}
	
	private final String defKey="sale_1";  //流程key
	/**
	 * Builds a sale order from a cooperation contract, where the id is the contract id. The
	 * supplier side comes from the session's organisation info, the buyer side from the contract's
	 * cooperating enterprise, and the supplier user from the contract's enterprise user.
	 */
	@RequestMapping(defKey)
	public ModelAndView sale_1(HttpServletRequest request)throws Exception{
		//获得业务key
		Long id = RequestUtil.getLong(request, "id");
		// If the contract is not found, saleCopContract is null and the getCode call below throws.
		SaleCopContract saleCopContract = saleCopContractService.getById(id);
		String returnUrl = RequestUtil.getPrePage(request);
		SaleOrder saleOrder = new SaleOrder();
		saleOrder.setCode(identityService.doNextId("销售订单流水号"));
		saleOrder.setSuppenterpId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		saleOrder.setSuppenterpName(ContextUtil.getCurrentOrgInfoFromSession().getName());
		saleOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		saleOrder.setOperatorId(ContextUtil.getCurrentUserId());
		saleOrder.setOperateDate(new Date());
		saleOrder.setSourceformId(id);
		saleOrder.setSourceformCode(saleCopContract.getCode());
		saleOrder.setPurenterpId(saleCopContract.getCoopenterpId());
		saleOrder.setPurenterpName(saleCopContract.getCoopenterpName());
		saleOrder.setPurenterpUsername(saleCopContract.getCoopenterpUsername());
		saleOrder.setSuppenterpUsername(saleCopContract.getEnterpriseUsername());
		// Each contract detail line becomes a SaleOrderDetail through the constructor overload
		// that takes a SaleCopContractDetail; the lines are only rendered, not saved.
		List<SaleCopContractDetail> list = saleCopContractService.getSaleCopContractDetailList(id);
		List<SaleOrderDetail> saleOrderDetailList = new ArrayList<SaleOrderDetail>();
		for(SaleCopContractDetail detail : list){
			SaleOrderDetail saleOrderDetail = new SaleOrderDetail(detail);
			saleOrderDetailList.add(saleOrderDetail);
		}
		return getAutoView().addObject("saleOrder",saleOrder)
				.addObject("saleOrderDetailList",saleOrderDetailList)
				.addObject("returnUrl",returnUrl);
	}

	/**
	 * Follows the same decode, insert-or-update and result-writing flow as save, including the
	 * rule that an id of null or 0 means a new order.
	 */
	@RequestMapping("save2")
	public void save2(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;
		SaleOrder saleOrder=getFormObject(request);
		try {
			if (saleOrder.getId() == null || saleOrder.getId()==0) {
		         saleOrder.setId(UniqueIdUtil.genId());
				//保存
				saleOrderService.addAll2(saleOrder);
				resultMsg = getText("record.added", "销售订单");
			} else {
				//更新
				saleOrderService.updateAll(saleOrder);
				resultMsg = getText("record.updated", "销售订单");
			}
			writeResultMessage(response.getWriter(), resultMsg, ResultMessage.Success);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(), e.getMessage(), ResultMessage.Fail);
		}
	}
	
	/**
	 * Returns only the report page; the chart data is fetched separately from
	 * reportOrderByMonthWithJson.
	 */
	@RequestMapping("reportOrderByMonth")
	public ModelAndView reportFaultByMonth() throws Exception {				
		return getAutoView();
	}
	
	@RequestMapping("reportOrderByMonthWithJson")
	@ResponseBody
	public FusionChart reportOrderByMonthWithJson(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The year defaults to the current year, and the chart type defaults to Column3D6, which
		// is passed to FusionChartFactory to pick the chart implementation.
		int year = RequestUtil.getInt(request, "year", DateUtil.getCurrentYear());
		String type= RequestUtil.getString(request,"type");
		String showType = RequestUtil.getString(request, "showType", "Column3D6");		
		// The query range runs from the first to the last date of the chosen year. The type
		// parameter is passed unchanged to the service, which returns a count per month label.
		Date startDate = DateUtil.getFirstDate(year);
		Date endDate = DateUtil.getLastDate(year);		
		Map<String, Integer> map = saleOrderService.reportOrderByMonth(startDate, endDate,type);			
		FusionChart fusionChart = FusionChartFactory.getInstance(showType);
		fusionChart.getChart().setYaxisname("销售个数");
		fusionChart.getChart().setXaxisname("月份");
		// The caption year is read back from startDate, so it always matches the year actually
		// queried.
		fusionChart.getChart().setCaption(DateUtil.getYear(startDate) + "年度销售统计分析");
		
		// One label/value pair is added per month, in the order MonthUtil lists them. The service
		// map must contain every one of those month keys, since each value is dereferenced with
		// toString.
		for (String month : MonthUtil.listMonths()) {LabelValue data = new LabelValue(month, map.get(month).toString());fusionChart.getData().add(data);}		
		return fusionChart;
	}
	/**
	 * The request id is treated as an enquiry id and used to find the purchase order through
	 * getByEnquiryId. A new SaleOrder is always built, whatever getById returns.
	 */
	@RequestMapping("detail")
	public ModelAndView detail(HttpServletRequest request) throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);
		PurOrder purOrder = purOrderService.getByEnquiryId(id);
		SaleOrder saleOrder = saleOrderService.getById(id);
		saleOrder = new SaleOrder();
		saleOrder.setCode(identityService.doNextId("销售订单流水号")); 
		saleOrder.setSourceformType("采购招投标");
		saleOrder.setSourceformId(id);
		// If no purchase order matches the enquiry id, purOrder is null and this call throws.
		saleOrder.setSourceformCode(purOrder.getCode());
		saleOrder.setOperateDate(new Date());
		saleOrder.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		saleOrder.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		saleOrder.setSuppenterpId(ContextUtil.getCurrentOrg().getOrgSupId());
		saleOrder.setSuppenterpName(ContextUtil.getCurrentOrg().getOrgSupName());//当前所属企业名称
		saleOrder.setSuppenterpUsername(ContextUtil.getCurrentUser().getFullname()); //当前销售员
		saleOrder.setAdvancePay(purOrder.getAdvancePay());
		saleOrder.setAdvancepayNotes(purOrder.getAdvancepayNotes());
		saleOrder.setSumPrice(purOrder.getSumPrice());
		// These lines replace the supplier id, name and user set from the current organisation and
		// user just above, so the purchase order's supplier values are what the form shows.
		saleOrder.setSuppenterpId(purOrder.getSuppenterpId());
		saleOrder.setSuppenterpName(purOrder.getSuppenterpName());
		saleOrder.setSuppenterpUsername(purOrder.getSuppenterpUsername());
		saleOrder.setPostcode(purOrder.getPostcode());
		saleOrder.setPurenterpId(purOrder.getPurenterpId());
		saleOrder.setPurenterpName(purOrder.getPurenterpName());
		saleOrder.setPurenterpUsername(purOrder.getPurenterpUsername());
		saleOrder.setReceiverMail(purOrder.getReceiverMail());
		saleOrder.setReceiverName(purOrder.getReceiverName());
		saleOrder.setReceiverPhone(purOrder.getReceiverPhone());
		saleOrder.setReceivewarehouseAddress(purOrder.getReceivewarehouseAddress());
		saleOrder.setReceivewarehouseName(purOrder.getReceivewarehouseName());
		if(purOrder.getCurrencyType()!= null && !"".equals(purOrder.getCurrencyType())){
			saleOrder.setCurrencyType(purOrder.getCurrencyType());
		}
		if(purOrder.getFreightBearer()!= null && !"".equals(purOrder.getFreightBearer())){
			saleOrder.setFreightBearer(purOrder.getFreightBearer());
		}	
		List<SaleOrderDetail> saleOrderDetailList = new ArrayList<SaleOrderDetail>();
		// The detail lines are loaded by the purchase order's own id, not by the enquiry id from
		// the request.
		List<PurOrderDetail> list=purOrderService.getPurOrderDetailList(purOrder.getId());
		for (PurOrderDetail detail : list) {
			SaleOrderDetail saleOrderDetail = new SaleOrderDetail(detail);
			saleOrderDetailList.add(saleOrderDetail);
		}
		return getAutoView().addObject("saleOrder",saleOrder)
				.addObject("saleOrderDetailList",saleOrderDetailList)
				.addObject("returnUrl",returnUrl);
	}
}
