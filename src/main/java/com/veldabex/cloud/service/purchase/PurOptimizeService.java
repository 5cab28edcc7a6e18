/*
 * Saves a best-supplier record together with its detail rows, either directly or from a workflow
 * form, and passes start and complete commands to the process service. getFormObject turns the
 * form's "json" entry into a PurOptimize with typed detail rows. saveFromProcess then inserts it
 * with a fresh id through addAll, or rewrites it through updateAll. Detail rows are always rebuilt
 * from the list on the object: existing rows are deleted by parent id and re-inserted with new
 * ids.
 */
package com.veldabex.cloud.service.purchase;

import com.veldabex.cloud.dao.purchase.PurOptimizeDao;
import com.veldabex.cloud.dao.purchase.PurOptimizeDetailDao;
import com.veldabex.cloud.model.purchase.PurOptimize;
import com.veldabex.cloud.model.purchase.PurOptimizeDetail;
import com.veldabex.cloud.model.sale.SaleQuoteDetail;
import com.veldabex.cloud.service.sale.SaleQuoteService;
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

import org.activiti.engine.RuntimeService;
import org.springframework.stereotype.Service;

/**
    * 最优供应商 服务接口。
    * <pre> 
    *  系统名称：cloud
    *  模块名称：PurOptimize
    * </pre>
    */
@Service
public class PurOptimizeService extends BaseService<PurOptimize>
{
	/**
	 * Main-table DAO; getEntityDao hands it to BaseService, so the inherited add, update and
	 * getById all go through it.
	 */
	@Resource	
	private	PurOptimizeDao dao;
	
	@Resource	
	private	PurOptimizeDetailDao purOptimizeDetailDao;
	@Resource	
	private	ProcessService processService;
	@Resource	
	private	SaleQuoteService saleQuoteService;
	@Resource
	private RuntimeService runtimeService;
    @Resource
    private ProcessRunService processRunService;
    @Resource
    private  TaskOpinionService taskOpinionService;
    @Resource
    private PurEnquiryService purEnquiryService;
   
	public PurOptimizeService()
	{
	}
	@Override
	protected IEntityDao<PurOptimize, Long> getEntityDao() 
	{
		return dao;
	}
	/**
	 * Deletes only the detail rows of one parent; the main row is left in place, so callers that
	 * remove a record must also delete it.
	 */
	private void delByPk(Long id){
		this.purOptimizeDetailDao.delByMainId(id);
	}
    
   
    
    public void delAll(Long[] lAryId) {
    	for(Long id:lAryId)
    	{
    		// For each id, the details go before the main row; a null array throws
    		// NullPointerException from the for-each.
    		delByPk(id);
    		this.dao.delById(id);
    	}
    }
    
    /**
     * 
     * @param purOptimize
     * @throws Exception
     */
    public void addAll(PurOptimize purOptimize)throws Exception {
    	// The id must already be set, because addSubList uses getId() as the parent key of every
    	// detail; saveFromProcess assigns it before calling.
    	Long quoteID =purOptimize.getQuoteformId();
    	saleQuoteService.getSaleQuoteDetailList(quoteID);
    	System.out.println("bianle");
    	List<SaleQuoteDetail> saleQuoteDetails=saleQuoteService.getSaleQuoteDetailList(quoteID);
    	double sun_price=0;
    	for(SaleQuoteDetail d:saleQuoteDetails){
    		if(d.getPrice()!=null){
    			sun_price+=d.getPrice();
    		}	
    	}
    	//保存报价单主表信息
    	this.add(purOptimize);
    	//遍历子表
    	addSubList(purOptimize);
	}
    
    /**
     * The main row is updated first, then all its details are deleted and re-inserted, so detail
     * ids change on every update and a null or empty list leaves the record with no details.
     */
    public void updateAll(PurOptimize purOptimize)throws Exception {
    	//保存主表信息
    	this.update(purOptimize);
    	//删除子表信息
    	this.delByPk(purOptimize.getId());
    	//遍历子表
    	addSubList(purOptimize);
    }
    
    
    public void addSubList(PurOptimize purOptimize)throws Exception {
    	List<PurOptimizeDetail> purOptimizeDetailList =purOptimize.getPurOptimizeDetailList();
    	if(BeanUtils.isNotEmpty(purOptimizeDetailList)){
    		for(PurOptimizeDetail purOptimizeDetail:purOptimizeDetailList){
    			// Each row is linked to the parent and given a newly generated id, replacing any
    			// id that came in from the form.
    			purOptimizeDetail.setPuroptimizeId(purOptimize.getId());
    			purOptimizeDetail.setId(UniqueIdUtil.genId());
    			purOptimizeDetailDao.add(purOptimizeDetail);
    		}
    	}
    }

    //获取子表
    public List<PurOptimizeDetail> getPurOptimizeDetailList(Long id) {
		return purOptimizeDetailDao.getByMainId(id);
	}
    
    
    
    
    
    /**
     * 通过询价id查找最优供应商
     * @param purEnquiryId
     * @return
     */
    public List<PurOptimize> getByPurEnquiryId(Long purEnquiryId){
    	return this.dao.getByPurEnquiryId(purEnquiryId);
    }
    
  	public void setCmdtoStart(String defKey,String businessKey) throws Exception{
  		ProcessCmd processCmd=new ProcessCmd();
  		processCmd.setFlowKey(defKey);
  		processCmd.setBusinessKey(businessKey);
  		processService.start(processCmd);
  	}
  	public void setCmdtoComplete(String taskId,String voteAgree) throws Exception{
  		ProcessCmd processCmd=new ProcessCmd();
  		processCmd.setTaskId(taskId);//任务id
  		// new Short(...) throws NumberFormatException for text that is not a whole number from
  		// -32768 to 32767.
  		processCmd.setVoteAgree(new Short(voteAgree));//投票结果
  		processService.doNext(processCmd);
  	}
  	
  	/**
	      * 从表单提交中还原业务对象并保存
		   * @param cmd
		   * @throws Exception
		   */
	  public void saveFromProcess(ProcessCmd cmd) throws Exception{
		  
			try {
				PurOptimize  purOptimize= this.getFormObject(cmd);
				// getFormObject returns null when the command has no form data map, and then
				// nothing is stored.
				if(purOptimize ==null)return;
				//保存操作
				if(purOptimize.getId()==null ||purOptimize.getId()==0){
					purOptimize.setId(UniqueIdUtil.genId());
					this.addAll(purOptimize);
					System.out.println("保存报价单成功");
				//修改操作
				}else{
					this.updateAll(purOptimize);
					System.out.println("更新报价单成功");
				}
			} catch (Exception e) {
				// The exception is printed and rethrown, so the caller still sees the failure.
				e.printStackTrace();
				throw e;
			}
		}
	  
	  protected PurOptimize  getFormObject(ProcessCmd cmd) throws Exception {
			/** 将日期转换的通用配置 **/
			JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));
			Map<String, String> maps = cmd.getFormDataMap();

           if(maps!=null){
            String json=maps.get("json");
            JSONObject obj = JSONObject.fromObject(json);
      
			Map<String, Class> map = new HashMap();

			// Without this class hint, json-lib would build generic beans for the list elements
			// instead of PurOptimizeDetail objects.
			map.put("purOptimizeDetailList", PurOptimizeDetail.class);

			PurOptimize  purOptimize  = (PurOptimize) JSONObject.toBean(obj, PurOptimize.class, map);
            return purOptimize;
           }
           else{
        	   return null;
           }
		}

		public void getOptions(ProcessCmd cmd) throws Exception{
			taskOpinionService.getByTaskId(Long.valueOf(cmd.getTaskId()));
			purEnquiryService.state(cmd);
			
			// On a recover command, rows whose source form id equals the business key and whose
			// enterprise is the session's current organisation are deleted; the business key must
			// parse as a long, or parseLong throws.
			if(cmd.isRecover()){
				Map params=new HashMap<String,Long>();
				params.put("sourceformId", Long.parseLong(cmd.getBusinessKey()));
				params.put("enterpriseId", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
				this.dao.delBySqlKey("deleteBySourceformIdAndEnterpriseId", params);
			}
			
			
			
		}
		
		
	  
}
