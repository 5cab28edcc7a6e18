<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="业务量统计">
<form onsubmit="return showChart(this)">年份 <input name="year" value="${param.year}">  <button>统计</button></form>
<h3 id="caption"></h3><table border="1" id="chart"></table>
<script>
function showChart(f) {
  fetch('reportYwlCostByMonthWithJson.ht?' + new URLSearchParams(new FormData(f))).then(function (r) { return r.json(); }).then(function (c) {
    document.getElementById('caption').textContent = c.chart.caption + ' (' + c.chart.yaxisname + ')';
    document.getElementById('chart').innerHTML = c.data.map(function (d) { return '<tr><th>' + d.label + '</th><td>' + d.value + '</td></tr>'; }).join('');
  });
  return false;
}
showChart(document.forms[0]);
</script></t:page>
