package br.com.prisara.layout;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.html.Select;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;

import org.jdom.Document;
import org.jdom.Element;

/**
 * A field made from a user component. Its data type "USR:$name.xml" names a component of the
 * builder (WEB-INF/wiz/name.xml), "USR:#name.xml" one of the current project
 * (definitions/wiz/name.xml); the component is the CONTENT of a WIZ file, whose "|wiz...|"
 * parameters the field fills. A parameter whose value is {label}, {value} or {size} takes the
 * field's own. Component texts are kept in memory until reload.
 */
public class UserField extends AbstractUserField {

	public UserField() {
		super();
	}

	public UserField(Element ele) {
		super(ele);
	}

	private static String cacheKey(String key) {
		AbstractProject prj = DevelParams.getProject();
		return (key.startsWith("$") || prj == null) ? key : prj.getId() + "." + key;
	}

	/**
	 * The text of a component ("$name.xml" or "#name.xml"); "" when there is none.
	 */
	public static String getContent(String key) {
		if (key == null || key.length() < 2) {
			return "";
		}
		Object content = contents.getInternalMap().get(cacheKey(key));
		if (content instanceof String) {
			return (String) content;
		}
		String name = key.substring(1);
		String file = key.startsWith("$") ? Directory.bldWiz(name) : Directory.prjDef(DevelParams.getProject(), "wiz/"
				+ name);
		Document doc = new Inputter().input(new File(file));
		String text = (doc == null) ? "" : XMLFunction.getElemValue(doc.getRootElement(), "CONTENT");
		contents.getInternalMap().put(cacheKey(key), text);
		return text;
	}

	/**
	 * Keeps a component's text under the key its file was saved with ("prj.#name.xml" for a
	 * project's component).
	 */
	public static void setContent(String key, String content) {
		contents.getInternalMap().put(key, content);
	}

	public static void reload() {
		contents.getInternalMap().clear();
	}

	protected String getContent() {
		return getContent(StringA.piece(getFieldType(), ":", 2));
	}

	public String getSize() {
		return get("SIZE");
	}

	public void setSize(String value) {
		set("SIZE", value);
	}

	/**
	 * A component holding a table can't share its line.
	 */
	public boolean isForcedNewLine() {
		return getContent().toLowerCase().indexOf("<table") != -1;
	}

	protected String getHTML(String seq, boolean isWSP, boolean isFreeLayout) {
		fillParam();
		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.get(i);
			String value = param.get(key).toLowerCase();
			if (value.equals("{label}")) {
				param.put(key, getLabel());
			} else if (value.equals("{value}")) {
				param.put(key, getValue());
			} else if (value.equals("{size}")) {
				param.put(key, getSize());
			}
		}
		return initElement(seq, isWSP, !isFreeLayout) + producer(getContent()) + closeElement(isFreeLayout);
	}

	/**
	 * Puts the common properties and, as "parameters", the fields of the component's parameters
	 * ("wiz." + name), two a row.
	 */
	public void getProperties(WIMap context) {
		super.getCommonProperties(context);
		fillParam();
		WIMap titles = getTitles();
		StringBuffer html = new StringBuffer("<table><tr>");
		int n = 0;
		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.get(i);
			if (key.equalsIgnoreCase("{name}")) {
				continue;
			}
			String title = titles.get(key).equals("") ? "" : " title='" + titles.get(key) + "'";
			html.append("<td").append(title).append(" width='50%' class='label'>").append(key).append(":<br>");
			if (combos.containsKey(key)) {
				html.append(getCombo(key));
			} else {
				html.append("<INPUT NAME=\"wiz.").append(key).append("\" VALUE=\"");
				html.append(StringA.change(getParamValue(key), "\"", "&quot;")).append("\" altWidth=\"100%\">");
			}
			html.append("</td>");
			if (++n % 2 == 0) {
				html.append("</tr><tr>");
			}
		}
		html.append("</tr></table>");
		context.put("parameters", html.toString());
		context.put("templateFileName", "utigen08.html");
	}

	protected void setComboAttributes(Select combo) {
		combo.setAtrribute("style", "width:100%");
	}
}
