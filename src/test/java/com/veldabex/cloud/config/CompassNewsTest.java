/*
 * Tests the news controller's save, get, edit, delete and keyword search against stored rows, read
 * back both through the controller's pages and through CompassNewsService. Titles contain token,
 * so add can find the news it just saved among older rows. The same token makes each search
 * assertion match only this test's rows.
 */
package com.veldabex.cloud.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.veldabex.cloud.BaseTest;
import com.veldabex.cloud.model.compass.compassNews.CompassNews;
import com.veldabex.cloud.service.compass.compassNews.CompassNewsService;

import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.Test;

public class CompassNewsTest extends BaseTest {
    private static final String URL = "/cloud/compass/compassNews/";
    @Resource
    private CompassNewsService compassNewsService;

    /**
     * The first eight characters of a random UUID are eight hex digits, because its first hyphen
     * is at index 8. JUnit makes a new instance for each test method, so each test gets its own
     * token.
     */
    private final String token = UUID.randomUUID().toString().substring(0, 8);

    /** Saves a news through the controller and finds it by its unique title. */
    private CompassNews add(String title, String content, String source) throws Exception {
        perform(post(URL + "save.ht").param("json", "{\"title\":\"" + title + "\",\"content\":\"" + content + "\",\"source\":\"" + source + "\",\"pubdate\":\"2026-12-01\"}"))
                .andExpect(jsonPath("$.result").value(1));
        // pageSize 1000 makes the list big enough for the new row to show up. findFirst().get()
        // throws when no row has the title, which makes the test fail instead of going on with
        // null.
        @SuppressWarnings("unchecked")
        List<CompassNews> list = (List<CompassNews>) perform(get(URL + "list.ht").param("pageSize", "1000")).andExpect(view().name(URL + "list.jsp"))
                .andReturn().getModelAndView().getModel().get("compassNewsList");
        return list.stream().filter(n -> title.equals(n.getTitle())).findFirst().get();
    }

    @Test
    public void saveAddsThenUpdatesAndGetAndEditShowTheNews() throws Exception {
        CompassNews news = add("标题" + token, "内容", "采购");
        // Posting a newsid updates the row in place. Title and content change, and get and edit
        // must then put an object equal to the stored one into the model.
        perform(post(URL + "save.ht").param("json", "{\"newsid\":" + news.getNewsid() + ",\"title\":\"新标题" + token + "\",\"content\":\"新内容\"}"))
                .andExpect(jsonPath("$.result").value(1));
        assertEquals("新内容", compassNewsService.getById(news.getNewsid()).getContent());
        CompassNews saved = compassNewsService.getById(news.getNewsid());
        assertEquals("新标题" + token, saved.getTitle());
        perform(get(URL + "get.ht").param("newsid", news.getNewsid().toString())).andExpect(model().attribute("compassNews", saved));
        perform(get(URL + "edit.ht").param("newsid", news.getNewsid().toString())).andExpect(view().name(URL + "edit.jsp"))
                .andExpect(model().attribute("compassNews", saved));
    }

    @Test
    public void saveWithoutJsonFails() throws Exception {
        // save without json must answer result 0.
        perform(post(URL + "save.ht")).andExpect(jsonPath("$.result").value(0));
    }

    @Test
    public void delRemovesTheNews() throws Exception {
        CompassNews news = add("删" + token, "内容", "采购");
        perform(get(URL + "del.ht").param("newsid", news.getNewsid().toString()));
        assertNull(compassNewsService.getById(news.getNewsid()));
    }

    @Test
    public void searchFindsByPartOfTitleOrContentButNotOtherFields() throws Exception {
        // a has the token inside its title and in its source; b has it only in its content.
        CompassNews a = add("甲" + token + "乙", "正文", "来源" + token);
        CompassNews b = add("其它", "正文中有" + token + "字样", "采购");
        // token.substring(1, 6) takes five characters from inside the token, so only a partial
        // match finds them. Both rows must be found, and b, saved second, must come first.
        perform(get(URL + "search.ht").param("keywords", token.substring(1, 6)))
                .andExpect(jsonPath("$.compassNewsList.length()").value(2))
                .andExpect(jsonPath("$.compassNewsList[0].newsid").value(b.getNewsid()))
                .andExpect(jsonPath("$.compassNewsList[1].newsid").value(a.getNewsid()));
        // The source field is not searched, and an empty keyword must return no rows at all rather
        // than every row.
        perform(get(URL + "search.ht").param("keywords", "来源" + token)).andExpect(jsonPath("$.compassNewsList.length()").value(0));
        perform(get(URL + "search.ht").param("keywords", "")).andExpect(jsonPath("$.compassNewsList.length()").value(0));
    }
}
