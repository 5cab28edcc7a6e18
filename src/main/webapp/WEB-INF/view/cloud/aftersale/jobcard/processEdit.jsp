<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- Job-card form of a maintenance task (flow AFTERSALE_MAINTAIN); taskid ties the card to the task. --%>
<% ((com.veldabex.cloud.model.aftersale.jobcard.JobCard) request.getAttribute("jobCard")).setTaskid(((com.veldabex.cloud.model.aftersale.taskm.TaskM) request.getAttribute("taskM")).getId()); %>
<t:page title="维修单工作单"><h3>维修单</h3><t:fields bean="${taskM}"/>
<h3>工作单</h3><t:form bean="${jobCard}"><t:rows name="jobCardDetailList" list="${jobCardDetailList}" type="com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail"/><t:rows name="jobCardtlDetailList" list="${jobCardtlDetailList}" type="com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail"/></t:form></t:page>
