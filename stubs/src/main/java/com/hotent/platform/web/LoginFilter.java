// Sign-in stand-in: keeps the chosen account in the session ("?login=<account>" switches, otherwise the first user
// of conf/users.properties) and binds that user to the request's thread for ContextUtil.
package com.hotent.platform.web;

import com.hotent.core.util.ContextUtil;
import com.hotent.platform.auth.SysUser;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class LoginFilter implements Filter {
    public static final String ACCOUNT = "loginAccount";

    public void init(FilterConfig config) {
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
        HttpSession session = ((HttpServletRequest) req).getSession();
        SysUser chosen = req.getParameter("login") == null ? null : SysUser.getByAccount(req.getParameter("login"));
        if (chosen != null) {
            session.setAttribute(ACCOUNT, chosen.getAccount());
        }
        SysUser user = SysUser.getByAccount((String) session.getAttribute(ACCOUNT));
        ContextUtil.setCurrentUser(user == null ? SysUser.getDefault() : user);
        chain.doFilter(req, res);
    }

    public void destroy() {
    }
}
