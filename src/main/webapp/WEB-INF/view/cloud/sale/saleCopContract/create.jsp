<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="由营销计划生成营销合同">
<h3>营销计划</h3><t:fields bean="${saleCopPlan}"/>
<h3>合作方回复</h3>
<c:forEach items="${saleReCopPlanList}" var="re">
  <p><a href="#" onclick="return choose(${re.id})">选择此合作方 ${re.enterpriseName} (${re.code})</a></p>
  <t:table list="${re.saleReCopPlanDetailList}"/><t:table list="${re.saleReCopPlanQualificationList}"/>
</c:forEach>
<h3>营销合同</h3>
<t:form bean="${saleCopContract}" returnUrl="${returnUrl}">
<t:rows name="saleCopContractDetailList" type="com.veldabex.cloud.model.sale.saleCopContract.SaleCopContractDetail"/>
</t:form>
<script>
// Fills the contract form with the chosen reply (selectedProvider.ht): the partner's fields and one row per reply line.
function choose(id) {
  fetch('selectedProvider.ht?reCopPlanId=' + id).then(function (r) { return r.json(); }).then(function (p) {
    var form = document.querySelector('form');
    Object.keys(p).forEach(function (k) { var i = form.querySelector('input[name="' + k + '"]'); if (i) i.value = p[k][0]; });
    var table = form.querySelector('table[data-list="saleCopContractDetailList"]');
    table.querySelectorAll('tr.row').forEach(function (tr) { tr.remove(); });
    p.saleCopContractDetailList.forEach(function (d) {
      addRow(table);
      table.lastElementChild.querySelectorAll('input[data-field]').forEach(function (i) { var v = d[i.dataset.field]; i.value = v == null ? '' : v; });
    });
  });
  return false;
}
</script></t:page>
