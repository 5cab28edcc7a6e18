<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="现场技术服务工作单"><h3>维修任务</h3><t:fields bean="${taskM}"/>
<h3>工作单</h3><t:fields bean="${jobCard}"/><h3>jobCardDetailList</h3><t:table list="${jobCardDetailList}"/><h3>jobCardtlDetailList</h3><t:table list="${jobCardtlDetailList}"/></t:page>
