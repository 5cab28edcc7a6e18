<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<jsp:useBean id="blank" class="com.veldabex.cloud.model.compass.compassNews.CompassNews"/>
<t:page title="编辑新闻"><t:form bean="${empty compassNews ? blank : compassNews}" returnUrl="list.ht"/></t:page>
