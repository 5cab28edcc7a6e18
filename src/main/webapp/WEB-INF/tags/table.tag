<%-- A list of records: one row each, with links to get, edit and del (by "key", default id) under "base" when given. --%>
<%@ tag pageEncoding="UTF-8" import="java.util.*,com.veldabex.cloud.pub.util.PageUtil" %>
<%@ attribute name="list" required="true" type="java.util.Collection" %>
<%@ attribute name="base" %>
<%@ attribute name="key" %>
<% String k = key == null ? "id" : key; boolean head = true; %>
<table border="1">
<% for (Object row : list) { Map<String, Object> p = PageUtil.props(row);
     if (head) { head = false; %><tr><% for (String n : p.keySet()) if (!(p.get(n) instanceof Collection)) { %><th><%= n %></th><% } %><th></th></tr><% } %>
  <tr><% for (Map.Entry<String, Object> e : p.entrySet()) if (!(e.getValue() instanceof Collection)) { %><td><%= e.getValue() == null ? "" : e.getValue() %></td><% } %>
  <td><% if (base != null) { %><a href="<%= base %>get.ht?<%= k %>=<%= p.get(k) %>">查看</a> <a href="<%= base %>edit.ht?<%= k %>=<%= p.get(k) %>">编辑</a> <a href="<%= base %>del.ht?<%= k %>=<%= p.get(k) %>">删除</a><% } %></td></tr>
<% } %>
</table>
<% if (list.isEmpty()) { %><p>没有记录</p><% } %>
