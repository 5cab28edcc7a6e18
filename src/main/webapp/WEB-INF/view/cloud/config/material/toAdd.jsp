<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="levlType" value="${levltype}"/><c:set var="catalogId" value="${materialCatalog.id}"/><c:set var="catalogName" value="${materialCatalog.name}"/>
<c:set var="parentId" value="${materialCatalog.parentId}"/><c:set var="parentName" value="${levl1}"/>
<t:page title="发布物品"><p>${levl1} / ${levl2}</p><%@ include file="materialForm.jspf" %></t:page>
