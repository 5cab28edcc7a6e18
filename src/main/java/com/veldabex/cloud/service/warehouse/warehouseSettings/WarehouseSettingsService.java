/*
 * Saves a settings record together with its detail list, linking each detail to it by settingsId.
 * Adding writes the main row and then inserts the details. Updating rewrites the main row, clears
 * all of its details and inserts the current list again. Batch deletion removes the details and
 * then the main row for each id, and details are read back by that same id.
 */
package com.veldabex.cloud.service.warehouse.warehouseSettings;

import com.veldabex.cloud.dao.warehouse.warehouseSettings.WarehouseSettingsDao;
import com.veldabex.cloud.dao.warehouse.warehouseSettings.WarehouseSettingsDetailDao;
import com.veldabex.cloud.model.warehouse.warehouseSettings.WarehouseSettings;
import com.veldabex.cloud.model.warehouse.warehouseSettings.WarehouseSettingsDetail;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<pre>
 * 描述：dro主页设置 服务类
 * </pre>
 */
@Service
public class WarehouseSettingsService extends BaseService<WarehouseSettings>
{
    /**
     * getEntityDao returns this DAO, so the inherited add and update act on the settings table.
     */
    @Resource
    private WarehouseSettingsDao dao;
    @Resource
    private WarehouseSettingsDetailDao warehouseSettingsDetailDao;



    @Override
    protected IEntityDao<WarehouseSettings, Long> getEntityDao()
    {
        return dao;
    }
    
    
    /**
     *删除dro主页设置的明细
     */
    private void delByPk(Long id){
        	         // Clears every detail stored under this main id, while the settings row
        	         // itself stays.
        	         warehouseSettingsDetailDao.delByMainId(id);
    }
    
    /**
     * 批量删除dro主页设置
     * @param lAryId
     */
    public void delAll(Long[] lAryId){
        for(Long id:lAryId){
        	// For each id, details first and the main row second; an empty array deletes nothing.
        	delByPk(id);
        	dao.delById(id);
        }
    } 
    
    public void addAll(WarehouseSettings warehouseSettings) throws Exception{
    	// The main row is added before addSubList reads its id for the details.
    	add(warehouseSettings);
    	addSubList(warehouseSettings);
    }
    
    public void updateAll(WarehouseSettings warehouseSettings) throws Exception{
    	// Details are replaced rather than merged. For a list of two details, both old rows are
    	// deleted and two new rows with fresh ids are inserted.
    	update(warehouseSettings);
    	//先删除
    	delByPk(warehouseSettings.getId());
    	//再新增
    	addSubList(warehouseSettings);
    }
    
    public void addSubList(WarehouseSettings warehouseSettings) throws Exception{
    	List<WarehouseSettingsDetail> warehouseSettingsDetailList = warehouseSettings.getWarehouseSettingsDetailList();
	    // Null and empty lists are skipped, so an update with no details leaves none stored.
	    if(BeanUtils.isNotEmpty( warehouseSettingsDetailList)){
	    	for(WarehouseSettingsDetail warehouseSettingsDetail:warehouseSettingsDetailList){
	    		//设置外键   
	    	    warehouseSettingsDetail.setSettingsId(warehouseSettings.getId());
	    	    // Each detail gets a freshly generated id on every save.
	    	    warehouseSettingsDetail.setId(UniqueIdUtil.genId());
				warehouseSettingsDetailDao.add(warehouseSettingsDetail) ;
			}
        }
    }
    public List<WarehouseSettingsDetail> getWarehouseSettingsDetailList(Long id)
    {
    
    
    	// Looks up details by the id that addSubList stored through setSettingsId.
    	return warehouseSettingsDetailDao.getByMainId(id);
    }
    
    
}
