<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="目录下的物品"><p><a href="list.ht">已发布</a> | <a href="list_cgs.ht">草稿</a> | <a href="myMaterialTree.ht">我的物品树</a> | <a href="list_classes.ht">物品分类</a></p>
<form action="search.ht"><input name="username"> <button type="submit">搜索物品</button></form>
<%@ include file="materialTable.jspf" %></t:page>
