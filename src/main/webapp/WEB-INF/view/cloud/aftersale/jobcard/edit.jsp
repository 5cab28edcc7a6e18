<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<%-- A new job card belongs to the signed-in enterprise (the list and the charts show that enterprise's cards). --%>
<% com.veldabex.cloud.model.aftersale.jobcard.JobCard j = (com.veldabex.cloud.model.aftersale.jobcard.JobCard) request.getAttribute("jobCard");
   if (j.getEnterprise_id() == null) { j.setEnterprise_id(String.valueOf(com.hotent.core.util.ContextUtil.getCurrentOrgInfoFromSession().getSysOrgInfoId()));
     j.setEnterprise_name(com.hotent.core.util.ContextUtil.getCurrentOrgInfoFromSession().getName()); } %>
<t:page title="编辑工作单"><p>问题类型: ${typelist}</p><t:form bean="${jobCard}" returnUrl="list.ht"><t:rows name="jobCardDetailList" list="${jobCardDetailList}" type="com.veldabex.cloud.model.aftersale.jobcardetail.JobCardDetail"/><t:rows name="jobCardtlDetailList" list="${jobCardtlDetailList}" type="com.veldabex.cloud.model.aftersale.jobcardtlDetail.JobcardtlDetail"/></t:form></t:page>
