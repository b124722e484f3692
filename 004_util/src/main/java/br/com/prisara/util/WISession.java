package br.com.prisara.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The HTTP session of a request. Nothing is created until makeSession; without a session
 * attributes read as null and setting or removing them does nothing.
 */
public class WISession {

	private HttpServletRequest request;

	public WISession(HttpServletRequest request) {
		this.request = request;
	}

	public boolean isValid() {
		return getHttpSession() != null;
	}

	public void makeSession() {
		request.getSession(true);
	}

	public HttpSession getHttpSession() {
		return request.getSession(false);
	}

	public String getId() {
		HttpSession session = getHttpSession();
		return (session == null) ? "" : session.getId();
	}

	public Object getAttribute(String name) {
		HttpSession session = getHttpSession();
		return (session == null) ? null : session.getAttribute(name);
	}

	public void setAttribute(String name, Object value) {
		HttpSession session = getHttpSession();
		if (session != null) {
			session.setAttribute(name, value);
		}
	}

	public void removeAttribute(String name) {
		HttpSession session = getHttpSession();
		if (session != null) {
			session.removeAttribute(name);
		}
	}
}
