/*
 * Manages sales quotes with their detail rows and connects them to workflow steps. saveFromProcess
 * converts a ProcessCmd's form json into a SaleQuote with its details and stores it only when the
 * vote is 1. A new quote is inserted with a generated id and the session organisation as
 * enterprise; an existing one is updated and all its details are rewritten. setCmdtoStart and
 * setCmdtoComplete build minimal commands that start a flow or complete a task, and getOptions
 * passes process callbacks on to the enquiry service's status update.
 */
package com.veldabex.cloud.service.sale;

import com.veldabex.cloud.dao.sale.SaleQuoteDao;
import com.veldabex.cloud.dao.sale.SaleQuoteDetailDao;
import com.veldabex.cloud.model.sale.SaleQuote;
import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.service.purchase.PurEnquiryService;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.service.bpm.TaskOpinionService;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.activiti.engine.TaskService;
import org.springframework.stereotype.Service;

/**
 * 对象功能:销售报价单 Service类
 */
@Service
public class SaleQuoteService extends BaseService<SaleQuote>
{
	/**
	 * DAO for the quote table; getEntityDao returns it, so the inherited add and update calls act
	 * on this table.
	 */
	@Resource
	private SaleQuoteDao dao;
	@Resource
	private SaleQuoteDetailDao saleQuoteDetailDao;
	@Resource 
	private ProcessService processService;
	@Resource 
	private ProcessRunService processRunService;
	@Resource 
	private TaskService taskService;
	@Resource 
	private TaskOpinionService taskOpinionService;
	@Resource
	private PurEnquiryService purEnquiryService;
	
	public SaleQuoteService()
	{
		super();
	}

	@Override
	protected IEntityDao<SaleQuote, Long> getEntityDao()
	{
		return dao;
	}

	
	/**
	 * 根据销售报价单ID删除销售报价家单物料
	 * @param id
	 */
	private void delByPk(Long id){
		saleQuoteDetailDao.delByMainId(id);
	}
	
	
	
	/**
	 * 删除销售报价单及其关联实体
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId) 
	{
		// For each id the detail rows are deleted before the quote itself.
		for(Long id:lAryId){
			this.delByPk(id);
			this.dao.delById(id);
		}
	}
	
	
	/**
	 * 添加销售报价单及其关联实体
	 * @param saleQuote
	 * @throws Exception
	 */
	public void addAll(SaleQuote saleQuote) throws Exception 
	{
		// addSubList copies saleQuote.getId() into every detail, so the id must be set before this
		// call.
		this.add(saleQuote);
		addSubList(saleQuote);
	}

	
	/**
	 * 更新销售报价单及其关联实体
	 * @param saleQuote
	 * @throws Exception
	 */
	public void updateAll(SaleQuote saleQuote) throws Exception 
	{
		this.update(saleQuote);
		
		//删除后再添加
		delByPk(saleQuote.getId());
		// Deleting first and re-adding afterwards keeps exactly the submitted details; the other
		// order would remove the new rows too.
		addSubList(saleQuote);
	}

	/**
	 * 添加/编辑从表
	 * @param saleQuote
	 * @throws Exception
	 */
	public void addSubList(SaleQuote saleQuote) throws Exception
	{
		List<SaleQuoteDetail> saleQuoteDetailList=saleQuote.getSaleQuoteDetailList();
		// No detail rows are written when BeanUtils.isNotEmpty rejects the list.
		if (BeanUtils.isNotEmpty(saleQuoteDetailList)){
			
			for(SaleQuoteDetail saleQuoteDetail:saleQuoteDetailList){
				//关联父实体的值
				saleQuoteDetail.setSalequoteId(saleQuote.getId());	
				saleQuoteDetail.setId(UniqueIdUtil.genId()); //为从表记录生成新的ID
				saleQuoteDetailDao.add(saleQuoteDetail);
			}
		}
	}
	
	
	/**
	 * 获取销售报价单关联
	 */
	public List<SaleQuoteDetail> getSaleQuoteDetailList(Long id) 
	{
		return saleQuoteDetailDao.getByMainId(id);
	}
	
	
	/**
	 * 从业务表单中获取对象并保存（流程组件专用）。
	 * @param cmd ProcessCmd流程命令类
	 */
	public void  saveFromProcess(ProcessCmd cmd) throws Exception{
		// 从业务表单中获取对象。
		SaleQuote saleQuote =  getFormObject(cmd);
		//审批同意时保存报价单，否则只输出提示
		Short d = cmd.getVoteAgree();
		// Only voteAgree 1 saves; any other value prints a notice, and the parsed form object is
		// dropped.
		if(d == 1){
			try {
				if (saleQuote == null) 
					return;
				// An id of null or 0 means a new quote, which gets a generated id and the current
				// session organisation's id as enterpriseId before insert.
				if (saleQuote.getId() != null && saleQuote.getId() != 0) {	
					this.updateAll(saleQuote);
					System.out.println("更新报价单成功");
				}
				else {
					saleQuote.setId(UniqueIdUtil.genId());
					saleQuote.setEnterpriseId(ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
					this.addAll(saleQuote);
					System.out.println("保存报价单成功");
				}
			} catch (Exception e) {
				// The failure is printed and rethrown, so the process step fails with the original
				// exception.
				System.out.println("保存报价单失败");
				throw e;
			}
		}
		else {
			System.out.println("弃权/不同意");
		}
	}
	
	
	//转化表单
	@SuppressWarnings("unchecked")
	protected   SaleQuote getFormObject(ProcessCmd cmd) throws Exception{
		
		// Registers the yyyy-MM-dd date format on json-lib's shared registry, so date strings
		// convert during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"}));
		
		Map<String,String> maps = cmd.getFormDataMap();
		
		if(maps!=null){
			//form json data
			String json =maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);
			Map<String,Class> map = new HashMap<String,Class>();
			// The class map makes toBean build SaleQuoteDetail entries for saleQuoteDetailList.
			map.put("saleQuoteDetailList", SaleQuoteDetail.class);						
			SaleQuote saleQuote = (SaleQuote)JSONObject.toBean(obj, SaleQuote.class, map);
			return saleQuote;
		}
		
		return null;
	}

	
	/**
	 * 设置并开始当前流程
	 * @param defKey	
	 * @param businessKey
	 */
	public void setCmdtoStart(String defKey, String businessKey) throws Exception {
		// The command carries only the flow key and the business key; no user account, executors
		// or variables are set here.
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey(defKey);
		processCmd.setBusinessKey(businessKey);
		processService.start(processCmd);
	}
	
	
	/**
	 * 设置并继续当前流程
	 * @param taskId
	 * @param voteAgree
	 */
	public void setCmdtoComplete(String taskId, String voteAgree) throws Exception {
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setTaskId(taskId);
		// voteAgree arrives as text and is parsed into a Short; a non-numeric value throws
		// NumberFormatException before doNext is reached.
		processCmd.setVoteAgree(new Short(voteAgree));
		processService.doNext(processCmd);
	}
	
	
	/**
	 * 由来源单据ID，获取销售报价单
	 * @param sourceformId
	 * @return
	 */
	public List<SaleQuote> getBySourceformId(Long sourceformId){
	   return this.dao.getBySourceformId(sourceformId);
	}
	
	
	/**
	 * 流程回调接口
	 * @param cmd
	 * @throws Exception
	 */
	public void getOptions(ProcessCmd cmd) throws Exception{
		// The task id must parse as a Long; the enquiry status update that follows uses the same
		// command.
		taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
		purEnquiryService.state(cmd);
	}
	
	
}
