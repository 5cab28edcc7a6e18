<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="采购招标公告明细"><t:fields bean="${purBidPlan}"/><h3>采购明细</h3><t:table list="${purBidPlanDetailList}"/><h3>供方资质</h3><t:table list="${purBidPlanCertificateList}"/></t:page>
