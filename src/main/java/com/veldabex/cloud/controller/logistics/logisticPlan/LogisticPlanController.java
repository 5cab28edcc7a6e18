/*
 * Spring MVC controller for logistics plan records (物流计划单), with their material rows and plan
 * detail rows, built on a BaseController that supplies auto-resolved views, i18n text and JSON
 * result writing. Form pages (edit, edit_sale, sign, create, get, deliver) build or load a
 * LogisticPlan and its two child lists into the model. The save and apply handlers read the
 * submitted form from a "json" request parameter through getFormObject. They insert the record
 * when it has no id and update it otherwise. apply then starts the workflow keyed by defKey, and
 * complete advances a task of that workflow.
 */
package com.veldabex.cloud.controller.logistics.logisticPlan;

import com.veldabex.cloud.model.logistics.logisticPlan.LogisticMaterial;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticPlan;
import com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl;
import com.veldabex.cloud.model.sale.delivernote.Delivernote;
import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;
import com.veldabex.cloud.service.logistics.logisticPlan.LogisticPlanService;
import com.veldabex.cloud.service.sale.delivernote.DelivernoteService;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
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
import org.springframework.web.servlet.ModelAndView;

/**
 * 对象功能:物流计划单 控制器类
 */
@Controller
@RequestMapping("/cloud/logistics/logisticPlan/")
public class LogisticPlanController extends BaseController
{
	@Resource
	private LogisticPlanService logisticPlanService;

	/**
	 * Workflow engine API: apply starts a process instance with it and complete advances a task.
	 */
	@Resource
	private ProcessService processService;
	/**
	 * Used only to draw the next serial plan code, under the key "LogisticPlan", when a new plan
	 * is prepared for a form.
	 */
	@Resource
	private IdentityService identityService;
	@Resource
	private DelivernoteService delivernoteService;//销售发货

	/**
	 * Flow key of the process definition that apply starts; the plan id is passed to it as the
	 * business key.
	 */
	private final String defKey="wllc";

	/**
	 * 保存物流计划单
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Picks the insert path when the submitted id is null or 0, and the update path otherwise.
		// The insert variant depends on the detail list: addAll2 when it is empty, addAll3 when
		// logisticsModel is "direct", addAll in all other cases. Any exception, including one from
		// a missing detail list, is written back as a Fail message that holds the exception text.
		String resultMsg=null;
		LogisticPlan logisticPlan= getFormObject(request);
		try{
			// The id is assigned here, before the service call, so the child rows can be tied to a
			// known parent id.
			if(logisticPlan.getId()==null||logisticPlan.getId()==0){
				logisticPlan.setId(UniqueIdUtil.genId());
				if(logisticPlan.getLogisticsPlanDtlList().isEmpty()){
					logisticPlanService.addAll2(logisticPlan);
				}else if("direct".equals(logisticPlan.getLogisticsModel())){
					logisticPlanService.addAll3(logisticPlan);
				}else{
					logisticPlanService.addAll(logisticPlan);
				}
				resultMsg=getText("record.added", "物流计划单");
			}else{
				logisticPlanService.updateAll(logisticPlan);
				resultMsg=getText("record.updated", "物流计划单");
			}
			writeResultMessage(response.getWriter(),resultMsg, ResultMessage.Success);
		}catch(Exception e){
			writeResultMessage(response.getWriter(),e.getMessage(), ResultMessage.Fail);
		}
	}

    protected LogisticPlan getFormObject(HttpServletRequest request) throws Exception {
        // Registers the yyyy-MM-dd date morpher on json-lib's shared registry on every call, so
        // date strings such as "2020-01-31" in the JSON turn into Date fields during toBean.
        JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"})); //日期转换器
        String json = RequestUtil.getString(request, "json");
        JSONObject obj = JSONObject.fromObject(json);
        // Without this class map, json-lib would fill the two list properties with its own generic
        // objects instead of LogisticMaterial and LogisticsPlanDtl beans.
        Map<String, Class> map = new HashMap<String, Class>();
        map.put("logisticMaterialList", LogisticMaterial.class);
        map.put("logisticsPlanDtlList", LogisticsPlanDtl.class);
        LogisticPlan logisticPlan = (LogisticPlan) JSONObject.toBean(obj, LogisticPlan.class, map);

        return logisticPlan;
    }

	/**
	 * 物流计划单列表
	 */
	@RequestMapping("list0")
	public ModelAndView list0(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
        // Whatever the request filters say, the list is narrowed to plans whose operaterId is the
        // current user.
        QueryFilter queryFilter = new QueryFilter(request, "logisticPlanItem");
        queryFilter.getFilters().put("operaterId", ContextUtil.getCurrentUser().getUserId());
        List<LogisticPlan> list = logisticPlanService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("logisticPlanList",list);
		
		return mv;
	}

	/**
	 * 物流计划单列表
	 */
	@RequestMapping("list1")
	public ModelAndView list1(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
        // Runs the same query as list0; only the mapped path, and so the view, differs.
        QueryFilter queryFilter = new QueryFilter(request, "logisticPlanItem");
        queryFilter.getFilters().put("operaterId", ContextUtil.getCurrentUser().getUserId());
        List<LogisticPlan> list = logisticPlanService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("logisticPlanList",list);
		
		return mv;
	}

	/**
	 * 删除物流计划单及其从表
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The result is stored as a request message, and the browser is then redirected to the
		// page it came from, whether the delete worked or failed.
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try {
			// Ids come from the comma-separated "id" parameter, so several plans can be deleted in
			// one request.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			logisticPlanService.delAll(lAryId);
			message=new ResultMessage(ResultMessage.Success, "删除物流计划单及其从表成功!");
		} catch (Exception ex) {
			message=new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑物流计划单
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request)throws Exception
	{
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		LogisticPlan logisticPlan = logisticPlanService.getById(id);
		// When no stored plan exists, a blank one is built with the requested id, a fresh serial
		// code, today's date and the current user as operator. The child lists are still read with
		// that id.
		if (logisticPlan == null) {
			logisticPlan = new LogisticPlan();
			logisticPlan.setId(id);
			logisticPlan.setCode(identityService.doNextId("LogisticPlan"));
			logisticPlan.setOperateDate(new Date());
			logisticPlan.setOperaterId(ContextUtil.getCurrentUser().getUserId());
			logisticPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
		}
		List<LogisticMaterial> logisticMaterialList=logisticPlanService.getLogisticMaterialList(id);
		List<LogisticsPlanDtl> logisticsPlanDtlList=logisticPlanService.getLogisticsPlanDtlList(id);


		return getAutoView().addObject("logisticPlan",logisticPlan).addObject("logisticMaterialList",logisticMaterialList)
			.addObject("logisticsPlanDtlList",logisticsPlanDtlList).addObject("returnUrl",returnUrl).addObject("applyFlag", 2);
	}

	/**
	 * 编辑物流计划单
	 */
	@RequestMapping("edit_sale")
	public ModelAndView edit_sale(HttpServletRequest request)throws Exception
	{
		// Reads "planId" rather than "id". The mere presence of a "type" parameter, with any
		// value, switches the form to direct mode.
		Long id=RequestUtil.getLong(request,"planId");
		String returnUrl=RequestUtil.getPrePage(request);
		LogisticPlan logisticPlan = logisticPlanService.getById(id);
		if (logisticPlan == null) {
			logisticPlan = new LogisticPlan();
			logisticPlan.setId(id);
			logisticPlan.setCode(identityService.doNextId("LogisticPlan"));
			logisticPlan.setOperateDate(new Date());
			logisticPlan.setOperaterId(ContextUtil.getCurrentUser().getUserId());
			logisticPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
		}
		List<LogisticMaterial> logisticMaterialList=logisticPlanService.getLogisticMaterialList(id);
		List<LogisticsPlanDtl> logisticsPlanDtlList=logisticPlanService.getLogisticsPlanDtlList(id);
		String type = request.getParameter("type");
		// Without "type", the form is in normal mode: the view gets model "normal" and isDirect 0,
		// and the plan is left as loaded.
		if(type==null){
			request.setAttribute("model","normal");
			return getAutoView().addObject("logisticPlan",logisticPlan).addObject("logisticMaterialList",logisticMaterialList)
					.addObject("logisticsPlanDtlList",logisticsPlanDtlList).addObject("returnUrl",returnUrl).addObject("isDirect", 0);
		}
		// In direct mode, the current session organisation becomes the logistics enterprise, and
		// the view gets applyFlag 2 instead of isDirect.
		logisticPlan.setLogisticsModel("direct");
		request.setAttribute("model","direct");
		logisticPlan.setLogisticsEnterpId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		logisticPlan.setLogisticsEnterpName(ContextUtil.getCurrentOrgInfoFromSession().getName());

		return getAutoView().addObject("logisticPlan",logisticPlan).addObject("logisticMaterialList",logisticMaterialList)
				.addObject("logisticsPlanDtlList",logisticsPlanDtlList).addObject("returnUrl",returnUrl).addObject("applyFlag", 2);
	}

	/**
	 * 签收物流计划单，以原单为模板生成新单
	 */
	@RequestMapping("sign")
	public ModelAndView sign(HttpServletRequest request)throws Exception
	{
		Long id=RequestUtil.getLong(request,"planId");
		String returnUrl=RequestUtil.getPrePage(request);
		LogisticPlan logisticPlan = logisticPlanService.getById(id);
		if (logisticPlan == null) {
			logisticPlan = new LogisticPlan();
			logisticPlan.setId(id);
			logisticPlan.setCode(identityService.doNextId("LogisticPlan"));
			logisticPlan.setOperateDate(new Date());
			logisticPlan.setOperaterId(ContextUtil.getCurrentUser().getUserId());
			logisticPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
		}
		// The plan takes a new generated id, today's date, the current user as operator and today
		// as the forecast receive date, so the form shows a new plan based on the original. The
		// child lists below are still read with the request's planId, so they are the original
		// plan's rows.
		logisticPlan.setId(UniqueIdUtil.genId());
		logisticPlan.setOperateDate(new Date());
		logisticPlan.setOperaterId(ContextUtil.getCurrentUser().getUserId());
		logisticPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
		logisticPlan.setForecastReceiveDate(new Date());
		List<LogisticMaterial> logisticMaterialList=logisticPlanService.getLogisticMaterialList(id);
		List<LogisticsPlanDtl> logisticsPlanDtlList=logisticPlanService.getLogisticsPlanDtlList(id);

		return getAutoView().addObject("logisticPlan",logisticPlan).addObject("logisticMaterialList",logisticMaterialList)
				.addObject("logisticsPlanDtlList",logisticsPlanDtlList).addObject("returnUrl",returnUrl);
	}

	/**
	 * 物流计划单的配送单(流程wllc的表单)
	 */
	@RequestMapping("deliver")
	public ModelAndView deliver(HttpServletRequest request)throws Exception
	{
		// Form of the wllc workflow: it only exposes the plan whose id is given in "planId".
		return getAutoView().addObject("logisticPlan",logisticPlanService.getById(RequestUtil.getLong(request,"planId")));
	}
	
	/**
	 * 根据发货单新建物流计划单
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request)throws Exception
	{
		Long delivernoteId = RequestUtil.getLong(request,"delivernoteId");
		Delivernote delivernote = delivernoteService.getById(delivernoteId);
		String returnUrl=RequestUtil.getPrePage(request);
		LogisticPlan logisticPlan = null;

		// A new plan is always built here: today's date and a new serial code, with the current
		// user and the current session organisation as the starting sender.
		if (logisticPlan == null) {
			logisticPlan = new LogisticPlan();
			logisticPlan.setOperateDate(new Date());
			logisticPlan.setOperaterId(ContextUtil.getCurrentUser().getUserId());
			logisticPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
			logisticPlan.setCode(identityService.doNextId("LogisticPlan"));
			logisticPlan.setStartPostEnterpId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
			logisticPlan.setStartPostEnterpName(ContextUtil.getCurrentOrgInfoFromSession().getName());
			logisticPlan.setStartPosterId(ContextUtil.getCurrentUser().getUserId());
			logisticPlan.setStartPosterName(ContextUtil.getCurrentUser().getFullname());
			// With a delivery note, its purchasing enterprise and purchasing user become the final
			// receiver, and its code is kept as the source form code.
			if(delivernote != null){
				logisticPlan.setEndReceiveEnterpId(delivernote.getPurenterpId());
				logisticPlan.setEndReceiveEnterpName(delivernote.getPurenterpName());
				logisticPlan.setEndReceiverId(delivernote.getPurenterpUserid());
				logisticPlan.setEndReceiverName(delivernote.getPurenterpUsername());
				logisticPlan.setSourceformCode(delivernote.getCode());
			}

		}
		List<DelivernoteDetail> delivernoteDetailList = null;
		List<LogisticMaterial> logisticMaterialList = null;
		if(delivernote != null){
			delivernoteDetailList = delivernoteService.getDelivernoteDetailList(delivernoteId);
			logisticMaterialList = new ArrayList<>();
			// Each delivery-note detail becomes one material row with the same material fields,
			// and its order quantity becomes num; for example, a detail with orderNum 50 gives a
			// row with num 50.
			for (DelivernoteDetail delivernoteDetail : delivernoteDetailList){
				LogisticMaterial logisticMaterial = new LogisticMaterial();
				logisticMaterial.setMaterielCode(delivernoteDetail.getMaterielCode());
				logisticMaterial.setMaterielName(delivernoteDetail.getMaterielName());
				logisticMaterial.setMaterielLev(delivernoteDetail.getMaterielLev());
				logisticMaterial.setAttributeInfo(delivernoteDetail.getAttributeInfo());
				logisticMaterial.setUnit(delivernoteDetail.getUnit());
				logisticMaterial.setNum(delivernoteDetail.getOrderNum());
				logisticMaterialList.add(logisticMaterial);
			}
			// addFlag 0 tells the view the materials came from a delivery note.
			return getAutoView().addObject("logisticPlan",logisticPlan)
					.addObject("returnUrl",returnUrl).addObject("logisticMaterialList",logisticMaterialList).addObject("applyFlag", 2)
					.addObject("addFlag",0);
		}


		// Without a delivery note, the material list stays null and addFlag is 1.
		return getAutoView().addObject("logisticPlan",logisticPlan)
				.addObject("returnUrl",returnUrl).addObject("logisticMaterialList",logisticMaterialList).addObject("applyFlag", 2)
				.addObject("addFlag",1);
	}


	
	/**
	 * 取得物流计划单及从表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Read-only view: the plan and both child lists are loaded by the same "id".
		long id = RequestUtil.getLong(request, "id");
		LogisticPlan logisticPlan = logisticPlanService.getById(id);
		List<LogisticMaterial> logisticMaterialList=logisticPlanService.getLogisticMaterialList(id);
		List<LogisticsPlanDtl> logisticsPlanDtlList=logisticPlanService.getLogisticsPlanDtlList(id);
		return getAutoView().addObject("logisticPlan",logisticPlan).addObject("logisticMaterialList",logisticMaterialList)
				.addObject("logisticsPlanDtlList",logisticsPlanDtlList);
	}

	/**
	 * 添加或更新物流计划单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("apply")
	@Action(description = "添加或更新物流计划单")
    public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception {
        String resultMsg = null;
        // When the form has no plan, the "id" request parameter is the business key for the
        // workflow. Otherwise the plan is inserted (no id, or id 0) or updated, and its own id
        // replaces the parameter.
        LogisticPlan logisticPlan = getFormObject(request);
        long id = RequestUtil.getLong(request, "id");
        try {
            if (logisticPlan != null) {
                if (logisticPlan.getId() == null || logisticPlan.getId() == 0) {
                    logisticPlan.setId(UniqueIdUtil.genId());
                    logisticPlanService.addAll(logisticPlan);
                    resultMsg = getText("record.added", "物流计划单");
                } else {
                    logisticPlanService.updateAll(logisticPlan);
                    resultMsg = getText("record.updated", "物流计划单");
                }
				id = logisticPlan.getId();
            }

            // The process starts only after the save, so the business key always refers to a
            // stored plan id.
            ProcessCmd processCmd = new ProcessCmd();
            processCmd.setFlowKey(this.defKey);
			processCmd.setBusinessKey(String.valueOf(id));
            processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());

            processService.start(processCmd);

            writeResultMessage(response.getWriter(), "物流计划单成功", ResultMessage.Success);
        } catch (Exception e) {
            // If saving worked but starting the process failed, the saved-record text comes first.
            // For example, the added-record message, a comma, and then the exception text.
            writeResultMessage(response.getWriter(), (resultMsg==null?"":resultMsg+",")+e.getMessage(), ResultMessage.Fail);
        }

    }

	@RequestMapping("complete")
	@Action(description = "执行下一步")
	public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// voteAgree must be a numeric string; new Short throws NumberFormatException for null or
		// non-numeric text, and that is reported as a Fail message.
		String taskId = RequestUtil.getString(request, "taskId");
		String voteAgree=RequestUtil.getString(request,"voteAgree");
		try {
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setTaskId(taskId);
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			processCmd.setVoteAgree(new Short(voteAgree));
			processService.doNext(processCmd);
			writeResultMessage(response.getWriter(), "执行成功1", ResultMessage.Success);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(), e.getMessage(), ResultMessage.Fail);
		}

	}

}
