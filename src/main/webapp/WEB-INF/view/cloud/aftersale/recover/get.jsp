<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="回收单明细"><t:fields bean="${recover}"/><h3>recoverDetailList</h3><t:table list="${recoverDetailList}"/></t:page>
