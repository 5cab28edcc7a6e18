/*
 * Keeps an outbound order and its detail lines in step, linking each detail through outOrderId.
 * addAll inserts the order and then its details. updateAll updates the order, deletes all of its
 * details and reinserts the current list. delAll removes details before the order for each id.
 * saveFormForLogisticsProcess decodes the process form through getFormObject and inserts only new
 * orders. Unlike the inbound service, it changes no process variable.
 */
package com.veldabex.cloud.service.warehouse.warehouseOut;

import com.veldabex.cloud.dao.warehouse.warehouseOut.WarehouseOutDao;
import com.veldabex.cloud.dao.warehouse.warehouseOut.WarehouseOutDetailDao;
import com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOut;
import com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOutDetail;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

/**
 *<pre>
 * 描述：出库单 服务类
 *</pre>
 */
@Service
public class WarehouseOutService extends BaseService<WarehouseOut>
{
	@Resource
	private WarehouseOutDao dao;
	@Resource
	private WarehouseOutDetailDao warehouseOutDetailDao;
	
	
	public WarehouseOutService()
	{
	}
	
	@Override
	protected IEntityDao<WarehouseOut, Long> getEntityDao() 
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

	             // Removes every detail row of the given order and leaves the order row itself.
	             warehouseOutDetailDao.delByMainId(id); 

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
		  // Details are removed first, so none are left referring to a deleted order.
		  delByPk(id);
		  dao.delById(id);
		}
	}
	
	/**
	 * 添加出库单，并保存相关从表记录
	 * 
	 * @param warehouseOut 出库单实体
	 * @throws Exception
	 */
	public void addAll(WarehouseOut warehouseOut) throws Exception
	{
		// Each detail takes its foreign key from warehouseOut.getId(), so the id must be set
		// before this call.
		add(warehouseOut);
	    addSubList(warehouseOut);	    
	}
	/**
	 * 更新出库单，并更新从表相关记录(先删除从表相关记录，再新插入从表记录)
	 * 
	 * @param warehouseOut 出库单实体
	 * @throws Exception
	 */
	public void updateAll(WarehouseOut warehouseOut) throws Exception
	{
    	update(warehouseOut);
	    // Old details are all dropped and the current list is inserted with new ids, so a null or
	    // empty list leaves the order with none.
	    delByPk(warehouseOut.getId());
	    addSubList(warehouseOut);
	}
	
	public void addSubList(WarehouseOut warehouseOut) throws Exception
	{
	List<WarehouseOutDetail> warehouseOutDetailList =warehouseOut.getWarehouseOutDetailList();
	// Nothing is inserted for a null or empty list.
	if (BeanUtils.isNotEmpty(warehouseOutDetailList)) {
	for (WarehouseOutDetail warehouseOutDetail : warehouseOutDetailList) 
	   {						
	     //设置主表id，作为从表外键
	   	 warehouseOutDetail.setOutOrderId(warehouseOut.getId());
	   	//ID赋值
	   	 warehouseOutDetail.setId(UniqueIdUtil.genId());
	   	 // Each detail is stored under a freshly generated id, replacing any id sent from the
	   	 // form.
	   	 warehouseOutDetailDao.add( warehouseOutDetail);
	   }
	}
	}
	public List<WarehouseOutDetail> getWarehouseOutDetailList(Long id)
	{
		   return  warehouseOutDetailDao.getByMainId(id);
	}
	
	@Action(description="流程中保存出库单")
	public void saveFormForLogisticsProcess(ProcessCmd cmd) throws Exception {
		WarehouseOut warehouseOut = getFormObject(cmd);
		try {
			// Only a null or 0 id counts as new. An existing order is not saved here, and only the
			// success line is printed.
			if (warehouseOut.getId() == null || warehouseOut.getId() == 0) {
				warehouseOut.setId(UniqueIdUtil.genId());
			   addAll( warehouseOut);
			}
			System.out.println("保存出库单成功" + warehouseOut.getId());
		} catch (Exception e) {
			System.out.println("保存出库单失败" + e.getMessage());
			// Rethrown after logging so the calling process step fails.
			throw e;
		}
	}
	
	@SuppressWarnings("unchecked")
	protected WarehouseOut getFormObject(ProcessCmd cmd) throws Exception {
		// Registers a yyyy-MM-dd date morpher on json-lib's shared registry, once per call, so
		// date strings convert into Date fields.
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[] { "yyyy-MM-dd" }));
		Map<String, String> maps = cmd.getFormDataMap();
		WarehouseOut warehouseOut;
		if (maps != null) {
			String json = (String) maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);
			Map<String, Class> map = new HashMap();
			// Makes json-lib build warehouseOutDetailList elements as WarehouseOutDetail objects
			// instead of its default dynamic beans.
			map.put("warehouseOutDetailList", com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOutDetail.class);
			warehouseOut = (WarehouseOut)JSONObject.toBean(obj, WarehouseOut.class, map);
			return warehouseOut;
		}
		// Null is returned when the command has no form data map.
		return null;
	}

}
