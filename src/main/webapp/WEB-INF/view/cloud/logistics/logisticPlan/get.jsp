<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="物流计划单明细"><t:fields bean="${logisticPlan}"/><h3>logisticMaterialList</h3><t:table list="${logisticMaterialList}"/><h3>logisticsPlanDtlList</h3><t:table list="${logisticsPlanDtlList}"/></t:page>
