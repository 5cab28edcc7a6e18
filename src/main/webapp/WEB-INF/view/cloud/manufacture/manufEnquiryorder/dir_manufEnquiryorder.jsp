<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="直接委外下单"><t:form bean="${manufEnquiryorder}" action="save2.ht" returnUrl="list.ht">
<t:rows name="manufEnquiryorderDetailList" list="${manufEnquiryorderDetailList}" type="com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderDetail"/>
<t:rows name="manufEnquiryorderSuppliesList" list="${manufEnquiryorderSuppliesList}" type="com.veldabex.cloud.model.manufacture.manufEnquiryorder.ManufEnquiryorderSupplies"/>
</t:form></t:page>
