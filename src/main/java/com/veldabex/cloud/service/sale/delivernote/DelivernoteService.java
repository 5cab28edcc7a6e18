/*
 * Stores delivery notes together with their detail rows. saveFromProcess reads a note and its
 * detail list from the process form's JSON, then inserts it as new or updates it by id. An update
 * replaces the note's detail rows instead of merging them, because the old rows are deleted by
 * main id before the submitted ones are inserted. Deletion removes the detail rows before the main
 * row for each id.
 */
package com.veldabex.cloud.service.sale.delivernote;

import com.veldabex.cloud.dao.sale.delivernote.DelivernoteDao;
import com.veldabex.cloud.dao.sale.delivernote.DelivernoteDetailDao;
import com.veldabex.cloud.model.sale.delivernote.Delivernote;
import com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail;
import com.hotent.core.bpm.model.ProcessCmd;
import com.hotent.core.db.IEntityDao;
import com.hotent.core.service.BaseService;
import com.hotent.core.util.BeanUtils;
import com.hotent.core.util.UniqueIdUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Service;

@Service
public class DelivernoteService extends BaseService<Delivernote>
{
	@Resource
	private DelivernoteDao dao;
	
	@Resource
	private DelivernoteDetailDao delivernoteDetailDao;
	
	public DelivernoteService()
	{
	}
	
	@Override
	protected IEntityDao<Delivernote, Long> getEntityDao() 
	{
		// The inherited add and update calls in this class go through the DAO returned here.
		return dao;
	}
	
	
	/**
	 * 删除 营销-通知单表 及其相关表
	 */
	private void delByPk(Long id)
	{
		// Only the detail rows keyed by this main id are removed; the main row is left to the
		// caller, which lets updateAll keep it.
		delivernoteDetailDao.delByMainId(id);
		
	}
	
	/**
	 * 批量删除 营销-通知单表 及其相关表
	 */
	public void delAll(Long[] lAryId)
	{
		// For each id the details are deleted before their main row; an empty array deletes
		// nothing.
		for(Long id:lAryId){
			delByPk(id);
			dao.delById(id);
		}
	}

	
	/**
	 * 添加 营销-通知单表 及其关联其相关表
	 */
	public void addAll(Delivernote delivernote) throws Exception
	{
		this.add(delivernote);//保存 营销-通知单表
		this.addSubList(delivernote);//保存 营销-物资表(通知单明细)
		
	}
	
	/**
	 * 更新 营销-通知单表 及其相关表
	 */
	public void updateAll(Delivernote delivernote) throws Exception
	{
		this.update(delivernote);//保存 营销-通知单表
		// Clearing the old details before addSubList makes an update replace the whole detail set,
		// so a note sent with no details ends with none.
		this.delByPk(delivernote.getId());//删除该 营销-通知单表 下的所有子表
		this.addSubList(delivernote);//保存 营销-物资表(通知单明细)
		
	}
	
	/**
	 * 保存子列表
	 * @param delivernote 
	 * @throws Exception
	 */
	public void addSubList(Delivernote delivernote) throws Exception
	{
		List<DelivernoteDetail> delivernoteDetailList = delivernote.getDelivernoteDetailList();
		if(BeanUtils.isNotEmpty(delivernoteDetailList))
		{
			//保存 营销-物资表(通知单明细)
			for(DelivernoteDetail delivernoteDetail : delivernoteDetailList){
				// Each detail gets the note's id as its parent and a freshly generated id, so any
				// detail ids sent from the form are replaced.
				delivernoteDetail.setSaledelivernoteId(delivernote.getId());
				delivernoteDetail.setId(UniqueIdUtil.genId());
				delivernoteDetailDao.add(delivernoteDetail);
			}
		}
	}

	
	/**
	 * 根据主表id查询子列表
	 * @param id
	 * @return
	 */
	public List<DelivernoteDetail> getDelivernoteDetailList(Long id)
	{
		return delivernoteDetailDao.getByMainId(id);
	}
	/**
	 * 从流程实例中保存数据
	 * @param cmd
	 * @throws Exception 
	 */
	public void saveFromProcess(ProcessCmd cmd) throws Exception{

		
			// Errors from reading the form reach the caller. Errors while saving below are printed
			// and passed on to the caller.
			Delivernote delivernote = (Delivernote) this.getFormObject(cmd);
			try
			{
				//没有表单数据时不保存
				if(delivernote==null){
					return;
				}
				//判断id等于0,来判断是更新还是保存
				if(delivernote.getId()== null ||delivernote.getId()== 0){
					delivernote.setId(UniqueIdUtil.genId());	
					this.addAll(delivernote);
					System.out.println("保存通知单成功");
				}else 
				{
					this.updateAll(delivernote);// 更新 营销-通知单表及其子表
					System.out.println("更新通知单成功");
				}			
			}
			catch (Exception e) 
			{
				
				System.out.println("保存通知单失败");
				throw e;
			}
	}
	
	protected Delivernote getFormObject(ProcessCmd cmd) throws Exception 
	{ 
		// Lets "yyyy-MM-dd" strings in the JSON become date fields during toBean.
		JSONUtils.getMorpherRegistry().registerMorpher(new DateMorpher(new String[]{"yyyy-MM-dd"})); 
		Map<String,String> maps = cmd.getFormDataMap();
		if(maps!=null){
			// The whole form arrives as one JSON string under the key "json".
			String json=maps.get("json");
			
			JSONObject obj = JSONObject.fromObject(json);
			//新建映射Map，指定明细列表的元素类型
			Map<String, Class> map = new HashMap<String, Class>();
			// This class mapping makes the elements of the detail list come out as
			// DelivernoteDetail objects when the bean is built.
			map.put("delivernoteDetailList", DelivernoteDetail.class);
			//转换为 营销-通知单表
			Delivernote delivernote = (Delivernote) JSONObject.toBean(obj, Delivernote.class,map);
			return (Delivernote) delivernote;
		}
		
		// A missing form data map yields null, which saveFromProcess treats as nothing to save.
		return null;
	}
}
