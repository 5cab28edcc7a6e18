<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="库存初始化明细"><p><a href="dep.ht?id=${warehouseSettings.id}">初始化</a></p><t:fields bean="${warehouseSettings}"/><h3>warehouseSettingsDetailList</h3><t:table list="${warehouseSettingsDetailList}"/></t:page>
