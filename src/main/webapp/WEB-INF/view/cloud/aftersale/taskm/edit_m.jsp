<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑内部维修单"><p>保存新单即提交内部维修流程(accendant_id: 运维人员id, 逗号分隔)。</p><t:form bean="${taskM}" action="save_m.ht" returnUrl="list_m.ht"/></t:page>
