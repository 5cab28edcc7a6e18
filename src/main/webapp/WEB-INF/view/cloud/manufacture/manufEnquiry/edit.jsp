<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑委外生产询价单"><t:form bean="${manufEnquiry}" returnUrl="${returnUrl}">
<t:rows name="manufEnquiryDetailList" list="${manufEnquiryDetailList}" type="com.veldabex.cloud.model.manufacture.manufEnquiry.ManufEnquiryDetail"/>
</t:form></t:page>
