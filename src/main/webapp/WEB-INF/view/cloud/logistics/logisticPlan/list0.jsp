<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物流计划单"><p><a href="edit.ht">添加物流计划单</a> | <a href="edit_sale.ht?type=direct">直接下单</a></p><t:table list="${logisticPlanList}" base=""/></t:page>
