<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="编辑委外加工优选"><c:if test="${empty manufOptimize}"><p>没有记录</p></c:if><c:if test="${not empty manufOptimize}">
<t:form bean="${manufOptimize}" returnUrl="${returnUrl}">
<t:rows name="manufOptimizeDetailList" list="${manufOptimizeDetailList}" type="com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimizeDetail"/>
</t:form>
<h3>保存并启动流程</h3><t:form bean="${manufOptimize}" action="apply.ht">
<t:rows name="manufOptimizeDetailList" list="${manufOptimizeDetailList}" type="com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimizeDetail"/>
</t:form></c:if></t:page>
