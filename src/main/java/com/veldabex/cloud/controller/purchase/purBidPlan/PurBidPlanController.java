/*
 * Spring MVC controller for purchase bid plans: `getFormObject` turns a JSON request parameter
 * into a `PurBidPlan` with its detail and certificate child lists, and `save` or `apply` store it
 * through `PurBidPlanService`. `list`, `del` and `get` query, remove and show plans, while
 * `create` and `edit` share one body that builds a `viewFlag` map from the `viewmode` parameter
 * and fills an unsaved plan from the session user and org when no stored plan matches the id. For
 * a plan whose status shows it was approved, opening it in `bidPlan4` mode writes certificate rows
 * for the current session org before the child lists are read back for the view. `apply` saves and
 * then starts a workflow instance under `defKey` with the plan id as business key, and `complete`
 * advances an existing task of that workflow. The only shared state is the injected services and
 * the `defKey` constant; the user and org come from `ContextUtil` on each call.
 */
package com.veldabex.cloud.controller.purchase.purBidPlan;

import com.veldabex.cloud.model.console.busiarea.Busiarea;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlan;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanCertificate;
import com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail;
import com.veldabex.cloud.service.console.busiarea.BusiareaService;
import com.veldabex.cloud.service.purchase.purBidPlan.PurBidPlanService;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;
import com.hotent.platform.service.system.IdentityService;
import com.hotent.platform.service.system.SysUserService;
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
 * 采购招标公告
 */
@Controller
@RequestMapping("/cloud/purchase/purBidPlan/")
public class PurBidPlanController extends BaseController
{
	/**
	 * Collaborators injected by the container; `purBidPlanService` does all reads and writes of
	 * plans and their detail and certificate children, `identityService` issues plan codes,
	 * `busiareaService` supplies related enterprises, and `processService` drives the workflow.
	 */
	@Resource
	private PurBidPlanService purBidPlanService;
	@Resource
	private IdentityService identityService;
	@Resource
	private SysUserService sysUserService;
	@Resource
	private BusiareaService busiareaService;
	@Resource
	private ProcessService processService;
	/**
	 * Flow key handed to `ProcessCmd` in `apply` to choose which process definition is started;
	 * `complete` does not need it because the task id already identifies the running instance.
	 */
	private final String defKey="pur_bidding";
	/**
	 * Returns true as soon as one certificate's `SuppenterpriseId` matches the session org's
	 * `SysOrgInfoId`, comparing both through `String.valueOf`, so numeric ids of different boxed
	 * types still match by text; an empty list gives false.
	 */
	private boolean hasCertificatesOfCurrentOrg(List<PurBidPlanCertificate> list){
		String orgId=String.valueOf(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		for(PurBidPlanCertificate c:list){
			if(orgId.equals(String.valueOf(c.getSuppenterpriseId()))) return true;
		}
		return false;
	}
	/**
	 * 添加或更新采购招标公告。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	public void save(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		PurBidPlan purBidPlan = getFormObject(request);
		try{
			// A missing or zero id marks a new plan: a fresh id is generated first, so the record
			// and its children are stored under it by `addAll`; any other id goes to `updateAll`.
			if(purBidPlan.getId()==null || purBidPlan.getId()==0){
				purBidPlan.setId(UniqueIdUtil.genId());
				this.purBidPlanService.addAll(purBidPlan);
				resultMsg=getText("record.added","采购招标公告");
				writeResultMessage(response.getWriter(),resultMsg, ResultMessage.Success);
			}else{
				this.purBidPlanService.updateAll(purBidPlan);
				resultMsg=getText("record.updated","采购招标公告");
				writeResultMessage(response.getWriter(),resultMsg, ResultMessage.Success);
			}
			
		}catch (Exception e) {
			// Any service exception is reported to the client as a Fail result message carrying
			// the exception text, rather than as an HTTP error.
			writeResultMessage(response.getWriter(),e.getMessage(), ResultMessage.Fail);
		}
	}
	
	/**
	 * 取得采购招标公告
	 * @param request
	 * @return
	 * @throws Exception
	 */
	protected PurBidPlan getFormObject(HttpServletRequest request)  throws Exception {
		// Registers a `yyyy-MM-dd` `DateMorpher` on json-lib's shared morpher registry, so date
		// strings in the JSON become `Date` fields during `toBean`; the registration is global, so
		// every later conversion in the process sees it too.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"})); 
		String json = RequestUtil.getString(request, "json");
		JSONObject obj = JSONObject.fromObject(json);
		// Tells `toBean` the element class of each list property; without these entries json-lib
		// would fill the two child lists with generic dynamic beans instead of `PurBidPlanDetail`
		// and `PurBidPlanCertificate` objects.
		Map<String, Class> map= new HashMap<String, Class>();
		map.put("purBidPlanDetailList", PurBidPlanDetail.class);
		map.put("purBidPlanCertificateList", PurBidPlanCertificate.class);
		PurBidPlan purBidPlan = (PurBidPlan) JSONObject.toBean(obj, PurBidPlan.class,map);
		return purBidPlan;
	}
	/**
	 * 采购招标公告列表
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	public ModelAndView list(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Besides the paging and filter values `QueryFilter` reads from the request, the
		// `operaterId` filter limits the list to plans whose operator is the current user.
		QueryFilter queryFilter=new QueryFilter(request,"purBidPlanItem");
		queryFilter.getFilters().put("operaterId", ContextUtil.getCurrentUser().getUserId());
		List<PurBidPlan> list= purBidPlanService.getAll(queryFilter);
		ModelAndView mv = this.getAutoView().addObject("purBidPlanList",list);
		return mv;
	}
	
	/**
	 * 删除采购招标公告
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	public void del(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The previous page is captured before deleting so the redirect returns there, and the
		// message stored by `addMessage` is what carries success or failure to that page.
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;
		try{
			// The `id` parameter may hold several ids; all of them go to `delAll` in one call, and
			// a failure reports the exception text prefixed to the failure message.
			Long[] lAryId =RequestUtil.getLongAryByStr(request, "id");
			purBidPlanService.delAll(lAryId);
			message=new ResultMessage(ResultMessage.Success, "删除采购招标公告及其从表成功!");
		}catch(Exception ex){
			message=new ResultMessage(ResultMessage.Fail, "删除失败"+ex.getMessage());
		}
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}
	
	/**
	 * 新建采购招标公告
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("create")
	public ModelAndView create(HttpServletRequest request) throws Exception
	{
		// The id may match no stored plan, in which case `getById` yields null and the blank-plan
		// branch below builds an unsaved plan for the form.
		Long id=RequestUtil.getLong(request, "id");
		String returnUrl=RequestUtil.getPrePage(request);
		PurBidPlan purBidPlan = purBidPlanService.getById(id);
		String viewmode=RequestUtil.getString(request,"viewmode");
		/**
		 * viewFlag用来决定采购公告编辑页面中，“提交审批” ，“同意”或“不同意”按钮的。
		 */
		Map<String,Integer> viewFlag=new HashMap();
		viewFlag.put("statues", 1);
		viewFlag.put("purBidPlanCertificate", 1);
		viewFlag.put("purBidPlanDetail", 1);
		viewFlag.put("applyFlag", 2);  
		viewFlag.put("checkbox", 0);
		viewFlag.put("addquo", 1);//给资格证书是否能添加报价
		viewFlag.put("addcers", 1);//给供方是否添加资格证书
		// `bidPlan1` changes only the three edit flags and keeps `applyFlag` at its default of 2,
		// unlike the other modes, which set it to -1.
		if("bidPlan1".equals(viewmode)){//表示点击招标审批按钮
			//statues表示上面的采购计划内容能否编辑。仅供编辑状态下使用
			viewFlag.put("statues", 0);
			//purBidPlanCertificate代表供方的资质能否编辑
			viewFlag.put("purBidPlanCertificate", 0);
			//purBidPlanDetail代表采购子项能否编辑
			viewFlag.put("purBidPlanDetail", 1);
		}
		if("bidPlan2".equals(viewmode)){//表示点击查看按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 0);
			viewFlag.put("purBidPlanDetail", 1);
			//applyFlag表示提交按钮，同意按钮等是否显示
			viewFlag.put("applyFlag", -1);
		}
		if("bidPlan3".equals(viewmode)){//表示点击问询书按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 0);
			viewFlag.put("purBidPlanDetail", 1);
			viewFlag.put("applyFlag", -1);
			viewFlag.put("addquo", 0);//给资格证书是否能添加报价
			viewFlag.put("addcers", 0);//给供方是否添加资格证书
		}
		if("bidPlan4".equals(viewmode)){//表示点击供方资质按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 1);//供方资质编辑
			viewFlag.put("purBidPlanDetail", 1);//采购子项可详细查看
			viewFlag.put("applyFlag", -1);//不显示提交按钮等
			viewFlag.put("addquo", 0);//给资格证书是否能添加报价
			viewFlag.put("addcers", 0);//给供方是否添加资格证书
		}
		// `bidPlan5` is the only mode that sets `checkbox` to 1; all other keys match `bidPlan4`.
		if("bidPlan5".equals(viewmode)){//表示点击审定供方按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 1);//供方资质编辑
			viewFlag.put("purBidPlanDetail", 1);//采购子项可详细查看
			viewFlag.put("applyFlag", -1);//不显示提交按钮等
			viewFlag.put("checkbox", 1);//显示出checkbox列，表示该供方是否被审定
			viewFlag.put("addquo", 0);//给资格证书是否能添加报价
			viewFlag.put("addcers", 0);//给供方是否添加资格证书
		}
		// The new plan is only filled in for the form here and nothing is written; it is stored
		// later when `save` or `apply` posts it back. The code comes from the `PurBid` sequence of
		// `identityService`, so each such call consumes a number.
		if(purBidPlan==null){
			purBidPlan=new PurBidPlan();
			////生成采购招标编号
			String planNo=identityService.doNextId("PurBid");
			purBidPlan.setCode(planNo);
			//经办人
			purBidPlan.setOperaterId(ContextUtil.getCurrentUser().getUserId());
			purBidPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
			purBidPlan.setSourceformType("无");
			purBidPlan.setOperatedate(new Date());
			////采购商
			purBidPlan.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
			purBidPlan.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
			///采购员
			purBidPlan.setPurchcontactorId(ContextUtil.getCurrentUser().getUserId());
			purBidPlan.setPurchcontactorName(ContextUtil.getCurrentUser().getFullname());
			//采购员电话
			purBidPlan.setPurchcontactorPhone(ContextUtil.getCurrentUser().getMobile());
		}
		//如果需要审批
		else{
			//判断是否审批完成
			if("同意".equals(purBidPlan.getStatus())){
				//得到我关联的企业
				List<Busiarea>myfriends=busiareaService.getByMainEntId(purBidPlan.getEnterpriseId());
				// Builds a comma-joined id string from the related enterprises and drops the
				// trailing comma, e.g. `corpEnt` values 11 and 12 give "11,12," then "11,12"; with
				// no related enterprises `entIds` is left unset.
				StringBuilder enterpriseIds=new StringBuilder();
				for(Busiarea f:myfriends){
					enterpriseIds.append(f.getCorpEnt().toString()+",");
				}
				////**是否能增加问询书交给页面做判断
				if(enterpriseIds!=null && enterpriseIds.length()>0){
					enterpriseIds.deleteCharAt(enterpriseIds.length() - 1);
				    purBidPlan.setEntIds(enterpriseIds.toString());
				}
				////**是否能增加资质证书交给页面做判断
				if("bidPlan4".equals(viewmode)){//如果是供方资质按钮   给所有供方都传同样的数据
					if(purBidPlan.getQualifications()!=null && !"".equals(purBidPlan.getQualifications())){
						// Certificates are seeded only when qualifications are non-empty. With no
						// stored certificate list, a new list is built with one row per
						// comma-separated qualification, numbered from 1 and owned by the session
						// org, e.g. "A,B" gives rows num 1 "A" and num 2 "B".
						if(purBidPlanService.getPurBidPlanCertificateList(id)==null){
							List<PurBidPlanCertificate> list=new ArrayList<PurBidPlanCertificate>();
							long num=1;
							String qs [] = purBidPlan.getQualifications().split(",");
							for(String q:qs){
								PurBidPlanCertificate c=new PurBidPlanCertificate();
								c.setId(UniqueIdUtil.genId());
								c.setNum(num++);
								c.setSuppenterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
								c.setSuppenterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
								c.setName(q);
								list.add(c);
							}
							// `updateAll` is handed the stored detail list along with the new
							// certificate list, so the plan is written back with both child lists
							// filled in.
							purBidPlan.setPurBidPlanDetailList(purBidPlanService.getPurBidPlanDetailList(id));
							purBidPlan.setPurBidPlanCertificateList(list);
							purBidPlanService.updateAll(purBidPlan);
						}else if(!hasCertificatesOfCurrentOrg(purBidPlanService.getPurBidPlanCertificateList(id))){
							List<PurBidPlanCertificate> list=purBidPlanService.getPurBidPlanCertificateList(id);
							long num=1;
							String qs [] = purBidPlan.getQualifications().split(",");
							for(String q:qs){
								PurBidPlanCertificate c=new PurBidPlanCertificate();
								c.setId(UniqueIdUtil.genId());
								c.setNum(num++);
								c.setSuppenterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
								c.setSuppenterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
								c.setName(q);
								list.add(c);
							}
							purBidPlan.setPurBidPlanDetailList(purBidPlanService.getPurBidPlanDetailList(id));
							purBidPlan.setPurBidPlanCertificateList(list);
							purBidPlanService.updateAll(purBidPlan);
						}
					}
				}
				if("bidPlan5".equals(viewmode)){
					purBidPlanService.getPurBidPlanCertificateList(id);
					new ArrayList<PurBidPlanCertificate>();
				}
			}	
		}
		// Child lists are read only after any seeding above, so the view shows certificates
		// written during this same request.
		List<PurBidPlanDetail> purBidPlanDetailList= purBidPlanService.getPurBidPlanDetailList(id);
		List<PurBidPlanCertificate> purBidPlanCertificateList= purBidPlanService.getPurBidPlanCertificateList(id);
		// `applyFlag` is added both inside `viewFlag` and as a top-level value fixed at 2;
		// `currentEnterpId` exposes the session org id to the view alongside the certificates'
		// supplier ids.
		return getAutoView().addObject("purBidPlan",purBidPlan)
		.addObject("purBidPlanDetailList",purBidPlanDetailList)
		.addObject("purBidPlanCertificateList",purBidPlanCertificateList)
		.addObject("returnUrl",returnUrl)
		.addObject("viewFlag",viewFlag)
		.addObject("applyFlag", 2)
		.addObject("currentEnterpId", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
	}
	
	/**
	 * 编辑采购招标公告
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("edit")
	public ModelAndView edit(HttpServletRequest request) throws Exception
	{
		// Builds the same model as `create` step for step, including the `viewFlag` rules,
		// blank-plan setup and certificate seeding, so a change to one usually has to be mirrored
		// in the other.
		Long id=RequestUtil.getLong(request, "id");
		String returnUrl=RequestUtil.getPrePage(request);
		PurBidPlan purBidPlan = purBidPlanService.getById(id);
		String viewmode=RequestUtil.getString(request,"viewmode");
		/**
		 * viewFlag用来决定采购公告编辑页面中，“提交审批” ，“同意”或“不同意”按钮的。
		 */
		Map<String,Integer> viewFlag=new HashMap();
		viewFlag.put("statues", 1);
		viewFlag.put("purBidPlanCertificate", 1);
		viewFlag.put("purBidPlanDetail", 1);
		viewFlag.put("applyFlag", 2);  
		viewFlag.put("checkbox", 0);
		viewFlag.put("addquo", 1);//给资格证书是否能添加报价
		viewFlag.put("addcers", 1);//给供方是否添加资格证书
		if("bidPlan1".equals(viewmode)){//表示点击招标审批按钮
			//statues表示上面的采购计划内容能否编辑。仅供编辑状态下使用
			viewFlag.put("statues", 0);
			//purBidPlanCertificate代表供方的资质能否编辑
			viewFlag.put("purBidPlanCertificate", 0);
			//purBidPlanDetail代表采购子项能否编辑
			viewFlag.put("purBidPlanDetail", 1);
		}
		if("bidPlan2".equals(viewmode)){//表示点击查看按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 0);
			viewFlag.put("purBidPlanDetail", 1);
			//applyFlag表示提交按钮，同意按钮等是否显示
			viewFlag.put("applyFlag", -1);
		}
		if("bidPlan3".equals(viewmode)){//表示点击问询书按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 0);
			viewFlag.put("purBidPlanDetail", 1);
			viewFlag.put("applyFlag", -1);
			viewFlag.put("addquo", 0);//给资格证书是否能添加报价
			viewFlag.put("addcers", 0);//给供方是否添加资格证书
		}
		if("bidPlan4".equals(viewmode)){//表示点击供方资质按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 1);//供方资质编辑
			viewFlag.put("purBidPlanDetail", 1);//采购子项可详细查看
			viewFlag.put("applyFlag", -1);//不显示提交按钮等
			viewFlag.put("addquo", 0);//给资格证书是否能添加报价
			viewFlag.put("addcers", 0);//给供方是否添加资格证书
		}
		if("bidPlan5".equals(viewmode)){//表示点击审定供方按钮
			viewFlag.put("statues", 1);
			viewFlag.put("purBidPlanCertificate", 1);//供方资质编辑
			viewFlag.put("purBidPlanDetail", 1);//采购子项可详细查看
			viewFlag.put("applyFlag", -1);//不显示提交按钮等
			viewFlag.put("checkbox", 1);//显示出checkbox列，表示该供方是否被审定
			viewFlag.put("addquo", 0);//给资格证书是否能添加报价
			viewFlag.put("addcers", 0);//给供方是否添加资格证书
		}
		// As in `create`, a new plan reserves a `PurBid` code and copies operator, purchaser and
		// contact details from the session without persisting anything.
		if(purBidPlan==null){
			purBidPlan=new PurBidPlan();
			////生成采购招标编号
			String planNo=identityService.doNextId("PurBid");
			purBidPlan.setCode(planNo);
			//经办人
			purBidPlan.setOperaterId(ContextUtil.getCurrentUser().getUserId());
			purBidPlan.setOperaterName(ContextUtil.getCurrentUser().getFullname());
			purBidPlan.setSourceformType("无");
			purBidPlan.setOperatedate(new Date());
			////采购商
			purBidPlan.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
			purBidPlan.setEnterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
			///采购员
			purBidPlan.setPurchcontactorId(ContextUtil.getCurrentUser().getUserId());
			purBidPlan.setPurchcontactorName(ContextUtil.getCurrentUser().getFullname());
			//采购员电话
			purBidPlan.setPurchcontactorPhone(ContextUtil.getCurrentUser().getMobile());
		}
		//如果需要审批
		else{
			//判断是否审批完成
			if("同意".equals(purBidPlan.getStatus())){
				//得到我关联的企业
				List<Busiarea>myfriends=busiareaService.getByMainEntId(purBidPlan.getEnterpriseId());
				// Same comma-joined related-enterprise id string as in `create`, stored in
				// `entIds` only when at least one enterprise exists.
				StringBuilder enterpriseIds=new StringBuilder();
				for(Busiarea f:myfriends){
					enterpriseIds.append(f.getCorpEnt().toString()+",");
				}
				////**是否能增加问询书交给页面做判断
				if(enterpriseIds!=null && enterpriseIds.length()>0){
					enterpriseIds.deleteCharAt(enterpriseIds.length() - 1);
				    purBidPlan.setEntIds(enterpriseIds.toString());
				}
				////**是否能增加资质证书交给页面做判断
				if("bidPlan4".equals(viewmode)){//如果是供方资质按钮   给所有供方都传同样的数据
					if(purBidPlan.getQualifications()!=null && !"".equals(purBidPlan.getQualifications())){
						// Same seeding as in `create`: a new numbered list when none is stored, or
						// rows appended when the session org has none yet, followed by `updateAll`
						// with the stored details.
						if(purBidPlanService.getPurBidPlanCertificateList(id)==null){
							List<PurBidPlanCertificate> list=new ArrayList<PurBidPlanCertificate>();
							long num=1;
							String qs [] = purBidPlan.getQualifications().split(",");
							for(String q:qs){
								PurBidPlanCertificate c=new PurBidPlanCertificate();
								c.setId(UniqueIdUtil.genId());
								c.setNum(num++);
								c.setSuppenterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
								c.setSuppenterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
								c.setName(q);
								list.add(c);
							}
							purBidPlan.setPurBidPlanDetailList(purBidPlanService.getPurBidPlanDetailList(id));
							purBidPlan.setPurBidPlanCertificateList(list);
							purBidPlanService.updateAll(purBidPlan);
						}else if(!hasCertificatesOfCurrentOrg(purBidPlanService.getPurBidPlanCertificateList(id))){
							List<PurBidPlanCertificate> list=purBidPlanService.getPurBidPlanCertificateList(id);
							long num=1;
							String qs [] = purBidPlan.getQualifications().split(",");
							for(String q:qs){
								PurBidPlanCertificate c=new PurBidPlanCertificate();
								c.setId(UniqueIdUtil.genId());
								c.setNum(num++);
								c.setSuppenterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
								c.setSuppenterpriseName(ContextUtil.getCurrentOrgInfoFromSession().getName());
								c.setName(q);
								list.add(c);
							}
							purBidPlan.setPurBidPlanDetailList(purBidPlanService.getPurBidPlanDetailList(id));
							purBidPlan.setPurBidPlanCertificateList(list);
							purBidPlanService.updateAll(purBidPlan);
						}
					}
				}
				if("bidPlan5".equals(viewmode)){
					purBidPlanService.getPurBidPlanCertificateList(id);
					new ArrayList<PurBidPlanCertificate>();
				}
			}	
		}
		// Read after the possible `updateAll` above, so freshly seeded certificates appear in the
		// view.
		List<PurBidPlanDetail> purBidPlanDetailList= purBidPlanService.getPurBidPlanDetailList(id);
		List<PurBidPlanCertificate> purBidPlanCertificateList= purBidPlanService.getPurBidPlanCertificateList(id);
		return getAutoView().addObject("purBidPlan",purBidPlan)
		.addObject("purBidPlanDetailList",purBidPlanDetailList)
		.addObject("purBidPlanCertificateList",purBidPlanCertificateList)
		.addObject("returnUrl",returnUrl)
		.addObject("viewFlag",viewFlag)
		.addObject("applyFlag", 2)
		.addObject("currentEnterpId", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
	}
	
	/**
	 * 取得采购招标公告明细
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("get")
	public ModelAndView get(HttpServletRequest request, HttpServletResponse response) throws Exception{
		// Read-only counterpart of `edit`: no `viewFlag`, no blank plan and no seeding, so an id
		// with no stored plan puts null into the model.
		long id=RequestUtil.getLong(request,"id");
		PurBidPlan purBidPlan=purBidPlanService.getById(id);
		List<PurBidPlanDetail> purBidPlanDetailList= purBidPlanService.getPurBidPlanDetailList(id);
		List<PurBidPlanCertificate> purBidPlanCertificateList= purBidPlanService.getPurBidPlanCertificateList(id);
		return getAutoView()
		.addObject("purBidPlan", purBidPlan)
		.addObject("purBidPlanDetailList",purBidPlanDetailList)
		.addObject("purBidPlanCertificateList", purBidPlanCertificateList);
	}
	/**
	 * 添加或更新采购招标公告。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("apply")
	@Action(description="添加或更新采购招标公告")
	public void apply(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String resultMsg=null;
		// The `id` request parameter is the fallback business key; when a plan object is present
		// it is saved first and its id replaces the parameter value. Unlike `save`, this path
		// calls `add` and `update` rather than `addAll` and `updateAll`.
		PurBidPlan purBidPlan = getFormObject(request);
		long id=RequestUtil.getLong(request, "id");
		try{
			if(purBidPlan!=null){
				if(purBidPlan.getId()==null || purBidPlan.getId()==0){
					purBidPlan.setId(UniqueIdUtil.genId());
					this.purBidPlanService.add(purBidPlan);
					resultMsg=getText("record.added","采购招标公告");
				}else{
					this.purBidPlanService.update(purBidPlan);
					resultMsg=getText("record.updated","采购招标公告");
				}
				id=purBidPlan.getId();
			}
			//开启流程
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setFlowKey(defKey);
			processCmd.setBusinessKey(String.valueOf(id));
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());	
			processService.start(processCmd);	
			writeResultMessage(response.getWriter(),"采购招标公告成功", ResultMessage.Success);
		}catch (Exception e) {
			// If the save succeeded but starting the process failed, the save result text is kept
			// as a prefix, e.g. "record updated text,<exception message>"; if the save itself
			// failed, only the exception text is sent.
			writeResultMessage(response.getWriter(),(resultMsg==null?"":resultMsg+",")+e.getMessage(), ResultMessage.Fail);
		}
	}
	
	/**
	 * 申请流程执行下一步
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("complete")
	@Action(description="执行下一步")
	public void complete(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// `complete` advances the task named by `taskId` as the current user, passing the vote
		// from `voteAgree`.
		String taskId=RequestUtil.getString(request, "taskId");
		String voteAgree=RequestUtil.getString(request, "voteAgree");
		try {
			ProcessCmd processCmd = new ProcessCmd();
			processCmd.setTaskId(taskId);
			processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
			// `voteAgree` must be numeric text within short range; a missing or non-numeric value
			// makes `new Short` throw `NumberFormatException`, which the catch below reports as a
			// Fail message.
			processCmd.setVoteAgree(new Short(voteAgree));				
			processService.doNext(processCmd);
			writeResultMessage(response.getWriter(),"执行成功1", ResultMessage.Success);
		} catch (Exception e) {
			writeResultMessage(response.getWriter(),e.getMessage(), ResultMessage.Fail);
		}
	}
}
