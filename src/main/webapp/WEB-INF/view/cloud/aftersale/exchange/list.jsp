<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="更换单"><p><a href="edit.ht">添加更换单</a></p><t:table list="${exChangeList}" base=""/></t:page>
