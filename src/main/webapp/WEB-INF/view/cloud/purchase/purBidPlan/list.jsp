<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购招标公告"><p><a href="create.ht">添加采购招标公告</a></p><t:table list="${purBidPlanList}" base=""/></t:page>
