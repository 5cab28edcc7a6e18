/*
 * Stores optimisation records with one list of detail rows and builds them from a workflow step.
 * Saves insert the header and then each detail row stamped with the header id and a fresh id;
 * updates rewrite the header and replace every detail row. saveFromProcess reads the chosen quote
 * id from the process variable "quoteId", loads that quote and all quotes with the same source
 * form code, and for a new record copies the chosen quote's id, code and enterprise onto the
 * header and adds one detail row per quote before inserting. Updates reload the stored detail rows
 * instead of taking them from the form.
 */
package com.veldabex.cloud.service.manufacture.manufOptimize;

import com.veldabex.cloud.dao.manufacture.manufOptimize.ManufOptimizeDao;
import com.veldabex.cloud.dao.manufacture.manufOptimize.ManufOptimizeDetailDao;
import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimize;
import com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimizeDetail;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.service.manufacture.manufQuote.ManufQuoteService;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;
import com.hotent.platform.service.bpm.ProcessRunService;
import com.hotent.platform.webservice.api.ProcessService;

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
public class ManufOptimizeService extends BaseService<ManufOptimize>
{
	@Resource
	private ManufOptimizeDao dao;
	@Resource
	private ManufOptimizeDetailDao manufOptimizeDetailDao;
	@Resource
	private ProcessService processService;
	@Resource
	private RuntimeService runtimeService;
	@Resource
	private ProcessRunService processRunService; //流程管理
	@Resource
	private ManufQuoteService manufQuoteService;
	
	
	public ManufOptimizeService()
	{
	}
	
	@Override
	protected IEntityDao<ManufOptimize, Long> getEntityDao() 
	{
		return dao;
	}
	
	
	/**
	 * Removes only the detail rows of a header id; the header itself is deleted by the caller.
	 */
	private void delByPk(Long id) 
	{
				manufOptimizeDetailDao.delByMainId(id);
	}
	
	/**
	 * 根据主键删除多条数据
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId)
	{
		// Detail rows are deleted before their header for each id; a null array throws
		// NullPointerException.
		for (Long id : lAryId) {
			delByPk(id);
			dao.delById(id);
		}
	}
	
	/**
	 *保存主表，从表数据 
	 * @param manufOptimize
	 * @throws Exception
	 */
	public void addAll(ManufOptimize manufOptimize) throws Exception
	{
		this.add(manufOptimize);
		this.addSubList(manufOptimize);
	}
	
	/**
	 *更新主表、从表数据 
	 * @param manufOptimize
	 * @throws Exception
	 */
	public void updateAll(ManufOptimize manufOptimize) throws Exception
	{
		this.update(manufOptimize);
		// Stored detail rows are deleted and the list on the object is inserted again with new
		// ids.
		this.delByPk(manufOptimize.getId());
		this.addSubList(manufOptimize);
	}
	
	/**
	 * 添加附表列表
	 * @param manufOptimize
	 * @throws Exception
	 */
	public void addSubList(ManufOptimize manufOptimize) throws Exception
	{
		List<ManufOptimizeDetail> manufOptimizeDetailList= manufOptimize.getManufOptimizeDetailList();
		if(BeanUtils.isNotEmpty(manufOptimizeDetailList)){
			for (ManufOptimizeDetail manufOptimizeDetail : manufOptimizeDetailList) 
			{
				manufOptimizeDetail.setOptimizeId(manufOptimize.getId());
				// Any id already on the row is replaced by a generated one.
				manufOptimizeDetail.setId(UniqueIdUtil.genId());
				manufOptimizeDetailDao.add(manufOptimizeDetail);
			}
		}
	}
	
	/**
	 * 根据主表ID获取优选子单列表
	 * @param id
	 * @return
	 */
	public List<ManufOptimizeDetail> getManufOptimizeDetailList(Long id)
	{
		return manufOptimizeDetailDao.getByMainId(id);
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
		// voteAgree must parse as a short, e.g. "1"; otherwise NumberFormatException is thrown.
		processCmd.setVoteAgree(new Short(voteAgree));
		processService.doNext(processCmd);
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected ManufOptimize getFormObject(ProcessCmd cmd) throws Exception 
	{
		// Lets year-month-day date strings in the form JSON convert to date fields.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[]{"yyyy-MM-dd"}));
		Map<String, String> maps = cmd.getFormDataMap();
		if (maps != null) {
			String json = (String) maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);
			// No element class is mapped for manufOptimizeDetailList; saveFromProcess builds that
			// list from quotes or reloads it from storage rather than using form rows.
			Map<String, Class> map = new HashMap<String, Class>();
			ManufOptimize manufOptimize = (ManufOptimize)JSONObject.toBean(obj, ManufOptimize.class,  map);
			manufOptimize.setOperatorId(ContextUtil.getCurrentUserId()); //记录表单操作人
			

			return manufOptimize;
		}
		else
			return null;
	}
	
	public void saveFromProcess(ProcessCmd cmd) throws Exception {
		
		// Every exception, including form parsing and the quote lookups, is printed and then
		// rethrown.
		try{
			ManufOptimize manufOptimize = this.getFormObject(cmd);
			ProcessRun processRun = cmd.getProcessRun();
			//1.获得选定报价单的信息
			Long quoteId = (Long) runtimeService.getVariable(processRun.getActInstId(), "quoteId");
			ManufQuote selectedQuote = (ManufQuote) manufQuoteService.getById(quoteId);
			//2.根据来源询价单编号查询同一询价单的所有报价单
			List<ManufQuote> sameQuotes = manufQuoteService.getByManufEnquiryNo(selectedQuote.getSourceformCode());
			
			if (manufOptimize == null) 
			{
				return;
			} 
			else 
			{
				// Only new records are linked to the selected quote and given detail rows built
				// from quotes. Updates keep the values from the form and the stored detail rows.
				if (manufOptimize.getId() == null|| manufOptimize.getId() == 0l) {
					
					manufOptimize.setId(UniqueIdUtil.genId());
					
					//设置优选单与报价单的关联
					manufOptimize.setQuoteformId(quoteId);
					manufOptimize.setQuoteformCode(selectedQuote.getCode());
					//选择的供应企业的信息
					manufOptimize.setSelectedenterpId(Long.parseLong(selectedQuote.getEnterpriseId().toString()));
					manufOptimize.setSelectedenterpName(selectedQuote.getEnterpriseName());
					//添加优选子单
					for (ManufQuote quote: sameQuotes)
					{
						// One detail row per quote: three quotes give three rows. The header's
						// detail list must be non-null and modifiable here.
						ManufOptimizeDetail manufOptimizeDetail = new ManufOptimizeDetail(quote);
						manufOptimize.getManufOptimizeDetailList().add(manufOptimizeDetail);
					}
					//3.保存优选单
					this.addAll(manufOptimize);
					System.out.println("保存优选单成功");
				} else {
					// The stored rows replace whatever the form sent, so updateAll reinserts the
					// same detail content under new ids.
					manufOptimize.setManufOptimizeDetailList(this.getManufOptimizeDetailList(manufOptimize.getId()));
					this.updateAll(manufOptimize);
					System.out.println("更新优选单成功");
				}
			}
		}catch(Exception e){
			System.out.println("保存优选单失败");
			throw e;
		}
	}
	
}
