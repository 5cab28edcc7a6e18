<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑仓库"><t:form bean="${warehouseArchive}" returnUrl="${returnUrl}"/></t:page>
