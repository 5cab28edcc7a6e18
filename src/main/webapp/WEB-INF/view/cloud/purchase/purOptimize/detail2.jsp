<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="采购优选（采购招投标）">
<h3>来源单据</h3><t:fields bean="${purBidPlan}"/><h3>采购明细</h3><t:table list="${purBidPlanDetailList}"/>
<h3>供应商报价</h3><t:table list="${saleQuoteList}"/>
<p>选定供应商：<c:forEach items="${saleQuoteList}" var="q"><button type="button" onclick="pick(${q.id})">${q.enterpriseName} ${q.code}</button> </c:forEach></p>
<c:set target="${purOptimize}" property="id" value="${null}"/><%-- a new selection: saved by add, not update --%>
<c:set target="${purOptimize}" property="enterpriseId" value="${purBidPlan.enterpriseId}"/>
<t:form bean="${purOptimize}"><t:rows name="purOptimizeDetailList" type="com.veldabex.cloud.model.purchase.PurOptimizeDetail"/></t:form>
<script>
function pick(quoteId) {
  fetch('selectedProvider2.ht?quoteId=' + quoteId).then(function (r) { return r.json(); }).then(function (m) {
    for (var k in m) { var i = document.querySelector('input[name=' + k + ']'); if (i) i.value = m[k]; }
  });
}
</script></t:page>
