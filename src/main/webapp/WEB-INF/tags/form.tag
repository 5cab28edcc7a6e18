<%-- An edit form: one input per field of "bean", then the body (detail rows, see rows.tag); 保存 posts the form as the
     json parameter to "action" (default save.ht) and goes back to "returnUrl". --%>
<%@ tag pageEncoding="UTF-8" import="java.util.*,com.veldabex.cloud.pub.util.PageUtil" %>
<%@ attribute name="bean" required="true" type="java.lang.Object" %>
<%@ attribute name="action" %>
<%@ attribute name="returnUrl" %>
<form onsubmit="return saveForm(this, '${empty action ? 'save.ht' : action}', '${returnUrl}')">
<table border="1">
<% for (Map.Entry<String, Object> e : PageUtil.props(bean).entrySet()) if (!(e.getValue() instanceof Collection)) { %>
  <tr><th><%= e.getKey() %></th><td><input name="<%= e.getKey() %>" value="<%= e.getValue() == null ? "" : String.valueOf(e.getValue()).replace("\"", "&quot;") %>"></td></tr>
<% } %>
</table>
<jsp:doBody/>
<p><button type="submit">保存</button> <span class="result"></span></p>
</form>
