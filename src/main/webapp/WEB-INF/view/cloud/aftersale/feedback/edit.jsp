<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<%-- A new feedback belongs to the signed-in enterprise (the list shows that enterprise's feedback). --%>
<% com.veldabex.cloud.model.aftersale.feedback.FeedBack f = (com.veldabex.cloud.model.aftersale.feedback.FeedBack) request.getAttribute("feedback");
   if (f.getEnterprise_id() == null) { f.setEnterprise_id(String.valueOf(com.hotent.core.util.ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()));
     f.setEnterprise_name(com.hotent.core.util.ContextUtil.getCurrentOrgInfoFromSession().getName()); } %>
<t:page title="编辑反馈单"><t:form bean="${feedback}" returnUrl="list.ht"/></t:page>
