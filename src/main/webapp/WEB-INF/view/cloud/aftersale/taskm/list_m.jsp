<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="内部维修单"><p><a href="edit_m.ht">添加内部维修单</a></p><table border="1"><tr><th>code</th><th>prodname</th><th>accendant_name</th><th>tdate</th><th></th></tr>
<c:forEach items="${taskMList}" var="m"><tr><td>${m.code}</td><td>${m.prodname}</td><td>${m.accendant_name}</td><td>${m.tdate}</td>
<td><a href="get_m.ht?id=${m.id}">查看</a> <a href="edit_m.ht?id=${m.id}">编辑</a> <a href="del.ht?id=${m.id}">删除</a> <a href="../jobcard/listByTask.ht?tmid=${m.id}">工作单</a></td></tr></c:forEach></table></t:page>
