<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="维修单的工作单"><t:table list="${jobCardList}" base=""/></t:page>
