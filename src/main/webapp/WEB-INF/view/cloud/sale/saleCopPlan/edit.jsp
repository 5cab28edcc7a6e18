<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑协同计划单"><t:form bean="${saleCopPlan}" returnUrl="${returnUrl}">
<t:rows name="saleCopPlanDetailList" list="${saleCopPlanDetailList}" type="com.veldabex.cloud.model.sale.saleCopPlan.SaleCopPlanDetail"/>
</t:form></t:page>
