<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="入库单"><p><a href="edit.ht">添加入库单</a></p><t:table list="${warehouseInList}" base=""/></t:page>
