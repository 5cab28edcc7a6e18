<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购招标公告"><t:form bean="${purBidPlan}" returnUrl="${returnUrl}">
<t:rows name="purBidPlanDetailList" list="${purBidPlanDetailList}" type="com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanDetail"/>
<t:rows name="purBidPlanCertificateList" list="${purBidPlanCertificateList}" type="com.veldabex.cloud.model.purchase.purBidPlan.PurBidPlanCertificate"/>
</t:form></t:page>
