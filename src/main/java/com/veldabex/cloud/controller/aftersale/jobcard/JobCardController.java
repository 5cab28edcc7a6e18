/*
 * Spring MVC controller for after-sale job cards, scoped to the enterprise held in the session.
 * Create and edit forms arrive as one JSON request parameter, which getFormObject turns into a
 * JobCard with its two detail lists before save hands it to JobCardService. Several entry pages
 * build an unsaved JobCard prefilled from a maintenance task, a return task or an internal task,
 * plus the current user, date and enterprise. Workflow steps advance through ProcessService.
 * Monthly report endpoints pair a plain view with a JSON endpoint that returns a FusionChart,
 * using getFaultType to turn a short code into a problem-type label.
 */
package com.veldabex.cloud.controller.aftersale.jobcard;

import com.veldabex.cloud.model.aftersale.jobcard.JobCard;
import com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail;
import com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail;
import com.veldabex.cloud.model.aftersale.maitainTask.MaitainTask;
import com.veldabex.cloud.model.aftersale.maitainTask.MaitainTaskDetail;
import com.veldabex.cloud.model.aftersale.returntask.ReturnTask;
import com.veldabex.cloud.model.aftersale.returntaskdetail.ReturnTaskDetail;
import com.veldabex.cloud.model.aftersale.taskm.TaskM;
import com.veldabex.cloud.model.config.info.Info;
import com.veldabex.cloud.pub.fusionChart.FusionChart;
import com.veldabex.cloud.pub.fusionChart.FusionChartFactory;
import com.veldabex.cloud.pub.fusionChart.LabelValue;
import com.veldabex.cloud.pub.util.DateUtil;
import com.veldabex.cloud.pub.util.MonthUtil;
import com.veldabex.cloud.service.aftersale.jobcard.JobCardService;
import com.veldabex.cloud.service.aftersale.maitainTask.MaitainTaskService;
import com.veldabex.cloud.service.aftersale.returntask.ReturnTaskService;
import com.veldabex.cloud.service.aftersale.taskm.TaskMService;
import com.veldabex.cloud.service.config.business.BusinessChanceService;
import com.veldabex.cloud.service.config.info.InfoService;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.auth.ISysUser;
import com.hotent.platform.model.system.Resources;
import com.hotent.platform.model.system.SubSystem;
import com.hotent.platform.service.system.IdentityService;
import com.hotent.platform.service.system.ResourcesService;
import com.hotent.platform.service.system.SubSystemService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.Collection;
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

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 
 * 对象功能:工作单 控制器类 
 */
@Controller
@RequestMapping("/cloud/aftersale/jobcard")
public class JobCardController extends BaseController
{
	@Resource
	private JobCardService jobCardService;
	@Resource
	private TaskMService taskMService;
	@Resource
	private ProcessService processService;
	@Resource
	private IdentityService identityService;
	@Resource
	private ReturnTaskService returntaskService;
	@Resource
	private InfoService infoService;
	@Resource
	private ResourcesService resourcesService;
	@Resource
	private SubSystemService subSystemService;
	@Resource
	private BusinessChanceService businessChanceService;
	@Resource
	private MaitainTaskService maitainTaskService;
	/**
	 * 添加或更新工作单。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description="添加或更新工作单")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Set in both branches, then written once as the success response.
		String resultMsg=null;
		JobCard jobCard=getFormObject(request);
		try{ 
			// An id of null or 0 marks a new record; any other value is treated as an existing row
			// to update together with its detail lists.
			if(jobCard.getId()==null ||jobCard.getId()==0) {
			 // The id is generated here rather than by the service, so the new card already has
			 // its id when addAll runs.
			 jobCard.setId(UniqueIdUtil.genId()); 
			 jobCardService.addAll(jobCard);
				resultMsg=getText("record.added","工作单"); 
			}else{ 
			  jobCardService.updateAll(jobCard); 
			  resultMsg=getText("record.updated","工作单"); 
			}
			writeResultMessage(response.getWriter(),resultMsg, ResultMessage.Success);
		}
		catch(Exception e){
			// Any failure, including one from the service, is sent back as a Fail result carrying
			// the exception text, so the client sees the cause rather than an error page.
			writeResultMessage(response.getWriter(),e.getMessage(), ResultMessage.Fail);
		}
	}
	
	/**
	 * 取得JobCard对象
	 * @param request
	 * @return
	 * @throws Exception
	 */
	protected JobCard getFormObject(HttpServletRequest request) throws Exception{
		// Registers a yyyy-MM-dd date morpher on json-lib's global registry so date strings in the
		// JSON convert to Date fields; it runs again on every call.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[] { "yyyy-MM-dd" }));
		String json=RequestUtil.getString(request, "json");
		JSONObject obj=JSONObject.fromObject(json);
		// The class map tells json-lib which bean type to build for each list property; without it
		// the elements of jobCardDetailList and jobCardtlDetailList would not become JobCardDetail
		// and JobcardtlDetail objects.
		Map<String,Class> map = new HashMap<String,Class>();
		map.put("jobCardDetailList", JobCardDetail.class);  
		map.put("jobCardtlDetailList", JobcardtlDetail.class);
		JobCard jobCard=(JobCard)JSONObject.toBean(obj,JobCard.class,map);
		return jobCard;
	}
	
	/**
	 * True only when the session enterprise id, turned into a string, equals the card's
	 * enterprise_id; for example 42 matches "42", while a null enterprise_id never matches.
	 */
	private boolean isOwnEnterprise(JobCard jobCard){
		return (ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()+"").equals(jobCard.getEnterprise_id());
	}
	
	/**
	 * 删除工作单
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description="删除工作单")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String preUrl= RequestUtil.getPrePage(request);
		ResultMessage message=null;
		try{
			// Several ids can be passed at once; all are checked before any is deleted.
			Long[] lAryId=RequestUtil.getLongAryByStr(request, "id");
			for(Long jid:lAryId){
				JobCard jc=(JobCard) jobCardService.getById(jid);
				// Ids with no stored card are skipped by this check. One card from another
				// enterprise aborts the loop before delAll, so nothing in the batch is removed.
				if(jc!=null && !isOwnEnterprise(jc)){
					throw new Exception("无权删除该工作单");
				}
			}
			jobCardService.delAll(lAryId);
			message=new ResultMessage(ResultMessage.Success, "删除工作单及其从表成功!");
		}
		catch(Exception ex){
			message=new ResultMessage(ResultMessage.Fail, "删除失败"+ex.getMessage());
		}
		// The result is stored as a flash message for the redirected page rather than written to
		// the response.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 编辑工作单
	 * @param request
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description="编辑工作单")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		Long id=RequestUtil.getLong(request,"id");
		String returnUrl=RequestUtil.getPrePage(request);
		JobCard jobCard=(JobCard) jobCardService.getById(id);
		List<String> typelist = null; //问题类型
		if(jobCard != null){
			// Splitting with limit -1 keeps trailing empty entries, so "a,b," gives three items,
			// the last empty; a null type gives an empty list.
			String[] types = jobCard.getType()==null ? new String[0] : jobCard.getType().split(",",-1);
			typelist = new ArrayList<String>();
			for (int i = 0; i < types.length; i++) {
				typelist.add(types[i]);
			}
		}else{
			// A missing card yields a blank form dated today; typelist stays null in that case.
			jobCard = new JobCard();
			jobCard.setOperatedate(new Date());
		}
		// Detail lists are loaded by the request id whether or not a card was found.
		List<JobCardDetail> jobCardDetailList=jobCardService.getJobCardDetailList(id);
		List<JobcardtlDetail> jobCardtlDetailList=jobCardService.getJobCardtlDetailList(id);
		return getAutoView().addObject("jobCard",jobCard)
				.addObject("jobCardDetailList",jobCardDetailList)
				.addObject("jobCardtlDetailList",jobCardtlDetailList)
		.addObject("returnUrl",returnUrl).addObject("typelist", typelist);
	}
	
	/**
	 * 查看工作单明细
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description="查看工作单明细")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// A primitive long is used here, so the value is unboxed right away, unlike the Long id in
		// edit.
		long id=RequestUtil.getLong(request, "id");
		JobCard jobCard=(JobCard) jobCardService.getById(id);
		List<JobCardDetail> jobCardDetailList=jobCardService.getJobCardDetailList(id);
		return  getAutoView().addObject("jobCard",jobCard)
				.addObject("jobCardDetailList",jobCardDetailList);
	}
	
	/**
	 * 启动审批流程、结束上一环节、生成下一环节
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("complete")
	@Action(description="执行下一步")
	public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String taskId =  RequestUtil.getString(request, "taskId");
		try{ 
			// The command carries only the task id and the current user's account; doNext ends
			// that task and moves the process on.
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setTaskId(taskId);		
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount()); 
			processService.doNext(processCmd);
			 // Success and failure are written as result messages, so the caller always gets a
			 // reply rather than an error page.
			 writeResultMessage(response.getWriter(),"执行成功1",ResultMessage.Success);
		}
		catch(Exception e){
			writeResultMessage(response.getWriter(), e.getMessage(), ResultMessage.Fail);
		}
	}
	
	/**
	 * 工作单环节
	 * @param request
	 * @throws Exception
	 */
	@RequestMapping("processEdit")
	@Action(description="工作单环节")
	public ModelAndView processEdit(HttpServletRequest request) throws Exception
	{
	    Long tmid=RequestUtil.getLong(request,"tmid");
	    TaskM taskM=(TaskM) taskMService.getById(tmid);
	    // The card is not saved here; it only prefills the form with the current user's full name,
	    // today's date and the session enterprise, and save later persists it.
	    JobCard jobCard=new JobCard();
	    jobCard.setMan((ContextUtil.getCurrentUser().getFullname()));
	    jobCard.setOperatedate(new Date());
	    jobCard.setEnterprise_id(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()+"");
	    jobCard.setEnterprise_name(ContextUtil.getCurrentOrgInfoFromSession().getName());
		return getAutoView().addObject("taskM",taskM)
		.addObject("jobCard",jobCard);
	};
	
	/**
	 * 维修任务、环节
	 * @param request
	 * @throws Exception
	 */
	@RequestMapping("processTask")
	@Action(description="维修工单")
	public ModelAndView processTask(HttpServletRequest request) throws Exception{
		Long id= RequestUtil.getLong(request,"id");
		MaitainTask taskM=(MaitainTask) maitainTaskService.getById(id);
		// taskM is dereferenced without a check, so the id must name an existing maintenance task.
		List<MaitainTaskDetail> maitainTaskDetailList=maitainTaskService.getMaitainTaskDetailList(taskM.getId());
		List<JobCardDetail> jobCardDetailList=new ArrayList<JobCardDetail>();
		for(int i=0;i<maitainTaskDetailList.size();i++){
			MaitainTaskDetail m=maitainTaskDetailList.get(i);
			JobCardDetail j=new JobCardDetail();
			// The task detail keeps seq as a string; Long.parseLong throws NumberFormatException
			// for a non-numeric value, and nothing here catches it.
			j.setSeq(Long.parseLong(m.getSeq()));
			j.setProdname(m.getProdname());
			j.setProdcode(m.getProdcode());
			j.setNums(m.getNums());
			j.setSumprice(m.getSumprice());
			j.setPrice(m.getPrice());
			jobCardDetailList.add(j);
		}
		// The new card copies the product fields and total from the maintenance task and links
		// back to it through taskid.
		JobCard jobCard=new JobCard();
		jobCard.setProdcode(taskM.getProdcode());
		jobCard.setProdmodel(taskM.getProdmodel());
		jobCard.setProdname(taskM.getProdname());
		jobCard.setSumprice(taskM.getSumprice());
		jobCard.setTaskid(taskM.getId());
		jobCard.setMan((ContextUtil.getCurrentUser().getFullname()));
		jobCard.setOperatedate(new Date());
		jobCard.setEnterprise_id(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()+"");
	    jobCard.setEnterprise_name(ContextUtil.getCurrentOrgInfoFromSession().getName());
		return getAutoView().addObject("taskM",taskM)
				.addObject("jobCard",jobCard)
				.addObject("jobCardDetailList",jobCardDetailList);
	}
	/**
	 * 维修工单的编辑
	 * @param request
	 * @throws Exception
	 */
	@RequestMapping("processTaskEdit")
	@Action(description="工作单环节")
	public ModelAndView processTaskEdit(HttpServletRequest request) throws Exception
	{
		Long id=RequestUtil.getLong(request,"id");
		MaitainTask taskM=(MaitainTask) maitainTaskService.getById(id);
		// Finds the card already saved for this maintenance task; if there is none, the view gets
		// a null card and two empty lists.
		JobCard jobCards=(JobCard) jobCardService.getByTasks("getByTasks",id);
		List<JobCardDetail> jobCardDetailList=new ArrayList<JobCardDetail>();
		List<JobcardtlDetail> jobCardtlDetailList =new ArrayList<JobcardtlDetail>();
		if(jobCards!=null){
			jobCardDetailList=jobCardService.getJobCardDetailList(jobCards.getId());
			jobCardtlDetailList=jobCardService.getJobCardtlDetailList(jobCards.getId());
		}
		return getAutoView().addObject("taskM",taskM)
				.addObject("jobCard",jobCards)
				.addObject("jobCardDetailList",jobCardDetailList)
				.addObject("jobCardtlDetailList",jobCardtlDetailList);
	}
	/**
	 * 退货任务及其环节
	 * @param request
	 * @throws Exception
	 */
	@RequestMapping("r_processEdit")
	@Action(description="工作单环节")
	public ModelAndView r_processEdit(HttpServletRequest request) throws Exception
	{
	    Long rid=RequestUtil.getLong(request,"rid");
	    ReturnTask returntask =(ReturnTask) returntaskService.getById(rid);
	    List<ReturnTaskDetail> list = returntaskService.getReturntaskDetailList(rid);
	    List<JobCardDetail> jobCardDetailList = new ArrayList<JobCardDetail>();
	    if(list.size()!=0)
	    {
	    	// Sequence numbers are assigned here, starting at 1 in list order, instead of being
	    	// copied from the return task.
	    	int i = 1;
	    	for(ReturnTaskDetail rd : list)
	    	{
	    		JobCardDetail jd = new JobCardDetail();
	    		// The detail's jobcardId holds the return task id, since the card itself has no id
	    		// yet.
	    		jd.setJobcardId(rd.getReturntaskid());
	    		jd.setSeq((long)i++);
	    		jd.setProdcode(rd.getProdcdoe());
	    		jd.setProdname(rd.getProdname());
	    		// Price goes through Double.valueOf and the count is cast to long, matching the
	    		// types JobCardDetail expects.
	    		jd.setPrice(Double.valueOf(rd.getPrice()));
	    		jd.setNums((long)rd.getNums());
	    		jobCardDetailList .add(jd);
	    	}
	    }
	    JobCard jobCard=new JobCard();
	    jobCard.setMan((ContextUtil.getCurrentUser().getFullname()));
	    jobCard.setOperatedate(new Date());
	    jobCard.setReason(returntask.getReason());
	    // The return task id is stored as a string and links the new card to its source.
	    jobCard.setReturntaskid(String.valueOf(rid));
	    jobCard.setEnterprise_id(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()+"");
	    jobCard.setEnterprise_name(ContextUtil.getCurrentOrgInfoFromSession().getName());
		return getAutoView().addObject("returntask",returntask)
		.addObject("jobCard",jobCard)
		.addObject("jobCardDetailList",jobCardDetailList);
	};
	/**
	 * 内部任务及环节
	 * @param request
	 * @throws Exception
	 */
	@RequestMapping("inner_processEdit")
	@Action(description="工作单环节")
	public ModelAndView inner_processEdit(HttpServletRequest request) throws Exception
	{
	    Long tid=RequestUtil.getLong(request,"tid");
	    TaskM taskm =(TaskM) taskMService.getById(tid);
	    // Same prefill as processEdit, read from the tid parameter instead of tmid.
	    JobCard jobCard=new JobCard();
	    jobCard.setMan((ContextUtil.getCurrentUser().getFullname()));
	    jobCard.setOperatedate(new Date());
	    jobCard.setEnterprise_id(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()+"");
	    jobCard.setEnterprise_name(ContextUtil.getCurrentOrgInfoFromSession().getName());
		return getAutoView().addObject("taskM",taskm)
		.addObject("jobCard",jobCard);
	};
	/**
	 * 取得工作单分页列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("listByTask")
	@Action(description="根据维修单查看所有工作单分页列表")
	public ModelAndView listByTask(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		Long tmid=RequestUtil.getLong(request,"tmid");
		// The filter is built from the request's paging and sorting parameters under the
		// jobCardItem table id, then limited to cards for the given maintenance task.
		QueryFilter queryFilter=new QueryFilter(request,"jobCardItem");
		queryFilter.addFilter("taskid",tmid);
		List<JobCard> list= jobCardService.getAll(queryFilter);
		ModelAndView mv=this.getAutoView().addObject("jobCardList",list);
		return mv;
	}
	@RequestMapping("list")
	@Action(description="工作单列表")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		QueryFilter queryFilter=new QueryFilter(request,"jobCardItem");
		// The enterprise id is put straight into the filter map, so the list shows only cards of
		// the session's enterprise.
		queryFilter.getFilters().put("enterprise_id",ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<JobCard> list= jobCardService.getAllByEnId("getAllByEnId",queryFilter);
		ModelAndView mv=this.getAutoView().addObject("jobCardList",list);
		return mv;
	}
	/**
	 * 按月统计工作单
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("reportFaultByMonth")
	public ModelAndView reportFaultByMonth() throws Exception {
		return getAutoView();
	}
	
	/**
	 * 取得工单分析列表的JSON对象
	 * 返回 Chart 对象
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("reportFaultByMonthWithJson")
	@ResponseBody
	public FusionChart reportFaultByMonthWithJson(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The year defaults to the current one, and showType defaults to Column3D6, which
		// FusionChartFactory uses to pick the chart kind.
		int year = RequestUtil.getInt(request, "year", DateUtil.getCurrentYear());
		String type = RequestUtil.getString(request, "type"); //问题类型
		type = getFaultType(type);
		String showType=RequestUtil.getString(request, "showType","Column3D6");
		
		// The query covers one calendar year, from its first date to its last.
		Date startDate = DateUtil.getFirstDate(year);
		Date endDate = DateUtil.getLastDate(year);
		Map<String,Integer> map=jobCardService.reportFaultByMonth(startDate, endDate,type);
		FusionChart fusionChart=FusionChartFactory.getInstance(showType);
		fusionChart.getChart().setYaxisname("维修次数");
		fusionChart.getChart().setXaxisname("月份");
		fusionChart.getChart().setCaption(DateUtil.getYear(startDate)+"年度维修统计分析");
		// Every month from MonthUtil.listMonths must be a key in the service's map, since its
		// value is read with toString; the loop adds one label/value point per month in list
		// order.
		for(String month:MonthUtil.listMonths()){
			LabelValue data=new LabelValue(month,map.get(month).toString());
			fusionChart.getData().add(data);
		}
		return fusionChart;
	}
	
	/**
	 * 按月统计工时:默认使用fusionchart工具显示结果
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("reportWorkByMonth")
	public ModelAndView reportWorkByMonth() throws Exception {
		return getAutoView();
	}
	
	/**
	 * 取得工时分析列表的JSON对象
	 * 返回 Chart 对象
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("reportWorkByMonthWithJson")
	@ResponseBody
	public FusionChart reportWorkByMonthWithJson(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Same flow as the fault report, but the service returns summed hours as Double values per
		// month.
		int year = RequestUtil.getInt(request, "year", DateUtil.getCurrentYear());
		String type = RequestUtil.getString(request, "type"); //问题类型
		type = getFaultType(type);
		String showType=RequestUtil.getString(request, "showType","Column3D6");
		
		Date startDate = DateUtil.getFirstDate(year);
		Date endDate = DateUtil.getLastDate(year);
		Map<String,Double> map=jobCardService.reportWorkByMonth(startDate, endDate,type);
		FusionChart fusionChart=FusionChartFactory.getInstance(showType);
		fusionChart.getChart().setYaxisname("工时数");
		fusionChart.getChart().setXaxisname("月份");
		fusionChart.getChart().setCaption(DateUtil.getYear(startDate)+"年度维修统计分析");
		for(String month:MonthUtil.listMonths()){
			LabelValue data=new LabelValue(month,map.get(month).toString());
			fusionChart.getData().add(data);
		}
		return fusionChart;
	}
	
	/**
	 * 按月统计成本:默认使用fusionchart工具显示结果
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("reportCostByMonth")
	public ModelAndView reportCostByMonth() throws Exception {
		return getAutoView();
	}
	
	/**
	 * 取得成本分析列表的JSON对象
	 * 返回 Chart 对象
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("reportCostByMonthWithJson")
	@ResponseBody
	public FusionChart reportCostByMonthWithJson(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Same flow again, with cost totals per month as Double values.
		int year = RequestUtil.getInt(request, "year", DateUtil.getCurrentYear());
		String type = RequestUtil.getString(request, "type"); //问题类型
		type = getFaultType(type);
		String showType=RequestUtil.getString(request, "showType","Column3D6");
		
		Date startDate = DateUtil.getFirstDate(year);
		Date endDate = DateUtil.getLastDate(year);
		Map<String,Double> map=jobCardService.reportCostByMonth(startDate, endDate,type);
		FusionChart fusionChart=FusionChartFactory.getInstance(showType);
		fusionChart.getChart().setYaxisname("成本（元）");
		fusionChart.getChart().setXaxisname("月份");
		fusionChart.getChart().setCaption(DateUtil.getYear(startDate)+"年度成本统计分析");
		for(String month:MonthUtil.listMonths()){
			LabelValue data=new LabelValue(month,map.get(month).toString());
			fusionChart.getData().add(data);
		}
		return fusionChart;
	}
	
	/**
	 * Turns a short type code from the request into the Chinese problem-type label used in the
	 * service queries. "undefined" and "0" mean all types and give an empty string; for example
	 * "gy" gives "工艺". Any other value, including null or an unknown code, falls through to "其他".
	 */
	private String getFaultType(String type) {
		if("undefined".equals(type) || "0".equals(type)){ //全部
			type = "";
		}else{
			if("sc".equals(type)){ //生产
				type = "生产";
			}else if("gy".equals(type)){ //工艺
				type = "工艺";
			}else if("qc".equals(type)){
				type = "器材";
			}else if("rj".equals(type)){
				type = "软件";
			}else if("gl".equals(type)){
				type = "管理";
			}else if("cz".equals(type)){
				type = "操作";
			}else if("cs".equals(type)){
				type = "测试";
			}else if("wg".equals(type)){
				type = "外购";
			}else{
				type = "其他";
			}
		}
		return type;
	}
	
	/**
	 * 
	 * @Title: reportYwlCost 
	 * @return
	 * @return ModelAndView
	 * @throws
	 */
	@RequestMapping("reportYwlCost")
	public ModelAndView reportYwlCost(HttpServletRequest request,
			HttpServletResponse response) throws Exception{
		// The session enterprise id is used directly as the Info key.
		Long entid = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		
		Info info = (Info) infoService.getById(entid);
		// Roles are tested in a fixed order and the first match decides the label, so a user who
		// holds both the purchase and sales manager roles gets "采购商机". A user with none of these
		// roles gets "其它".
		Collection<GrantedAuthority> authorities = ContextUtil.getCurrentUser().getAuthorities();
		String type = "";
		// contains depends on GrantedAuthorityImpl equality, which compares the authority string,
		// so a fresh instance matches the user's granted role.
		if(authorities.contains(new GrantedAuthorityImpl("cloud_ROLE_PUR_MANAGER"))){
			type = "采购商机";
		}else if(authorities.contains(new GrantedAuthorityImpl("cloud_ROLE_SALE_MANAGER"))){
			type = "营销商机";
		}else if(authorities.contains(new GrantedAuthorityImpl("cloud_ROLE_MANUF_MANAGER"))){
			type = "生产商机";
		}else if(authorities.contains(new GrantedAuthorityImpl("cloud_ROLE_AFTERSALE"))){
			type = "服务商机";
		}else if(authorities.contains(new GrantedAuthorityImpl("cloud_ROLE_RESEARCH"))){
			type = "研发商机";
		}else{
			type = "其它";
		}
		
		ModelAndView mav = getAutoView().addObject("info",info).addObject("type", type);
		// Adds the top menu and sidebar data this page needs to the model.
		getResources(mav, request);
		return mav;
	}
	
	/**
	 * 
	 * @Title: reportYwlCostByMonth 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 * @return ModelAndView
	 * @throws
	 */
	@RequestMapping("reportYwlCostByMonth")
	public ModelAndView reportYwlCostByMonth(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return getAutoView();
	}
	
	@RequestMapping("reportYwlCostByMonthWithJson")
	@ResponseBody
	public FusionChart reportYwlCostByMonthWithJson(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int year = RequestUtil.getInt(request, "year", DateUtil.getCurrentYear());
		String showType=RequestUtil.getString(request, "showType","Column3D6");
		
		Date startDate = DateUtil.getFirstDate(year);
		Date endDate = DateUtil.getLastDate(year);
		// Unlike the other reports, this one is filtered by the session company id and has no
		// problem-type parameter.
		Long compId = ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId();
		// Returns a count per month of business opportunities; every month label must be present
		// as a key for the loop below.
		Map<String,Integer> map = businessChanceService.reportYwlCost(startDate, endDate, compId);
		FusionChart fusionChart=FusionChartFactory.getInstance(showType);
		fusionChart.getChart().setYaxisname("业务量（个）");
		fusionChart.getChart().setXaxisname("月份");
		fusionChart.getChart().setCaption(DateUtil.getYear(startDate)+"年度业务量统计分析");
		for(String month:MonthUtil.listMonths()){
			LabelValue data=new LabelValue(month,map.get(month).toString());
			fusionChart.getData().add(data);
		}
		return fusionChart;
	}
	
	/**
	 * 获取Resources 向页面传送顶部和侧边栏数据
	 * @param mav
	 * @param request
	 */
	@SuppressWarnings("unchecked")
	public void getResources(ModelAndView mav,HttpServletRequest request){
		// The subsystem with id 1 is always the one whose menus are loaded.
		SubSystem currentSystem=(SubSystem) subSystemService.getById(1L);
		ISysUser sysUser=ContextUtil.getCurrentUser();
		List<Resources> resourcesList=resourcesService.getCloudTopMenu(currentSystem, sysUser);
		Long resId=RequestUtil.getLong(request, "resId");
		// With no resId in the request (read as 0), the first top menu entry is chosen, so the
		// sidebar shows its children by default; with an empty menu resId stays 0.
		if(resId==0&&resourcesList.size()>0){
			resId=((Resources)resourcesList.get(0)).getResId();
		}
		// The sidebar list is added only for a positive id, while the top menu list is always
		// added, even when empty.
		if(resId>0){
			List<Resources> leftResourcesList=resourcesService.getChildrenByParentId(Long.valueOf(resId), true);
			mav.addObject("leftResourcesList",leftResourcesList);
		}
		mav.addObject("resourcesList",resourcesList);
	}
}
