/*
 * Searches news by handing the generic keyword search CompassNews as the statement namespace and
 * title and content as the fields that each keyword may match in.
 */
package com.veldabex.cloud.service.compass;

import com.veldabex.cloud.model.compass.compassNews.CompassNews;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 对象功能:新闻搜索 Service类,按关键字搜索新闻的标题和内容。
 */
@Service
public class SearchCompassNewsServiceBean
{
	private static final String[] SEARCH_FIELDS = new String[] { "title", "content" };

	@Resource
	private SearchServiceBean<CompassNews> searchServiceBean;

	/**
	 * 取得从第 first 条起最多 max 条匹配的新闻
	 */
	public List<CompassNews> search(String keywords, int first, int max)
	{
		return searchServiceBean.search(CompassNews.class, keywords, SEARCH_FIELDS, first, max);
	}
}
