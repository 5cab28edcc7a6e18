/*
 * Spring service for LogisticsDeliver records that builds on the generic BaseService operations,
 * which reach storage through the DAO returned by getEntityDao. During a workflow step,
 * saveFormForLogisticsProcess uses getFormObject to turn the submitted form JSON into an entity,
 * then inserts it only if it is new. getByPlanId looks a record up through a named DAO query.
 */
package com.veldabex.cloud.service.logistics.logisticsDeliver;

import com.veldabex.cloud.dao.logistics.logisticsDeliver.LogisticsDeliverDao;
import com.veldabex.cloud.model.logistics.logisticsDeliver.LogisticsDeliver;
import com.hotent.core.annotion.Action;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.UniqueIdUtil;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

@Service
public class LogisticsDeliverService extends BaseService<LogisticsDeliver>
{
	@Resource
	private LogisticsDeliverDao dao;
	
	
	public LogisticsDeliverService()
	{
	}
	
	@Override
	protected IEntityDao<LogisticsDeliver, Long> getEntityDao() 
	{
		return dao;
	}
	
		
	/**
	 * 保存配送单
	 * @throws Exception 
	 */
	@Action(description="流程中保存配送单")
	public void saveFormForLogisticsProcess(ProcessCmd processCmd) throws Exception{
		//转换实体
		LogisticsDeliver logisticsDeliver = getFormObject(processCmd);
		try{
			// Only a record with a null or zero id counts as new and is given a generated id and
			// inserted; a record that already has an id is not written here and only the log line
			// follows.
			if(logisticsDeliver.getId()==null||logisticsDeliver.getId()==0){
				logisticsDeliver.setId(UniqueIdUtil.genId());
				add(logisticsDeliver);
			}
				System.out.println("保存工作单成功"+logisticsDeliver.getId());
		}catch(Exception e){
			System.out.println("保存工作单失败"+e.getMessage());
			throw e;
		}
	}
	

	/**
	 * 将流程参数表单中的值转换成业务对象
	 * @param cmd
	 * @throws Exception 
	 */
	protected LogisticsDeliver getFormObject(ProcessCmd cmd) throws Exception {
		// This teaches json-lib to convert "yyyy-MM-dd" strings into Date fields during toBean; it
		// is registered on the global registry on every call.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[] { "yyyy-MM-dd" }));	
		Map<String,String> maps = cmd.getFormDataMap();	
		if(maps != null){
			// The whole entity is read from the single "json" form field; the empty class map
			// means nested collections get no element type mapping.
			String json = maps.get("json");
			JSONObject obj=JSONObject.fromObject(json);
			Map<String,Class> map=new HashMap<String, Class>();
			LogisticsDeliver logisticsDeliver=(LogisticsDeliver) JSONObject.toBean(obj, LogisticsDeliver.class, map);
			return logisticsDeliver;
		}
		// Returns null when the command carries no form data.
		return null;
	}
	
	/**
	 * 通过生产计划ID获取配送单
	 * @param sqlKey
	 * @param productionPlanId
	 */
	public LogisticsDeliver getByPlanId(String sqlKey, String productionPlanId){
		// The sqlKey selects which mapped query the DAO runs for the plan id.
		return dao.getByPlanId(sqlKey, productionPlanId);
	}
	
}
