<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑采购询价单"><t:form bean="${purEnquiry}" returnUrl="${returnUrl}">
<t:rows name="purEnquiryDetailList" list="${purEnquiryDetailList}" type="com.veldabex.cloud.model.purchase.PurEnquiryDetail"/>
</t:form></t:page>
