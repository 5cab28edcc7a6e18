<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="编辑委托加工订单"><c:if test="${empty manufEnquiryorder}"><p>没有记录</p></c:if><c:if test="${not empty manufEnquiryorder}">
<t:form bean="${manufEnquiryorder}" returnUrl="${returnUrl}">
<t:rows name="manufEnquiryorderDetailList" list="${manufEnquiryorderDetailList}" type="com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderDetail"/>
<t:rows name="manufEnquiryorderSuppliesList" list="${manufEnquiryorderSuppliesList}" type="com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderSupplies"/>
</t:form>
<h3>保存并启动流程</h3><t:form bean="${manufEnquiryorder}" action="apply.ht"/></c:if></t:page>
