/*
 * Describes a cookie WRITE action whose name, domain, maxAge and value are written out as page
 * properties; all four are kept as text, maxAge included.
 */
package br.com.prisara.component;

/**
 * Writes VALUE into the cookie NAME.
 */
public class CookieWrite extends AbstractCookie {

	private static final String[] PROPERTIES = {"name", "domain", "maxAge", "value"};

	public CookieWrite() {
		super("COOKIE", "WRITE");
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getDomain() {
		return get("DOMAIN");
	}

	public String getMaxAge() {
		return get("MAXAGE");
	}

	public String getValue() {
		return get("VALUE");
	}
}
