<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑退货单"><t:form bean="${returnM}" returnUrl="list.ht"><t:rows name="returnDetailList" list="${returnDetailList}" type="com.veldabex.cloud.model.aftersale.returndetail.ReturnDetail"/></t:form></t:page>
