<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="盘库明细"><p><a href="dep.ht?id=${warehousePlate.id}">生效</a></p><t:fields bean="${warehousePlate}"/><h3>warehousePlateDetailList</h3><t:table list="${warehousePlateDetailList}"/></t:page>
