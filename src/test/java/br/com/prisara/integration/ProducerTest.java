/*
 * Checks WIMap key splitting and case rules, StringA.piece, and Producer expanding a template
 * against a map of values and registered functions.
 */
package br.com.prisara.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;

/** The template and map rules every page of the builder and every plug-in stands on. */
class ProducerTest {

	@Test
	void aCaseSensitiveMapAndPiecesUpToTheEndOrIgnoringCase() {
		// With '~' as the separator, the key splits into a nested map under tmp.obj~ holding Nome.
		// With true, lookups tell case apart, so nome finds only an empty string.
		WIMap fields = new WIMap('~', true);
		fields.put("tmp.obj~Nome", 3);
		assertEquals("3", ((WIMap) fields.getInternalMap().get("tmp.obj~")).get("Nome"));
		assertEquals("", fields.get("tmp.obj~nome"));
		// piece from 2 to 0 takes the second piece and all after it, b_c. The false argument makes
		// the separator match ignoring case.
		assertEquals("b_c", StringA.piece("a_b_c", "_", 2, 0));
		assertEquals("x from T", StringA.piece("&SQL x from T", "&sql ", 2, 0, false));
	}

	@Test
	void expandsVariablesAndFunctions() {
		WIMap map = new WIMap();
		map.put("name", "Ana");
		map.put("day", "2024-02-29");
		Map functions = new HashMap();
		functions.put("if", "br.com.prisara.function.If");
		functions.put("df", "br.com.prisara.function.DateFormat");
		map.putObj("wi.functions", functions);
		ProducerParam param = new ProducerParam();
		// Unknown variables vanish, while || and the protected |-| stay as written. $if picks the
		// formatted date because name is not empty, so 2024-02-29 becomes 29/02/2024. The unknown
		// function xx is left untouched.
		param.setInput("<b>|name|</b>|missing| a || b |-| |$if(|name| != , |$df(|day|,FMT,yyyy-MM-dd,dd/MM/yyyy)$|, none)$| |$xx(1)$|");
		param.addProtectedPipe("-");
		param.setWIMap(map);
		StringWriter out = new StringWriter();
		param.setOutput(out);
		new Producer(param).execute();
		assertEquals("<b>Ana</b> a || b |-| 29/02/2024 |$xx(1)$|", out.toString());
	}
}
