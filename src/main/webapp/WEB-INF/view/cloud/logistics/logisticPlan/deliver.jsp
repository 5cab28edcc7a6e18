<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="配送单"><h3>物流计划单</h3><t:fields bean="${logisticPlan}"/>
<h3>配送单</h3><t:form bean="${null}" type="com.veldabex.cloud.model.logistics.logisticsDeliver.LogisticsDeliver"/></t:page>
