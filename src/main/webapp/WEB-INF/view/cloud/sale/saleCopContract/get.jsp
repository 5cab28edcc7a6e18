<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="营销合同明细"><t:fields bean="${saleCopContract}"/><h3>saleCopContractDetailList</h3><t:table list="${saleCopContractDetailList}"/></t:page>
