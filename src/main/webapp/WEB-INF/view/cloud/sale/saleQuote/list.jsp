<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="销售报价单"><t:table list="${saleQuoteList}" base=""/></t:page>
