<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="编辑更换单"><t:form bean="${exChange}" returnUrl="list.ht"><t:rows name="exChangeDetailList" list="${exChangeDetailList}" type="com.veldabex.cloud.model.aftersale.exchangedetail.ExChangeDetail"/></t:form></t:page>
