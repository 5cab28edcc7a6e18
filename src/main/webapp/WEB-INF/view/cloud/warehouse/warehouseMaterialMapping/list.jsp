<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物品映射"><p><a href="edit.ht">添加物品映射</a> | <a href="mappingSettings.ht">映射设置</a></p><t:table list="${warehouseMaterialMappingList}" base=""/></t:page>
