<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="HPC 资源"><c:if test="${not empty loginURL}"><p>HPC 门户 ${VM_IP_Address}: <a href="${loginURL}">登录</a> (用户 ${userName})</p></c:if>
<c:if test="${not empty returnURL}"><p>请先<a href="${pageContext.request.contextPath}${returnURL}">登录</a></p></c:if>
<p>已登录: ${isLogin == '1' ? '是' : '否'}</p>
<ul><c:forEach items="car,computing,fluent,abaqus,ansys,nastran,feko,waiting" var="s">
<li>${s}: <a href="softList.ht?softType=${s}">批作业</a> <c:if test="${s != 'fluent' && s != 'waiting'}"><a href="interactAppList.ht?softType=${s}">交互应用</a></c:if></li></c:forEach></ul>
</t:page>
