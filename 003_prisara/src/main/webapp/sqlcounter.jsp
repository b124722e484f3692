<%@ page contentType="text/html; charset=UTF-8" %>
<html><body><% br.com.prisara.builder.extra.SqlCounter.execute(application, pageContext); %></body></html>
