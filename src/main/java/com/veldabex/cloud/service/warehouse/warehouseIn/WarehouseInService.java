/*
 * Keeps an inbound order and its detail lines in step, linking each detail to its order through
 * inOrderId. addAll inserts the order and then its details. updateAll updates the order, deletes
 * all of its details and inserts the current list again. delAll removes the details of each id
 * before removing the order. saveFormForLogisticsProcess is the process-form entry: getFormObject
 * decodes the submitted JSON into an order with typed details, and only a new order is inserted,
 * after which the process variable currentStep is raised by one.
 */
package com.veldabex.cloud.service.warehouse.warehouseIn;

import com.veldabex.cloud.dao.warehouse.warehouseIn.WarehouseInDao;
import com.veldabex.cloud.dao.warehouse.warehouseIn.WarehouseInDetailDao;
import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseIn;
import com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseInDetail;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.platform.model.bpm.ProcessRun;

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
 *<pre>
 * 描述：入库单 服务类
 *</pre>
 */
@Service
public class WarehouseInService extends BaseService<WarehouseIn>
{
	@Resource
	private WarehouseInDao dao;
	@Resource
	private WarehouseInDetailDao warehouseInDetailDao;
	/**
	 * Used only to read and write the currentStep variable of the running process instance.
	 */
	@Resource
	private RuntimeService runtimeService;
	
	
	public WarehouseInService()
	{
	}
	
	@Override
	protected IEntityDao<WarehouseIn, Long> getEntityDao() 
	{
		return dao;
	}
	
	/**
	 * 根据主表ID，删除其相关从表记录
	 * 
	 * @param id 流水号
	 */
	private void delByPk(Long id)
	{

	             // Deletes every detail row whose main id matches, and leaves the order row itself
	             // in place.
	             warehouseInDetailDao.delByMainId(id); 

	}
	/**
	 * 删除主表记录，及其相关从表的记录
	 * 
	 * @param lAryId 主键
	 */
	public void delAll(Long[] lAryId)
	{
		for(Long id:lAryId)
		{
		  // Details go first, so no detail row is left pointing at an order that has already been
		  // removed.
		  delByPk(id);
		  dao.delById(id);
		}
	}
	
	/**
	 * 添加入库单，并保存相关从表记录
	 * 
	 * @param warehouseIn 入库单实体
	 * @throws Exception
	 */
	public void addAll(WarehouseIn warehouseIn) throws Exception
	{
		// addSubList copies warehouseIn.getId() into each detail, so the id must already be set on
		// the order; saveFormForLogisticsProcess assigns it before calling this.
		add(warehouseIn);
	    addSubList(warehouseIn);	    
	}
	/**
	 * 更新入库单，并更新从表相关记录(先删除从表相关记录，再新插入从表记录)
	 * 
	 * @param warehouseIn 入库单实体
	 * @throws Exception
	 */
	public void updateAll(WarehouseIn warehouseIn) throws Exception
	{
    	update(warehouseIn);
	    // Replaces rather than merges: every old detail is deleted and the current list is
	    // inserted with newly generated ids, so a null or empty list leaves the order with no
	    // details.
	    delByPk(warehouseIn.getId());
	    addSubList(warehouseIn);
	}
	public void addSubList(WarehouseIn warehouseIn) throws Exception
	{
	List<WarehouseInDetail> warehouseInDetailList =warehouseIn.getWarehouseInDetailList();
	// A null or empty detail list inserts nothing.
	if (BeanUtils.isNotEmpty(warehouseInDetailList)) {
	for (WarehouseInDetail warehouseInDetail : warehouseInDetailList) 
	   {						
	     //设置主表id，作为从表外键
	   	 warehouseInDetail.setInOrderId(warehouseIn.getId());
	   	//ID赋值
	   	 warehouseInDetail.setId(UniqueIdUtil.genId());
	   	 // Any id that came in with the form was overwritten just above, so every insert gets a
	   	 // fresh key.
	   	 warehouseInDetailDao.add( warehouseInDetail);
	   }
	}
	}
	public List<WarehouseInDetail> getWarehouseInDetailList(Long id)
	{
		   return  warehouseInDetailDao.getByMainId(id);
	}
    
	@Action(description="流程中保存入库单")
	public void saveFormForLogisticsProcess(ProcessCmd cmd) throws Exception {
		WarehouseIn warehouseIn = getFormObject(cmd);
		try {
			// A null or 0 id marks a new order. An order that already has an id is neither
			// inserted nor updated here; only the success line is printed.
			if (warehouseIn.getId() == null || warehouseIn.getId() == 0) {
				warehouseIn.setId(UniqueIdUtil.genId());
			    addAll( warehouseIn);
			    ProcessRun processRun = cmd.getProcessRun();
	        	//更新当前步骤
	        	int step = (Integer) runtimeService.getVariable(processRun.getActInstId(), "currentStep");
	        	runtimeService.setVariable(processRun.getActInstId(), "currentStep", step + 1);
			}
			System.out.println("保存入库单成功" + warehouseIn.getId());
		} catch (Exception e) {
			System.out.println("保存入库单失败" + e.getMessage());
			// Rethrown so the process engine sees the failure instead of it being swallowed.
			throw e;
		}
	}
	
	@SuppressWarnings("unchecked")
	protected WarehouseIn getFormObject(ProcessCmd cmd) throws Exception {
		// Lets json-lib turn strings in the yyyy-MM-dd pattern into Date fields while building the
		// bean. The morpher is registered again on the shared registry on every call.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[] { "yyyy-MM-dd" }));
		Map<String, String> maps = cmd.getFormDataMap();
		WarehouseIn warehouseIn;
		if (maps != null) {
			String json = (String) maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);
			// Class map so that elements of warehouseInDetailList become WarehouseInDetail beans
			// instead of json-lib's default dynamic beans.
			Map<String, Class> map = new HashMap();
			map.put("warehouseInDetailList", com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseInDetail.class);
			warehouseIn = (WarehouseIn)JSONObject.toBean(obj, WarehouseIn.class, map);
			return warehouseIn;
		}
		// Returned when the command carries no form data map.
		return null;
	}



}
