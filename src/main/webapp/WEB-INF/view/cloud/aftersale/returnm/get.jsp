<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="退货单明细"><t:fields bean="${returnM}"/><h3>returnDetailList</h3><t:table list="${returnDetailList}"/></t:page>
