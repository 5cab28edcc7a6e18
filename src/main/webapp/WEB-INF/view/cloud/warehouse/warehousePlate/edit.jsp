<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑盘库"><t:form bean="${warehousePlate}" returnUrl="${returnUrl}"><t:rows name="warehousePlateDetailList" list="${warehousePlateDetailList}" type="com.veldabex.cloud.model.warehouse.warehousePlate.WarehousePlateDetail"/></t:form></t:page>
