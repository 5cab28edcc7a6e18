<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物流出库 (当前路段)"><t:fields bean="${logisticsPlanDtl}"/>
<t:form bean="${warehouseOut}"><t:rows name="warehouseOutDetailList" list="${warehouseOutDetailList}" type="com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOutDetail"/></t:form></t:page>
