<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="出库单"><p><a href="edit.ht">添加出库单</a></p><t:table list="${warehouseOutList}" base=""/></t:page>
