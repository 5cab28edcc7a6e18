<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="工作单"><p><a href="edit.ht">添加工作单</a></p><t:table list="${jobCardList}" base=""/></t:page>
