<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="营销合同"><p><a href="edit.ht">添加营销合同</a></p><t:table list="${saleCopContractList}" base=""/></t:page>
