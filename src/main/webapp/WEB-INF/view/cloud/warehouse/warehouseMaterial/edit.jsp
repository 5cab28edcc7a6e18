<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑物料信息"><t:form bean="${warehouseMaterial}" type="com.veldabex.cloud.model.warehouse.warehouseMaterial.WarehouseMaterial" returnUrl="${returnUrl}"/></t:page>
