<%@ taglib uri="/selberix" prefix="o" %>
<html><body>
<o:connect namespace="SAMPLES" user="_SYSTEM" password="sys"/>
<o:dump/>
<p><a href="index.jsp">Sample.Person</a></p>
</body></html>
