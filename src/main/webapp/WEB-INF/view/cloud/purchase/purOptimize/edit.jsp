<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<%-- A new record is the signed-in user's (the list shows the user's own). --%>
<% if (request.getAttribute("purOptimize") == null) { com.veldabex.cloud.model.purchase.PurOptimize o = new com.veldabex.cloud.model.purchase.PurOptimize(); o.setOperatorId(com.hotent.core.util.ContextUtil.getCurrentUserId()); request.setAttribute("purOptimize", o); } %>
<t:page title="编辑采购优选单"><t:form bean="${purOptimize}" returnUrl="${returnUrl}"><t:rows name="purOptimizeDetailList" list="${purOptimizeDetailList}" type="com.veldabex.cloud.model.purchase.PurOptimizeDetail"/></t:form></t:page>
