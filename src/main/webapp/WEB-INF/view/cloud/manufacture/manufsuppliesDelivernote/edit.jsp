<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="新建委外加工物料发货通知"><h3>发货物料</h3><t:table list="${manufEnquiryorderSuppliesList}"/>
<t:form bean="${manufsuppliesDelivernote}" returnUrl="list.ht"/>
<h3>保存并启动流程</h3><t:form bean="${manufsuppliesDelivernote}" action="apply.ht"/></t:page>
