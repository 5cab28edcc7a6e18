<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物流入库 (当前路段)"><t:fields bean="${logisticsPlanDtl}"/>
<t:form bean="${warehouseIn}"><t:rows name="warehouseInDetailList" list="${warehouseInDetailList}" type="com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseInDetail"/></t:form></t:page>
