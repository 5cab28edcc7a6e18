package com.veldabex.cloud;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.hotent.core.util.ContextUtil;
import com.hotent.platform.auth.SysUser;
import com.hotent.platform.web.LoginFilter;

import java.util.Map;

import javax.annotation.Resource;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.filter.CharacterEncodingFilter;

/** The program's one context on MariaDB, and MockMvc with the web.xml filters; each test signs in as admin. */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:conf/app-context.xml")
public abstract class BaseTest {
    @Resource
    protected WebApplicationContext wac;
    @Resource
    protected TaskService taskService;
    protected MockMvc mvc;
    protected MockHttpSession session;

    @Before
    public void setUpMvc() throws Exception {
        mvc = MockMvcBuilders.webAppContextSetup(wac).addFilters(new CharacterEncodingFilter("UTF-8", true), new LoginFilter()).build();
        login("admin");
    }

    /** Signs in through the sign-in filter in a new session, and binds the user to this thread for direct service calls. */
    protected void login(String account) throws Exception {
        session = new MockHttpSession();
        ContextUtil.setCurrentUser(SysUser.getByAccount(account));
        mvc.perform(get("/login.ht").param("login", account).session(session));
    }

    /** Performs the request in the signed-in session. */
    protected ResultActions perform(MockHttpServletRequestBuilder request) throws Exception {
        return mvc.perform(request.session(session));
    }

    /** GETs url with name/value parameter pairs and returns the view's model. */
    protected Map<String, Object> viewModel(String url, String... params) throws Exception {
        MockHttpServletRequestBuilder request = get(url);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return perform(request).andReturn().getModelAndView().getModel();
    }

    /** The open task of a flow instance, or null when it has ended. */
    protected Task openTask(String actInstId) {
        return taskService.createTaskQuery().processInstanceId(actInstId).singleResult();
    }
}
