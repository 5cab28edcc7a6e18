<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="levlType" value="${material.levlType}"/><c:set var="catalogId" value="${material.catalogId}"/><c:set var="catalogName" value="${material.catalogName}"/>
<c:set var="parentId" value="${material.parentId}"/><c:set var="parentName" value="${material.parentName}"/>
<t:page title="编辑物品"><%@ include file="materialForm.jspf" %></t:page>
