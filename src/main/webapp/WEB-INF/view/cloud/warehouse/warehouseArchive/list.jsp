<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="仓库"><p><a href="edit.ht">添加仓库</a></p><t:table list="${warehouseArchiveList}" base=""/></t:page>
