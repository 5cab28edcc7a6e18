/*
 * Spring service for job cards with two detail tables, plus form-based saving inside a workflow
 * and monthly reports. Details are deleted before their card, inserted after it with fresh ids,
 * and fully replaced on update. Workflow saves decode the form JSON into a JobCard and insert it
 * only when it has no id yet. The three reports share searchJobCard, which filters by date range,
 * optional type and the session's enterprise, then total a quantity, hours or cost per month name.
 */
package com.veldabex.cloud.service.aftersale.jobcard;

import com.veldabex.cloud.dao.aftersale.jobcard.JobCardDao;
import com.veldabex.cloud.dao.aftersale.jobcardetail.JobCardDetailDao;
import com.veldabex.cloud.dao.aftersale.jobcardtlDetail.JobcardtlDetailDao;
import com.veldabex.cloud.model.aftersale.jobcard.JobCard;
import com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail;
import com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail;
import com.veldabex.cloud.pub.util.MonthUtil;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.ContextUtil;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.query.QueryFilter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

/**
 * 
 * @Description: 工作单 Service类
 * 
 */
@Service
public class JobCardService extends BaseService<JobCard> {
	@Resource
	private JobCardDao dao;

	@Resource
	private JobCardDetailDao jobCardDetailDao;

	@Resource
	private JobcardtlDetailDao jobcardtlDetailDao;

	public JobCardService() {
	}

	@Override
	protected IEntityDao<JobCard, Long> getEntityDao() {
		return dao;
	}

	/**
	 * 删除明细表数据
	 * 
	 * @param id
	 */
	private void delByPk(Long id) {
		jobCardDetailDao.delByMainId(id);

	}

	/**
	 * 删除第二明细表数据
	 * 
	 * @param id
	 */
	private void delByPk2(Long id) {
		jobcardtlDetailDao.delByMainId(id);

	}

	/**
	 * 删除全部主从数据
	 * 
	 * @param lAryId
	 */
	public void delAll(Long[] lAryId) {
		// For each id both detail tables are cleared before the card itself is deleted.
		for (Long id : lAryId) {
			this.delByPk(id);
			this.delByPk2(id);
			this.dao.delById(id);
		}
	}

	/**
	 * 添加父从表数据插入性
	 * 
	 * @param jobCard
	 * @throws Exception
	 */
	public void addAll(JobCard jobCard) throws Exception {
		this.add(jobCard);
		this.addSubList(jobCard);
	}

	/**
	 * 更新父从表数据更新操作
	 * 
	 * @param jobCard
	 * @throws Exception
	 */
	public void updateAll(JobCard jobCard) throws Exception {
		// The card comes first; then both detail tables are emptied and refilled from the
		// submitted lists, so detail ids are regenerated and details left out of the lists are
		// removed.
		this.update(jobCard);
		// 删除原有的数据
		this.delByPk(jobCard.getId());

		this.delByPk2(jobCard.getId());

		// 更新本次提交的数据
		this.addSubList(jobCard);
	}

	/**
	 * 当前主表的从表数据插入
	 * 
	 * @param jobCard
	 * @throws Exception
	 */
	public void addSubList(JobCard jobCard) throws Exception {
		// Both lists are handled alike: each item gets the card's id as jobcardId and a new
		// generated id, and a list BeanUtils.isNotEmpty reports empty is skipped, so a card may
		// have one, both or neither set of details.
		List<JobCardDetail> jobCardDetailList = jobCard.getJobCardDetailList();
		// 若从表有数据插入
		if (BeanUtils.isNotEmpty(jobCardDetailList)) {
			for (JobCardDetail jobCardDetail : jobCardDetailList) {
				jobCardDetail.setJobcardId(jobCard.getId());
				jobCardDetail.setId(UniqueIdUtil.genId());
				jobCardDetailDao.add(jobCardDetail);
			}
		}

		List<JobcardtlDetail> jobCardtlDetailList = jobCard.getJobCardtlDetailList();
		// 若从表有数据插入
		if (BeanUtils.isNotEmpty(jobCardtlDetailList)) {
			for (JobcardtlDetail jobCardtlDetail : jobCardtlDetailList) {
				jobCardtlDetail.setJobcardId(jobCard.getId());
				jobCardtlDetail.setId(UniqueIdUtil.genId());
				jobcardtlDetailDao.add(jobCardtlDetail);
			}
		}
	}

	/**
	 * 获取当前ID关联的工作单下的明细记录
	 * 
	 * @param id
	 * @return
	 */
	public List<JobCardDetail> getJobCardDetailList(Long id) {
		return jobCardDetailDao.getByMainId(id);
	}

	/**
	 * 获取当前ID关联的工作单下的第二明细记录
	 * 
	 * @param id
	 * @return
	 */
	public List<JobcardtlDetail> getJobCardtlDetailList(Long id) {
		return jobcardtlDetailDao.getByMainId(id);
	}

	public JobCard getByReId(String sqlKey, String returntaskid) {
		return dao.getByReId(sqlKey, returntaskid);
	}

	public JobCard getByTasks(String sqlKey, Long taskid) {
		return dao.getByTasks(sqlKey, taskid);
	}

	/**
	 * 
	 * 流程中保存工作单
	 */
	@Action(description = "流程中保存工作单")
	public void saveFormProcess(ProcessCmd cmd) throws Exception {
		// A card whose id is already set is not saved here; only the success message prints.
		// Errors are printed and rethrown to the caller.
		JobCard jobCard = getFormObject(cmd);
		try {
			if (jobCard.getId() == null || jobCard.getId() == 0) {
				jobCard.setId(UniqueIdUtil.genId());
				addAll(jobCard);
			}
			System.out.println("保存工作单成功" + jobCard.getId());
		} catch (Exception e) {
			System.out.println("保存工作单失败" + e.getMessage());
			throw e;
		}
	}

	/**
	 * 
	 * 流程中保存工作单
	 */
	@Action(description = "流程中保存工作单")
	public void saveProcess(ProcessCmd cmd) throws Exception {
		// Same steps as saveFormProcess: insert only when the id is null or 0, print and rethrow
		// on failure.
		JobCard jobCard = getFormObject(cmd);
		try {
			if (jobCard.getId() == null || jobCard.getId() == 0) {
				jobCard.setId(UniqueIdUtil.genId());
				addAll(jobCard);
			}
			System.out.println("保存工作单成功" + jobCard.getId());
		} catch (Exception e) {
			System.out.println("保存工作单失败" + e.getMessage());
			throw e;
		}
	}

	/**
	 * 获取表单json对象
	 * 
	 * @param cmd
	 * @return
	 * @throws Exception
	 */
	protected JobCard getFormObject(ProcessCmd cmd) throws Exception {
		// Registers a yyyy-MM-dd date morpher in json-lib's shared registry so date strings in the
		// form JSON become Date fields; it runs on every call.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));
		Map<String, String> maps = cmd.getFormDataMap();
		if (maps != null) {
			String json = maps.get("json");
			JSONObject obj = JSONObject.fromObject(json);
			Map<String, Class> map = new HashMap<String, Class>();
			map.put("jobCardDetailList", JobCardDetail.class);
			Map<String, Class> m = new HashMap<String, Class>();
			m.put("jobCardtlDetailList", JobcardtlDetail.class);
			// The JSON is decoded twice, each time with one detail-list class mapping; the
			// returned card comes from the JobCardDetail decode and takes its second detail list
			// from the other decode.
			JobCard j = (JobCard) JSONObject.toBean(obj, JobCard.class, m);
			JobCard jobCard = (JobCard) JSONObject.toBean(obj, JobCard.class, map);
			jobCard.setJobCardtlDetailList(j.getJobCardtlDetailList());
			return jobCard;
		}
		// Null when the command carries no form data map.
		return null;
	}

	public List<JobCard> getAllByEnId(String sqlKey, QueryFilter queryFilter) {
		return dao.getAllByEnId(sqlKey, queryFilter);
	}

	public List<JobCard> searchJobCard(Date startDate, Date endDate, String type) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("startOperatedate", startDate);
		params.put("endOperatedate", endDate);
		// An empty type string leaves the type filter out; any other value, null included, goes
		// into the parameters.
		if (!"".equals(type)) {
			params.put("type", type);
		}
		// Results are always limited to the enterprise of the organisation held in the current
		// session, read through ContextUtil.
		params.put("enterprise_id", ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId());
		List<JobCard> jobCards = dao.getBySqlKey("getAllByEnId", params);
		return jobCards;
	}

	public Map<String, Integer> reportFaultByMonth(Date startDate, Date endDate, String type) {
		List<JobCard> jobCards = searchJobCard(startDate, endDate, type);
		Map<String, Integer> faultCountByMonth = new HashMap<String, Integer>();
		// All twelve month names start at 0, so months without cards still appear; the result is a
		// HashMap, so its iteration order does not follow the calendar.
		for (int i = 1; i < 13; i++) {
			faultCountByMonth.put(MonthUtil.getByInteger(i), 0);
		}
		for (JobCard jobCard : jobCards) {
			if (jobCard.getOperatedate()!=null) {
				List<JobCardDetail> jobCardDetailList = getJobCardDetailList(jobCard.getId());
				Calendar calendarOperate=Calendar.getInstance();
				calendarOperate.setTime(jobCard.getOperatedate());
				// Calendar.MONTH counts from 0, so a card dated in March gives 2 + 1 = 3, the key
				// MonthUtil maps to 3.
				int month=calendarOperate.get(Calendar.MONTH)+1;
				if (jobCardDetailList.size() != 0) {
					for (JobCardDetail jb : jobCardDetailList) {
						if(jb.getNums()!=null){
							// Each detail's nums becomes an int through its string form, so
							// details with nums 2 and 5 add 7 to their card's month; cards with no
							// operate date are skipped.
							faultCountByMonth.put(MonthUtil.getByInteger(month), 	
									faultCountByMonth.get(MonthUtil.getByInteger(month)) + Integer.parseInt("" + jb.getNums()));
						}
					}
				}
			}
		}
		return faultCountByMonth;
	}
	
	public Map<String, Double> reportWorkByMonth(Date startDate, Date endDate, String type) {
		List<JobCard> jobCards = searchJobCard(startDate, endDate, type);
		Map<String, Double> workCountByMonth = new HashMap<String, Double>();
		for (int i = 1; i < 13; i++) {
			workCountByMonth.put(MonthUtil.getByInteger(i), 0.0);
		}
		for (JobCard jobCard : jobCards) {
			if (jobCard.getOperatedate()!=null) {
				Calendar calendarOperate=Calendar.getInstance();
				calendarOperate.setTime(jobCard.getOperatedate());
				int month=calendarOperate.get(Calendar.MONTH)+1;
				// Man-hours are summed per card, not per detail: cards dated in May with 1.5 and
				// 2.0 hours put 3.5 under May.
				if(jobCard.getManhours()!=null){
					workCountByMonth.put(MonthUtil.getByInteger(month), 	
							workCountByMonth.get(MonthUtil.getByInteger(month)) +jobCard.getManhours());
				}
			}
		}
		return workCountByMonth;
	}
	
	public Map<String, Double> reportCostByMonth(Date startDate, Date endDate, String type){
		List<JobCard> jobCards = searchJobCard(startDate, endDate, type);
		Map<String, Double> costCountByMonth=new HashMap<String, Double>();
		for (int i = 1; i < 13; i++) {
			costCountByMonth.put(MonthUtil.getByInteger(i), 0.0);
		}
		for (JobCard jobCard : jobCards){
			if (jobCard.getOperatedate()!=null) {
				List<JobCardDetail> jobCardDetailList = getJobCardDetailList(jobCard.getId());
				Calendar calendarOperate=Calendar.getInstance();
				calendarOperate.setTime(jobCard.getOperatedate());
				int month=calendarOperate.get(Calendar.MONTH)+1;
				if(jobCardDetailList.size()!=0){
					for (JobCardDetail jb : jobCardDetailList) {
						// Part cost is counted only when the detail's price and nums and the
						// card's manhours and manmoney are all non-null.
						if(jb.getPrice()!=null&&jb.getNums()!=null&&jobCard.getManhours()!=null&&jobCard.getManmoney()!=null){
							// For example, price 10 × nums 3 = 30. The labour part is added once
							// per card below.
							Double sum=jb.getPrice()*jb.getNums().longValue();
							costCountByMonth.put(MonthUtil.getByInteger(month),costCountByMonth.get(MonthUtil.getByInteger(month))+sum);
						}
					}
				}
				// Added even when the card has no details: 4 hours at a manmoney of 25 adds 100 to
				// its month.
				if(jobCard.getManhours()!=null&&jobCard.getManmoney()!=null){
					costCountByMonth.put(MonthUtil.getByInteger(month),costCountByMonth.get(MonthUtil.getByInteger(month))+jobCard.getManhours()*jobCard.getManmoney());
				}
			}
		}	
		return costCountByMonth;	
	}
}
