<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑销售订单"><t:form bean="${saleOrder}" returnUrl="${returnUrl}">
<t:rows name="saleOrderDetailList" list="${saleOrderDetailList}" type="com.veldabex.cloud.model.sale.saleorder.SaleOrderDetail"/>
</t:form></t:page>
