/*
 * Handles web requests for outsourced-processing supplies delivery notes. It prefills new notes
 * from upstream records, saves and deletes notes, lists and shows them, and drives their workflow.
 * The two prefill handlers, edit and dir_manufDelivernote, build an unsaved note from an enquiry
 * order and a processing order. Each hands that note to the auto-resolved view along with the
 * enquiry order's supply lines, and the page later posts the note back as JSON. save and apply
 * share getFormObject and the same add-or-update rule; apply also starts a process instance keyed
 * by the note's id, which complete then advances one task at a time.
 */
package com.veldabex.cloud.controller.manufacture.manufsuppliesDelivernote;

import com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiry;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderSupplies;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrder;
import com.veldabex.cloud.model.manufacture.manufsuppliesDelivernote.ManufsuppliesDelivernote;
import com.veldabex.cloud.service.manufacture.manufEnquiry.ManufEnquiryService;
import com.veldabex.cloud.service.manufacture.manufEnquiryorder.ManufEnquiryorderService;
import com.veldabex.cloud.service.manufacture.manufOrder.ManufOrderService;
import com.veldabex.cloud.service.manufacture.manufsuppliesDelivernote.ManufsuppliesDelivernoteService;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.service.system.IdentityService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.RuntimeService;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every handler below is mapped under this base path, with its method name as the final path
 * segment, such as save or apply.
 */
@Controller
@RequestMapping("/cloud/manufacture/manufsuppliesDelivernote/")
public class ManufsuppliesDelivernoteController extends BaseController {
	@Resource
	private ManufsuppliesDelivernoteService manufsuppliesDelivernoteService;
	
	@Resource
	private ManufEnquiryService manufEnquiryService;

	/**
	 * Activiti runtime, used only by edit to read a process variable from the enquiry's process
	 * instance.
	 */
	@Resource
	private RuntimeService runtimeService;
	
	/**
	 * Starts a flow in apply and advances a task in complete.
	 */
	@Resource
	private ProcessService processService;
	
	/**
	 * Used only by edit, to turn the enquiry's stored run id into a process run and its Activiti
	 * instance id.
	 */
	@Resource
	private ProcessRunService processRunService;
	
	@Resource
	private ManufEnquiryorderService manufEnquiryorderService;
	
	/**
	 * Supplies the next document code under the key manufsupplies, once per call of either prefill
	 * handler.
	 */
	@Resource
	private IdentityService identityService;
	
	@Resource
	private ManufOrderService manufOrderService;

	/**
	 * Flow key that apply passes to the process engine; every note starts its run under this same
	 * key.
	 */
	private final String defKey = "manufacture_enquiry";


	/**
	 * 添加或更新委外加工物料发货通知。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String resultMsg = null;
		ManufsuppliesDelivernote manufsuppliesDelivernote = getFormObject(request);
		try {
		    // A null or zero id marks a new note, which gets a generated id before insert. The
		    // client must therefore send no id, or 0, to create a note; any other id updates that
		    // row.
		    if(manufsuppliesDelivernote.getId()==null||manufsuppliesDelivernote.getId()==0) {
		        manufsuppliesDelivernote.setId(UniqueIdUtil.genId());
		        this.manufsuppliesDelivernoteService.add(manufsuppliesDelivernote);
		        resultMsg = getText("record.added", new Object[]{"委外加工物料发货通知"});
		    }else {
		        this.manufsuppliesDelivernoteService.update(manufsuppliesDelivernote);
		        resultMsg = getText("record.updated", new Object[]{"委外加工物料发货通知"});
		    }
			// Outcome goes back as a message with status 1 on success. Any exception from the
			// service is caught and written with status 0 and its message instead.
			writeResultMessage(response.getWriter(), resultMsg, 1);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(), e.getMessage(), 0);
		}
	}

	/**
	 * Turns the request's json parameter into a note bean. The date morpher is registered first so
	 * that string fields in yyyy-MM-dd form convert to Date properties during toBean. It goes into
	 * json-lib's shared morpher registry and is registered again on each call.
	 */
	protected ManufsuppliesDelivernote getFormObject(HttpServletRequest request) throws Exception {
		//处理日期参数
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		ManufsuppliesDelivernote manufsuppliesDelivernote = (ManufsuppliesDelivernote) JSONObject.toBean(obj, ManufsuppliesDelivernote.class);
		return manufsuppliesDelivernote;
	}

	/**
	 * 取得委外加工物料发货通知分页列表
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Paging and filter parameters are read from the request by QueryFilter under the name
		// manufsuppliesDelivernoteItem.
		List<ManufsuppliesDelivernote> list = manufsuppliesDelivernoteService
				.getAll(new QueryFilter(request, "manufsuppliesDelivernoteItem"));

		ModelAndView mv = this.getAutoView().addObject("manufsuppliesDelivernoteList", list);

		return mv;
	}

	/**
	 * 删除委外加工物料发货通知
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Previous page URL is captured up front so the user is redirected back whatever the
		// outcome. The result is stored through addMessage rather than written to the response
		// body.
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			// The id parameter is parsed into a Long array, and all ids are removed in one service
			// call. Any parse or delete failure becomes a status 0 message carrying the exception
			// text.
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			manufsuppliesDelivernoteService.delByIds(lAryId);
			message = new ResultMessage(1, "删除委外加工物料发货通知成功!");
		} catch (Exception ex) {
			message = new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}


	/**
	 * 编辑委外加工物料发货通知
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		// Here id is an enquiry id, not a note id. The note built below is only shown, never
		// saved: it gets a freshly generated code, the current user as operator and the current
		// time.
		Long id = RequestUtil.getLong(request, "id");// ManufEnquiry ID
		String returnUrl = RequestUtil.getPrePage(request);
		ManufEnquiry manufEnquiry = manufEnquiryService.getById(id);
		
		ManufsuppliesDelivernote manufsuppliesDelivernote = new ManufsuppliesDelivernote();
		//来源信息
		manufsuppliesDelivernote.setSourceformId(manufEnquiry.getId());
		manufsuppliesDelivernote.setSourceformCode(manufEnquiry.getCode());
		
		//单据信息
		manufsuppliesDelivernote.setCode(identityService.doNextId("manufsupplies"));
		manufsuppliesDelivernote.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		manufsuppliesDelivernote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		manufsuppliesDelivernote.setOperateDate(new Date());
		manufsuppliesDelivernote.setSourceformType("委外加工询报价");
		
		// The processing order is looked up by the same enquiry id and supplies the delivering
		// warehouse and the freight bearer.
		ManufOrder manufOrder = manufOrderService.getByEnquiryID(id);// 获取加工单
		//根据询报价的runId获取流程运行信息
		ProcessRun processRun = processRunService.getById(Long.parseLong(manufEnquiry.getRunId()));
		// The enquiry stores its run id as a string, so it is parsed to Long. The run's Activiti
		// instance id is then used to read the variable enquireorder, which is cast to Long and
		// used as the enquiry order id.
		processRun = processRunService.getById(Long.parseLong(manufEnquiry.getRunId()));
		//根据流程实例ID和流程变量名获取变量值
		Long enquireorderId = (Long) runtimeService.getVariable(processRun.getActInstId(), "enquireorder");
		
		//委外加工询报价单
		ManufEnquiryorder manufEnquiryorder = (ManufEnquiryorder)manufEnquiryorderService.getById(enquireorderId);// 获取询报价单

		//收发信息,需人工补充废料接收人信息
		//发货企业信息
		manufsuppliesDelivernote.setRecenterpId(manufEnquiryorder.getEnterpriseId());
		manufsuppliesDelivernote.setRecenterpName(manufEnquiryorder.getEnterpriseName());
		manufsuppliesDelivernote.setRecenterpUserid(manufEnquiryorder.getEnterpriseUserid());
		manufsuppliesDelivernote.setRecenterpUsername(manufEnquiryorder.getEnterpriseUsername());
		
		//委外供应商信息
		manufsuppliesDelivernote.setSuppenterpId(manufEnquiryorder.getSelectedenterpId());
		// Supplier fields copy the enquiry order's selected enterprise, whereas the receiving
		// fields above copy the order's own enterprise.
		manufsuppliesDelivernote.setSuppenterpName(manufEnquiryorder.getSelectedenterpName());
		manufsuppliesDelivernote.setSuppenterpUserid(manufEnquiryorder.getSelectedenterpUserid());
		manufsuppliesDelivernote.setSuppenterpUsername(manufEnquiryorder.getSelectedenterpUsername());
		
		//收货仓库信息
		manufsuppliesDelivernote.setReceivewarehouseId(manufEnquiryorder.getReceivewarehouseId());
		manufsuppliesDelivernote.setReceivewarehouseName(manufEnquiryorder.getReceivewarehouseName());
		manufsuppliesDelivernote.setReceivewarehouseAddress(manufEnquiryorder.getReceivewarehouseAddress());
		// The receiving warehouse's user becomes the receiver. On the delivering side below, the
		// processing order's warehouse user becomes the deliverer.
		manufsuppliesDelivernote.setReceiverId(manufEnquiryorder.getReceivewarehouseUserid());
		manufsuppliesDelivernote.setReceiverName(manufEnquiryorder.getReceivewarehouseUsername());
		
		//发货仓库信息
		manufsuppliesDelivernote.setDeliverwarehouseId(manufOrder.getDeliverwarehouseId());
		manufsuppliesDelivernote.setDeliverwarehouseName(manufOrder.getDeliverwarehouseName());
		manufsuppliesDelivernote.setDeliverwarehouseAddress(manufOrder.getDeliverwarehouseAddress());
		manufsuppliesDelivernote.setDelivererId(manufOrder.getDeliverwarehouseUserid());
		manufsuppliesDelivernote.setDelivererName(manufOrder.getDeliverwarehouseUsername());

		//发货信息
		//物料运费
		manufsuppliesDelivernote.setFreightBearer(manufOrder.getFreightBearer());

		// Supply lines are loaded by the enquiry order id read from the process variable and
		// passed to the view apart from the note.
		List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList = manufEnquiryorderService
				.getManufEnquiryorderSuppliesList(enquireorderId);
		
		// returnUrl lets the form page send the user back to where they came from.
		return this.getAutoView().addObject("manufsuppliesDelivernote", manufsuppliesDelivernote)
				.addObject("returnUrl", returnUrl).addObject("manufEnquiryorderSuppliesList",
						manufEnquiryorderSuppliesList);
	}

	/**
	 * 取得委外加工物料发货通知
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception {
		long id = RequestUtil.getLong(request, "id");
		// Loads a stored note for display. Unlike edit, nothing is prefilled or derived here.
		ManufsuppliesDelivernote manufsuppliesDelivernote = manufsuppliesDelivernoteService.getById(id);
		return this.getAutoView().addObject("manufsuppliesDelivernote", manufsuppliesDelivernote);
	}
	
    /**
     * 业务对象"开始流程"的执行方法。
     */
    @RequestMapping("apply")
    @Action(description = "添加或更新委外加工物料发货通知")
    public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String resultMsg = null;
        ManufsuppliesDelivernote manufsuppliesDelivernote = getFormObject(request);
        // The request's id is only a fallback business key. When the JSON yields a note, that note
        // is saved first, and its id, whether new or existing, replaces this value.
        long id = RequestUtil.getLong(request, "id");
        try {
            if(manufsuppliesDelivernote != null){
                if(manufsuppliesDelivernote.getId()==null||manufsuppliesDelivernote.getId()==0) {
                    manufsuppliesDelivernote.setId(UniqueIdUtil.genId());
                    this.manufsuppliesDelivernoteService.add(manufsuppliesDelivernote);
                    resultMsg = getText("record.added", new Object[]{"委外加工物料发货通知"});
                }else {
                    this.manufsuppliesDelivernoteService.update(manufsuppliesDelivernote);
                    resultMsg = getText("record.updated", new Object[]{"委外加工物料发货通知"});
                }
                id = manufsuppliesDelivernote.getId();
            }
            // The process starts with defKey as the flow, the note id as a string business key and
            // the current user's account as the starter.
            ProcessCmd processCmd = new ProcessCmd();

            processCmd.setFlowKey(defKey);

            processCmd.setBusinessKey(String.valueOf(id));

            processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());

            processService.start(processCmd);
            writeResultMessage(response.getWriter(), "委外加工物料发货通知成功", 1);
        } catch (Exception e) {
            // If the save succeeded but starting the flow failed, the saved-record text is
            // prefixed with a comma before the engine's message. The user then sees that the note
            // was stored even though no flow started.
            writeResultMessage(response.getWriter(), (resultMsg==null?"":resultMsg+",")+e.getMessage(), 0);
        }
    }
    
    /**
     * 执行下一步。
     * @param request
     * @param response
     * @throws Exception
     */
    @RequestMapping("complete")
    @Action(description = "执行下一步")
    public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String taskId = RequestUtil.getString(request, "taskId");
        // voteAgree is converted with new Short, so it must be a numeric string within the short
        // range. A missing or non-numeric value throws inside the try and is reported with status
        // 0.
        String voteAgree = RequestUtil.getString(request, "voteAgree");
        try {
            ProcessCmd processCmd = new ProcessCmd();
            processCmd.setTaskId(taskId);
            processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
            processCmd.setVoteAgree(new Short(voteAgree));
            // doNext completes the task named by taskId on behalf of the current user, carrying
            // that vote.
            processService.doNext(processCmd);
            writeResultMessage(response.getWriter(), "执行成功1", 1);
        } catch (Exception e) {
            writeResultMessage(response.getWriter(), e.getMessage(), 0);
        }   
    }
    
    
	/**
	 * 委外加工发货通知
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("dir_manufDelivernote")
	public ModelAndView dir_manufDelivernote(HttpServletRequest request) throws Exception {
		// Unlike edit, this id is used directly as the enquiry order id, with no process lookup.
		// The same value is also passed to getByEnquiryID to find the processing order.
		Long manufEnqiryOrderId = RequestUtil.getLong(request, "id");// manufEnquiryOrder ID
		String returnUrl = RequestUtil.getPrePage(request);
		
		ManufOrder manufOrder = manufOrderService.getByEnquiryID(manufEnqiryOrderId);
		// Source fields point at the processing order rather than an enquiry, and the source type
		// below marks the note as direct outsourcing.
		ManufsuppliesDelivernote manufsuppliesDelivernote = new ManufsuppliesDelivernote();
		//来源信息
		manufsuppliesDelivernote.setSourceformId(manufOrder.getId());
		manufsuppliesDelivernote.setSourceformCode(manufOrder.getCode());
		
		//单据信息
		manufsuppliesDelivernote.setCode(identityService.doNextId("manufsupplies"));
		manufsuppliesDelivernote.setOperatorId(ContextUtil.getCurrentUser().getUserId());
		manufsuppliesDelivernote.setOperatorName(ContextUtil.getCurrentUser().getFullname());
		manufsuppliesDelivernote.setOperateDate(new Date());
		manufsuppliesDelivernote.setSourceformType("直接委外");
		
		
		
		//委外加工询报价单
		ManufEnquiryorder manufEnquiryorder = manufEnquiryorderService.getById(manufEnqiryOrderId);// 获取询报价单

		//收发信息,需人工补充废料接收人信息
		//发货企业信息
		manufsuppliesDelivernote.setRecenterpId(manufEnquiryorder.getEnterpriseId());
		manufsuppliesDelivernote.setRecenterpName(manufEnquiryorder.getEnterpriseName());
		manufsuppliesDelivernote.setRecenterpUserid(manufEnquiryorder.getEnterpriseUserid());
		manufsuppliesDelivernote.setRecenterpUsername(manufEnquiryorder.getEnterpriseUsername());
		
		//委外供应商信息
		manufsuppliesDelivernote.setSuppenterpId(manufEnquiryorder.getSelectedenterpId());
		manufsuppliesDelivernote.setSuppenterpName(manufEnquiryorder.getSelectedenterpName());
		manufsuppliesDelivernote.setSuppenterpUserid(manufEnquiryorder.getSelectedenterpUserid());
		manufsuppliesDelivernote.setSuppenterpUsername(manufEnquiryorder.getSelectedenterpUsername());
		
		//收货仓库信息
		manufsuppliesDelivernote.setReceivewarehouseId(manufEnquiryorder.getReceivewarehouseId());
		manufsuppliesDelivernote.setReceivewarehouseName(manufEnquiryorder.getReceivewarehouseName());
		manufsuppliesDelivernote.setReceivewarehouseAddress(manufEnquiryorder.getReceivewarehouseAddress());
		manufsuppliesDelivernote.setReceiverId(manufEnquiryorder.getReceivewarehouseUserid());
		manufsuppliesDelivernote.setReceiverName(manufEnquiryorder.getReceivewarehouseUsername());
		
		//发货仓库信息
		manufsuppliesDelivernote.setDeliverwarehouseId(manufOrder.getDeliverwarehouseId());
		manufsuppliesDelivernote.setDeliverwarehouseName(manufOrder.getDeliverwarehouseName());
		manufsuppliesDelivernote.setDeliverwarehouseAddress(manufOrder.getDeliverwarehouseAddress());
		manufsuppliesDelivernote.setDelivererId(manufOrder.getDeliverwarehouseUserid());
		manufsuppliesDelivernote.setDelivererName(manufOrder.getDeliverwarehouseUsername());

		//发货信息
		//物料运费
		manufsuppliesDelivernote.setFreightBearer(manufOrder.getFreightBearer());

		// Supply lines are loaded by the same request id, so the page receives the same three
		// model entries as in edit.
		List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList = manufEnquiryorderService
				.getManufEnquiryorderSuppliesList(manufEnqiryOrderId);
		
		return this.getAutoView().addObject("manufsuppliesDelivernote", manufsuppliesDelivernote)
				.addObject("returnUrl", returnUrl).addObject("manufEnquiryorderSuppliesList",
						manufEnquiryorderSuppliesList);
	}
}
