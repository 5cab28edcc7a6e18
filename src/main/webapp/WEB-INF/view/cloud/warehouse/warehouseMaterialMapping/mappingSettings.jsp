<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="物品映射设置">
<p>合作企业: <c:forEach items="${friends}" var="f"><a href="mappingSettings.ht?tgtEntId=${f.corpEnt}">${f.corpEntName}</a> </c:forEach></p>
<h3>已有映射</h3><t:table list="${warehouseMaterialMappingList}" base=""/>
<h3>本企业已发布物品</h3><t:table list="${srcMaterialsList}"/>
<h3>目标企业(${tgtEntId})已发布物品</h3><t:table list="${tgtMaterialsList}"/>
<h3>新增映射</h3>
<form method="post" action="saveMappings.ht">
<table border="1"><tr><th>源企业id</th><th>源企业</th><th>源物品id</th><th>源物品编码</th><th>源物品名称</th><th>目标企业id</th><th>目标企业</th><th>目标物品id</th><th>目标物品编码</th><th>目标物品名称</th></tr>
<tr><td><input name="srcEntIds"></td><td><input name="srcEntNames"></td><td><input name="srcMaterialIds"></td><td><input name="srcMaterialCodes"></td><td><input name="srcMeterialNames"></td>
<td><input name="tgtEntIds" value="${tgtEntId}"></td><td><input name="tgtEntNames"></td><td><input name="tgtMaterialIds"></td><td><input name="tgtMaterialCodes"></td><td><input name="tgtMaterialNames"></td></tr></table>
<button type="submit">保存映射</button>
</form>
</t:page>
