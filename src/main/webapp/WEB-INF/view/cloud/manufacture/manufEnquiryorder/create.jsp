<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="新建委托加工订单(按选定报价)"><t:form bean="${manufEnquiryorder}" returnUrl="list.ht">
<t:rows from="materialQuantity=materialNumber" name="manufEnquiryorderDetailList" list="${manufQuoteDetailList}" type="com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderDetail"/>
<t:rows name="manufEnquiryorderSuppliesList" type="com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderSupplies"/>
</t:form></t:page>
