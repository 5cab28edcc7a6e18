<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑物流计划单"><t:form bean="${logisticPlan}" returnUrl="${returnUrl}"><t:rows name="logisticMaterialList" list="${logisticMaterialList}" type="com.veldabex.cloud.model.logistics.logisticPlan.LogisticMaterial"/><t:rows name="logisticsPlanDtlList" list="${logisticsPlanDtlList}" type="com.veldabex.cloud.model.logistics.logisticPlan.LogisticsPlanDtl"/></t:form>
<p>申请(wllc): <a href="#" onclick="return saveForm(document.forms[0], 'apply.ht', 'list0.ht')">提交申请</a></p></t:page>
