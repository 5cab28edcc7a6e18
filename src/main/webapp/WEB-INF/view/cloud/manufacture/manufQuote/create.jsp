<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="新建委外加工报价单"><t:form bean="${manufQuote}">
<t:rows name="manufQuoteDetailList" list="${manufEnquiryDetailList}" type="com.veldabex.cloud.model.manufacture.manufQuote.ManufQuoteDetail"/>
</t:form></t:page>
