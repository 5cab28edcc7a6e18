<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="物品明细"><t:fields bean="${material}"/>
<h3>属性</h3><table border="1"><c:forEach items="${mpvs}" var="v"><tr><th>${v.propertyName}</th><td>${v.propertyValue}</td></tr></c:forEach></table>
<p><a href="toEdit.ht?id=${material.id}">编辑</a></p></t:page>
