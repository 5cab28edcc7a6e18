<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑库存初始化"><t:form bean="${warehouseSettings}" returnUrl="${returnUrl}"><t:rows name="warehouseSettingsDetailList" list="${warehouseSettingsDetailList}" type="com.veldabex.cloud.model.warehouse.warehouseSettings.WarehouseSettingsDetail"/></t:form></t:page>
