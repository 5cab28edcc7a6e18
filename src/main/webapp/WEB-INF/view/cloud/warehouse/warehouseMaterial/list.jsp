<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物料信息"><p><a href="edit.ht">添加物料信息</a></p><t:table list="${warehouseMaterialList}" base=""/></t:page>
