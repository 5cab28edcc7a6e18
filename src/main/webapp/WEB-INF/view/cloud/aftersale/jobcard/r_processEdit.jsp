<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="返厂维修工作单"><h3>返厂维修单</h3><t:fields bean="${returntask}"/>
<h3>工作单</h3><t:form bean="${jobCard}"><t:rows name="jobCardDetailList" list="${jobCardDetailList}" type="com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail"/><t:rows name="jobCardtlDetailList" list="${jobCardtlDetailList}" type="com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail"/></t:form></t:page>
