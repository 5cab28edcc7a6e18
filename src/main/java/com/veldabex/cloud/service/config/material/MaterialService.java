/*
 * Material service that gives BaseService its MaterialDao and adds two pass-throughs: deleting a
 * material's property values through the property-value DAO, and a catalog list whose query is
 * picked by sqlKey.
 */
package com.veldabex.cloud.service.config.material;

import com.veldabex.cloud.dao.config.material.MaterialDao;
import com.veldabex.cloud.model.config.material.Material;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.veldabex.cloud.dao.config.materialPropertyValue.MaterialPropertyValueDao;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:物品 Service类
 */
@Service
public class MaterialService extends BaseService<Material>
{
	@Resource
	private MaterialDao dao;

	public MaterialService()
	{
	}

	@Override
	protected IEntityDao<Material, Long> getEntityDao()
	{
		return dao;
	}

	@Resource
	private MaterialPropertyValueDao materialPropertyValueDao;

	/**
	 * 删除物品的属性值
	 */
	public void delByMaterial(Long materialId)
	{
		// Removes only the property-value rows; the material row itself is not touched here.
		materialPropertyValueDao.delByMaterial(materialId);
	}

	public List<Material> getByCatalogId(String sqlKey, QueryFilter queryFilter)
	{
		return dao.getByCatalogId(sqlKey, queryFilter);
	}
}
