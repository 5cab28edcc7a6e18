<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="新建委外加工优选">
<h3>询价明细</h3><t:table list="${manufEnquiryDetailList}"/>
<h3>报价</h3><t:table list="${manufQuoteList}"/>
<c:forEach items="${manufQuoteList}" var="q"><p><a href="selectedProvider.ht?quoteId=${q.id}">选定 ${q.enterpriseName} (${q.code})</a></p>
<t:table list="${q.manufQuoteDetailList}"/></c:forEach>
<t:form bean="${manufOptimize}" returnUrl="list.ht">
<%-- As a task's form (taskId), the new selection's rows are built from the quotes (saveFromProcess). --%>
<c:if test="${empty param.taskId}"><t:rows name="manufOptimizeDetailList" type="com.veldabex.cloud.model.manufacture.manufOptimize.ManufOptimizeDetail"/></c:if>
</t:form></t:page>
