/*
 * Drives factory-return repair orders (返厂维修单) and their ReturnTaskDetail rows, both as plain
 * records and as a workflow. save inserts or updates the order from the posted JSON. apply does
 * the same save and then starts a process under the AFTERSALE_RETURN flow key, using the order id
 * as the business key. complete moves a running task forward with the given vote. list, edit and
 * get show orders scoped to the session organization. r_add and detailcard load an order by the
 * rid parameter, and detailcard also looks up the job card's assignee.
 */
package com.veldabex.cloud.controller.aftersale.returntask;

import com.veldabex.cloud.model.aftersale.jobcard.JobCard;
import com.veldabex.cloud.model.aftersale.returntask.ReturnTask;
import com.veldabex.cloud.model.aftersale.returntaskdetail.ReturnTaskDetail;
import com.veldabex.cloud.service.aftersale.jobcard.JobCardService;
import com.veldabex.cloud.service.aftersale.returntask.ReturnTaskService;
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
 * 返厂维修单 控制器类
 * 
 */
@Controller
@RequestMapping("/cloud/aftersale/returntask")
public class ReturnTaskController extends BaseController {
	@Resource
	private ReturnTaskService returntaskService;
	@Resource
	private ProcessService processService;
	@Resource
	private JobCardService jobCardService;
	@Resource
	private IdentityService identityService;
	
	/**
	 * This is the flow key of the process definition that apply starts; each started instance
	 * carries the order's id as its business key.
	 */
	private final String defKey = "AFTERSALE_RETURN";

	/**
	 * 添加或更新返厂维修单。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description = "添加或更新返厂维修单")
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;

		ReturnTask returntask = getFormObject(request);
		try {
			// If the id is null or 0, the order gets a generated key and is inserted with addAll;
			// otherwise updateAll rewrites it.
			if (returntask.getId() != null && returntask.getId() != 0) {
				returntaskService.updateAll(returntask);
				resultMsg = getText("record.updated", "返厂维修单");
			} else {
				returntask.setId(UniqueIdUtil.genId());
				returntaskService.addAll(returntask);
				resultMsg = getText("record.added", "返厂维修单");
			}
			writeResultMessage(response.getWriter(), resultMsg,	1);
		} catch (Exception e) {

			// The exception message alone is returned with status 0.
			writeResultMessage(response.getWriter(), e.getMessage(), 0);
		}
	}

	protected ReturnTask getFormObject(HttpServletRequest request)
			throws Exception {
		// Registers yyyy-MM-dd date conversion on json-lib's shared morpher registry before toBean
		// runs.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[] { "yyyy-MM-dd" }));
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		Map<String, Class> map = new HashMap<String, Class>();
		// The returntaskDetailList entry makes toBean build each list element as a
		// ReturnTaskDetail.
		map.put("returntaskDetailList", ReturnTaskDetail.class);
		ReturnTask returntask = (ReturnTask) JSONObject.toBean(obj, ReturnTask.class, map);
		return returntask;
	}
	
	/**
	 * 添加或更新返厂维修单。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("apply")
	@Action(description = "添加或更新返厂维修单")
	public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String resultMsg = null;
		ReturnTask returntask = getFormObject(request);
		long id = RequestUtil.getLong(request, "id");
		try {
			// When a form object exists, it is saved before the process starts. On insert, add
			// stores the header and addSubList stores the detail rows as two calls, whereas save
			// uses a single addAll.
			if (returntask != null) {
				if (returntask.getId() != null && returntask.getId() != 0) {
					returntaskService.updateAll(returntask);
					resultMsg = getText("record.updated", "返厂维修单");
				} else {
					returntask.setId(UniqueIdUtil.genId());
					returntaskService.add(returntask);
					returntaskService.addSubList(returntask);
					resultMsg = getText("record.added", "返厂维修单");
				}
				// The saved order's id replaces the id request parameter, so the process is bound
				// to the record just written; the parameter is used only when no form object was
				// built.
				id = returntask.getId();
			}
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setFlowKey(defKey);
			// The business key is the decimal text of the id; for example, 12345 becomes "12345".
			processCmd.setBusinessKey(String.valueOf(id));
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			// The process is started as the current user's account.
			processService.start(processCmd);
			writeResultMessage(response.getWriter(), "返厂维修单成功", 1);
		} catch (Exception e) {
			// If the save succeeded but the process start failed, resultMsg is already set and is
			// used as a prefix. For example, the record-added text is followed by a comma and the
			// exception message. If the save itself failed, resultMsg is still null and only the
			// exception message is sent.
			writeResultMessage(response.getWriter(), (resultMsg==null?"":resultMsg+",")+e.getMessage(), 0);
		}
	}
	
	/**
	 * 执行审批 判断是否通过审批
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("complete")
	@Action(description = "执行下一步")
	public void complete(HttpServletRequest request, HttpServletResponse response)throws Exception {
		// taskId names the running workflow task to advance, and voteAgree carries the approval
		// vote as text.
		String taskId = RequestUtil.getString(request, "taskId");
		String voteAgree = RequestUtil.getString(request, "voteAgree");
		try {
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setTaskId(taskId);
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			// new Short(voteAgree) throws NumberFormatException for a missing or non-numeric
			// value, and the catch below reports it as a status-0 message.
			processCmd.setVoteAgree(new Short(voteAgree));
			//执行下一步
			processService.doNext(processCmd);
			writeResultMessage(response.getWriter(), "执行成功1", 1);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(),
					e.getMessage(), 0);
		}
	}
	
	/**
	 * 显示返厂维修单列表
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description = "返厂维修单列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception {

		QueryFilter queryFilter = new QueryFilter(request,	"returntaskItem");
		String orgId = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId() + "";
		// Filters on currentpurenterid, the field that edit fills with the session organization's
		// id for new orders, rather than on enterprise_id.
		queryFilter.getFilters().put("currentpurenterid",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<ReturnTask> list = this.returntaskService.getAllByEnId("getAllByEnId", queryFilter);

		ModelAndView mv = this.getAutoView().addObject("returntaskList", list);

		return mv;
	}

	/**
	 * 删除返厂维修单。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description = "删除返厂维修单")
	public void del(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try {
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "id");
			// Every id in the id parameter is passed to delAll together; a failure is captured as
			// a status-0 message so the redirect still happens.
			returntaskService.delAll(lAryId);
			message = new ResultMessage(1, "删除返厂维修单及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑返厂维修单
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description = "编辑返厂维修单")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		Long id = RequestUtil.getLong(request, "id");
		String returnUrl = RequestUtil.getPrePage(request);

		ReturnTask returntask = returntaskService.getById(id);
		// No stored order for this id means a new form. It gets the next af_code_return number,
		// the current date, the current user's full name, and the session organization's name and
		// id (the id as a string).
		if (returntask == null) {
			returntask = new ReturnTask();
			String orderNo=identityService.doNextId("af_code_return");
			returntask.setCode(orderNo);
			returntask.setOperatedate(new Date());
			returntask.setOperator(ContextUtil.getCurrentUser().getFullname());
			returntask.setCurrentpurenter(ContextUtil
					.getCurrentOrgInfoFromSession().getName());
			returntask.setCurrentpurenterid(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId() + "");
		}
		List<ReturnTaskDetail> returntaskDetailList = returntaskService.getReturntaskDetailList(id);
		// A fresh af_code_returnDetail number is taken on every call and passed to the view as
		// code.
		String code = identityService.doNextId("af_code_returnDetail");
		return getAutoView().addObject("returntask", returntask)
				.addObject("returntaskDetailList", returntaskDetailList)
				.addObject("returnUrl", returnUrl).addObject("code", code);
	}

	/**
	 * 取得返厂维修单及明细
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description = "查看返厂维修单明细")
	public ModelAndView get(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The same id loads the header and its detail rows for the read-only view.
		long id = RequestUtil.getLong(request, "id");

		ReturnTask returntask = (ReturnTask) this.returntaskService.getById(Long.valueOf(id));

		List<ReturnTaskDetail> returntaskDetailList = returntaskService.getReturntaskDetailList(id);

		return getAutoView().addObject("returntask", returntask).addObject("returntaskDetailList", returntaskDetailList);
	}
	
	/**
	 * 准备返厂
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("r_add")
	@Action(description = "查看返厂维修单明细")
	public ModelAndView r_add(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// This handler reads the order id from rid rather than id, and loads the same header and
		// detail rows as get.
		long id = RequestUtil.getLong(request, "rid");

		ReturnTask returntask = (ReturnTask) this.returntaskService.getById(Long.valueOf(id));

		List<ReturnTaskDetail> returntaskDetailList = returntaskService.getReturntaskDetailList(id);

		return getAutoView().addObject("returntask", returntask).addObject("returntaskDetailList", returntaskDetailList);
	}
	
	/**
	 * 作业卡
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("detailcard")
	@Action(description = "查看返厂维修单明细")
	public ModelAndView detailcard(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		long id = RequestUtil.getLong(request, "rid");

		ReturnTask returntask = (ReturnTask) this.returntaskService.getById(Long.valueOf(id));

		// The job card is looked up by the order id converted to a string. If none exists,
		// accendant_name reaches the view as null; otherwise it holds the card's man value.
		JobCard jobcard = jobCardService.getByReId("getByReId",id+"");
		String accendant_name = jobcard != null ? jobcard.getMan() : null;
		
		List<ReturnTaskDetail> returntaskDetailList = returntaskService.getReturntaskDetailList(id);

		return getAutoView().addObject("returntask", returntask).addObject("accendant_name", accendant_name).addObject("returntaskDetailList", returntaskDetailList);
	}

}
