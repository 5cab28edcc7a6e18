<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="销售订单"><p><a href="edit.ht">添加销售订单</a> | <a href="reportOrderByMonth.ht">月度统计</a></p><t:table list="${saleOrderList}" base=""/></t:page>
