/*
 * Translates a Portuguese text into the language named by the session value pvt.locale. It finds
 * which key of the pt_br Strings bundle holds that text, then reads the same key from the
 * requested locale's bundle. execute builds the Locale, loadKeys fills the shared caches, and get,
 * which relies on both, does the lookup.
 */
import br.com.prisara.exception.UserException;
import br.com.prisara.integration.AbstractFunction;
import br.com.prisara.util.StringA;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class I18N extends AbstractFunction {

	private Locale locale;
	private ResourceBundle localStrings;
	private static final String baseName = "Strings";
	/**
	 * Bundles already loaded, keyed by Locale.toString(), such as "en_US", and shared by every
	 * instance.
	 */
	private static Map strings;
	/**
	 * Reverse map from pt_br text to bundle key, built only once; if two keys hold the same text,
	 * the last one enumerated wins.
	 */
	private static volatile Map keys;
	public I18N() {
		super();
	}

	public String execute(String[] params) throws UserException {
		String lang = this.getWiMap().get("pvt.locale");
		// An empty locale becomes pt_br, and pt_br, the text "1" and the empty text all come back
		// unchanged.
		if (lang.equals("")) {
			lang = "pt_br";
		}
		if (lang.equals("pt_br")) {
			return params[0];
		}
		if (params[0].equals("1")) {
			return params[0];
		}
		if (params[0].equals("")) {
			return params[0];
		}
		String x = StringA.piece(lang, "_", 1);
		String y = StringA.piece(lang, "_", 2);
		locale = new Locale(x, y);
		loadKeys();
		return get(params[0]);
	}

	private void loadKeys() {
		loadStrings();
		if (keys == null) {
			Map m = new HashMap();
			ResourceBundle defKeys = ResourceBundle.getBundle(baseName, new Locale("pt", "br"));
			Enumeration e = defKeys.getKeys();
			String lk = null;
			while (e.hasMoreElements()) {
				lk = (String) e.nextElement();
				m.put(defKeys.getString(lk), lk);
			}
			keys = m;
		}
	}

	private void loadStrings() {
		if (strings == null) {
			strings = new Hashtable();
		}
		if (strings.containsKey(locale.toString())) {
			localStrings = (ResourceBundle) strings.get(locale.toString());
		} else {
			try {
				localStrings = ResourceBundle.getBundle(baseName, locale);
				strings.put(locale.toString(), localStrings);
			} catch (Exception alvo) {
				System.err.println("I18N: " + alvo.getMessage());
			}
		}
	}

	private String get(String chave) {
		String tmp;
		if (locale.getCountry().equalsIgnoreCase("br")) {
			tmp = chave;
		} else {
			String x = (String) keys.get(chave);
			if (x == null || localStrings == null) {
				// A text absent from pt_br, a bundle that failed to load or a missing key yields
				// the text wrapped in '#', e.g. #Salvar#.
				tmp = "#" + chave + "#";
			} else {
				try {
					tmp = localStrings.getString(x);

				} catch (MissingResourceException e) {
					tmp = "#" + chave + "#";
				}

			}
		}
		return tmp;
	}

}
