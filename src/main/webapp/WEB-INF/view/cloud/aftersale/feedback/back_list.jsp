<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="更换反馈"><t:table list="${feedbackList}" base=""/>
<p><c:forEach items="${feedbackList}" var="f"><a href="addTask.ht?id=${f.id}">由反馈${f.code}报修</a> </c:forEach></p></t:page>
