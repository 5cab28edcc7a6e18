<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="catalogs.jspf" %>
<c:set var="target" value="getByCatalogId.ht"/><c:set var="canAdd" value="false"/>
<t:page title="选择物品"><%@ include file="catalogTree.jspf" %></t:page>
