<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑回收单"><t:form bean="${recover}" returnUrl="list.ht"><t:rows name="recoverDetailList" list="${recoverDetailList}" type="com.veldabex.cloud.model.aftersale.recoverdetail.RecoverDetail"/></t:form></t:page>
