<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="指派运维人员"><t:form bean="${taskM}" action="complete.ht?taskId=${param.taskId}&voteAgree=1"/></t:page>
