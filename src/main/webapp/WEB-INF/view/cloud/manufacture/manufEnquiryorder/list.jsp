<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="t" tagdir="/WEB-INF/tags" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<t:page title="委托加工订单"><p><a href="dir_manufEnquiryorder.ht">直接委外下单</a></p><t:table list="${manufEnquiryorderList}" base=""/></t:page>
