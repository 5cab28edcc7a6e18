/*
 * Stores enquiry orders with two child lists (detail rows and supplies rows) and ties them to
 * workflow runs. Saves insert the header through BaseService, then addSubList stamps each child
 * row with the header id and a fresh generated id. Updates rewrite the header, delete every child
 * row by header id and insert the lists again. saveFromProcess builds the order from a
 * ProcessCmd's form JSON; for a new order it sets process variables and task executors on the
 * command before inserting. addAll2 starts the "dir_manuf" process itself and stores the returned
 * run id on the order before inserting anything.
 */
package com.veldabex.cloud.service.manufacture.manufEnquiryorder;

import com.veldabex.cloud.dao.manufacture.manufEnquiryorder.ManufEnquiryorderDao;
import com.veldabex.cloud.dao.manufacture.manufEnquiryorder.ManufEnquiryorderDetailDao;
import com.veldabex.cloud.dao.manufacture.manufEnquiryorder.ManufEnquiryorderSuppliesDao;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorder;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderDetail;
import com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderSupplies;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.model.TaskExecutor;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.RuntimeService;
import org.springframework.stereotype.Service;

@Service
public class ManufEnquiryorderService extends BaseService<ManufEnquiryorder>
{
	@Resource
	private ManufEnquiryorderDao dao;
	@Resource
	private ManufEnquiryorderDetailDao manufEnquiryorderDetailDao;
	@Resource
	private ManufEnquiryorderSuppliesDao manufEnquiryorderSuppliesDao;
	@Resource
	private ProcessService processService;
	@Resource
	private RuntimeService runtimeService;

	
	public ManufEnquiryorderService()
	{
	}
	
	@Override
	protected IEntityDao<ManufEnquiryorder, Long> getEntityDao() 
	{
		return dao;
	}
	
	
	/**
	 * Removes only the detail and supplies rows belonging to a header id; the header row is left
	 * for the caller to delete.
	 */
	private void delByPk(Long id) 
	{
				manufEnquiryorderDetailDao.delByMainId(id);
				manufEnquiryorderSuppliesDao.delByMainId(id);
	}
	
	/**
	 * 根据主键删除多条数据
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId)
	{
		// For each id the child rows go first, so no child row outlives its header; a null array
		// throws NullPointerException.
		for (Long id : lAryId) {
			delByPk(id);
			dao.delById(id);
		}
	}
	
	/**
	 *保存主表，从表数据 
	 * @param manufEnquiryorder
	 * @throws Exception
	 */
	public void addAll(ManufEnquiryorder manufEnquiryorder) throws Exception
	{
		// addSubList copies manufEnquiryorder.getId() into every child row, so the header id must
		// already be set when this runs.
		this.add(manufEnquiryorder);
		this.addSubList(manufEnquiryorder);
	}
	
	/**
	 *更新主表、从表数据 
	 * @param manufEnquiryorder
	 * @throws Exception
	 */
	public void updateAll(ManufEnquiryorder manufEnquiryorder) throws Exception
	{
		this.update(manufEnquiryorder);
		// Child rows are replaced wholesale rather than merged, so every child row gets a new id
		// on each update.
		this.delByPk(manufEnquiryorder.getId());
		this.addSubList(manufEnquiryorder);
	}
	
	/**
	 * 添加附表列表
	 * @param manufEnquiryorder
	 * @throws Exception
	 */
	public void addSubList(ManufEnquiryorder manufEnquiryorder) throws Exception
	{
		List<ManufEnquiryorderDetail> manufEnquiryorderDetailList= manufEnquiryorder.getManufEnquiryorderDetailList();
		// A null or empty list inserts nothing; during an update this leaves the order with no
		// rows of that kind.
		if(BeanUtils.isNotEmpty(manufEnquiryorderDetailList)){
			for (ManufEnquiryorderDetail manufEnquiryorderDetail : manufEnquiryorderDetailList) 
			{
				manufEnquiryorderDetail.setEnquiryorderId(manufEnquiryorder.getId());
				// Any id that came with the row is overwritten by a newly generated one.
				manufEnquiryorderDetail.setId(UniqueIdUtil.genId());
				manufEnquiryorderDetailDao.add(manufEnquiryorderDetail);
			}
		}
		List<ManufEnquiryorderSupplies> manufEnquiryorderSuppliesList= manufEnquiryorder.getManufEnquiryorderSuppliesList();
		if(BeanUtils.isNotEmpty(manufEnquiryorderSuppliesList)){
			for (ManufEnquiryorderSupplies manufEnquiryorderSupplies : manufEnquiryorderSuppliesList) 
			{
				manufEnquiryorderSupplies.setEnquiryorderId(manufEnquiryorder.getId());
				manufEnquiryorderSupplies.setId(UniqueIdUtil.genId());
				manufEnquiryorderSuppliesDao.add(manufEnquiryorderSupplies);
			}
		}
	}
	
	/**
	 * 根据主表ID获取明细列表
	 * @param id
	 * @return
	 */
	public List<ManufEnquiryorderDetail> getManufEnquiryorderDetailList(Long id)
	{
		return manufEnquiryorderDetailDao.getByMainId(id);
	}
	/**
	 * 根据主表ID获取物料列表
	 * @param id
	 * @return
	 */
	public List<ManufEnquiryorderSupplies> getManufEnquiryorderSuppliesList(Long id)
	{
		return manufEnquiryorderSuppliesDao.getByMainId(id);
	}
	
	/**
	 * 流程启动
	 * 
	 * @param defKey
	 * @param businessKey
	 * @throws Exception
	 */
	public void setCmdtoStart(String defKey,String businessKey) throws Exception 
	{
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey(defKey);
		processCmd.setBusinessKey(businessKey);
		processService.start(processCmd);
	}
	
	/**
	 * 流程审批
	 * 
	 * @param taskId
	 * @param voteAgree
	 */
	public void setCmdtoComplete(String taskId,String voteAgree) throws Exception
	{
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setTaskId(taskId);
		// voteAgree must be a numeric string in short range: "1" becomes 1, while "yes" or null
		// throws NumberFormatException.
		processCmd.setVoteAgree(new Short(voteAgree));
		processService.doNext(processCmd);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected ManufEnquiryorder getFormObject(ProcessCmd cmd) throws Exception 
	{
		// Date fields in the JSON given as year-month-day strings are converted to dates by
		// toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[]{"yyyy-MM-dd"}));
		Map<String, String> maps = cmd.getFormDataMap();
		if (maps != null) {
			// Only the "json" entry of the form data is used.
			String json = (String) maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);
			// Without these element classes toBean would not build the two list properties as
			// ManufEnquiryorderDetail and ManufEnquiryorderSupplies objects.
			Map<String, Class> map = new HashMap<String, Class>();
			map.put("manufEnquiryorderDetailList", ManufEnquiryorderDetail.class);
			map.put("manufEnquiryorderSuppliesList", ManufEnquiryorderSupplies.class);
			ManufEnquiryorder manufEnquiryorder = (ManufEnquiryorder)JSONObject.toBean(obj, ManufEnquiryorder.class,  map);
			manufEnquiryorder.setOperatorId(ContextUtil.getCurrentUserId()); //记录表单操作人
			return manufEnquiryorder;
		}
		else
			return null;
	}
	
	/**
	 * Nothing is saved when the form data map is absent; an id of null or 0 marks a new order, any
	 * other id an update.
	 */
	public void saveFromProcess(ProcessCmd cmd) throws Exception {
		ManufEnquiryorder manufEnquiryorder = this.getFormObject(cmd);
		try{
			if (manufEnquiryorder == null) {
				return;
			} else {
				if (manufEnquiryorder.getId() == null|| manufEnquiryorder.getId() == 0l) {
					
					// The id is generated here so it can be stored as the "enquireorder" process
					// variable before any row is written.
					manufEnquiryorder.setId(UniqueIdUtil.genId());
					ProcessRun processRun = cmd.getProcessRun();
					Long id= manufEnquiryorder.getId();
					
					// Needs cmd.getProcessRun() to be non-null; the variables are set on that
					// run's process instance.
					runtimeService.setVariable(processRun.getActInstId(), "enquireorder", id);
					runtimeService.setVariable(processRun.getActInstId(), "isBringmaterial", manufEnquiryorder.getIsBringmaterial());
					//制造委托的定制化经办逻辑
					List<TaskExecutor> executors = new ArrayList<TaskExecutor>();
					String s=String.valueOf(manufEnquiryorder.getSelectedenterpId());
					// Two executors are set on the command: the selected enterprise (type "comp",
					// its id as a string) and a fixed role id; a null selected enterprise id
					// throws here, before anything is saved.
					executors.add(new TaskExecutor("comp", 
							manufEnquiryorder.getSelectedenterpId().toString(), "供应企业"));
		            executors.add(new TaskExecutor("role", "10000002190001", ""));
					cmd.setTaskExecutors(executors);
					this.addAll(manufEnquiryorder);
					System.out.println("保存委外订单成功");
				} else {
					// The update path sets no process variables and no executors.
					this.updateAll(manufEnquiryorder);
					System.out.println("更新委外订单成功");
				}
			}
		}catch(Exception e){
			System.out.println("保存委外订单失败");
			// The exception is rethrown after logging, so the caller still sees the failure.
			throw e;
		}
	}
	
	
	/**
	 * 以自定义流程启动直接委外，并保存委外单
	 */
	public void addAll2(ManufEnquiryorder manufEnquiryorder) throws Exception
	{
		//启动流程
		ProcessCmd processCmd = new ProcessCmd();
		// The subject embeds the order code, e.g. code "E01" gives "直接委外【E01】".
		processCmd.setFlowKey("dir_manuf");
		processCmd.setSubject("直接委外【"+manufEnquiryorder.getCode()+"】");
		//前台选择给哪个供应企业的编号
		Long suppEnterpriseId = manufEnquiryorder.getSelectedenterpId();
		//指定经办人
		List<TaskExecutor> executors = new ArrayList<TaskExecutor>();
		executors.add(new TaskExecutor("comp",suppEnterpriseId.toString(), "企业"));//给选择的企业
		executors.add(new TaskExecutor("role", "10000002190001", "生产主管"));
		processCmd.setTaskExecutors(executors);
		
		//设置流程变量
		Map<String,Object> vars=new HashMap<String,Object>();
		// The order id must be non-null before this call; it is used both as this variable and as
		// the business key.
		vars.put("manufEnquiryorderID", manufEnquiryorder.getId().toString());
		//选择的供应企业的信息
		vars.put("selectedenterp_userid", manufEnquiryorder.getSelectedenterpUserid());
		vars.put("selectedenterp_username", manufEnquiryorder.getSelectedenterpUsername());
		vars.put("m_freight_bearer", manufEnquiryorder.getFreightBearer());//运费承担
		vars.put("m_currency_type", manufEnquiryorder.getCurrencyType());//币种
		processCmd.setVariables(vars);
		
		processCmd.setBusinessKey(manufEnquiryorder.getId().toString());
		//设置发起人
		processCmd.setUserAccount(ContextUtil.getCurrentUser().getAccount());
		//启动流程，并获得流程运行记录
		ProcessRun processRun = processService.start(processCmd);
		// The process is started before anything is stored, so if start throws, no header or child
		// rows are saved.
		manufEnquiryorder.setRunId(processRun.getRunId());
		this.add(manufEnquiryorder);
		this.addSubList(manufEnquiryorder);
	}
	
	
}
