/*
 * Keeps a main record and its detail rows in step, using the detail DAO's operations keyed by main
 * id. Creation writes the main record and then its details. An update replaces every detail by
 * deleting them and reinserting the submitted list. Deletion removes the details before the main
 * row.
 */
package com.veldabex.cloud.service.warehouse.warehousePlate;

import com.veldabex.cloud.dao.warehouse.warehousePlate.WarehousePlateDao;
import com.veldabex.cloud.dao.warehouse.warehousePlate.WarehousePlateDetailDao;
import com.veldabex.cloud.model.warehouse.warehousePlate.WarehousePlate;
import com.veldabex.cloud.model.warehouse.warehousePlate.WarehousePlateDetail;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *<pre>
 * 描述：台账管理 服务类
 * </pre>
 */
@Service
public class WarehousePlateService extends BaseService<WarehousePlate>
{
    /**
     * Handed to the base class through getEntityDao, so the inherited add and update write through
     * this DAO.
     */
    @Resource
    private WarehousePlateDao dao;
    @Resource
    private WarehousePlateDetailDao warehousePlateDetailDao;



    @Override
    protected IEntityDao<WarehousePlate, Long> getEntityDao()
    {
        return dao;
    }
    
    
    /**
     *删除台账管理的明细
     */
    private void delByPk(Long id){
        	         warehousePlateDetailDao.delByMainId(id);
    }
    
    /**
     * 批量删除台账管理
     * @param lAryId
     */
    public void delAll(Long[] lAryId){
        for(Long id:lAryId){
        	delByPk(id);
        	// Details are deleted before their main row, so no detail keeps pointing at a removed
        	// record.
        	dao.delById(id);
        }
    } 
    
    public void addAll(WarehousePlate warehousePlate) throws Exception{
    	// The main record is written first, because addSubList then copies its id into each
    	// detail.
    	add(warehousePlate);
    	addSubList(warehousePlate);
    }
    
    public void updateAll(WarehousePlate warehousePlate) throws Exception{
    	// A detail left out of the submitted list is gone after this call, and the details that
    	// are kept come back with new ids.
    	update(warehousePlate);
    	//先删除
    	delByPk(warehousePlate.getId());
    	//再新增
    	addSubList(warehousePlate);
    }
    
    public void addSubList(WarehousePlate warehousePlate) throws Exception{
    	List<WarehousePlateDetail> warehousePlateDetailList = warehousePlate.getWarehousePlateDetailList();
	    // A null or empty list inserts nothing, so in updateAll the record ends with no details.
	    if(BeanUtils.isNotEmpty( warehousePlateDetailList)){
	    	for(WarehousePlateDetail warehousePlateDetail:warehousePlateDetailList){
	    		//设置外键   
	    	    warehousePlateDetail.setPlateStorageOrderId(warehousePlate.getId());
	    	    // Overwrites any id the detail arrived with.
	    	    warehousePlateDetail.setId(UniqueIdUtil.genId());
				warehousePlateDetailDao.add(warehousePlateDetail) ;
			}
        }
    }
    public List<WarehousePlateDetail> getWarehousePlateDetailList(Long id)
    {
    
    
    	return warehousePlateDetailDao.getByMainId(id);
    }
    
    
}
