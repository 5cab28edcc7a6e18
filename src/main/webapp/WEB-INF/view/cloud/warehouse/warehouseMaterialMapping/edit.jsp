<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑物品映射"><t:form bean="${warehouseMaterialMapping}" type="com.veldabex.cloud.model.warehouse.warehouseMaterialMapping.WarehouseMaterialMapping" returnUrl="${returnUrl}"/></t:page>
