// Stand-in for the framework's controller base class: the view named after the request path, messages from
// resource/message*.properties, and the JSON result message that the pages' scripts read.
package com.hotent.core.web.controller;

import com.hotent.core.web.ResultMessage;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.ModelAndView;

public abstract class BaseController {
    public static final String MESSAGE = "message";

    protected final Log logger = LogFactory.getLog(getClass());

    @Resource
    private MessageSource messageSource;

    /** /cloud/sale/saleQuote/list.ht shows /cloud/sale/saleQuote/list.jsp (the view resolver adds the folder). */
    protected ModelAndView getAutoView() {
        HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
        String path = request.getRequestURI().substring(request.getContextPath().length());
        return new ModelAndView(path.replaceAll("\\.ht$", "") + ".jsp");
    }

    protected String getText(String key, Object... args) {
        return messageSource.getMessage(key, args, key, LocaleContextHolder.getLocale());
    }

    protected void writeResultMessage(PrintWriter writer, String message, int result) throws Exception {
        Map<String, Object> json = new LinkedHashMap<String, Object>();
        json.put("result", result);
        json.put("message", message);
        writer.print(new ObjectMapper().writeValueAsString(json));
    }

    /** Kept in the session until the next page shows it. */
    protected void addMessage(ResultMessage message, HttpServletRequest request) {
        request.getSession().setAttribute(MESSAGE, message);
    }
}
