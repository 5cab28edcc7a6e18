<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="编辑受托加工订单"><c:if test="${empty manufOrder}"><p>没有记录</p></c:if><c:if test="${not empty manufOrder}">
<t:form bean="${manufOrder}" returnUrl="${returnUrl}">
<t:rows name="manufOrderDetailList" list="${manufOrderDetailList}" type="com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail"/>
</t:form>
<h3>保存并启动流程</h3><t:form bean="${manufOrder}" action="apply.ht">
<t:rows name="manufOrderDetailList" list="${manufOrderDetailList}" type="com.veldabex.cloud.model.manufacture.manufOrder.ManufOrderDetail"/>
</t:form></c:if></t:page>
