<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="由反馈报修"><t:fields bean="${feedback}"/>
<p><a href="../taskm/edit.ht">外包维修单</a> | <a href="../taskm/edit_m.ht">内部维修单</a> | <a href="../returntask/edit.ht">返厂维修单</a></p></t:page>
