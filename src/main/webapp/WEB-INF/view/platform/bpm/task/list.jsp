<%-- Workflow stand-in's page (stubs/): the open tasks of all flows with links to their forms, a form that completes one
     and a form that starts a flow from a new record's form data. --%>
<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="待办任务">
<table border="1"><tr><th>taskId</th><th>任务</th><th>流程</th><th>业务主键</th><th>主题</th><th>表单</th></tr>
<c:forEach items="${taskList}" var="task">
<tr><td>${task.id}</td><td>${task.name}</td><td>${task.run.flowKey}</td><td>${task.run.businessKey}</td><td>${task.run.subject}</td><td><c:if test="${not empty task.form}"><a href="${pageContext.request.contextPath}${task.form}">打开表单</a></c:if></td></tr>
</c:forEach>
</table>
<h3>完成任务</h3>
<form method="post" action="complete.ht">
taskId <input name="taskId"> 投票 <select name="voteAgree"><option value="1">同意</option><option value="2">反对</option><option value="3">驳回</option><option value="4">追回</option><option value="0">弃权</option></select><br>
意见 <input name="opinion" size="60"><br>
表单json<br><textarea name="json" rows="6" cols="80"></textarea><br>
<button type="submit">完成</button>
</form>
<h3>启动流程</h3>
<form method="post" action="start.ht">
流程 <input name="flowKey" value="process_service_xcjsfw"><br>
表单json<br><textarea name="json" rows="6" cols="80"></textarea><br>
<button type="submit">启动</button>
</form>
</t:page>
