/*
 * Manages manufacturing quote headers and their detail rows, and connects them to the workflow
 * ProcessService. Headers are stored through BaseService, using the DAO from getEntityDao. Detail
 * rows are always rewritten: updateAll deletes every detail of the quote and re-inserts the
 * current list with fresh ids. saveFromProcess rebuilds the quote from the form's "json" field but
 * saves only when the command's vote is 1. A non-zero id updates the existing quote, while a new
 * quote gets a generated id and a release date of now.
 */
package com.veldabex.cloud.service.manufacture.manufQuote;

import com.veldabex.cloud.dao.manufacture.manufQuote.ManufQuoteDao;
import com.veldabex.cloud.dao.manufacture.manufQuote.ManufQuoteDetailDao;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuote;
import com.veldabex.cloud.model.manufacture.manufQuote.ManufQuoteDetail;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

/**
 * 对象功能:制造报价单 Service类
 */
@Service
public class ManufQuoteService extends BaseService<ManufQuote>{
	@Resource
	private ManufQuoteDao dao;
	
	
	
	@Resource
	private ManufQuoteDetailDao manufQuoteDetailDao;
	
	@Resource
	private ProcessService processService;
	
	public ManufQuoteService()
	{
	}
	
	@Override
	protected IEntityDao<ManufQuote, Long> getEntityDao() 
	{
		// BaseService's add, update and getById use this DAO, so the header writes in addAll and
		// updateAll go through it.
		return dao;
	}
	
	
	/**
	 * 删除子表
	 * @param id
	 */
	private void delByPk(Long id){
		
		manufQuoteDetailDao.delByMainId(id);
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
	 * @param manufQuote 实体
	 */
	public void addAll(ManufQuote manufQuote) throws Exception {
		this.add(manufQuote);
		
		addSubList(manufQuote);
	}
	
	/**
	 * 更新主表及字表
	 * @param manufQuote
	 */
	public void updateAll(ManufQuote manufQuote) throws Exception {
		
		this.update(manufQuote);
		
		// Replace-all strategy: every stored detail of this quote is deleted and the in-memory
		// list is re-inserted, so a null or empty list leaves the quote without details.
		delByPk(manufQuote.getId());
		
		addSubList(manufQuote);
	}
	
	/**
	 * 添加子表数据
	 * @param manufQuote
	 */
	public void addSubList(ManufQuote manufQuote) throws Exception{
		List<ManufQuoteDetail> manufQuoteDetailList=manufQuote.getManufQuoteDetailList();
		if(BeanUtils.isNotEmpty(manufQuoteDetailList)){
			for(ManufQuoteDetail manufQuoteDetail:manufQuoteDetailList){
				// Links each detail to the header and gives it a new generated id, which discards
				// any id sent in the JSON.
				manufQuoteDetail.setQuoteId(manufQuote.getId());
				manufQuoteDetail.setId(UniqueIdUtil.genId());
				manufQuoteDetailDao.add(manufQuoteDetail);
			}
		}
	}
	public List<ManufQuote> getByManufEnquiryNo(String purEnquiryNo){
		
		// Returns every quote the DAO matches for the given enquiry number, not just one.
		return dao.getByManufEnquiryNo(purEnquiryNo);
		
	}
	public List<ManufQuoteDetail> getManufQuoteDetailList(Long id){
		
		return manufQuoteDetailDao.getByMainId(id);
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
		// A voteAgree value that is not numeric throws NumberFormatException before the task is
		// completed.
		processCmd.setVoteAgree(new Short(voteAgree));
		processService.doNext(processCmd);
	}
	protected ManufQuote getFormObject(ProcessCmd cmd) throws Exception{
		
		// Adds a yyyy-MM-dd DateMorpher to json-lib's global registry on every call, so date
		// fields in that pattern convert to Date during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));;
		Map<String, String> maps = cmd.getFormDataMap();
		if(maps!=null){
			
			String json=maps.get("json");
			JSONObject obj=JSONObject.fromObject(json);
			Map<String,Class> map=new HashMap<String, Class>();
			// Without this class hint, toBean would fill manufQuoteDetailList with generic dynamic
			// beans instead of ManufQuoteDetail objects.
			map.put("manufQuoteDetailList", ManufQuoteDetail.class);
			ManufQuote manufQuote=(ManufQuote)JSONObject.toBean(obj,ManufQuote.class,map);
			// The operator always comes from the current user, not from the submitted JSON.
			manufQuote.setOperatorId(ContextUtil.getCurrentUserId());
			return manufQuote;
		}
		return null;
	}
	public void saveFromProcess(ProcessCmd cmd) throws Exception {
		
		ManufQuote manufQuote=getFormObject(cmd);
		Short d = cmd.getVoteAgree();
		// Only vote value 1 leads to a save, and any other vote leaves the quote unchanged; the
		// form is parsed either way.
		if(d==1){
			try {
				if(manufQuote==null){
					return;
				}
				
				// Example: id null or 0 means a new quote is inserted, and id 7 means quote 7 is
				// updated and its details are replaced.
				if(manufQuote.getId()!=null && manufQuote.getId()!=0 ){
					updateAll(manufQuote);
					System.out.println("更新报价单成功");
				}else{
					
					manufQuote.setId( UniqueIdUtil.genId());
					// The release date is set only when the quote is first inserted; updates keep
					// whatever date the JSON carries.
					manufQuote.setReleaseDate(new Date());
					addAll(manufQuote);
					System.out.println("保存报价单成功");
				}
			} catch (Exception e) {
				// Failures are printed and rethrown, so the caller sees the error.
				System.out.println("保存报价单失败");
				throw e;
			}
		}
		
	}
	
	
	
}
