/*
 * Supplies the business-chance DAO to BaseService and counts an enterprise's chances per month of
 * publish date within a date range, using MonthUtil's month names as keys.
 */
package com.veldabex.cloud.service.config.business;

import com.veldabex.cloud.dao.config.business.BusinessChanceDao;
import com.veldabex.cloud.model.config.business.BusinessChance;
import com.veldabex.cloud.pub.util.MonthUtil;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:商机 Service类
 */
@Service
public class BusinessChanceService extends BaseService<BusinessChance>
{
	@Resource
	private BusinessChanceDao dao;

	public BusinessChanceService()
	{
	}

	@Override
	protected IEntityDao<BusinessChance, Long> getEntityDao()
	{
		return dao;
	}

	/**
	 * 按月统计企业的业务量(商机个数)。结果含全部12个月名(MonthUtil),无商机的月份为0。
	 */
	public Map<String, Integer> reportYwlCost(Date startDate, Date endDate, Long enterpriseId)
	{
		// LinkedHashMap keeps MonthUtil's month order, and presetting each month to 0 makes months
		// without chances report 0.
		Map<String, Integer> countByMonth = new LinkedHashMap<String, Integer>();
		for (String month : MonthUtil.listMonths()) {
			countByMonth.put(month, 0);
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("enterprise_id", enterpriseId);
		params.put("startDate", startDate);
		params.put("endDate", endDate);
		List<BusinessChance> list = dao.getByEntAndDate(params);
		// One Calendar is reused for every record; setTime overwrites it each time.
		Calendar calendar = Calendar.getInstance();
		for (BusinessChance chance : list) {
			// Chances without a publish date are skipped, not counted.
			if (chance.getPublishdate() == null) {
				continue;
			}
			calendar.setTime(chance.getPublishdate());
			// Calendar.MONTH is 0-based, so a March date gives 2 + 1 = 3; dates from different
			// years in the range add to the same month key.
			String month = MonthUtil.getByInteger(calendar.get(Calendar.MONTH) + 1);
			countByMonth.put(month, countByMonth.get(month) + 1);
		}
		return countByMonth;
	}
}
