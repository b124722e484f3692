/*
 * Describes a cookie READ action whose properties name and WIObj are written out through their
 * getters; getWIObj reads WIOBJ.
 */
package br.com.prisara.component;

/**
 * Reads the cookie NAME into WIOBJ.
 */
public class CookieRead extends AbstractCookie {

	private static final String[] PROPERTIES = {"name", "WIObj"};

	public CookieRead() {
		super("COOKIE", "READ");
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObj() {
		return get("WIOBJ");
	}
}
