<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="退货单"><p><a href="edit.ht">添加退货单</a></p><t:table list="${returnMList}" base=""/></t:page>
