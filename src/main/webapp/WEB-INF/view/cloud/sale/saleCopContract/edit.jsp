<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<jsp:useBean id="blank" class="com.veldabex.cloud.model.sale.saleCopContract.SaleCopContract"/>
<%-- A new record is the signed-in user's (the list shows the user's own). --%><% blank.setOperaterId(com.hotent.core.util.ContextUtil.getCurrentUserId()); %>
<t:page title="编辑营销合同"><t:form bean="${empty saleCopContract ? blank : saleCopContract}" returnUrl="${returnUrl}">
<t:rows name="saleCopContractDetailList" list="${saleCopContractDetailList}" type="com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail"/>
</t:form>
<p>提交并启动营销合同流程:</p><t:form bean="${empty saleCopContract ? blank : saleCopContract}" action="apply.ht" returnUrl="list.ht">
<t:rows name="saleCopContractDetailList" list="${saleCopContractDetailList}" type="com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail"/>
</t:form>
</t:page>
