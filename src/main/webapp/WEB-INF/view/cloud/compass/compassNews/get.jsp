<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="新闻明细"><t:fields bean="${compassNews}"/></t:page>
