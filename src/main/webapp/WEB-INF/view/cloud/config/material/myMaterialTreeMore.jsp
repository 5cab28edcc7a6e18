<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ include file="catalogs.jspf" %>
<c:set var="target" value="listMyMaterialsMore.ht"/><c:set var="canAdd" value="true"/>
<t:page title="我的物品树"><%@ include file="catalogTree.jspf" %></t:page>
