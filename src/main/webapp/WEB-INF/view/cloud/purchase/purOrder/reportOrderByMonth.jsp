<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购订单按月统计">
<form onsubmit="load(this.year.value); return false">年份 <input name="year" size="6"> <button>统计</button></form>
<h3 id="caption"></h3><table border="1" id="chart"></table>
<script>
function load(year) {
  fetch('reportOrderByMonthWithJson.ht' + (year ? '?year=' + year : '')).then(function (r) { return r.json(); }).then(function (c) {
    document.getElementById('caption').textContent = c.chart.caption;
    document.getElementById('chart').innerHTML = '<tr><th>' + c.chart.xaxisname + '</th><th>' + c.chart.yaxisname + '</th></tr>' +
      c.data.map(function (d) { return '<tr><td>' + d.label + '</td><td>' + d.value + '</td></tr>'; }).join('');
  });
}
load('');
</script></t:page>
