/*
 * Saves, updates and deletes Recover headers together with their RecoverDetail rows, which point
 * to the header through recover_id. Inserts add the header, then its details. Updates rewrite the
 * header and replace every detail row, and deletes clear the details before each header. Lists can
 * also be fetched through a named sqlKey with a query filter.
 */
package com.veldabex.cloud.service.aftersale.recover;

import com.veldabex.cloud.dao.aftersale.recover.RecoverDao;
import com.veldabex.cloud.dao.aftersale.recoverdetail.RecoverDetailDao;
import com.veldabex.cloud.model.aftersale.recover.Recover;
import com.veldabex.cloud.model.aftersale.recoverdetail.RecoverDetail;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RecoverService extends BaseService<Recover> {
	@Resource
	private RecoverDao dao;
	@Resource
	private RecoverDetailDao recoverDetailDao;

	public RecoverService() {
	}

	@Override
	protected IEntityDao<Recover, Long> getEntityDao() {
		return dao;
	}

	/**
	 * 根据主键删除明细信息
	 * 
	 * @param id
	 */
	private void delByPk(Long id) {
		recoverDetailDao.delByMainId(id);
	}

	/**
	 * 删除主子表数据
	 * 
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId) {
		// For each id, its detail rows are deleted before its header.
		for (Long id : lAryId) {
			delByPk(id);
			dao.delById(id);
		}
	}

	/**
	 * 保存新增表单
	 * 
	 * @param recover
	 * @throws Exception
	 */
	public void addAll(Recover recover) throws Exception {
		this.add(recover);
		addSubList(recover);
	}

	/**
	 * 更新主子表数据
	 * 
	 * @param recover
	 * @throws Exception
	 */
	public void updateAll(Recover recover) throws Exception {
		// Because the details are replaced, each saved detail gets a new id on every update, and
		// rows left out of the list are gone.
		this.update(recover);
		delByPk(recover.getId());
		addSubList(recover);
	}

	/**
	 * 保存子表数据列表
	 * 
	 * @param recover
	 * @throws Exception
	 */
	public void addSubList(Recover recover) throws Exception {
		List<RecoverDetail> recoverDetailList = recover.getRecoverDetailList();
		// When BeanUtils reports the list empty, nothing is written.
		if (!BeanUtils.isNotEmpty(recoverDetailList)) {
			return;
		}
		for (RecoverDetail recoverDetail : recoverDetailList) {
			// Each detail takes the header id, so that id must be set before this runs; any detail
			// id sent by the form is overwritten.
			recoverDetail.setRecover_id(recover.getId());
			recoverDetail.setId(UniqueIdUtil.genId());
			recoverDetailDao.add(recoverDetail);
		}
	}

	/**
	 * 获取子表数据
	 * 
	 * @param id
	 * @return
	 */
	public List<RecoverDetail> getRecoverDetailList(Long id) {
		return recoverDetailDao.getByMainId(id);
	}

	/**
	 * 按sqlKey和查询条件取得列表
	 * 
	 * @param sqlKey
	 * @param queryFilter
	 * @return
	 */
	public List<Recover> getAllByEnId(String sqlKey, QueryFilter queryFilter) {
		// Passes the named sqlKey and the filter straight to the dao.
		return dao.getAllByEnId(sqlKey, queryFilter);
	}
}
