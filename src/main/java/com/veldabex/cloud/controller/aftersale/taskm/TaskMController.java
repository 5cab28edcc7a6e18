/*
 * Spring MVC controller for repair orders, split into two tracks by task type: "外包维修" handlers
 * (save, list, edit, get) and "内部维修" handlers with the _m suffix. Each save handler reads the
 * order from a JSON request parameter through getFormObject, stamps the task type and either
 * inserts or updates it through TaskMService, then writes a status result. Edit views go through
 * IsTaskNull so that a missing record becomes a fresh order with default values. The apply and
 * complete handlers use ProcessService to start the "AFTERSALE_MAINTAIN" process for an order and
 * to advance its tasks.
 */
package com.veldabex.cloud.controller.aftersale.taskm;

import com.veldabex.cloud.model.aftersale.taskm.TaskM;
import com.veldabex.cloud.service.aftersale.taskm.TaskMService;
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

/**
 * 
 * 对象功能:维修单 控制器类
 */
@Controller
@RequestMapping("/cloud/aftersale/taskm")
public class TaskMController extends BaseController
{
	/**
	 * Persistence entry point for repair orders, shared by every handler here.
	 */
	@Resource
	private TaskMService taskMService;
	/**
	 * 处理任务service
	 */
	@Resource
	private ProcessService processService;
	/**
	 * Used only in IsTaskNull, to draw the next order code from the "code_af_task" sequence.
	 */
	@Resource
	private IdentityService identityService;
	
	// 流程别名 
	private final String defKey = "AFTERSALE_MAINTAIN";

	
	/**
	 * 添加或更新维修单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新维修单")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Saves an outsourced repair order and answers with a status message rather than a view.
		String resultMsg=null;
		TaskM taskM=getFormObject(request);
		// The posted task type is always overwritten, so the record matches the "外包维修" filter used
		// by list.
		taskM.setTasktype("外包维修");
		try{
			// A null or zero id means a new record. For example, posted JSON with id 0 gets a
			// generated id and goes through addAll, while id 42 goes through update.
			if(taskM.getId() ==null || taskM.getId()==0){
				taskM.setId(UniqueIdUtil.genId());
				taskMService.addAll(taskM);
				resultMsg=getText("record.added","维修单");
			}else{
				taskMService.update(taskM);
				resultMsg=getText("record.updated","维修单");
			}
			 // Status 1 marks success. The catch block below reports status 0 with the exception
			 // message.
			 writeResultMessage(response.getWriter(), resultMsg, 1);
		}
		catch(Exception e)
		{
			 writeResultMessage(response.getWriter(),e.getMessage(), 0);
		}
	}
	@RequestMapping("save_m")
	@Action(description="添加或更新维修单")
	public void save_m(HttpServletRequest request, HttpServletResponse response) throws Exception{
		String resultMsg=null;
		// Same flow as save, but the type is fixed to "内部维修" and new records go through addAll_m.
		TaskM taskM=getFormObject(request);
		
		taskM.setTasktype("内部维修");
		try{
			if(taskM.getId() ==null || taskM.getId()==0){
				taskM.setId(UniqueIdUtil.genId());
				taskMService.addAll_m(taskM);
				resultMsg=getText("record.added","维修单");
			}else{
				taskMService.update(taskM);
				resultMsg=getText("record.updated","维修单");
			}
			 writeResultMessage(response.getWriter(), resultMsg, 1);
		}
		catch(Exception e)
		{
			 writeResultMessage(response.getWriter(),e.getMessage(), 0);
		}
	}
	//通过JSON封装表单对象
	protected TaskM getFormObject(HttpServletRequest request)  throws Exception
	{
		// Registers a date morpher so "yyyy-MM-dd" strings in the JSON convert to Date fields
		// during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(
                new DateMorpher(new String[] { "yyyy-MM-dd" }));	    
		// The whole order arrives as a single request parameter named "json".
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		
		TaskM taskM= (TaskM) JSONObject.toBean(obj,TaskM.class);
		
		return taskM;
	}

	/**
	 * 取得维修单列表
	 * @param request
	 * @param response
	 * @return ModelAndView
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description="维修单列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter = new QueryFilter(request,"taskMItem");
		// Restricts results to the organisation stored in the current session.
		queryFilter.getFilters().put("enterprise_id", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		queryFilter.getFilters().put("tasktype", "外包维修");
		// The first argument names the query to run. The _m list passes "getAllByEnId_m" instead.
		List<TaskM> list=taskMService.getAllByEnId("getAllByEnId",queryFilter);
		ModelAndView mv=this.getAutoView().addObject("taskMList",list);

		return mv;
	}
	
	@RequestMapping("list_m")
	@Action(description="维修单列表")
	public ModelAndView list_m(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Mirror of list, filtered to "内部维修" and using the "getAllByEnId_m" query.
		QueryFilter queryFilter = new QueryFilter(request,"taskMItem");
		queryFilter.getFilters().put("enterprise_id", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		queryFilter.getFilters().put("tasktype", "内部维修");
		List<TaskM> list=taskMService.getAllByEnId("getAllByEnId_m",queryFilter);
		ModelAndView mv=this.getAutoView().addObject("taskMList",list);

		return mv;
	}
	
	/**
	 * 删除维修单
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除维修单")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The previous page is read before deleting, because both success and failure redirect
		// back to it.
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// Every id in the "id" parameter is passed to a single delByIds call.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			taskMService.delByIds(lAryId);
			message=new ResultMessage(1, "删除维修单成功!");
		}
		catch(Exception ex){
			message=new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		// The message is stored on the request so the redirected page can show it.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑维修单
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description="编辑维修单")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		Long id=RequestUtil.getLong(request, "id");
		String returnUrl=RequestUtil.getPrePage(request);
		// An unknown or missing id makes getById return nothing. IsTaskNull then substitutes a new
		// order, so this one view handles both creating and editing.
		TaskM taskM= taskMService.getById(id);
		 taskM=IsTaskNull( taskM);
		return getAutoView().addObject("taskM",taskM)
				            .addObject("returnUrl",returnUrl);
	}
	
	
	@RequestMapping("edit_m")
	@Action(description="编辑维修单")
	public ModelAndView edit_m(HttpServletRequest request) throws Exception
	{
		// Same as edit, for the internal-repair form.
		Long id=RequestUtil.getLong(request, "id");
		String returnUrl=RequestUtil.getPrePage(request);
		TaskM taskM= taskMService.getById(id);
		 taskM=IsTaskNull( taskM);
		return getAutoView().addObject("taskM",taskM)
				            .addObject("returnUrl",returnUrl);
	}
	/**
	 * 流程编辑方法
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("editMForProcess")
	public ModelAndView  editMForProcess(HttpServletRequest request) throws Exception{
		// Same loading logic as edit, for the form used inside the approval process.
		Long id=RequestUtil.getLong(request, "id");
		String returnUrl=RequestUtil.getPrePage(request);
		TaskM taskM= taskMService.getById(id);
		 taskM=IsTaskNull( taskM);
		return getAutoView().addObject("taskM",taskM)
				            .addObject("returnUrl",returnUrl);
	}
	/**
	 * 判断是否为空并进行设置默认值
	 */
	private TaskM IsTaskNull(TaskM taskM){
		// Defaults apply only when no record exists, so existing orders keep their stored values.
		if(taskM==null){
			taskM=new TaskM();
			taskM.setCode(identityService.doNextId("code_af_task"));
			taskM.setTdate(new Date());
			// The organisation id is turned into a String by concatenating it with an empty
			// string.
			taskM.setEnterprise_id(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()+"");
			taskM.setEnterprise_name(ContextUtil.getCurrentOrgInfoFromSession().getName());
		}
		return taskM;
	}
	
	/**
	 * 取得维修单明细
	 * @param request
	 * @param response
	 * @return 	
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description="查看维修单明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request, "id");
		TaskM taskM= taskMService.getById(id);
		
		return getAutoView().addObject("taskM", taskM);
	}
	
	/**
	 * 按rid查看维修单明细
	 * @param request
	 * @param response
	 * @return 	
	 * @throws Exception
	 */
	@RequestMapping("r_add")
	@Action(description="查看维修单明细")
	public ModelAndView r_add(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Reads the order id from the "rid" parameter instead of "id".
		long id=RequestUtil.getLong(request, "rid");
		TaskM taskM= taskMService.getById(id);
		
		return getAutoView().addObject("taskM", taskM);
	}
	
	@RequestMapping("get_m")
	@Action(description="查看维修单明细")
	public ModelAndView get_m(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request, "id");
		TaskM taskM= taskMService.getById(id);
		
		return getAutoView().addObject("taskM", taskM);
	}
	
	@RequestMapping("detail_m")
	@Action(description="查看维修单明细")
	public ModelAndView detail_m(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Reads the order id from the "tid" parameter.
		long id=RequestUtil.getLong(request, "tid");
		TaskM taskM= taskMService.getById(id);
		
		return getAutoView().addObject("taskM", taskM);
	}
	
	@RequestMapping("apply")
	@Action(description="添加或更新维修单")
	//流程申请
	public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception{
		String resultMsg=null;
		// Saves the order if one was posted, then starts the approval process for it.
		TaskM taskM=getFormObject(request);
		
		// If no order was posted, this request id is used as the process business key.
		long id=RequestUtil.getLong(request, "id");	
		try{
			if(taskM!=null)
			{
				if(taskM.getId() ==null || taskM.getId()==0){
					taskM.setId(UniqueIdUtil.genId());
					// New orders here go through add, not addAll as in save.
					taskMService.add(taskM);
					resultMsg=getText("record.added","维修单");
				}else{
					taskMService.update(taskM);
					resultMsg=getText("record.updated","维修单");
				}
				// After saving, the record's own id replaces the request id. For example, a new
				// order with generated id 1001 starts the process with business key "1001".
				id=taskM.getId();
			}
			//启动流程
			ProcessCmd processCmd = new ProcessCmd();
			// The flow key selects the process definition, the business key ties the process
			// instance to this order, and the current user is recorded as the starter.
			processCmd.setFlowKey(defKey);
			processCmd.setBusinessKey(String.valueOf(id));
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			processService.start(processCmd);

			writeResultMessage(response.getWriter(), "维修单成功", 1);
		}
		catch(Exception e)
		{
			 // If the save succeeded but starting the process failed, the save message is prefixed
			 // to the error, giving "<added text>,<error>".
			 writeResultMessage(response.getWriter(),(resultMsg==null?"":resultMsg+",")+e.getMessage(), 0);
		}
	} 
	
	 /**
		 * 审批功能
		 * @param request
		 * @param response
		 * @throws Exception
		 */
		@RequestMapping("complete")
		@Action(description="执行下一步")
		public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception
		{
			// Advances the given workflow task on behalf of the current user.
			String taskId = RequestUtil.getString(request, "taskId");
			String voteAgree = RequestUtil.getString(request, "voteAgree");
			
			try{
				ProcessCmd processCmd = new ProcessCmd();
				processCmd.setTaskId(taskId);
				processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
				// voteAgree must be numeric. A missing or non-numeric value throws, and the catch
				// block reports it with status 0.
				processCmd.setVoteAgree(new Short(voteAgree));
				processService.doNext(processCmd);
				 writeResultMessage(response.getWriter(),"执行成功1",1);
			}catch (Exception e) {
				 writeResultMessage(response.getWriter(),e.getMessage(), 0);
			}
		}
	
	@RequestMapping("detail")
	@Action(description="获得实体")
	public ModelAndView detail(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Reads the order id from the "tmid" parameter.
		long id=RequestUtil.getLong(request, "tmid");
		TaskM taskM= taskMService.getById(id);
		
		return getAutoView().addObject("taskM", taskM);
	}
	
	@RequestMapping("detailcard")
	@Action(description="获得实体")
	public ModelAndView detailcard(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		long id=RequestUtil.getLong(request, "tmid");
		TaskM taskM= taskMService.getById(id);
		
		// The current user's full name is set only on the object passed to the view. This handler
		// does not save it.
		taskM.setAccendant_name(ContextUtil.getCurrentUser().getFullname());
		
		return getAutoView().addObject("taskM", taskM);
	}

}
