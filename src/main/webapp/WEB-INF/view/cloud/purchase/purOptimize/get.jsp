<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购优选单明细"><t:fields bean="${purOptimize}"/><h3>审批报价明细</h3><t:table list="${purOptimizeDetailList}"/></t:page>
