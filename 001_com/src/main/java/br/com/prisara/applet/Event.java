/*
 * Lets page script exchange field values and queries with the server through the EventConnector
 * servlet of the current project and session. writeobj, preread, updatedb and selectdb queue form
 * parameters; commit posts them, clears the previous results and hands the reply to parseResponse.
 * parseResponse fills status, statusMessage, the read values and the result rows. next, go, column
 * and readobj then read what the latest commit returned.
 */
package br.com.prisara.applet;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Event extends Applet {

	private String project;
	private String sessionId;
	private boolean autoCommit;
	private int status;
	private String statusMessage;
	/**
	 * Values returned by read tags, keyed by lowercased field name.
	 */
	private Hashtable values;
	/**
	 * One Hashtable per result row, holding each cell under its span name and under its lowercased
	 * column name.
	 */
	private List rows;
	/**
	 * Zero-based current row; -1 means no row is selected, so column returns "".
	 */
	private int rowIndex;
	/**
	 * Parameters waiting for the next commit; one entry per key, so a second call with the same
	 * key replaces the first.
	 */
	private Map requestParams = new HashMap();

	public Event() {
		autoCommit = false;
		reset();
	}

	/**
	 * The applet only shows a centered label; its parameters decide the session, the project and
	 * whether writes commit at once.
	 */
	public void init() {
		setSize(new Dimension(10, 10));
		setLayout(new BorderLayout());

		loadParameters();

		String label = getParameter("WIlabel");
		if (label == null) label = getParameter("wilabel");
		if (label == null) label = "";

		Label left = new Label(label);
		left.setFont(new Font("Arial", Font.BOLD, 20));
		left.setBackground(Color.white);
		left.setAlignment(Label.CENTER);

		add(left);
	}

	private void reset() {
		status = 0;
		statusMessage = "";
		values = new Hashtable();
		rows = new ArrayList();
		rowIndex = -1;
	}

	private void loadParameters() {
		sessionId = getParameter("SessionID");
		if (sessionId == null) sessionId = getParameter("sessionid");
		if (sessionId == null) sessionId = "";

		project = getParameter("Project");
		if (project == null) project = getParameter("project");
		if (project == null) project = "";

		String ac = getParameter("AutoCommit");
		if (ac == null) ac = getParameter("autocommit");
		if (ac == null) ac = "";
		// Only the text "true", ignoring case and surrounding spaces, turns auto-commit on; any
		// other value keeps the default false.
		if (ac.trim().toLowerCase().equals("true")) autoCommit = true;
	}

	public void autocommit(boolean ac) {
		autoCommit = ac;
	}

	public void writeobj(String field, String value) {
		if (field == null || value == null) return;
		// Field and value are HTML-escaped here and URL-encoded again when commit sends them.
		String f = StringA.toHtml(field);
		String v = StringA.toHtml(value);
		requestParams.put(f, v);
		if (autoCommit) commit();
	}

	public void preread(String field) {
		if (field == null) return;
		String f = StringA.toHtml(field);
		requestParams.put("tmp.wievent.read", f);
	}

	public void updatedb(String query) {
		if (query == null) return;
		String q = StringA.toHtml(query);
		requestParams.put("tmp.wievent.update", q);
		if (autoCommit) commit();
	}

	/**
	 * A select always commits, even without auto-commit, because its rows are needed at once.
	 */
	public void selectdb(String query) {
		if (query == null) return;
		String q = StringA.toHtml(query);
		requestParams.put("tmp.wievent.select", q);
		commit();
	}

	public int rowcount() {
		return rows.size();
	}

	/**
	 * Returns the one-based number of the row it moves to; with two rows, calls return 1, 2, then
	 * 0, and the cursor resets so the next call starts at row 1 again.
	 */
	public int next() {
		if (rowIndex < rows.size() - 1) {
			rowIndex++;
			return rowIndex + 1;
		} else {
			rowIndex = -1;
			return 0;
		}
	}

	/**
	 * Takes a one-based row number; outside 1..rowcount it clears the cursor and returns 0.
	 */
	public int go(int x) {
		if (x < 1 || x > rows.size()) {
			rowIndex = -1;
			return 0;
		} else {
			rowIndex = x - 1;
			return x;
		}
	}

	public String column(String colname) {
		if (rowIndex == -1) return "";
		if (colname == null) colname = "";
		Hashtable r = (Hashtable) rows.get(rowIndex);
		String c = null;
		// Only lowercased names match, so a lookup hits the lowercased column-name key of the row.
		if (r.containsKey(colname.toLowerCase()))
			c = (String) r.get(colname.toLowerCase());
		if (c == null) c = "";
		return c;
	}

	public int status(boolean commit) {
		if (commit) commit();
		return status;
	}

	public String statusmsg() {
		return statusMessage;
	}

	public String readobj(String field) {
		if (field == null) return "";
		// With auto-commit the value is fetched from the server now; otherwise it comes from the
		// reply of the last commit.
		if (autoCommit) {
			preread(field);
			commit();
		}
		String f = field.toLowerCase().trim();
		if (!values.containsKey(f)) return "";
		String v = (String) values.get(f);
		if (v == null) v = "";
		return v;
	}

	// Scheme and host of the document base, up to the third '/'
	private String serverBase() {
		String base = this.getDocumentBase().toString();

		int nslash = 0;
		int nbase = 0;
		for (nslash = 0, nbase = 0; nslash < 3; nbase++)
			if (base.charAt(nbase) == '/') nslash++;

		return base.substring(0, nbase - 1);
	}

	public void commit() {
		reset();

		URLConnection uc = null;
		boolean connectionOK = false;
		int n = 0;
		// Up to three attempts, covering only opening the connection and sending the body;
		// parameters are cleared only after a send succeeds.
		while (n < 3 && !connectionOK) {
			n++;
			try {
				String query = "JSESSIONID=" + sessionId;
				URL url = new URL(serverBase() + "/" + project + "/EventConnector" + "?"
						+ query);
				uc = url.openConnection();
				uc.setDoOutput(true);
				uc.setDoInput(true);
				uc.setUseCaches(false);
				uc.setDefaultUseCaches(false);
				uc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				uc.setRequestProperty("Accept-Charset", "iso-8859-1,*,utf-8");
				PrintStream ps = new PrintStream(uc.getOutputStream());
				
				for (String k : (Set<String>) requestParams.keySet()) {
				    String v = StringA.urlEncode((String) requestParams.get(k));
				    ps.print(k + "=" + v + "&");
				}

				ps.flush();
				ps.close();
				requestParams.clear();
				connectionOK = true;
			} catch (IOException e) {
				connectionOK = false;
			}
		}
		if (!connectionOK) {
			status = -1;
			statusMessage = "Connection Error";
			return;
		}

		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(uc
					.getInputStream(), "ISO-8859-1"));
			StringBuffer page = new StringBuffer();

			String line = "";
			while ((line = br.readLine()) != null)
				page.append(line + "\r\n");

			br.close();
			// A reply without the closing wievent tag is treated as truncated and is not parsed.
			if (page.toString().indexOf("</wievent>") == -1) {
				status = -1;
				statusMessage = "Communication Integrity Error";
				return;
			}

			parseResponse(page.toString());
		} catch (IOException e) {
			status = -1;
			statusMessage = "Servlet EventConnector Not Found";
		}
	}

	private void parseResponse(String doc) {
		try {
			BufferedReader br = new BufferedReader(new StringReader(doc));
			StringA line = new StringA();
			String x;

			while ((x = br.readLine()) != null) {

				// Each tag is expected to start its own line; lines starting with anything else
				// are skipped.
				if (x.startsWith("<status")) {
					int n1 = x.indexOf("\"");
					int n2 = x.indexOf("\"", n1 + 1);
					String svalue = StringA.substring(x, n1 + 1, n2 - 1);
					try {
						status = Integer.parseInt(svalue);
					} catch (NumberFormatException e) {
						status = -2;
						statusMessage = "Error Getting Status";
					}
					n1 = x.indexOf(">");
					n2 = x.indexOf("<", n1);
					line.fromHtml(StringA.substring(x, n1 + 1, n2 - 1));
					statusMessage = line.toString();

				} else if (x.startsWith("<read")) {
					int n1 = x.indexOf("\"");
					int n2 = x.indexOf("\"", n1 + 1);
					line.fromHtml(StringA.substring(x, n1 + 1, n2 - 1));
					String name = line.toString();

					n1 = x.indexOf(">");
					n2 = x.indexOf("<", n1);
					line.fromHtml(StringA.substring(x, n1 + 1, n2 - 1));
					values.put(name.toLowerCase(), line.toString());

				} else if (x.startsWith("<div")) {
					rows.add(new Hashtable());

				} else if (x.startsWith("<span")) {
					int n1 = x.indexOf("\"");
					int n2 = x.indexOf("\"", n1 + 1);
					String name = StringA.substring(x, n1 + 1, n2 - 1);
					n1 = x.indexOf("\"", n2 + 1);
					n2 = x.indexOf("\"", n1 + 1);
					line.fromHtml(StringA.substring(x, n1 + 1, n2 - 1));
					String colname = line
							.toString().toLowerCase();

					n1 = x.indexOf(">");
					n2 = x.indexOf("<", n1);
					line.fromHtml(StringA.substring(x, n1 + 1, n2 - 1));
					String col = line.toString();

					int lastrow = rows.size();
					if (lastrow > 0) {
						Hashtable lr = (Hashtable) rows.get(lastrow - 1);
						lr.put(name, col);
						lr.put(colname, col);
					}
				}
			} // fim do while
			br.close();
		} catch (IOException e) {
			status = -2;
			statusMessage = "Error Decoding Received Data";
		}

		// A status still 0 means no status tag was read, and it is reported as -2 just like other
		// decoding errors; connection errors use -1.
		if (status == 0) {
			status = -2;
			statusMessage = "Status Tag Not Found";
		}
	}

}
