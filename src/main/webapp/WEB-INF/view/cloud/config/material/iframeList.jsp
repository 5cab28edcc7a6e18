<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="选择物品"><form action="iframeList.ht">名称 <input name="name" value="${param.name}"> 编码 <input name="code" value="${param.code}"> <button type="submit">查询</button></form>
<%@ include file="materialTable.jspf" %></t:page>
