<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购订单"><p><a href="edit.ht">添加采购订单</a> | <a href="dir_purchase.ht?id=0">直接采购</a> | <a href="list.ht?type=direct">只看直接采购</a> | <a href="reportOrderByMonth.ht">按月统计</a></p>
<t:table list="${purOrderList}" base=""/></t:page>
