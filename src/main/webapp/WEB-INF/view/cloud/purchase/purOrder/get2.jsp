<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购订单明细"><t:fields bean="${purOrder}"/><h3>采购订单明细</h3><t:table list="${purOrderDetailList}"/></t:page>
