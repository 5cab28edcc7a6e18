<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<t:page title="新闻"><p><a href="edit.ht">添加新闻</a></p>
<form action="search.ht"><input name="keywords"> <button type="submit">搜索</button></form>
<t:table list="${compassNewsList}" base="" key="newsid"/></t:page>
