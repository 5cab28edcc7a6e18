<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="业务量统计"><p>商机类型: ${type}</p><t:fields bean="${info}"/>
<h3>菜单</h3><ul><c:forEach items="${resourcesList}" var="r"><li><a href="?resId=${r.resId}">${r.resName}</a></li></c:forEach></ul>
<ul><c:forEach items="${leftResourcesList}" var="r"><li><a href="${pageContext.request.contextPath}${r.defaultUrl}">${r.resName}</a></li></c:forEach></ul>
<p><a href="reportYwlCostByMonth.ht">按月业务量</a></p></t:page>
