<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑销售发货通知"><t:form bean="${delivernote}" returnUrl="${returnUrl}">
<t:rows name="delivernoteDetailList" list="${delivernoteDetailList}" type="com.veldabex.cloud.model.sale.delivernote.DelivernoteDetail"/>
</t:form></t:page>
