/*
 * Builds a Layout for a page from field objects and checks the exact markup makeHTML puts into the
 * map. body.content holds the fields' HTML, one table per line, and body.init holds the script
 * that sets combo and checkbox values on load. The second test feeds in a user component whose
 * last token lacks its closing pipe, and checks that rendering still finishes.
 */
package br.com.prisara.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.jdom.Element;
import org.junit.jupiter.api.Test;

import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.util.WIMap;

/** A page layout of text, group, checkbox and button fields rendered as the page's HTML. */
class LayoutTest {

	@Test
	void makesTheHtmlOfTheFields() {
		WIMap map = new WIMap();
		Layout lay = new Layout(new Element("LAYOUT"), new PageBuilder("cadastro"), map);

		TextField name = new TextField();
		name.setName("cli.nome");
		name.setLabel("Nome:");
		// Label position 1 puts the label in a cell before the input, while the checkbox's 2 puts
		// it after.
		name.setLabelPosition(1);
		name.setValue("|cli.nome|");
		name.setSize("40");
		name.setMaxLength("60");
		name.setRequired(true);
		lay.addTextField(name);

		TextField value = new TextField();
		value.setName("cli.limite");
		value.setType("2");
		// Type 2 with mask 10,2 turns the value into an nf call with a grouped two-decimal format,
		// and adds the number class and the key handlers.
		value.setMask("10", "2");
		value.setValue("|cli.limite|");
		value.setNewLine(true);
		lay.addTextField(value);

		GroupField uf = new GroupField();
		uf.setName("cli.uf");
		uf.setType("COMBO");
		uf.setLabel("UF:");
		uf.setLabelsList("São Paulo,Bahia");
		uf.setValuesList("SP,BA");
		uf.setValue("|cli.uf|");
		// The combo's chosen value is not set in its markup but by script in body.init.
		lay.addIndex(uf.element);

		CheckboxField active = new CheckboxField();
		active.setName("cli.ativo");
		active.setLabel("Ativo");
		active.setLabelPosition(2);
		active.setTrueValue("S");
		active.setValue("S");
		active.setNewLine(true);
		lay.addIndex(active.element);

		ButtonField save = new ButtonField();
		save.setName("salvar");
		save.setType("submit");
		save.setLabel("Salvar");
		save.setStyle("text-align:center");
		// The event text is HTML-escaped, its quotes becoming &quot;, and is written as onclick.
		save.setEvent("0", "return chk(\"x\")");
		save.setNewLine(true);
		lay.addIndex(save.element);

		lay.makeHTML(map, true);
		String html = map.get("body.content");
		String line = "<table cellpadding='0' cellspacing='0' class='tabLine'><tr>\n";
		String field = "<td nowrap><table cellpadding=\"0\" cellspacing=\"0\"><tr>\r\n";
		assertEquals(line + field
				+ "<td nowrap>Nome:</td>\r\n<td><input name=\"cli.nome\" maxlength=\"60\" size=\"40\" value=\"|cli.nome|\""
				+ " required=\"true\"></td></tr></table></td>\n" + field + "</tr><tr>\r\n"
				+ "<td><input name=\"cli.limite\" value=\"|$nf(|cli.limite|,FMT,##\\,###\\,##0.00)$|\" class=\"number\""
				+ " onkeyup=\"fmtNum(this)\" onblur=\"chkNum(this)\"></td></tr></table></td></tr></table>\r\n"
				+ line + field + "<td nowrap>UF:</td>\r\n</tr><tr>\r\n"
				+ "<td><select name=\"cli.uf\"><option value=\"SP\">São Paulo</option>\r\n"
				+ "<option value=\"BA\">Bahia</option>\r\n</select></td></tr></table></td>\n"
				+ "<td nowrap><table cellpadding=\"0\" cellspacing=\"0\"><tr><td style='width:25px'>"
				+ "<input name=\"cli.ativo\" value=\"S\" type=\"Checkbox\"><td nowrap>Ativo</td>\r\n"
				+ "</td></tr></table></td></tr></table>\r\n"
				+ line + "<td nowrap style=\"text-align:center\"><button name=\"salvar\" type=\"submit\""
				+ " onclick=\"return chk(&quot;x&quot;)\">Salvar</button></td></tr></table>\r\n", html);
		// body.init selects |cli.uf| in the combo and checks the box when its value equals the
		// true value S.
		assertEquals("var el = document.getElementsByTagName('SELECT')['cli.uf'];\ncomboSelect(el,'|cli.uf|'); "
				+ "document.getElementsByTagName('INPUT')['cli.ativo'].checked = (\"S\" == \"S\")\r\n   ",
				map.get("body.init"));
	}

	@Test
	void rendersAUserComponentWhoseLastTokenLacksItsClosingPipe() {
		// The content ends with |wiz.fim with no closing pipe. The render must end, leave that
		// text as it is, and turn |wiz.texto=x| into x.
		UserField.setContent("$aberto.xml", "<i>|wiz.texto=x|</i> |wiz.fim");
		WIMap map = new WIMap();
		Layout lay = new Layout(new Element("LAYOUT"), new PageBuilder("aberto"), map);
		UserField obs = new UserField();
		obs.setName("cli.obs");
		obs.setDataType("USR:$aberto.xml");
		lay.addIndex(obs.element);
		// assertTimeoutPreemptively stops the render after ten seconds, so a loop that never ends
		// fails the test instead of hanging it.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> lay.makeHTML(map, true));
		assertTrue(map.get("body.content").contains("<i>x</i> |wiz.fim"), map.get("body.content"));
	}
}
