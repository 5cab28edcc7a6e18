<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="客户反馈"><p><a href="edit.ht">添加反馈单</a> | <a href="back_list.ht">更换反馈</a></p><t:table list="${feedbackList}" base=""/>
<p>按反馈人查询(JSON): <form action="getFeedbackByUserId.ht"><input name="fdman"><button>查询</button></form></p></t:page>
