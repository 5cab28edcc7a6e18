<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑出库单"><t:form bean="${warehouseOut}" returnUrl="${returnUrl}"><t:rows name="warehouseOutDetailList" list="${warehouseOutDetailList}" type="com.veldabex.cloud.model.warehouse.warehouseOut.WarehouseOutDetail"/></t:form></t:page>
