<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="工作单明细"><t:fields bean="${jobCard}"/><h3>jobCardDetailList</h3><t:table list="${jobCardDetailList}"/></t:page>
