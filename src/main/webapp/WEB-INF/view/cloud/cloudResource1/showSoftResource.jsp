<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="软件资源"><c:if test="${not empty loginURL}"><p>HPC 门户 ${VM_IP_Address}: <a href="${loginURL}">登录</a> (用户 ${userName})</p></c:if>
<c:if test="${not empty returnURL}"><p>请先<a href="${pageContext.request.contextPath}${returnURL}">登录</a></p></c:if>
<p><a href="softList.ht?softType=${softType}">批作业软件 (${softType})</a> | <a href="interactAppList.ht?softType=${softType}">交互应用 (${softType})</a></p>
<iframe src="softList.ht?softType=${softType}" width="100%" height="500"></iframe>
</t:page>
