<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="外包维修单"><p><a href="edit.ht">添加外包维修单</a></p><t:table list="${taskMList}" base=""/></t:page>
