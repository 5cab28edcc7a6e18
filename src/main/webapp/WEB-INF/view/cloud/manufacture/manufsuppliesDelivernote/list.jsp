<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- No edit link: edit.ht builds a new note from an enquiry id, not the note's. --%>
<t:page title="委外加工物料发货通知"><table border="1"><tr><th>code</th><th>sourceformCode</th><th>suppenterpName</th><th>operatorName</th><th></th></tr>
<c:forEach items="${manufsuppliesDelivernoteList}" var="n"><tr><td>${n.code}</td><td>${n.sourceformCode}</td><td>${n.suppenterpName}</td><td>${n.operatorName}</td>
<td><a href="get.ht?id=${n.id}">查看</a> <a href="del.ht?id=${n.id}">删除</a></td></tr></c:forEach></table></t:page>
