<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="HPC 资源"><ul>
<li><a href="../cloudResource1/resource.ht">资源首页</a></li>
<li><a href="../cloudResource1/showComputingResource.ht?softType=computing">计算资源</a></li>
<li><a href="../cloudResource1/showSoftResource.ht?softType=car">软件资源</a></li>
</ul></t:page>
