/*
 * Runs paged keyword searches through the MyBatis statement named after the entity class plus
 * ".search", turning keywords into escaped LIKE patterns; the QueryFilter overload only maps
 * filter entries and the page number onto the core overload.
 */
package com.veldabex.cloud.service.compass;

import com.hotent.core.web.query.QueryFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Service;

/**
 * 对象功能:关键字搜索 Service类
 * 按关键字搜索实体的指定字段(字段内包含关键字即命中)。每个关键字都要在某个字段中出现。
 * 实体的映射文件需提供语句 search,参数 words(List,已加 %)与 searchFields(String[])。
 */
@Service
public class SearchServiceBean<T>
{
	@Resource
	private SqlSessionTemplate sqlSessionTemplate;

	/**
	 * 过滤条件 keywords(String)、searchFields(String[]),分页取自 queryFilter。
	 */
	public List<T> search(Class<T> clazz, QueryFilter queryFilter)
	{
		Map<String, Object> filters = queryFilter.getFilters();
		// Pages are 1-based: page 3 with page size 20 starts at row (3 - 1) * 20 = 40.
		int first = (queryFilter.getPage() - 1) * queryFilter.getPageSize();
		return search(clazz, (String) filters.get("keywords"), (String[]) filters.get("searchFields"), first, queryFilter.getPageSize());
	}

	public List<T> search(Class<T> clazz, String keywords, String[] searchFields, int first, int max)
	{
		List<String> words = new ArrayList<String>();
		if (keywords != null)
		{
			// Trimming first stops split from yielding a leading empty token; an all-blank input
			// still splits to one empty word, which the length check drops.
			for (String word : keywords.trim().split("\\s+"))
			{
				if (word.length() > 0)
				{
					// Backslash is escaped first so the escapes added for % and _ are not doubled;
					// 50%_off becomes %50\%\_off%.
					words.add("%" + word.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
				}
			}
		}
		// No usable word or no field returns an empty list without a query, so a blank search
		// matches nothing rather than everything.
		if (words.isEmpty() || searchFields == null || searchFields.length == 0)
		{
			return new ArrayList<T>();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("words", words);
		params.put("searchFields", searchFields);
		// RowBounds applies the offset first and the limit max to the mapped result.
		return sqlSessionTemplate.selectList(clazz.getName() + ".search", params, new RowBounds(first, max));
	}
}
