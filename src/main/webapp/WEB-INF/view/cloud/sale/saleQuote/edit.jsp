<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<jsp:useBean id="blank" class="com.veldabex.cloud.model.sale.SaleQuote"/>
<t:page title="编辑销售报价单"><t:form bean="${empty saleQuote ? blank : saleQuote}" returnUrl="${returnUrl}">
<t:rows name="saleQuoteDetailList" list="${saleQuoteDetailList}" type="com.veldabex.cloud.model.sale.SaleQuoteDetail"/>
</t:form>
<p>提交并启动询报价流程:</p><t:form bean="${empty saleQuote ? blank : saleQuote}" action="apply.ht" returnUrl="list.ht">
<t:rows name="saleQuoteDetailList" list="${saleQuoteDetailList}" type="com.veldabex.cloud.model.sale.SaleQuoteDetail"/>
</t:form>
</t:page>
