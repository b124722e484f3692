<%@ taglib uri="/selberix" prefix="o" %>
<html><body>
<% if (request.getParameter("disconnect") != null) { %>
<o:disconnect/>Disconnected. <a href="index.jsp">Connect</a>
<% } else { %>
<o:connect namespace="SAMPLES" user="_SYSTEM" password="sys"/>
<% if (request.getParameter("push") != null) { %><o:pushview table="Sample.Person"/><% } %>
<h2>Sample.Person: <o:count table="Sample.Person" useHistory="true"/> rows</h2>
<form action="index.jsp"><o:list table="Sample.Person" property="CITY" useHistory="true" multiple="true" none="false"/>
<button type="submit" name="push" value="1">Filter</button></form>
<p><o:historylist table="Sample.Person"/></p>
<form action="view.jsp"><input type="hidden" name="classname" value="Sample.Person">
<o:list table="Sample.Person" property="ID" name="id" useHistory="true" none="false"/>
<button type="submit">Dump</button></form>
<a href="new.jsp?classname=Sample.Person">New</a> <a href="index.jsp?disconnect=1">Disconnect</a>
<% } %>
</body></html>
