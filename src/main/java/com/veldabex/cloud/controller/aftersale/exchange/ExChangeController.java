/*
 * Handles exchange orders, each a header plus detail lines, through ExChangeService. save parses
 * the json request parameter into an ExChange with its nested detail list, then inserts it under a
 * new id or updates it. del deletes by an array of ids and redirects back with a result message.
 * edit and get load a header and its details by id for a view; edit prefills a blank order when no
 * record is found. list returns orders limited to the session's organization, and the controller
 * keeps no state between requests beyond its two injected services.
 */
package com.veldabex.cloud.controller.aftersale.exchange;

import com.veldabex.cloud.model.aftersale.exchange.ExChange;
import com.veldabex.cloud.model.aftersale.exchangedetail.ExChangeDetail;
import com.veldabex.cloud.service.aftersale.exchange.ExChangeService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;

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
 * 对象功能:更换单 控制器类 
 */
@Controller
@RequestMapping("/cloud/aftersale/exchange")
public class ExChangeController extends BaseController
{
	/**
	 * Handles every read and write here; the All-suffixed calls receive the whole ExChange,
	 * including its detail list, or the ids to delete.
	 */
	@Resource
	private ExChangeService exChangeService;
	/**
	 * Supplies the next order code from the code_exchange sequence when edit builds a blank order.
	 */
	@Resource
	private IdentityService identityService;
	/**
	 * 添加或更新更换单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新更换单")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		// Parsing runs before the try, so a bad or missing json parameter throws out of save
		// instead of writing a Fail message.
		ExChange exChange=getFormObject(request);
			try{
				// A null or zero id marks a new order: json with id 0 gets a generated id and goes
				// through addAll, while json with id 42 goes through updateAll.
				if(exChange.getId()==null || exChange.getId()==0){
					exChange.setId(UniqueIdUtil.genId());
					exChangeService.addAll(exChange);
					resultMsg=getText("record.added","更换单");
				}
				else{
					exChangeService.updateAll(exChange);
					resultMsg=getText("record.updated","更换单");
				}	
				writeResultMessage(response.getWriter(),resultMsg,ResultMessage.Success);
			}catch(Exception e){
				// A service exception is reported to the client as a Fail result carrying the
				// exception's message rather than propagating.
				writeResultMessage(response.getWriter(),e.getMessage(),ResultMessage.Fail);
			}

	}
	
	/**
	 * 取得ExChange
	 * @param request
	 * @return
	 * @throws Exception
	 */
	protected ExChange getFormObject(HttpServletRequest request)throws Exception
	{		
		// Lets date fields given as year-month-day strings convert to Date during toBean below.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		String json=RequestUtil.getString(request,"json");
		JSONObject obj=JSONObject.fromObject(json);
		Map<String, Class> map = new HashMap<String, Class>();
		// Maps the exChangeDetailList property to ExChangeDetail so json-lib builds typed detail
		// beans for that array instead of generic dynamic beans.
		map.put("exChangeDetailList", ExChangeDetail.class);
		ExChange exChange = (ExChange) JSONObject.toBean(obj, ExChange.class, map);
		return exChange;   
	}
	
	
	/**
	 * 删除更换单
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除更换单")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try {
			// All ids from the id parameter go to one service call, so a failure gives a single
			// Fail message with the exception text.
			Long[] lAryId =RequestUtil.getLongAryByStr(request,"id");
			exChangeService.delAll(lAryId);
			message = new ResultMessage(ResultMessage.Success, "删除更换单及其从表成功!");
		} catch (Exception ex) {
			message = new ResultMessage(ResultMessage.Fail, "删除失败" + ex.getMessage());
		}
		// The message is attached to the request before redirecting to the previous page, and the
		// redirect happens whether the deletion succeeded or failed.
		addMessage(message, request);
		response.sendRedirect(preUrl);		
    }
    /**
	 * 编辑更换单，记录不存在时生成一张新的更换单
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description="编辑更换单")
    public ModelAndView edit(HttpServletRequest request)throws Exception
	 {
    	Long id=RequestUtil.getLong(request,"id");
    	String returnUrl=RequestUtil.getPrePage(request);
		
		ExChange exChange = exChangeService.getById(id);
		// A null result switches edit to a blank order prefilled with the next code_exchange
		// value, the current time, the user's full name and the session organization's id and
		// name; the id is joined to an empty string because enterprise_id takes text.
		if(exChange==null){
			exChange=new ExChange();
			exChange.setCode(identityService.doNextId("code_exchange"));
			exChange.setOperatedate(new Date());
			exChange.setOperator(ContextUtil.getCurrentUser().getFullname());
			exChange.setEnterprise_id(""+ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
			exChange.setEnterprise_name(ContextUtil.getCurrentOrgInfoFromSession().getName());
		}
		// Details are fetched with the requested id even when a blank order was built, so the view
		// gets whatever the service returns for that id.
		List<ExChangeDetail> exChangeDetailList=exChangeService.getExChangeDetailList(id);

        return getAutoView().addObject("exChange", exChange).addObject("exChangeDetailList",exChangeDetailList).addObject("returnUrl",returnUrl);
	}
	/** 
	* 取得更换单明细
	*/
	@RequestMapping("get")
	@Action(description="查看更换单明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response)throws Exception
	{
		// The same id loads the header and its detail lines; unlike edit, no blank order is built,
		// so an unknown id leaves exChange null in the view.
		long id=RequestUtil.getLong(request,"id");
		ExChange exChange = exChangeService.getById(id);
		List<ExChangeDetail> exChangeDetailList=exChangeService.getExChangeDetailList(id);
		return getAutoView().addObject("exChange", exChange).addObject("exChangeDetailList",exChangeDetailList);
	}
	
	
	/**
	 * 取得更换单分页列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description="更换单列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request, "exChangeItem");
		// Limits the query to the session organization's id under the key enterprise_id, passed
		// with the statement name getAllByEnId, so only that organization's orders are listed.
		queryFilter.getFilters().put("enterprise_id", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<ExChange> list=exChangeService.getAllByEnId("getAllByEnId", queryFilter);
		ModelAndView mv=this.getAutoView().addObject("exChangeList",list);
		
		return mv;
	}
}
