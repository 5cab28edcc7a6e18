<%-- An edit form: one input per field of "bean" (of a new "type" when there is no bean), then the body (detail rows,
     see rows.tag); 保存 posts the form as the json parameter to "action" (default save.ht) and goes back to "returnUrl".
     Opened with taskId (a task's form, from the task page), a form that saves (no action, or a save… handler) posts
     json, taskId, vote and opinion to the task page's complete.ht instead. --%>
<%@ tag pageEncoding="UTF-8" import="java.util.*,com.veldabex.cloud.pub.util.PageUtil" %>
<%@ attribute name="bean" required="true" type="java.lang.Object" %>
<%@ attribute name="type" %>
<%@ attribute name="action" %>
<%@ attribute name="returnUrl" %>
<% String taskId = request.getParameter("taskId"); boolean task = taskId != null && !taskId.isEmpty() && (action == null || action.isEmpty() || action.startsWith("save"));
   String url = task ? request.getContextPath() + "/platform/bpm/task/complete.ht" : action == null || action.isEmpty() ? "save.ht" : action;
   String back = task ? request.getContextPath() + "/platform/bpm/task/list.ht" : returnUrl == null ? "" : returnUrl; %>
<form onsubmit="return saveForm(this, '<%= url %>', '<%= back %>')">
<table border="1">
<% for (Map.Entry<String, Object> e : PageUtil.props(bean == null && type != null ? PageUtil.propsOf(type) : bean).entrySet()) if (!(e.getValue() instanceof Collection)) { %>
  <tr><th><%= e.getKey() %></th><td><input name="<%= e.getKey() %>" value="<%= e.getValue() == null ? "" : String.valueOf(e.getValue()).replace("\"", "&quot;") %>"></td></tr>
<% } %>
</table>
<jsp:doBody/>
<% if (task) { %>
<p>任务 <input data-task name="taskId" value="<%= taskId.replace("\"", "&quot;") %>" readonly> 投票 <select data-task name="voteAgree"><option value="1">同意</option><option value="2">反对</option><option value="3">驳回</option><option value="0">弃权</option></select>
意见 <input data-task name="opinion" size="40"></p>
<% } %>
<p><button type="submit">保存</button> <span class="result"></span></p>
</form>
