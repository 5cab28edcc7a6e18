<%-- Editable detail rows inside form.tag: the list property "name", its rows "list" and the row class "type" (for the
     blank row that 添加行 copies); "from" (field=property) fills that field of the given rows from another property. --%>
<%@ tag pageEncoding="UTF-8" import="java.util.*,com.veldabex.cloud.pub.util.PageUtil" %>
<%@ attribute name="name" required="true" %>
<%@ attribute name="list" type="java.util.Collection" %>
<%@ attribute name="type" required="true" %>
<%@ attribute name="from" %>
<% Map<String, Object> blank = PageUtil.propsOf(type); List<Object> rows = new ArrayList<Object>(list == null ? Collections.emptyList() : list); rows.add(null); %>
<h3><%= name %></h3>
<table border="1" data-list="<%= name %>">
<tr><% for (String n : blank.keySet()) if (!(blank.get(n) instanceof Collection)) { %><th><%= n %></th><% } %></tr>
<% for (Object row : rows) { Map<String, Object> p = row == null ? blank : PageUtil.props(row); %>
  <tr class="<%= row == null ? "blank" : "row" %>" <%= row == null ? "style=\"display:none\"" : "" %>><% for (String n : blank.keySet()) if (!(blank.get(n) instanceof Collection)) { %><% Object v = p.get(row != null && from != null && from.startsWith(n + "=") ? from.substring(n.length() + 1) : n); %><td><input data-field="<%= n %>" value="<%= v == null ? "" : String.valueOf(v).replace("\"", "&quot;") %>"></td><% } %></tr>
<% } %>
</table>
<button type="button" onclick="addRow(this.previousElementSibling)">添加行</button>
