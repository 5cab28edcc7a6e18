/*
 * Manages purchase enquiry headers and their detail rows, tied to an Activiti-backed workflow.
 * There are two creation paths. addAll starts the "purchase_pmc_enquiry" process itself, then
 * stores the enquiry with the returned run id and an initial state. saveFromProcess runs inside an
 * existing process: it takes the run id from the command, passes the supplier enterprise ids to
 * the process as a variable, and saves through updateAll or addAllProcess, which only persists.
 * state() later rewrites the stored state text from the process instance's unfinished history
 * tasks.
 */
package com.veldabex.cloud.service.purchase;

import com.veldabex.cloud.dao.purchase.PurEnquiryDao;
import com.veldabex.cloud.dao.purchase.PurEnquiryDetailDao;
import com.veldabex.cloud.model.purchase.PurEnquiry;
import com.veldabex.cloud.model.purchase.PurEnquiryDetail;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.BpmService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.history.HistoricTaskInstance;
import org.springframework.stereotype.Service;

/**
 * 对象功能:采购询价单 Service类
 */
@Service
public class PurEnquiryService extends BaseService<PurEnquiry>{
	@Resource
	private PurEnquiryDao dao;
	
	@Resource
	private PurEnquiryDetailDao purEnquiryDetailDao;
	
	@Resource
	private ProcessService processService;
	@Resource
	private BpmService bpmService;
	@Resource
	private ProcessEngine processEngine;
	
	public PurEnquiryService()
	{
	}
	
	@Override
	protected IEntityDao<PurEnquiry, Long> getEntityDao() 
	{
		// BaseService's add, update and getById, which addAll, updateAll and state() call, run
		// through this DAO.
		return dao;
	}
	
	
	/**
	 * 删除子表
	 * @param id
	 */
	private void delByPk(Long id){
		
		purEnquiryDetailDao.delByMainId(id);
	}
	/**
	 * 删除多个主子表
	 */
	public void delAll(Long[] lAryId) {
		for(Long id:lAryId){
			
			// Within each iteration the detail rows are deleted before their header.
			delByPk(id);
			dao.delById(id);
		}
	}
	/**
	 * 添加主表及字表
	 * @param purEnquiry 实体
	 */
	public void addAll(PurEnquiry purEnquiry) throws Exception {

		//开始工作流
		ProcessCmd processCmd = new ProcessCmd();
		// The flow key selects which process definition starts, and the subject embeds the enquiry
		// code.
		processCmd.setFlowKey("purchase_pmc_enquiry");		//采购询价单
		processCmd.setSubject("采购询价单【" + purEnquiry.getCode() + "】");

		//设置工作流变量
		purEnquiry.getSuppEnterpriseIds().split("[,]"); //询价企业
		// The id must already be set and the supplier enterprise ids must be non-null before
		// addAll is called, otherwise the calls here throw NullPointerException before any process
		// starts.
		Map<String, Object> vars = new HashMap<String, Object>();
		vars.put("enquiryID", purEnquiry.getId().toString()); //单据id
		vars.put("purenterp_id", purEnquiry.getEnterpriseId()); //采购企业用户所在企业id
		vars.put("purenterp_name", purEnquiry.getEnterpriseName()); //采购企业用户所在企业名称
		vars.put("suppenterp_userid", purEnquiry.getPurenterpUserid());
		vars.put("purenterp_username",purEnquiry.getPurenterpUsername()); //采购企业用户所在人名称
		vars.put("ph_freight_bearer", purEnquiry.getFreightBearer());
		vars.put("ph_currency_type", purEnquiry.getCurrencyType());

		processCmd.setVariables(vars);
		processCmd.setBusinessKey(purEnquiry.getId().toString());
		// The process is started under the current user's account.
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());

		// The process starts before the enquiry is inserted, so the returned run id can be stored
		// on the header.
		ProcessRun processRun = processService.start(processCmd);

		purEnquiry.setRunId(processRun.getRunId());
		// This initial state text stays until state() replaces it with the name of the open task.
		purEnquiry.setState("2-采购主管审核 ");

		this.add(purEnquiry);
		
		addSubList(purEnquiry);
	}
	
	/**
	 * 更新主表及字表
	 * @param purEnquiry
	 */
	public void updateAll(PurEnquiry purEnquiry) throws Exception {
		
		this.update(purEnquiry);
		
		// Deletes all stored details of this enquiry and re-inserts the current list, so each
		// update gives the details new ids.
		delByPk(purEnquiry.getId());
		
		addSubList(purEnquiry);
	}
	/**
	 * Unlike the manufacturing services' versions, this one sets no operator id on the parsed
	 * object.
	 */
	protected PurEnquiry getFormObject(ProcessCmd cmd) throws Exception{
		
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));;
		Map<String, String> maps = cmd.getFormDataMap();
		if(maps!=null){
			
			String json=maps.get("json");
			JSONObject obj=JSONObject.fromObject(json);
			Map<String,Class> map=new HashMap<String, Class>();
			// Class hint that makes toBean build PurEnquiryDetail objects for the
			// purEnquiryDetailList array.
			map.put("purEnquiryDetailList", PurEnquiryDetail.class);
			PurEnquiry purEnquiry=(PurEnquiry)JSONObject.toBean(obj,PurEnquiry.class,map);
			return purEnquiry;
		}
		return null;
	}
	/**
	 * 添加子表数据
	 * @param purEnquiry
	 */
	public void addSubList(PurEnquiry purEnquiry) throws Exception{
		List<PurEnquiryDetail> purEnquiryDetailList=purEnquiry.getPurEnquiryDetailList();
		if(BeanUtils.isNotEmpty(purEnquiryDetailList)){
			for(PurEnquiryDetail purEnquiryDetail:purEnquiryDetailList){
				// Links each detail to the header and replaces its id with a newly generated one.
				purEnquiryDetail.setPurenqId(purEnquiry.getId());
				purEnquiryDetail.setId(UniqueIdUtil.genId());
				purEnquiryDetailDao.add(purEnquiryDetail);
			}
		}
	}
	public List<PurEnquiryDetail> getPurEnquiryDetailList(QueryFilter queryFilter){
		
		// Takes a QueryFilter rather than a header id, so filtering and paging go through the DAO
		// query.
		return purEnquiryDetailDao.getByMainId(queryFilter);
	}
	/**
	 * Persists the header and details without starting a workflow; used by saveFromProcess, where
	 * a process is already running.
	 */
	public void addAllProcess(PurEnquiry purEnquiry) throws Exception {
		
		this.add(purEnquiry);
		
		addSubList(purEnquiry);
	}
	
	public void saveFromProcess(ProcessCmd cmd) throws Exception {
		
		try {
			PurEnquiry purEnquiry=getFormObject(cmd);
			if(purEnquiry==null){
				return;
			}
			// cmd.getProcessRun() must be non-null here, because the run id comes from the process
			// that is already running.
			purEnquiry.setRunId(cmd.getProcessRun().getRunId());
			Map<String, Object> vars = new HashMap<String, Object>();
			// Sends the comma-separated supplier enterprise ids back to the process through cmd as
			// the variable sale_ents.
			vars.put("sale_ents",purEnquiry.getSuppEnterpriseIds());
			cmd.setVariables(vars);
			// Example: id null or 0 means a new enquiry is inserted with a generated id, and id 5
			// means enquiry 5 is updated and its details are replaced.
			if(purEnquiry.getId()!=null && purEnquiry.getId()!=0 ){
				updateAll(purEnquiry);
				System.out.println("更新采购询报价单成功");
			}else{
				
				purEnquiry.setId( UniqueIdUtil.genId());
				addAllProcess(purEnquiry);
				System.out.println("保存采购询报价单成功");
			}
		} catch (Exception e) {

			// Failures are printed and rethrown to the caller.
			e.printStackTrace();
			throw e;
		}
		
	}

	public void setCmdtoStart(String defKey, String businessKey) throws Exception{

		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey(defKey);
		processCmd.setBusinessKey(businessKey);
		processService.start(processCmd);
	}
	public void setCmdtoComplete(String taskId, String voteAgree) throws Exception{

		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setTaskId(taskId);
		processCmd.setVoteAgree(new Short(voteAgree));
		processService.doNext(processCmd);
	}

	public void state(ProcessCmd cmd)throws Exception{

		// The business key must parse as a long id; if no enquiry has that id, nothing is changed.
		PurEnquiry entity = (PurEnquiry) this.getById(Long.parseLong(cmd.getBusinessKey()));
		if(entity !=  null){

			// Lists the unfinished history tasks of this process instance, meaning the tasks that
			// are currently open.
			List<HistoricTaskInstance> htis = processEngine
					.getHistoryService()
					.createHistoricTaskInstanceQuery()
					.processInstanceId(cmd.getProcessRun().getActInstId())
					.unfinished()
					.list();
			String state = "";
			// No open task means the process has finished.
			if(htis.size() == 0){
				state = "已经结束";
			}else{
				// Only the first open task's name is used, so with parallel tasks the others are
				// not shown in the state.
				HistoricTaskInstance hti = htis.get(0);
				state = hti.getName();
				// A recovered task takes precedence over a rejection, and isBack values other than
				// 1 or 2 add no suffix; for example, task "Review" with isBack 2 becomes
				// "Review[驳回到发起人]".
				if(cmd.isRecover()){
					state += "[追回]" ;
				}else if(cmd.isBack() == 1){
					state += "[驳回]" ;
				}else if(cmd.isBack() == 2){
					state += "[驳回到发起人]" ;
				}
			}
			entity.setState(state);
			// Writes the whole entity back, not just the state column.
			this.update(entity);
		}
	}
	
}
