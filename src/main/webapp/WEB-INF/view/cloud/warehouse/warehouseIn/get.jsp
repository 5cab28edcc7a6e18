<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="入库单明细"><p><a href="dep.ht?id=${warehouseIn.id}">生效</a></p><t:fields bean="${warehouseIn}"/><h3>warehouseInDetailList</h3><t:table list="${warehouseInDetailList}"/></t:page>
