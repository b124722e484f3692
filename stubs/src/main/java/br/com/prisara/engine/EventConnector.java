/*
 * Stand-in for EventConnector, the server side of the applet br.com.prisara.applet.Event, which
 * belongs to the application runtime and is not in this repository. The applet posts to
 * /<project>/EventConnector?JSESSIONID=<id> the fields it writes and tmp.wievent.update,
 * tmp.wievent.select and tmp.wievent.read, each value in the applet's HTML entity form. The
 * fields go into the map the runtime keeps for the project in that session (the session map
 * webintegrator, key engine-<project>); the update, then the select run there (pipes filled
 * from that map) on the database of the init parameters type, alias, user and password; the
 * reply is the <wievent> text: <status "n">message</status> (1 and the number of rows changed or
 * read, or -1 and the database's error), one <div> per row with a <span "i" "column">value</span>
 * per column, and <read "field">value</read>. As a listener it knows the sessions by id.
 */
package br.com.prisara.engine;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import br.com.prisara.applet.StringA;
import br.com.prisara.database.ResultSet;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.util.WIMap;

public class EventConnector extends HttpServlet implements HttpSessionListener {

	private static final Map SESSIONS = new ConcurrentHashMap();

	public void sessionCreated(HttpSessionEvent event) {
		SESSIONS.put(event.getSession().getId(), event.getSession());
	}

	public void sessionDestroyed(HttpSessionEvent event) {
		SESSIONS.remove(event.getSession().getId());
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.setCharacterEncoding("ISO-8859-1");
		response.setContentType("text/plain; charset=ISO-8859-1");
		PrintWriter out = response.getWriter();
		out.print("<wievent>\r\n");
		HttpSession session = (HttpSession) SESSIONS.get(String.valueOf(request.getParameter("JSESSIONID")));
		if (session == null) {
			out.print("<status \"-1\">" + html("Sessão inválida") + "</status>\r\n</wievent>\r\n");
			return;
		}
		WIMap wiMap = engineMap(session, request.getContextPath().substring(1));
		for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
			String name = (String) e.nextElement();
			if (!name.equals("JSESSIONID") && !name.startsWith("tmp.wievent.")) {
				wiMap.put(text(name), text(request.getParameter(name)));
			}
		}
		String update = text(request.getParameter("tmp.wievent.update"));
		String select = text(request.getParameter("tmp.wievent.select"));
		String read = text(request.getParameter("tmp.wievent.read"));
		String status = "1";
		String message = "";
		StringBuffer rows = new StringBuffer();
		if (!update.equals("") || !select.equals("")) {
			DatabaseHandler db = new DatabaseHandler("wievent", getInitParameter("type"), getInitParameter("alias"),
					getInitParameter("user"), getInitParameter("password"));
			db.connect();
			if (!update.equals("")) {
				int n = db.executeUpdate(update, wiMap);
				message = (n < 0) ? db.getErrorMessage() : String.valueOf(n);
				status = (n < 0) ? "-1" : status;
			}
			ResultSet rs = (status.equals("1") && !select.equals("")) ? db.execute(select, wiMap) : null;
			if (rs == null && status.equals("1") && !select.equals("")) {
				status = "-1";
				message = db.getErrorMessage();
			} else if (rs != null) {
				String[] names = rs.columnNames();
				int count = 0;
				for (; rs.next() > 0; count++) {
					rows.append("<div>\r\n");
					for (int i = 0; i < names.length; i++) {
						rows.append("<span \"" + (i + 1) + "\" \"" + html(names[i]) + "\">" + html(rs.column(i + 1)) + "</span>\r\n");
					}
				}
				message = String.valueOf(count);
			}
			db.close();
		}
		out.print("<status \"" + status + "\">" + html(message) + "</status>\r\n" + rows);
		if (!read.equals("")) {
			out.print("<read \"" + html(read) + "\">" + html(wiMap.get(read)) + "</read>\r\n");
		}
		out.print("</wievent>\r\n");
	}

	private static WIMap engineMap(HttpSession session, String project) {
		synchronized (session) {
			Map map = (Map) session.getAttribute("webintegrator");
			if (map == null) {
				map = new ConcurrentHashMap();
				session.setAttribute("webintegrator", map);
			}
			WIMap wiMap = (WIMap) map.get("engine-" + project);
			if (wiMap == null) {
				wiMap = new WIMap();
				map.put("engine-" + project, wiMap);
			}
			return wiMap;
		}
	}

	private static String text(String html) {
		StringA s = new StringA();
		s.fromHtml(html == null ? "" : html);
		return s.toString();
	}

	private static String html(String text) {
		return StringA.toHtml(text == null ? "" : text);
	}
}
