package br.com.prisara.util;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The builder's translator. Texts are written in Portuguese; the bundle "Strings" for pt_BR maps
 * keys to those texts and the bundle of another locale maps the same keys to its translations.
 * A Portuguese locale (and the no-argument form) gives the text as written; a text or key that
 * the bundles lack gives "#text#".
 */
public class I18N {

	private static final String BASE_NAME = "Strings";
	private static Map keys;

	private Locale locale;

	public I18N() {
		this(new Locale("pt", "BR"));
	}

	public I18N(Locale locale) {
		this.locale = locale;
	}

	public String get(String text) {
		if (text == null || text.equals("") || locale.getLanguage().equals("pt")) {
			return text;
		}
		String key = (String) keys().get(text);
		if (key != null) {
			try {
				return ResourceBundle.getBundle(BASE_NAME, locale).getString(key);
			} catch (MissingResourceException e) {
			}
		}
		return "#" + text + "#";
	}

	private static synchronized Map keys() {
		if (keys == null) {
			Map map = new HashMap();
			try {
				ResourceBundle def = ResourceBundle.getBundle(BASE_NAME, new Locale("pt", "BR"));
				Enumeration e = def.getKeys();
				while (e.hasMoreElements()) {
					String key = (String) e.nextElement();
					map.put(def.getString(key), key);
				}
			} catch (MissingResourceException e) {
			}
			keys = map;
		}
		return keys;
	}
}
