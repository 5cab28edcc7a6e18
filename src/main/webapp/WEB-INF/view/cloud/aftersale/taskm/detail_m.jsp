<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="维修单审批"><t:fields bean="${taskM}"/>
<h3>审批</h3><form method="post" action="complete.ht"><input type="hidden" name="taskId" value="${param.taskId}">
<select name="voteAgree"><option value="1">同意</option><option value="2">反对</option><option value="3">驳回</option></select> 意见 <input name="opinion" size="60"> <button>提交</button></form></t:page>
