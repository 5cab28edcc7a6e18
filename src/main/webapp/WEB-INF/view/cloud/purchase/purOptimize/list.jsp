<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购优选单"><p><a href="edit.ht">添加采购优选单</a></p><t:table list="${purOptimizeList}" base=""/></t:page>
