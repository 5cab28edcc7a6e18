<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="销售发货通知明细"><t:fields bean="${delivernote}"/><h3>delivernoteDetailList</h3><t:table list="${delivernoteDetailList}"/></t:page>
