<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑入库单"><t:form bean="${warehouseIn}" returnUrl="${returnUrl}"><t:rows name="warehouseInDetailList" list="${warehouseInDetailList}" type="com.veldabex.cloud.model.warehouse.warehouseIn.WarehouseInDetail"/></t:form></t:page>
