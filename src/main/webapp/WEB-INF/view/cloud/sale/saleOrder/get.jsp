<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="销售订单明细"><t:fields bean="${saleOrder}"/><h3>saleOrderDetailList</h3><t:table list="${saleOrderDetailList}"/></t:page>
