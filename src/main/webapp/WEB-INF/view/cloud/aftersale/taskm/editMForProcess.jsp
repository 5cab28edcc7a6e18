<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="指派运维人员"><t:form bean="${taskM}" action="save_m.ht"/></t:page>
