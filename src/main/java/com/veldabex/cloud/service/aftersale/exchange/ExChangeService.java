/*
 * Spring service for an exchange order and its detail rows: BaseService supplies single-table
 * operations through getEntityDao, while this class keeps the detail table in step with the main
 * record. Deletes remove detail rows before the main row, and inserts write the main row and then
 * its details. Updates replace every detail row rather than merging them.
 */
package com.veldabex.cloud.service.aftersale.exchange;

import com.veldabex.cloud.dao.aftersale.exchange.ExChangeDao;
import com.veldabex.cloud.dao.aftersale.exchangedetail.ExChangeDetailDao;
import com.veldabex.cloud.model.aftersale.exchange.ExChange;
import com.veldabex.cloud.model.aftersale.exchangedetail.ExChangeDetail;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:配件换修单 Service类
 */
@Service
public class ExChangeService extends BaseService<ExChange> {
	@Resource
	private ExChangeDao dao;

	@Resource
	private ExChangeDetailDao exChangeDetailDao;

	public ExChangeService() {
	}

	@Override
	protected IEntityDao<ExChange, Long> getEntityDao() {
		return dao;
	}

	/**
	 * 删除明细表数据
	 * 
	 * @param id
	 */
	private void delByPk(Long id) {
		exChangeDetailDao.delByMainId(id);

	}

	/**
	 * 删除全部主从数据
	 * 
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId) {
		// Handles each id in turn: details by main id first, then the main record; an empty array
		// does nothing.
		for (Long id : lAryId) {
			this.delByPk(id);		
			this.dao.delById(id);
		}
	}

	/**
	 * 添加父从表数据插入性
	 * 
	 * @param exChange
	 * @throws Exception
	 */
	public void addAll(ExChange exChange) throws Exception {
		this.add(exChange);
		this.addSubList(exChange);
	}

	/**
	 * 更新父从表数据更新操作
	 * 
	 * @param exChange
	 * @throws Exception
	 */
	public void updateAll(ExChange exChange) throws Exception {
		// The main row is updated first; the old details are then all deleted and the submitted
		// list reinserted with fresh ids, so detail ids change on every update.
		this.update(exChange);
		// 删除原有的数据
		this.delByPk(exChange.getId());
		// 更新本次提交的数据
		this.addSubList(exChange);
	}

	/**
	 * 当前主表的从表数据插入
	 * 
	 * @param exChange
	 * @throws Exception
	 */
	public void addSubList(ExChange exChange) throws Exception {
		List<ExChangeDetail> exChangeDetailList = exChange.getExChangeDetailList();
		// 若从表有数据插入
		if (BeanUtils.isNotEmpty(exChangeDetailList)) {
			for (ExChangeDetail exChangeDetail : exChangeDetailList) {
				// Each detail is tied to exChange's id, so that id must be set before this runs;
				// any incoming detail id is replaced by a generated one.
				exChangeDetail.setExchangeId(exChange.getId());
				exChangeDetail.setId(UniqueIdUtil.genId());
				exChangeDetailDao.add(exChangeDetail);		
			}
		}
	}

	/**
	 * 获取当前ID关联的配件换修单下的明细
	 * 
	 * @param id
	 * @return
	 */
	public List<ExChangeDetail> getExChangeDetailList(Long id) {
		return exChangeDetailDao.getByMainId(id);
	}
	
	
	public List<ExChange> getAllByEnId(String sqlKey, QueryFilter queryFilter){
		return dao.getAllByEnId(sqlKey,queryFilter);
	}

}
