<%-- The frame of every page: title, the message kept by the last action, links to the task list and the home page. --%>
<%@ tag pageEncoding="UTF-8" %>
<%@ attribute name="title" required="true" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>${title}</title>
<script src="${pageContext.request.contextPath}/js/form.js"></script></head>
<body>
<p><a href="${pageContext.request.contextPath}/">首页</a> | <a href="${pageContext.request.contextPath}/platform/bpm/task/list.ht">待办任务</a></p>
<h2>${title}</h2>
<% Object msg = session.getAttribute("message"); if (msg != null) { session.removeAttribute("message"); %>
<p class="message"><%= ((com.hotent.core.web.ResultMessage) msg).getMessage() %></p>
<% } %>
<jsp:doBody/>
</body></html>
