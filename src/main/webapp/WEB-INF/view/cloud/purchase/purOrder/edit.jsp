<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<%-- A new record is the signed-in user's (the list shows the user's own). --%>
<% if (request.getAttribute("purOrder") == null) { com.veldabex.cloud.model.purchase.purorder.PurOrder o = new com.veldabex.cloud.model.purchase.purorder.PurOrder(); o.setOperatorId(com.hotent.core.util.ContextUtil.getCurrentUserId()); request.setAttribute("purOrder", o); } %>
<t:page title="编辑采购订单"><t:form bean="${purOrder}" action="save.ht" returnUrl="${returnUrl}"><t:rows name="purOrderDetailList" list="${purOrderDetailList}" type="com.veldabex.cloud.model.purchase.purorder.PurOrderDetail"/></t:form></t:page>
