<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="销售订单月度统计">
<form><input name="year" placeholder="年份"> <button type="button" onclick="load(this.form.year.value)">统计</button></form>
<table border="1" id="report"></table>
<script>
function load(year) {
  fetch('reportOrderByMonthWithJson.ht' + (year ? '?year=' + encodeURIComponent(year) : '')).then(function (r) { return r.json(); }).then(function (c) {
    var t = document.getElementById('report');
    t.innerHTML = '<caption>' + c.chart.caption + '</caption><tr><th>' + c.chart.xaxisname + '</th><th>' + c.chart.yaxisname + '</th></tr>';
    c.data.forEach(function (d) { var tr = t.insertRow(); tr.insertCell().textContent = d.label; tr.insertCell().textContent = d.value; });
  });
}
load('');
</script>
</t:page>
