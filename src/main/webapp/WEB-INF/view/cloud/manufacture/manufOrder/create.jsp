<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="新建受托加工订单"><t:form bean="${manufOrder}" returnUrl="list.ht">
<t:rows from="materialNumber=materialQuantity" name="manufOrderDetailList" list="${manufEnquiryorderDetailList}" type="com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail"/>
</t:form></t:page>
