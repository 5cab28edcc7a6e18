/*
 * Service for outsourced-material delivery notices with no logic of its own; getEntityDao hands
 * the injected DAO to the BaseService operations.
 */
package com.veldabex.cloud.service.manufacture.manufsuppliesDelivernote;

import com.veldabex.cloud.dao.manufacture.manufsuppliesDelivernote.ManufsuppliesDelivernoteDao;
import com.veldabex.cloud.model.manufacture.manufsuppliesDelivernote.ManufsuppliesDelivernote;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <pre> 
 * 描述：委外加工物料发货通知 Service
 * </pre>
 */
@Service
public class ManufsuppliesDelivernoteService extends BaseService<ManufsuppliesDelivernote>
{
	@Resource
	private ManufsuppliesDelivernoteDao dao;
	
	public ManufsuppliesDelivernoteService()
	{
	}
	
	@Override
	protected IEntityDao<ManufsuppliesDelivernote, Long> getEntityDao() 
	{
		return dao;
	}
}
