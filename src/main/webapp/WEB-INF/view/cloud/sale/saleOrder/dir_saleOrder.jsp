<%@ include file="edit.jsp" %>
