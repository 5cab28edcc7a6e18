<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="回复营销计划"><t:form bean="${saleReCopPlan}">
<t:rows name="saleReCopPlanDetailList" list="${saleCopPlanDetailList}" type="com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanDetail"/>
<t:rows name="saleReCopPlanQualificationList" type="com.veldabex.cloud.model.sale.saleReCopPlan.SaleReCopPlanQualification"/>
</t:form></t:page>
