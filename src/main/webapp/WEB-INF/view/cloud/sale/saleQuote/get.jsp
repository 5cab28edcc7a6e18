<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="销售报价单明细"><t:fields bean="${saleQuote}"/><h3>saleQuoteDetailList</h3><t:table list="${saleQuoteDetailList}"/></t:page>
