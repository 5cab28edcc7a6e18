<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="委托加工订单明细"><t:fields bean="${manufEnquiryorder}"/>
<h3>加工明细</h3><t:table list="${manufEnquiryorderDetailList}"/>
<h3>物料</h3><t:table list="${manufEnquiryorderSuppliesList}"/>
<form method="post" action="complete.ht"><p>执行下一步: taskId <input name="taskId"> voteAgree <input name="voteAgree" value="1"> <button type="submit">执行</button></p></form></t:page>
