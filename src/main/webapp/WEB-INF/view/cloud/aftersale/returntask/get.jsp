<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="返厂维修单明细"><t:fields bean="${returntask}"/><h3>returntaskDetailList</h3><t:table list="${returntaskDetailList}"/></t:page>
