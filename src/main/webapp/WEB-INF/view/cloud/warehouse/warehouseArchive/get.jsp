<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="仓库明细"><t:fields bean="${warehouseArchive}"/></t:page>
