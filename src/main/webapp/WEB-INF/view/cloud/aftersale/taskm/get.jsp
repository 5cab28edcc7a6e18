<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="外包维修单明细"><t:fields bean="${taskM}"/><p><a href="../jobcard/listByTask.ht?tmid=${taskM.id}">工作单</a></p></t:page>
