<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="售后服务"><ul>
<li><a href="feedback/list.ht">客户反馈</a> | <a href="feedback/back_list.ht">更换反馈</a></li>
<li><a href="exchange/list.ht">更换单</a> | <a href="recover/list.ht">回收单</a> | <a href="returnm/list.ht">退货单</a></li>
<li><a href="taskm/list.ht">外包维修单</a> | <a href="taskm/list_m.ht">内部维修单</a> | <a href="returntask/list.ht">返厂维修单</a></li>
<li><a href="jobcard/list.ht">工作单</a></li>
<li><a href="jobcard/reportFaultByMonth.ht">维修统计</a> | <a href="jobcard/reportWorkByMonth.ht">工时统计</a> | <a href="jobcard/reportCostByMonth.ht">成本统计</a> | <a href="jobcard/reportYwlCost.ht">业务量统计</a></li>
</ul></t:page>
