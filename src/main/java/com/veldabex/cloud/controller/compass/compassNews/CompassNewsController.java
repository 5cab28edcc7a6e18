/*
 * A Spring MVC controller for news records. save turns the "json" request parameter into a
 * CompassNews and either inserts it or updates it. list, edit and get load records through the
 * news service and render them with getAutoView. del removes records by id, stores a result
 * message and redirects to the previous page. search returns keyword matches from a separate
 * search service as a response-body map under "compassNewsList".
 */
package com.veldabex.cloud.controller.compass.compassNews;

import com.veldabex.cloud.model.compass.compassNews.CompassNews;
import com.veldabex.cloud.service.compass.SearchCompassNewsServiceBean;
import com.veldabex.cloud.service.compass.compassNews.CompassNewsService;
import com.hotent.core.annotion.Action;
import com.hotent.core.util.UniqueIdUtil;
import com.hotent.core.web.ResultMessage;
import com.hotent.core.web.controller.BaseController;
import com.hotent.core.web.query.QueryFilter;
import com.hotent.core.web.util.RequestUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.ezmorph.object.DateMorpher;
import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 对象功能:cloud_compass_news Controller类
 */
@Controller
@RequestMapping("/cloud/compass/compassNews/")
public class CompassNewsController extends BaseController {
	/**
	 * Service behind every read, insert, update and delete in this controller except search.
	 */
	@Resource
	private CompassNewsService compassNewsService;

	/**
	 * Used only by search, to look up news by keyword.
	 */
	@Resource
	private SearchCompassNewsServiceBean searchService;

	public CompassNewsController() {
	}

	/**
	 * 添加或更新cloud_compass_news。
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("save")
	@Action(description = "添加或更新cloud_compass_news")
	public void save(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String resultMsg = null;
		// Binding runs before the try block, so malformed JSON makes save throw instead of writing
		// a failure message to the response.
		CompassNews compassNews = getFormObject(request);
		try {
			// A null or zero id means a new record. With newsid 0 a generated id is set and add
			// runs; with newsid 42 update runs on that record.
			if (compassNews.getNewsid() != null
					&& compassNews.getNewsid() != 0) {
				compassNewsService.update(compassNews);
				resultMsg = getText("record.updated", "cloud_compass_news");

			} else {
				compassNews.setNewsid(UniqueIdUtil.genId());
				compassNewsService.add(compassNews);
				resultMsg = getText("record.added", "cloud_compass_news");

			}

			// The result flag is 1 on success, and the catch below writes 0 with the exception
			// text, so the client reads the outcome from the response body.
			writeResultMessage(response.getWriter(), resultMsg, 1);
		} catch (Exception e) {

			writeResultMessage(response.getWriter(), e.getMessage(), 0);
		}

	}

	/**
	 * 取得cloud_compass_news实体
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	protected CompassNews getFormObject(HttpServletRequest request)
			throws Exception {
		// 接收时间类型参数
		JSONUtils.getMorpherRegistry().registerMorpher(
				new DateMorpher(new String[] { "yyyy-MM-dd" }));
		// 将表单内容绑定到实体对象中
		String json = RequestUtil.getString(request, "json");
		// The date morpher above is registered on the shared JSONUtils registry on every call, so
		// toBean can turn "yyyy-MM-dd" strings into date fields of the entity.
		JSONObject obj = JSONObject.fromObject(json);

		CompassNews compassNews = (CompassNews) JSONObject.toBean(obj,
				CompassNews.class);

		return compassNews;
	}

	/**
	 * cloud_compass_news分页列表
	 * 
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("list")
	@Action(description = "查看cloud_compass_news分页列表")
	public ModelAndView list(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// The QueryFilter is built from the request parameters with the name "compassNewsItem",
		// and the matching records are handed to the auto-resolved view.
		List<CompassNews> list = compassNewsService.getAll(new QueryFilter(
				request, "compassNewsItem"));
		ModelAndView mv = this.getAutoView().addObject("compassNewsList", list);

		return mv;
	}

	/**
	 * 删除 cloud_compass_news
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("del")
	@Action(description = "删除cloud_compass_news")
	public void del(HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// The previous page is read before the delete so that both success and failure redirect
		// back to it.
		String preUrl = RequestUtil.getPrePage(request);
		ResultMessage message = null;

		try {
			// The "newsid" parameter is parsed into an array of ids, so one request can delete
			// several records.
			Long[] lAryId = RequestUtil.getLongAryByStr(request, "newsid");
			compassNewsService.delByIds(lAryId);
			message = new ResultMessage(1, "删除cloud_compass_news成功!");
		} catch (Exception ex) {
			message = new ResultMessage(0, "删除失败" + ex.getMessage());
		}
		// The message is stored whether the delete worked or not; with a failure its text carries
		// the exception message.
		addMessage(message, request);
		response.sendRedirect(preUrl);
	}

	/**
	 * 编辑cloud_compass_news
	 * 
	 * @param request
	 * @throws Exception
	 */
	@RequestMapping("edit")
	@Action(description = "编辑cloud_compass_news")
	public ModelAndView edit(HttpServletRequest request) throws Exception {
		Long newsid = RequestUtil.getLong(request, "newsid");
		// returnUrl is passed to the edit view beside the record.
		String returnUrl = RequestUtil.getPrePage(request);
		CompassNews compassNews = compassNewsService.getById(newsid);

		return getAutoView().addObject("compassNews", compassNews).addObject(
				"returnUrl", returnUrl);

	}

	/**
	 * 取得cloud_compass_news明细
	 * 
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("get")
	@Action(description = "查看cloud_compass_news明细")
	public ModelAndView get(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		long newsid = RequestUtil.getLong(request, "newsid");
		CompassNews compassNews = compassNewsService.getById(newsid);

		return getAutoView().addObject("compassNews", compassNews);
	}

	/**
	 * 根据关键字查询新闻信息
	 */
	@RequestMapping("search")
	@Action(description = "搜索")
	@ResponseBody
	public Map<String, Object> search(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		logger.debug("search is runn ==========");
		String keywords = RequestUtil.getString(request, "keywords");
		// Offset 0 and a limit of 20 are fixed here, and no paging parameter is read from the
		// request.
		List<CompassNews> news = searchService.search(keywords,0,20);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("compassNewsList", news);
		return map;		
	}

}
