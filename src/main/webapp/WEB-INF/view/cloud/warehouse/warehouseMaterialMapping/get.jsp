<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物品映射明细"><t:fields bean="${warehouseMaterialMapping}"/></t:page>
