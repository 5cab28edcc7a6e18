<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑采购订单"><t:form bean="${purOrder}" type="com.veldabex.cloud.model.purchase.purorder.PurOrder" action="save.ht" returnUrl="${returnUrl}"><t:rows name="purOrderDetailList" list="${purOrderDetailList}" type="com.veldabex.cloud.model.purchase.purorder.PurOrderDetail"/></t:form></t:page>
