<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑返厂维修单"><p>保存新单即提交返厂维修流程。</p><t:form bean="${returntask}" returnUrl="list.ht"><t:rows name="returntaskDetailList" list="${returntaskDetailList}" type="com.veldabex.cloud.model.aftersale.returntaskdetail.ReturnTaskDetail"/></t:form></t:page>
