<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="成本统计">
<form onsubmit="return showChart(this)">年份 <input name="year" value="${param.year}"> 问题类型 <select name="type"><option value="0">全部</option><option value="sc">生产</option><option value="gy">工艺</option><option value="qc">器材</option><option value="rj">软件</option><option value="gl">管理</option><option value="cz">操作</option><option value="cs">测试</option><option value="wg">外购</option><option value="qt">其他</option></select> <button>统计</button></form>
<h3 id="caption"></h3><table border="1" id="chart"></table>
<script>
function showChart(f) {
  fetch('reportCostByMonthWithJson.ht?' + new URLSearchParams(new FormData(f))).then(function (r) { return r.json(); }).then(function (c) {
    document.getElementById('caption').textContent = c.chart.caption + ' (' + c.chart.yaxisname + ')';
    document.getElementById('chart').innerHTML = c.data.map(function (d) { return '<tr><th>' + d.label + '</th><td>' + d.value + '</td></tr>'; }).join('');
  });
  return false;
}
showChart(document.forms[0]);
</script></t:page>
