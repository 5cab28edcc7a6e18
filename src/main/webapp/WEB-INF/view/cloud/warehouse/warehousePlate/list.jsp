<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="盘库"><p><a href="edit.ht">添加盘库</a></p><t:table list="${warehousePlateList}" base=""/></t:page>
