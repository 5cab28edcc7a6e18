<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="更换单明细"><t:fields bean="${exChange}"/><h3>exChangeDetailList</h3><t:table list="${exChangeDetailList}"/></t:page>
