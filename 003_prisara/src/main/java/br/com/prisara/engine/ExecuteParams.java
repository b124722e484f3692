package br.com.prisara.engine;

import javax.servlet.http.HttpServletRequest;

/**
 * The parameters the runtime hands to what it runs, by position: 1 the HTTP request, 7 the
 * session, 10 the project, 11 the page, 14 the page's map.
 */
public class ExecuteParams {

	private static final int REQUEST = 1;
	static final int SESSION = 7;
	static final int PROJECT = 10;

	private Object[] params = new Object[15];

	public void setParameter(int index, Object value) {
		params[index] = value;
	}

	public Object getParameter(int index) {
		return params[index];
	}

	public HttpServletRequest getHttpRequest() {
		return (HttpServletRequest) params[REQUEST];
	}
}
