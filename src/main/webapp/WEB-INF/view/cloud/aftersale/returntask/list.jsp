<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="返厂维修单"><p><a href="edit.ht">添加返厂维修单</a></p><t:table list="${returntaskList}" base=""/></t:page>
