/*
 * Business area service that gives BaseService its DAO and adds one lookup of the areas belonging
 * to a main enterprise.
 */
package com.veldabex.cloud.service.console.busiarea;

import com.veldabex.cloud.dao.console.busiarea.BusiareaDao;
import com.veldabex.cloud.model.console.busiarea.Busiarea;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:业务域(合作企业) Service类
 */
@Service
public class BusiareaService extends BaseService<Busiarea>
{
	@Resource
	private BusiareaDao dao;

	public BusiareaService()
	{
	}

	@Override
	protected IEntityDao<Busiarea, Long> getEntityDao()
	{
		return dao;
	}

	/**
	 * 取得企业的合作企业
	 */
	public List<Busiarea> getByMainEntId(Long mainEntId)
	{
		// The id goes to the DAO unchanged; no filtering happens here.
		return dao.getByMainEntId(mainEntId);
	}
}
