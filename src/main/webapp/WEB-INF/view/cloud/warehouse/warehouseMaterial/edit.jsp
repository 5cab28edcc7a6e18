<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑物料信息"><t:form bean="${warehouseMaterial}" returnUrl="${returnUrl}"/></t:page>
