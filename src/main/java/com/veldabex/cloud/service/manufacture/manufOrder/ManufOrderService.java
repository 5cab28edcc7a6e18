/*
 * Manages manufacturing order headers and their detail rows, and connects them to the workflow
 * ProcessService. Headers are stored through BaseService's add and update, using the DAO that
 * getEntityDao returns. Detail rows are never edited in place: updateAll deletes every detail of
 * the order and re-inserts the current list with fresh ids. saveFromProcess is the workflow entry
 * point: getFormObject rebuilds the order from the form's "json" field. A non-zero id then goes to
 * updateAll, while a null or zero id gets a generated id and goes to addAll.
 */
package com.veldabex.cloud.service.manufacture.manufOrder;

import com.veldabex.cloud.dao.manufacture.manufOrder.ManufOrderDao;
import com.veldabex.cloud.dao.manufacture.manufOrder.ManufOrderDetailDao;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrder;
import com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.webservice.api.ProcessService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

/**
 * 对象功能:制造受托订单信息 Service类
 */
@Service
public class ManufOrderService extends BaseService<ManufOrder>{
	@Resource
	private ManufOrderDao dao;
	
	
	
	@Resource
	private ManufOrderDetailDao manufOrderDetailDao;

	@Resource
	private ProcessService processService;
	
	public ManufOrderService()
	{
	}

	/**
	 * Returns the single order the DAO finds for this enquiry id.
	 */
	public ManufOrder getByEnquiryID(Long enquiryId){
		return dao.getByEnquiryID(enquiryId);
	}
	
	@Override
	protected IEntityDao<ManufOrder, Long> getEntityDao() 
	{
		// BaseService's generic add, update and getById run through this DAO, so the header writes
		// in addAll and updateAll land here.
		return dao;
	}
	
	
	/**
	 * 删除子表
	 * @param id
	 */
	private void delByPk(Long id){
		
		manufOrderDetailDao.delByMainId(id);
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
	 * @param manufOrder 实体
	 */
	public void addAll(ManufOrder manufOrder) throws Exception {
		this.add(manufOrder);
		
		// addSubList copies manufOrder.getId() into every detail, so the header must already have
		// its id; saveFromProcess assigns it before calling.
		addSubList(manufOrder);
	}
	
	/**
	 * 更新主表及字表
	 * @param manufOrder
	 */
	public void updateAll(ManufOrder manufOrder) throws Exception {
		
		this.update(manufOrder);
		
		// All existing details of this order are removed and the current list is re-inserted, so
		// detail ids change on every update, and a null or empty list leaves the order with no
		// details.
		delByPk(manufOrder.getId());
		
		addSubList(manufOrder);
	}
	
	/**
	 * 添加子表数据
	 * @param manufOrder
	 */
	public void addSubList(ManufOrder manufOrder) throws Exception{
		List<ManufOrderDetail> manufOrderDetailList=manufOrder.getManufOrderDetailList();
		if(BeanUtils.isNotEmpty(manufOrderDetailList)){
			for(ManufOrderDetail manufOrderDetail:manufOrderDetailList){
				// Each detail is linked to the header and given a new generated id, which
				// overwrites any id that came from the form.
				manufOrderDetail.setOrderId(manufOrder.getId());
				manufOrderDetail.setId(UniqueIdUtil.genId());
				manufOrderDetailDao.add(manufOrderDetail);
			}
		}
	}
	public List<ManufOrderDetail> getManufOrderDetailList(Long id){
		
		return manufOrderDetailDao.getByMainId(id);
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
		// voteAgree is parsed as a Short, so a non-numeric string throws NumberFormatException
		// before doNext runs.
		processCmd.setVoteAgree(new Short(voteAgree));
		processService.doNext(processCmd);
	}
	protected ManufOrder getFormObject(ProcessCmd cmd) throws Exception{
		
		// Registers a yyyy-MM-dd DateMorpher in json-lib's global registry on each call, so date
		// strings in that pattern become Date values during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));;
		Map<String, String> maps = cmd.getFormDataMap();
		if(maps!=null){
			
			String json=maps.get("json");
			JSONObject obj=JSONObject.fromObject(json);
			Map<String,Class> map=new HashMap<String, Class>();
			// Class hint that makes toBean build ManufOrderDetail objects for the
			// manufOrderDetailList array instead of json-lib's generic dynamic beans.
			map.put("manufOrderDetailList", ManufOrderDetail.class);
			ManufOrder manufOrder=(ManufOrder)JSONObject.toBean(obj,ManufOrder.class,map);
			// The operator is set to the current user, overriding any operator given in the JSON.
			manufOrder.setOperatorId(ContextUtil.getCurrentUserId());
			return manufOrder;
		}
		return null;
	}
	public void saveFromProcess(ProcessCmd cmd) throws Exception {
		
		ManufOrder manufOrder=getFormObject(cmd);
		try {
			if(manufOrder==null){
				return;
			}
			
			// Example: an id of 0 or no id is inserted with a generated id, while id 12 updates
			// order 12 and replaces all of its details.
			if(manufOrder.getId()!=null && manufOrder.getId()!=0 ){
				updateAll(manufOrder);
				System.out.println("更新受托订单成功");
			}else{
				
				manufOrder.setId( UniqueIdUtil.genId());
				addAll(manufOrder);
				System.out.println("保存受托订单成功");
			}
		} catch (Exception e) {
			// Failures are printed and rethrown to the caller.
			System.out.println("保存受托订单失败");
			throw e;
		}
		
	}
	
	
	
}
