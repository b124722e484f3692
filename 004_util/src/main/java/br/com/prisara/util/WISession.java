package br.com.prisara.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The HTTP session of a request. Nothing is created until makeSession; without a session
 * attributes read as null and setting or removing them does nothing. The attributes are kept
 * in one map, the HTTP session's attribute "webintegrator" (removing it clears them all).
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
		Map map = getMap(false);
		return (map == null) ? null : map.get(name);
	}

	public void setAttribute(String name, Object value) {
		Map map = getMap(true);
		if (map != null && value == null) {
			map.remove(name);
		} else if (map != null) {
			map.put(name, value);
		}
	}

	public void removeAttribute(String name) {
		Map map = getMap(false);
		if (map != null) {
			map.remove(name);
		}
	}

	private Map getMap(boolean create) {
		HttpSession session = getHttpSession();
		if (session == null) {
			return null;
		}
		synchronized (session) {
			Map map = (Map) session.getAttribute("webintegrator");
			if (map == null && create) {
				map = new ConcurrentHashMap();
				session.setAttribute("webintegrator", map);
			}
			return map;
		}
	}
}
