<%-- Workflow stand-in's page (stubs/): the open tasks of all flows, and a form that completes one. --%>
<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="待办任务">
<table border="1"><tr><th>taskId</th><th>任务</th><th>流程</th><th>业务主键</th><th>主题</th></tr>
<% for (Object o : (java.util.List<?>) request.getAttribute("taskList")) { java.util.Map<?, ?> m = (java.util.Map<?, ?>) o;
   com.hotent.platform.model.bpm.ProcessRun run = (com.hotent.platform.model.bpm.ProcessRun) m.get("run"); %>
<tr><td><%= m.get("id") %></td><td><%= m.get("name") %></td><td><%= run == null ? "" : run.getFlowKey() %></td>
<td><%= run == null ? "" : run.getBusinessKey() %></td><td><%= run == null || run.getSubject() == null ? "" : run.getSubject() %></td></tr>
<% } %>
</table>
<h3>完成任务</h3>
<form method="post" action="complete.ht">
taskId <input name="taskId"> 投票 <select name="voteAgree"><option value="1">同意</option><option value="2">反对</option><option value="3">驳回</option><option value="4">追回</option><option value="0">弃权</option></select><br>
意见 <input name="opinion" size="60"><br>
表单json<br><textarea name="json" rows="6" cols="80"></textarea><br>
<button type="submit">完成</button>
</form>
</t:page>
