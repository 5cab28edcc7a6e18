<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物料信息明细"><t:fields bean="${warehouseMaterial}"/></t:page>
