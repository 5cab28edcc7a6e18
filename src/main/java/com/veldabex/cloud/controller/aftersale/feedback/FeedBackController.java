/*
 * Manages feedback records through FeedBackService. save turns the json request parameter into a
 * FeedBack and inserts it under a new id or updates it, writing the outcome as a result message;
 * del removes records by an id array and redirects back. edit, addTask and get load one record by
 * id into a view, and only edit creates a blank record, carrying a fresh feedback_code, when none
 * is found. list and back_list return lists limited to the session's organization, back_list also
 * restricted to a result of 更换. getFeedbackByUserId returns one record, looked up by the fdman
 * parameter, as the response body.
 */
package com.veldabex.cloud.controller.aftersale.feedback;

import com.veldabex.cloud.model.aftersale.feedback.FeedBack;
import com.veldabex.cloud.service.aftersale.feedback.FeedBackService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;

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
 * 对象功能:反馈单 控制器类 
 */
@Controller
@RequestMapping("/cloud/aftersale/feedback")
public class FeedBackController extends BaseController{
	/**
	 * Handles every read, write and lookup in this controller, including the statement-named list
	 * queries.
	 */
	@Resource
	private FeedBackService feedbackService;
	/**
	 * Supplies the next value of the feedback_code sequence when edit builds a blank record.
	 */
	@Resource
	private IdentityService identityService;
	/**
	 * 添加或更新反馈单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新反馈单")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		// Parsing runs before the try, so a malformed or missing json parameter throws out of save
		// instead of producing a Fail message.
		FeedBack feedback=getFormObject(request);
			try{
				// A null or zero id means a new record: json with id 0 gets a generated id and is
				// added, while json with id 42 is updated in place.
				if(feedback.getId()==null || feedback.getId()==0){
					feedback.setId(UniqueIdUtil.genId());
	
					feedbackService.add(feedback);
					resultMsg=getText("record.added","反馈单");
				}
				else{
					feedbackService.update(feedback);
					resultMsg=getText("record.updated","反馈单");
				}	
				writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
			}catch(Exception e){
				// Service failures come back to the client as a Fail result holding the
				// exception's message.
				writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
			}

	}
	
	/**
	 * 取得FeedBack
	 * @param request
	 * @return
	 * @throws Exception
	 */
	protected FeedBack getFormObject(HttpServletRequest request)throws Exception
	{		

		// Date fields given as year-month-day strings become Date values; no class map is passed
		// to toBean, unlike exchange parsing.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request,"json");
		JSONObject obj=JSONObject.fromObject(json);
		FeedBack feedback = (FeedBack) JSONObject.toBean(obj, FeedBack.class);
		return feedback;   
	}
	
	/**
	 * 反馈单维修列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("back_list")
	@Action(description="返厂维修列表")
	public ModelAndView back_list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request, "feedbackItem");
		// Besides the organization scope, only feedback whose result equals 更换 is kept; both
		// filters go to the getAll_back statement.
		queryFilter.getFilters().put("result", "更换");
		queryFilter.getFilters().put("enterprise_id", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<FeedBack> list=feedbackService.getAll_back("getAll_back", queryFilter);
		ModelAndView mv=this.getAutoView().addObject("feedbackList",list);
		
		return mv;
	}
	
	/**
	 * 删除反馈单
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除反馈单")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try {
			// All ids are deleted in one call, so any failure produces a single Fail message
			// carrying the exception text.
			Long[] lAryId =RequestUtil.getLongAryByStr(request,"id");
			feedbackService.delByIds(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除反馈单成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		// The message is stored on the request before redirecting to the previous page, which
		// happens on success and failure alike.
		addMessage(message, request);
		response.sendRedirect(preUrl);		
    }
    
	@RequestMapping("edit")
	@Action(description="编辑反馈单")
    public ModelAndView edit(HttpServletRequest request)throws Exception
	 {
    	Long id=RequestUtil.getLong(request,"id");
    	String returnUrl=RequestUtil.getPrePage(request);
		FeedBack feedback = feedbackService.getById(id);
		// Only the code is prefilled for a new record; unlike exchange orders, no date, operator
		// or organization is set here.
		if(feedback==null){
			feedback=new FeedBack();
			String orderNo = identityService.doNextId("feedback_code");
			feedback.setCode(orderNo);
		}
        return getAutoView().addObject("feedback", feedback).addObject("returnUrl",returnUrl);
	}
	@RequestMapping("addTask")
	@Action(description="编辑反馈单")
	public ModelAndView addTask(HttpServletRequest request)throws Exception
	{
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		// No blank record is created, so an unknown id passes a null feedback to the view.
		FeedBack feedback = feedbackService.getById(id);
		return getAutoView().addObject("feedback", feedback).addObject("returnUrl",returnUrl);
	}
	
	@RequestMapping("getFeedbackByUserId")
	@ResponseBody
	@Action(description="查询出一条反馈信息")
	public Map<String, FeedBack> getFeedbackByUserId(HttpServletRequest request) throws Exception {
		// The lookup key is the fdman parameter, passed to the service as a name.
		String name=RequestUtil.getString(request, "fdman");
		FeedBack feedback=feedbackService.getFeedBackByUserName(name);
		// The map gives the response body a fixed key, feedback, whose value is whatever the
		// service returned, possibly null.
		Map<String, FeedBack> map =new HashMap<String, FeedBack>();
		map.put("feedback", feedback);
		return map;
	}
	
	@RequestMapping("get")
	@Action(description="查看反馈单明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response)throws Exception
	{
		long id=RequestUtil.getLong(request,"id");
		// Shows one record read-only; an unknown id leaves feedback null in the view.
		FeedBack feedback = feedbackService.getById(id);
		return getAutoView().addObject("feedback", feedback);
	}
	
	@RequestMapping("list")
	@Action(description="反馈单列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request, "feedbackItem");
		// Limits the query to the session organization's id, passed with the statement name
		// getAllByEnId, so other organizations' feedback is not listed.
		queryFilter.getFilters().put("enterprise_id", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<FeedBack> list=feedbackService.getAllByEnId("getAllByEnId", queryFilter);
		ModelAndView mv=this.getAutoView().addObject("feedbackList",list);
		return mv;
	}
}
