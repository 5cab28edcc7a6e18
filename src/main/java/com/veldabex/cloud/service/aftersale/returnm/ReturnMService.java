/*
 * Saves, updates and deletes ReturnM headers together with their ReturnDetail rows, which point to
 * the header through returnId. Inserts add the header, then its details. Updates rewrite the
 * header and replace every detail row, and deletes clear the details before each header. Lists can
 * also be fetched through a named sqlKey with a query filter.
 */
package com.veldabex.cloud.service.aftersale.returnm;

import com.veldabex.cloud.dao.aftersale.returndetail.ReturnDetailDao;
import com.veldabex.cloud.dao.aftersale.returnm.ReturnMDao;
import com.veldabex.cloud.model.aftersale.returndetail.ReturnDetail;
import com.veldabex.cloud.model.aftersale.returnm.ReturnM;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.query.QueryFilter;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ReturnMService extends BaseService<ReturnM> {
	@Resource
	private ReturnMDao dao;
	@Resource
	private ReturnDetailDao returnDetailDao;

	public ReturnMService() {
	}

	@Override
	protected IEntityDao<ReturnM, Long> getEntityDao() {
		return dao;
	}

	/**
	 * 根据主键删除明细信息
	 * 
	 * @param id
	 */
	private void delByPk(Long id) {
		returnDetailDao.delByMainId(id);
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
	 * @param returnM
	 * @throws Exception
	 */
	public void addAll(ReturnM returnM) throws Exception {
		this.add(returnM);
		addSubList(returnM);
	}

	/**
	 * 更新主子表数据
	 * 
	 * @param returnM
	 * @throws Exception
	 */
	public void updateAll(ReturnM returnM) throws Exception {
		// Because the details are replaced, each saved detail gets a new id on every update, and
		// rows left out of the list are gone.
		this.update(returnM);
		delByPk(returnM.getId());
		addSubList(returnM);
	}

	/**
	 * 保存子表数据列表
	 * 
	 * @param returnM
	 * @throws Exception
	 */
	public void addSubList(ReturnM returnM) throws Exception {
		List<ReturnDetail> returnDetailList = returnM.getReturnDetailList();
		// When BeanUtils reports the list empty, nothing is written.
		if (!BeanUtils.isNotEmpty(returnDetailList)) {
			return;
		}
		for (ReturnDetail returnDetail : returnDetailList) {
			// Each detail takes the header id, so that id must be set before this runs; any detail
			// id sent by the form is overwritten.
			returnDetail.setReturnId(returnM.getId());
			returnDetail.setId(UniqueIdUtil.genId());
			returnDetailDao.add(returnDetail);
		}
	}

	/**
	 * 获取子表数据
	 * 
	 * @param id
	 * @return
	 */
	public List<ReturnDetail> getReturnDetailList(Long id) {
		return returnDetailDao.getByMainId(id);
	}

	/**
	 * 按sqlKey和查询条件取得列表
	 * 
	 * @param sqlKey
	 * @param queryFilter
	 * @return
	 */
	public List<ReturnM> getAllByEnId(String sqlKey, QueryFilter queryFilter) {
		// Passes the named sqlKey and the filter straight to the dao.
		return dao.getAllByEnId(sqlKey, queryFilter);
	}
}
