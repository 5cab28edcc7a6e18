<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="出库单明细"><p><a href="dep.ht?id=${warehouseOut.id}">生效</a></p><t:fields bean="${warehouseOut}"/><h3>warehouseOutDetailList</h3><t:table list="${warehouseOutDetailList}"/></t:page>
