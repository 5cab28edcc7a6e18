<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="销售发货通知"><p><a href="edit.ht">添加发货通知</a></p><t:table list="${delivernoteList}" base=""/></t:page>
