<%-- One record shown field by field; its detail lists that hold rows follow as tables. --%>
<%@ tag pageEncoding="UTF-8" import="java.util.*,com.veldabex.cloud.pub.util.PageUtil" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<%@ attribute name="bean" required="true" type="java.lang.Object" %>
<% Map<String, Object> p = PageUtil.props(bean); %>
<table border="1">
<% for (Map.Entry<String, Object> e : p.entrySet()) if (!(e.getValue() instanceof Collection)) { %>
  <tr><th><%= e.getKey() %></th><td><%= e.getValue() == null ? "" : e.getValue() %></td></tr>
<% } %>
</table>
<% for (Map.Entry<String, Object> e : p.entrySet()) if (e.getValue() instanceof Collection && !((Collection<?>) e.getValue()).isEmpty()) { jspContext.setAttribute("rows", e.getValue()); %>
  <h3><%= e.getKey() %></h3><t:table list="${rows}"/>
<% } %>
