<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="反馈单明细"><t:fields bean="${feedback}"/></t:page>
