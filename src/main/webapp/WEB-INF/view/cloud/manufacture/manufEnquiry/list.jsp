<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="委外生产询价单"><p><a href="edit.ht">添加委外生产询价单</a></p><t:table list="${manufEnquiryList}"/>
<p><c:forEach items="${manufEnquiryList}" var="r">${r.code}: <a href="edit.ht?id=${r.id}">编辑</a> <a href="del.ht?id=${r.id}">删除</a> </c:forEach></p></t:page>
