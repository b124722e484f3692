<%@ page contentType="text/html; charset=UTF-8" import="br.com.prisara.builder.extra.SqlManager" %>
<html><body>
<form method="post">Pasta: <input name="folder" value="<%= SqlManager.getFolder(request) %>">
<button name="action" value="export">Exportar SQL</button> <button name="action" value="import">Importar SQL</button></form>
<pre><% if ("export".equals(request.getParameter("action"))) SqlManager.doExport(application, pageContext);
 else if ("import".equals(request.getParameter("action"))) SqlManager.doImport(application, pageContext); %></pre>
</body></html>
