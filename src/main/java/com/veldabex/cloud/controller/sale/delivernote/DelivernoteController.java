/*
 * Spring MVC controller for sales delivery notes, each a header plus a list of detail lines. save
 * decodes the JSON form with getFormObject and either inserts or updates through
 * DelivernoteService, writing a status message back. list, get, edit, del, create,
 * dir_delivernote, delivernote and detail are page actions that put their data on the auto view.
 * create, dir_delivernote and detail copy the header and lines from the first sale order linked to
 * an enquiry, and delivernote copies them from the purchase order for an enquiry. None of the
 * form-building actions saves anything; a note is stored only when the filled form is posted back
 * to save.
 */
package com.veldabex.cloud.controller.sale.delivernote;

import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.purorder.PurOrder;
import com.veldabex.cloud.model.purchase.purorder.PurOrderDetail;
import com.veldabex.cloud.model.sale.delivernote.Delivernote;
import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;
import com.veldabex.cloud.model.sale.saleorder.SaleOrder;
import com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.veldabex.cloud.service.purchase.PurOptimizeService;
import com.veldabex.cloud.service.purchase.purorder.PurOrderService;
import com.veldabex.cloud.service.sale.delivernote.DelivernoteService;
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
import org.springframework.web.servlet.ModelAndView;

/**
 *<pre>
 * 对象功能:销售发货通知 控制器类
 *</pre>
 */
@Controller
@RequestMapping("/cloud/sale/delivernote/")
public class DelivernoteController extends BaseController
{
	/**
	 * Owns persistence of a delivery note together with its detail lines: addAll, updateAll,
	 * delAll, getById, getAll and getDelivernoteDetailList are all called on it.
	 */
	@Resource
	private DelivernoteService delivernoteService;
	@Resource
	private PurOrderService purOrderService;
	@Resource
	private PurEnquiryService purEnquiryService;
	@Resource
	private PurOptimizeService purOptimizeService;
	@Resource
	private SaleOrderService  saleOrderService;
	/**
	 * Supplies the note's serial code through doNextId under the key "发货通知单流水号", which every
	 * form-building action here uses.
	 */
	@Resource
	private IdentityService identityService;
	/**
	 * 添加或更新销售发货通知。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Reported to the client with status 1 on success, or replaced by the exception text with
		// status 0 on failure.
		String resultMsg=null;
		// Parsing runs before the try, so a malformed JSON payload propagates out of the handler
		// instead of being written back as a status-0 message.
		Delivernote delivernote = getFormObject(request);
		try{
			// Both null and 0 count as a new record; for example, a posted id of 0 is replaced by
			// a generated id and inserted, never passed to updateAll.
			if(delivernote.getId()==null || delivernote.getId()==0){
				delivernote.setId(UniqueIdUtil.genId());
				// addAll receives the note with its detail list, so the id must be assigned before
				// this call so that the service can store the header and its lines under it.
				delivernoteService.addAll(delivernote);
				resultMsg=getText("record.added","销售发货通知");
			}else{	
				// Any other id is treated as an existing note, and the whole header and detail
				// list are passed to updateAll.
				delivernoteService.updateAll(delivernote);
				resultMsg=getText("record.updated","销售发货通知");
			}
			writeResultMessage(response.getWriter(),resultMsg,1);
		}catch(Exception e){
			writeResultMessage(response.getWriter(),e.getMessage(),0);
		}	
	}
	 /**
     * 从request中构建销售发货通知。
     * @param request
     * @return
     * @throws Exception
     */
    protected Delivernote getFormObject(HttpServletRequest request) throws Exception {
        // Registering on the json-lib morpher registry lets toBean turn date strings in the
        // yyyy-MM-dd pattern into Date properties; the registration is repeated on every call.
        JSONUtils.getMorpherRegistry().registerMorpher(
                new DateMorpher(new String[]{"yyyy-MM-dd"}));
        // The whole form arrives as a single JSON string in the "json" request parameter.
        String json = RequestUtil.getString(request, "json");
        JSONObject obj = JSONObject.fromObject(json);
        Map<String, Class> map = new HashMap<String, Class>();

         // Tells toBean the element type of the delivernoteDetailList property, so its array
         // entries are built as DelivernoteDetail beans rather than generic JSON-lib objects.
         map.put("delivernoteDetailList", DelivernoteDetail.class);

        Delivernote delivernote = (Delivernote) JSONObject.toBean(obj, Delivernote.class, map);
        return delivernote;
    }
	/**
	 * 取得销售发货通知分页列表
	 * @param request
	 * @param response
	 * @return ModelAndView
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The filter is built from the request's paging and query parameters under the
		// "delivernoteItem" name.
		QueryFilter queryFilter=new QueryFilter(request,"delivernoteItem");
		//设置员工id
		queryFilter.getFilters().put("operatorId", ContextUtil.getCurrentUser().getUserId());
		List<Delivernote> list=delivernoteService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("delivernoteList",list);
				
		return mv;
	}
	
	/**
	 * 删除销售发货通知
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Taken before the deletion so the browser is sent back to the page the request came from,
		// whether the delete succeeds or fails.
		String preUrl=RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// Several ids may be sent in the single "id" parameter; delAll removes each note with
			// its detail lines.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			delivernoteService.delAll(lAryId);
			message = new ResultMessage(1, "删除销售发货通知及其从表成功!");
		}catch(Exception ex){
			// Failures are not rethrown; the exception text is appended to the message and shown
			// after the redirect.
			message=new ResultMessage(0, "删除失败"+ex.getMessage());
		}
		// The message is stored through the request so that the redirected page can display it.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	/**
	 * 编辑销售发货通知
	 * @param request
	 * @return ModelAndView
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception{
		// A missing or unknown id falls through to the blank-form branch below.
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		Delivernote delivernote=delivernoteService.getById(id);
		// No stored note means a new one: it gets a fresh serial code, today's date and the
		// current user as operator, and its other fields stay empty.
		if(delivernote==null){
			delivernote=new Delivernote();
			delivernote.setCode(identityService.doNextId("发货通知单流水号"));
			delivernote.setOperateDate(new Date());
			delivernote.setOperatorId(ContextUtil.getCurrentUser().getUserId());
			delivernote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		}
		
		// The lines are looked up with the same id even for a new note, so a blank form carries
		// whatever the service returns for that id.
		List<DelivernoteDetail> delivernoteDetailList=delivernoteService.getDelivernoteDetailList(id);
		return getAutoView().addObject("delivernote",delivernote)
							.addObject("delivernoteDetailList",delivernoteDetailList)
							.addObject("returnUrl",returnUrl);
	}
	
	/**
	 * 取得销售发货通知明细
	 * @param request
	 * @param response
	 * @return ModelAndView
	 * @throws Exception
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{	
		// The id is unboxed into a primitive long, so it is read as a required number.
		long id=RequestUtil.getLong(request,"id");
		
		Delivernote delivernote=delivernoteService.getById(id);
		List<DelivernoteDetail> delivernoteDetailList=delivernoteService.getDelivernoteDetailList(id);
		return this.getAutoView().addObject("delivernote",delivernote)
							.addObject("delivernoteDetailList",delivernoteDetailList);
	}
	
	/**
	 * @throws Exception 
	 * 根据询价单对应的销售订单创建发货通知单
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception{
		// Read but not used below; the source is chosen only by the "enquiryID" parameter.
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		// The enquiry id comes from the "enquiryID" parameter here, while dir_delivernote and
		// detail read it from "id".
		Long enquiryId = RequestUtil.getLong(request,"enquiryID");
		//查找enquiry信息
		PurEnquiry purEnquiry=purEnquiryService.getById(enquiryId);
		//根据询价单查找销售订单
		List<SaleOrder> saleOrders=saleOrderService.getByEnquiryId(enquiryId);
		//获取单个的那个Order即可
		SaleOrder saleOrder=saleOrders.get(0);
		Delivernote delivernote=new Delivernote();
		//来源单据为销售订单
		delivernote.setSourceformId(saleOrder.getId());
		//设置销售发货通知流水号
		delivernote.setCode(identityService.doNextId("发货通知单流水号"));
		delivernote.setSourceformType(saleOrder.getSourceformType());
		delivernote.setSourceformCode(saleOrder.getCode());//来源单据编号
		// Bill type and pay type are copied only by this action; dir_delivernote, delivernote and
		// detail leave them unset.
		delivernote.setBillType(saleOrder.getBillType());//设置业务订单类型
		delivernote.setPayType(saleOrder.getPayType());//设置支付方式
		delivernote.setOperateDate(new Date());//设置默认当前时间
		delivernote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		delivernote.setOperatorId(ContextUtil.getCurrentUser().getUserId());//登陆用户信息
		delivernote.setPurenterpId(saleOrder.getPurenterpId());//采购商id
		delivernote.setPurenterpName(saleOrder.getPurenterpName());//采购商名称
		delivernote.setPurenterpUsername(saleOrder.getPurenterpUsername());//采购商用户名
		delivernote.setSuppenterpId(saleOrder.getSuppenterpId());//供应商id
		delivernote.setSuppenterpName(saleOrder.getSuppenterpName());//供应商名称
		delivernote.setSuppenterpUsername(saleOrder.getSuppenterpUsername());//供应商用户名
		delivernote.setReceiverMail(saleOrder.getReceiverMail());//收货邮箱
		delivernote.setReceiverName(saleOrder.getReceiverName());//收货人
		delivernote.setReceiverPostcode(saleOrder.getPostcode());//收货人邮编
		delivernote.setReceiverPhone(saleOrder.getReceiverPhone());//收货人电话
		delivernote.setReceivewarehouseId(saleOrder.getReceivewarehouseId());//收货仓库id
		delivernote.setReceivewarehouseAddress(saleOrder.getReceivewarehouseAddress());//收货仓库地址
		delivernote.setReceivewarehouseName(saleOrder.getReceivewarehouseName());//收货仓库名称
		delivernote.setReceiverMail(saleOrder.getReceiverMail());//收件人邮箱
		delivernote.setReceiverName(saleOrder.getReceiverName());//收货人姓名
		delivernote.setReceiverPhone(saleOrder.getReceiverPhone());//收货人电话
		delivernote.setReceiverPostcode(saleOrder.getPostcode());//邮编
		// The freight bearer is copied only when it is non-null and non-empty, so a blank value on
		// the order leaves the new note's field as it was.
		if(saleOrder.getFreightBearer()!=null && !"".equals(saleOrder.getFreightBearer())){
			delivernote.setFreightBearer(saleOrder.getFreightBearer());//运费承担方
		}

		//销售订单明细
		List<DelivernoteDetail> delivernoteDetailList=new ArrayList<DelivernoteDetail>();
		// Each sale order line becomes one delivery line through the DelivernoteDetail
		// constructor, in the order the service returns them; an order without lines gives an
		// empty list.
		List<SaleOrderDetail> list=saleOrderService.getSaleOrderDetailList(saleOrder.getId());
		for(SaleOrderDetail detail:list){
			delivernoteDetailList.add(new DelivernoteDetail(detail));
		}
		
		return getAutoView().addObject("delivernote",delivernote)
							.addObject("delivernoteDetailList",delivernoteDetailList)
							.addObject("returnUrl",returnUrl);
	
	}
	
	/**
	 * @throws Exception 
	 * 根据询价单对应的销售订单创建发货通知单
	 */
	@RequestMapping("dir_delivernote")
	public ModelAndView dir_delivernote(HttpServletRequest request) throws Exception{
		// The enquiry id is read from the "id" parameter; otherwise the note is filled as in
		// create, except that bill type and pay type are not copied.
		Long enquiryId = RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		//根据询价单查找销售订单
		List<SaleOrder> saleOrders=saleOrderService.getByEnquiryId(enquiryId);
		//获取单个的那个Order即可
		SaleOrder saleOrder=saleOrders.get(0);
		Delivernote delivernote=new Delivernote();
		//来源单据为销售订单
		delivernote.setSourceformId(saleOrder.getId());
		//设置销售发货通知流水号
		delivernote.setCode(identityService.doNextId("发货通知单流水号"));
		delivernote.setSourceformType(saleOrder.getSourceformType());
		delivernote.setSourceformCode(saleOrder.getCode());//来源单据编号
		delivernote.setOperateDate(new Date());//设置默认当前时间
		delivernote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		delivernote.setOperatorId(ContextUtil.getCurrentUser().getUserId());//登陆用户信息
		delivernote.setPurenterpId(saleOrder.getPurenterpId());//采购商id
		delivernote.setPurenterpName(saleOrder.getPurenterpName());//采购商名称
		delivernote.setPurenterpUsername(saleOrder.getPurenterpUsername());//采购商用户名
		delivernote.setSuppenterpId(saleOrder.getSuppenterpId());//供应商id
		delivernote.setSuppenterpName(saleOrder.getSuppenterpName());//供应商名称
		delivernote.setSuppenterpUsername(saleOrder.getSuppenterpUsername());//供应商用户名
		delivernote.setReceiverMail(saleOrder.getReceiverMail());//收货邮箱
		delivernote.setReceiverName(saleOrder.getReceiverName());//收货人
		delivernote.setReceiverPostcode(saleOrder.getPostcode());//收货人邮编
		delivernote.setReceiverPhone(saleOrder.getReceiverPhone());//收货人电话
		delivernote.setReceivewarehouseId(saleOrder.getReceivewarehouseId());//收货仓库id
		delivernote.setReceivewarehouseAddress(saleOrder.getReceivewarehouseAddress());//收货仓库地址
		delivernote.setReceivewarehouseName(saleOrder.getReceivewarehouseName());//收货仓库名称
		delivernote.setReceiverMail(saleOrder.getReceiverMail());//收件人邮箱
		delivernote.setReceiverName(saleOrder.getReceiverName());//收货人姓名
		delivernote.setReceiverPhone(saleOrder.getReceiverPhone());//收货人电话
		delivernote.setReceiverPostcode(saleOrder.getPostcode());//邮编
		if(saleOrder.getFreightBearer()!=null && !"".equals(saleOrder.getFreightBearer())){
			delivernote.setFreightBearer(saleOrder.getFreightBearer());//运费承担方
		}
		//销售订单id
		Long saleOrderId=saleOrder.getId();
		//销售订单明细
		List<DelivernoteDetail> delivernoteDetailList=new ArrayList<DelivernoteDetail>();
		List<SaleOrderDetail> list=saleOrderService.getSaleOrderDetailList(saleOrderId);
		for(SaleOrderDetail detail:list){
			delivernoteDetailList.add(new DelivernoteDetail(detail));
		}
		
		return getAutoView().addObject("delivernote",delivernote)
							.addObject("delivernoteDetailList",delivernoteDetailList)
							.addObject("returnUrl",returnUrl);
	
	}
	
	/**
	 * @throws Exception 
	 * 根据询价单对应的采购订单创建发货通知单
	 */
	@RequestMapping("delivernote")
	public ModelAndView delivernote(HttpServletRequest request) throws Exception{
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		//根据询价单查找采购订单
		PurOrder purOrder=purOrderService.getByEnquiryId(id);
		Delivernote delivernote=new Delivernote();
		//来源单据为采购订单
		delivernote.setSourceformId(purOrder.getId());
		//设置发货通知流水号
		delivernote.setCode(identityService.doNextId("发货通知单流水号"));
		
		delivernote.setSourceformType(purOrder.getSourceformType());
		delivernote.setSourceformCode(purOrder.getCode());//来源单据编号
		delivernote.setOperateDate(new Date());//设置默认当前时间
		delivernote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		// The operator id comes from ContextUtil.getCurrentUserId, while the name still comes from
		// the current user object.
		delivernote.setOperatorId(ContextUtil.getCurrentUserId());//登陆用户信息
		delivernote.setPurenterpId(purOrder.getPurenterpId());//采购商id
		delivernote.setPurenterpName(purOrder.getPurenterpName());//采购商名称
		delivernote.setPurenterpUsername(purOrder.getPurenterpUsername());//采购商用户名
		delivernote.setSuppenterpId(purOrder.getSuppenterpId());//供应商id
		delivernote.setSuppenterpName(purOrder.getSuppenterpName());//供应商名称
		delivernote.setSuppenterpUsername(purOrder.getSuppenterpUsername());//供应商用户名
		delivernote.setReceiverMail(purOrder.getReceiverMail());//收货邮箱
		delivernote.setReceiverName(purOrder.getReceiverName());//收货人
		delivernote.setReceiverPostcode(purOrder.getPostcode());//收货人邮编
		delivernote.setReceiverPhone(purOrder.getReceiverPhone());//收货人电话
		delivernote.setReceivewarehouseId(purOrder.getReceivewarehouseId());//收货仓库id
		delivernote.setReceivewarehouseAddress(purOrder.getReceivewarehouseAddress());//收货仓库地址
		delivernote.setReceivewarehouseName(purOrder.getReceivewarehouseName());//收货仓库名称
		delivernote.setReceiverMail(purOrder.getReceiverMail());//收件人邮箱
		delivernote.setReceiverName(purOrder.getReceiverName());//收货人姓名
		delivernote.setReceiverPhone(purOrder.getReceiverPhone());//收货人电话
		delivernote.setReceiverPostcode(purOrder.getPostcode());//邮编
		if(purOrder.getFreightBearer()!=null && !"".equals(purOrder.getFreightBearer())){
			delivernote.setFreightBearer(purOrder.getFreightBearer());//运费承担方
		}
		//采购订单id
		Long purOrderId=purOrder.getId();
		//采购订单明细
		List<DelivernoteDetail> delivernoteDetailList=new ArrayList<DelivernoteDetail>();
		// Each purchase order line is turned into a delivery line through the DelivernoteDetail
		// constructor that takes a PurOrderDetail.
		List<PurOrderDetail> list=purOrderService.getPurOrderDetailList(purOrderId);
		for(PurOrderDetail detail:list){
			delivernoteDetailList.add(new DelivernoteDetail(detail));
		}
		
		return getAutoView().addObject("delivernote",delivernote)
							.addObject("delivernoteDetailList",delivernoteDetailList)
							.addObject("returnUrl",returnUrl);
	
	}
	
	 /**
	   * 根据询价单对应的销售订单新建发货通知
	   * @param request
	   * @return
	   */
	  @RequestMapping("detail")
	  public ModelAndView detail(HttpServletRequest request) throws Exception{
		// The "id" parameter holds an enquiry id, not a delivery note id.
		Long enquiryId = RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		
		// Code, date and operator are set first, before the sale order lookup; the remaining
		// fields come from the order found below.
		Delivernote delivernote=new Delivernote();
		delivernote.setCode(identityService.doNextId("发货通知单流水号"));
		delivernote.setOperateDate(new Date());
		delivernote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		delivernote.setOperatorId(ContextUtil.getCurrentUserId());
		//根据询价单查找销售订单
		List<SaleOrder> saleOrders=saleOrderService.getByEnquiryId(enquiryId);
		//获取单个的那个Order即可
		SaleOrder saleOrder=saleOrders.get(0);
		// Unlike create and dir_delivernote, the source form id is the enquiry id, while the
		// source code below is still the sale order's code.
		delivernote.setSourceformId(enquiryId);//关联询价单id
		delivernote.setSourceformType(saleOrder.getSourceformType());//流程来源
		delivernote.setSourceformCode(saleOrder.getCode());//流程code
		
		// This replaces the sale order's source type set just above, so the note always leaves
		// this action with the fixed "采购招投标" label.
		delivernote.setSourceformType("采购招投标");//流程来源
		
		delivernote.setPurenterpId(saleOrder.getPurenterpId());//采购企业id
		delivernote.setPurenterpName(saleOrder.getPurenterpName());//采购企业名称
		delivernote.setPurenterpUsername(saleOrder.getPurenterpUsername());//采购企业用户名
		delivernote.setSuppenterpId(saleOrder.getSuppenterpId());//供应商企业id
		delivernote.setSuppenterpName(saleOrder.getSuppenterpName());//供应商企业名称
		delivernote.setSuppenterpUsername(saleOrder.getSuppenterpUsername());//供应商企业用户名
		delivernote.setReceiverMail(saleOrder.getReceiverMail());//收件人邮箱
		delivernote.setReceiverName(saleOrder.getReceiverName());//收件人姓名
		delivernote.setReceiverPostcode(saleOrder.getPostcode());//邮编
		delivernote.setReceiverPhone(saleOrder.getReceiverPhone());//收件人电话
		
		delivernote.setReceivewarehouseId(saleOrder.getReceivewarehouseId());//收货仓库id
		delivernote.setReceivewarehouseAddress(saleOrder.getReceivewarehouseAddress());//收货仓库地址
		delivernote.setReceivewarehouseName(saleOrder.getReceivewarehouseName());//到货仓库名称
		delivernote.setReceiverMail(saleOrder.getReceiverMail());//收件人邮箱
		delivernote.setReceiverName(saleOrder.getReceiverName());//收件人姓名
		delivernote.setReceiverPhone(saleOrder.getReceiverPhone());//收件人电话
		delivernote.setReceiverPostcode(saleOrder.getPostcode());//邮编
	
		// As in the other builders, an empty or missing freight bearer on the order is not copied.
		if(saleOrder.getFreightBearer()!=null && !"".equals(saleOrder.getFreightBearer())){
			delivernote.setFreightBearer(saleOrder.getFreightBearer());
		}
	
		//销售订单明细
		List<DelivernoteDetail> delivernoteDetailList=new ArrayList<DelivernoteDetail>();
		// The lines come from the chosen sale order's id, not from the enquiry id stored as the
		// source form id.
		List<SaleOrderDetail> list=saleOrderService.getSaleOrderDetailList(saleOrder.getId());
		for(SaleOrderDetail detail:list){
			delivernoteDetailList.add(new DelivernoteDetail(detail));
		}
		// The view gets the same three objects as create, so one edit page can render all of these
		// pre-filled forms.
		return getAutoView().addObject("delivernote",delivernote)
							.addObject("delivernoteDetailList",delivernoteDetailList)
							.addObject("returnUrl",returnUrl);
	}
}
