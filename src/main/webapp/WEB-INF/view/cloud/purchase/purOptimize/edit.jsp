<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑采购优选单"><t:form bean="${purOptimize}" type="com.veldabex.cloud.model.purchase.PurOptimize" returnUrl="${returnUrl}"><t:rows name="purOptimizeDetailList" list="${purOptimizeDetailList}" type="com.veldabex.cloud.model.purchase.PurOptimizeDetail"/></t:form></t:page>
