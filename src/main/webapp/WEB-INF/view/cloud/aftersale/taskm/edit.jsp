<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑外包维修单"><p>保存新单即提交日常维修流程(purenterp_id: 维修单位id, 逗号分隔)。</p><t:form bean="${taskM}" returnUrl="list.ht"/></t:page>
