package br.com.prisara.integration;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * The locale a page is shown in.
 */
public class WILocale {

	/**
	 * The locale the browser prefers (its Accept-Language), or the server's when it names none.
	 */
	public static Locale getDefault(HttpServletRequest request) {
		Locale locale = request.getLocale();
		return (locale == null) ? Locale.getDefault() : locale;
	}
}
