<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="回收单"><p><a href="edit.ht">添加回收单</a></p><t:table list="${recoverList}" base=""/></t:page>
