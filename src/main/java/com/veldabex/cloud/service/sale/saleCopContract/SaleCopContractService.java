/*
 * Stores main sales contracts with their detail rows and offers thin wrappers that start or
 * advance a workflow through ProcessService. When a contract is read from a process form, the JSON
 * supplies only the contract header. Its detail rows are copied from the details of the plan that
 * the contract references, and the current user is recorded as operator. saveFromProcess then
 * inserts a contract that has no id with a generated one, or updates an existing contract and
 * replaces all of its detail rows.
 */
package com.veldabex.cloud.service.sale.saleCopContract;

import com.veldabex.cloud.dao.sale.saleCopContract.SaleCopContractDao;
import com.veldabex.cloud.dao.sale.saleCopContract.SaleCopContractDetailDao;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContract;
import com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail;
import com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanDetail;
import com.veldabex.cloud.service.sale.saleReCopPlan.SaleReCopPlanService;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

/**
 * <p>营销-主合同信息 Service</p>
 */
@Service
public class SaleCopContractService extends BaseService<SaleCopContract>
{
	@Resource
	private SaleCopContractDao dao;
	
	@Resource
	private SaleCopContractDetailDao saleCopContractDetailDao;
	
	@Resource
	private ProcessService processService;
	
	@Resource
	private SaleReCopPlanService saleReCopPlanService;
	
	public SaleCopContractService()
	{
	}
	
	@Override
	protected IEntityDao<SaleCopContract, Long> getEntityDao() 
	{
		return dao;
	}
	
	
	/**
	 * 删除 营销-主合同信息 及其相关表
	 */
	private void delByPk(Long id)
	{
		// Removes only the detail rows under this contract id; delAll deletes the contract row
		// itself right after.
		saleCopContractDetailDao.delByMainId(id);
		
	}
	
	/**
	 * 批量删除 营销-主合同信息 及其相关表
	 */
	public void delAll(Long[] lAryId)
	{
		for(Long id:lAryId){
			delByPk(id);
			dao.delById(id);
		}
	}

	
	/**
	 * 添加 营销-主合同信息 及其关联其相关表
	 */
	public void addAll(SaleCopContract saleCopContract) throws Exception
	{
		this.add(saleCopContract);//保存 营销-主合同信息
		this.addSubList(saleCopContract);//保存 营销-主合同明细
		
	}
	
	/**
	 * 更新 营销-主合同信息 及其相关表
	 */
	public void updateAll(SaleCopContract saleCopContract) throws Exception
	{
		this.update(saleCopContract);//保存 营销-主合同信息
		// Deleting the old details first turns the update into a full replacement of the detail
		// set rather than a merge.
		this.delByPk(saleCopContract.getId());//删除该 营销-主合同信息 下的所有子表
		this.addSubList(saleCopContract);//保存 营销-主合同明细
		
	}
	
	/**
	 * 保存子列表
	 * @param saleCopContract 
	 * @throws Exception
	 */
	public void addSubList(SaleCopContract saleCopContract) throws Exception
	{
		List<SaleCopContractDetail> saleCopContractDetailList = saleCopContract.getSaleCopContractDetailList();
		if(BeanUtils.isNotEmpty(saleCopContractDetailList))
		{
			//保存 营销-主合同明细
			for(SaleCopContractDetail saleCopContractDetail : saleCopContractDetailList){
				// Links each detail to the contract and assigns it a new id, so the contract id
				// must be set before addAll, as saveFromProcess does.
				saleCopContractDetail.setCopcontractId(saleCopContract.getId());
				saleCopContractDetail.setId(UniqueIdUtil.genId());
				saleCopContractDetailDao.add(saleCopContractDetail);
			}
		}
	}

	
	/**
	 * 根据主表id查询子列表
	 * @param id
	 * @return
	 */
	public List<SaleCopContractDetail> getSaleCopContractDetailList(Long id)
	{
		return saleCopContractDetailDao.getByMainId(id);
	}
	
	/**
	 * Starts a process instance of the given definition key bound to the business key; the
	 * returned run is not kept.
	 */
	public void setCmdtoStart(String defKey,String businessKey) throws Exception {
		
		
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setFlowKey(defKey);//设置流程定义Key
		processCmd.setBusinessKey(businessKey);
		
		
		processService.start(processCmd );
	}
	
	public void setCmdtoComplete(String taskId,String voteAgree)throws Exception {
		
		ProcessCmd processCmd = new ProcessCmd();
		processCmd.setTaskId(taskId);
		// voteAgree must be a decimal string within short range, or new Short throws
		// NumberFormatException before the task is advanced.
		processCmd.setVoteAgree(new Short(voteAgree));
		
		processService.doNext(processCmd);
	}
	protected SaleCopContract getFormObject(ProcessCmd cmd) throws Exception 
	{ 
		// Makes "yyyy-MM-dd" strings convert to date fields when the JSON is turned into a bean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"})); 
		Map<String,String> maps = cmd.getFormDataMap();
		if(maps!=null){
			String json=maps.get("json");
			
			JSONObject obj = JSONObject.fromObject(json);
			//新建映射Map
			Map<String, Class> map = new HashMap<String, Class>();
		
			//转换为 营销-主合同信息
			SaleCopContract saleCopContract = (SaleCopContract) JSONObject.toBean(obj, SaleCopContract.class,map);
			
			//取得关联的营销计划ID
			Long id=saleCopContract.getReCopPlanId();
			//新建主合同明细
			List<SaleCopContractDetail> saleCopContractDetailList= new ArrayList<SaleCopContractDetail>();
			//取出ID对应的营销详细表的内容
			List<SaleReCopPlanDetail> lists=saleReCopPlanService.getSaleReCopPlanDetailList(id);
			// The details come from the linked plan, not from the form: a plan with three detail
			// rows gives three contract details, which addSubList later stamps with the contract
			// id and new ids.
			for(SaleReCopPlanDetail li:lists){
			saleCopContractDetailList.add(new SaleCopContractDetail(li));
			}
			//在详项主合同信息里添加合同明细
			saleCopContract.setSaleCopContractDetailList(saleCopContractDetailList);
			//设置营销操作员
			saleCopContract.setOperaterId(ContextUtil.getCurrentUserId());
			
			return  saleCopContract;
		}
		
		// Null means there was no form data map, and saveFromProcess then saves nothing.
		return null;
	}
	/**
	 * 从流程实例中保存数据
	 * @param cmd
	 * @throws Exception 
	 */
	public void saveFromProcess(ProcessCmd cmd) throws Exception{

		
			// Errors from getFormObject, such as a failed plan lookup, reach the caller. Save
			// errors below are printed with the exception text and then reach the caller too.
			SaleCopContract saleCopContract = (SaleCopContract) this.getFormObject(cmd);
			try
			{
				//没有表单数据时不保存
				if(saleCopContract==null){
					return;
				}
				//判断id等于0,来判断是更新还是保存
				if(saleCopContract.getId()== null ||saleCopContract.getId()== 0){
					// A null or 0 id means a new contract, so an id is generated here before
					// addAll links the details to it; any other id is updated in place.
					saleCopContract.setId(UniqueIdUtil.genId());	
					this.addAll(saleCopContract);
					System.out.println("保存营销主合同表单成功");
				}else 
				{
					this.updateAll(saleCopContract);// 更新 营销-主合同信息及其明细
					System.out.println("更新营销主合同表单成功");
				}			
			}
			catch (Exception e) 
			{
				
				// The exception text is printed and the same exception is rethrown, so callers
				// still see the failure.
				System.out.println(e.toString()+"保存营销主合同表单失败");
				throw e;
			}
	}
	
}
