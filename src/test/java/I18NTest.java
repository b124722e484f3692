/*
 * Checks the page function by putting a locale in pvt.locale of a fresh WIMap and translating one
 * text. An English locale gets the bundle's translation, a Portuguese or empty one gets the text
 * as written, and a text or locale the bundles lack gets the text between '#' marks.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import br.com.prisara.util.WIMap;

/** The page function as the runtime calls it, with the page's locale in pvt.locale. */
class I18NTest {

	private static String translate(String locale, String text) throws Exception {
		WIMap wiMap = new WIMap();
		wiMap.put("pvt.locale", locale);
		I18N i18n = new I18N();
		i18n.setWiMap(wiMap);
		return i18n.execute(new String[] { text });
	}

	@Test
	void translatesThroughTheBundles() throws Exception {
		assertEquals("Save", translate("en_us", "Salvar"));
		assertEquals("Usu\u00e1rio", translate("pt_br", "Usu\u00e1rio"));
		assertEquals("Salvar", translate("", "Salvar"));
	}

	@Test
	void textOrLocaleWithoutBundleEntryIsMarked() throws Exception {
		assertEquals("#Texto qualquer#", translate("en_us", "Texto qualquer"));
		Locale def = Locale.getDefault();
		// no fallback to the machine's locale, whose bundle may exist
		Locale.setDefault(Locale.ROOT);
		try {
			assertEquals("#Salvar#", translate("xx_yy", "Salvar"));
		} finally {
			Locale.setDefault(def);
		}
	}

	@Test
	void brazilianLocaleGivesTheTextAsWritten() throws Exception {
		// As in the test above, ROOT is the default while translating, so no bundle of the
		// machine's locale can answer, and the finally restores the default for later tests.
		Locale def = Locale.getDefault();
		Locale.setDefault(Locale.ROOT);
		try {
			assertEquals("Salvar", translate("en_br", "Salvar"));
		} finally {
			Locale.setDefault(def);
		}
	}
}
