<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="库存初始化"><p><a href="edit.ht">添加库存初始化</a></p><t:table list="${warehouseSettingsList}" base=""/></t:page>
