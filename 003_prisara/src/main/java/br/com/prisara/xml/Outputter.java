package br.com.prisara.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.filter.ElementFilter;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Writes XML documents, indented, in UTF-8. With a template document the child elements are
 * written in the order the template's elements of the same name give (names it lacks go last,
 * in their own order). The XML declaration is written only after putFileTag(true).
 */
public class Outputter {

	private Document template;
	private boolean fileTag;

	public Outputter() {
	}

	public Outputter(Document template) {
		this.template = template;
	}

	public void putFileTag(boolean fileTag) {
		this.fileTag = fileTag;
	}

	/**
	 * Writes doc into file; returns whether it was written.
	 */
	public boolean output(Document doc, File file) {
		Document out = (Document) doc.clone();
		if (template != null && template.hasRootElement()
				&& template.getRootElement().getName().equals(out.getRootElement().getName())) {
			order(out.getRootElement(), template.getRootElement());
		}
		Format format = Format.getPrettyFormat();
		format.setTextMode(Format.TextMode.TRIM_FULL_WHITE);
		format.setEncoding("UTF-8");
		format.setOmitDeclaration(!fileTag);
		OutputStream os = null;
		try {
			os = new FileOutputStream(file);
			new XMLOutputter(format).output(out, os);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				if (os != null) os.close();
			} catch (IOException e) {
			}
		}
	}

	private void order(Element element, Element model) {
		final List names = new ArrayList();
		Iterator it = model.getChildren().iterator();
		while (it.hasNext()) {
			String name = ((Element) it.next()).getName();
			if (!names.contains(name)) {
				names.add(name);
			}
		}
		List children = new ArrayList(element.getChildren());
		if (children.isEmpty() || element.getTextTrim().length() > 0) {
			// no children, or mixed content whose text must stay where it is
			return;
		}
		Collections.sort(children, new Comparator() {
			public int compare(Object o1, Object o2) {
				return rank((Element) o1) - rank((Element) o2);
			}

			private int rank(Element e) {
				int i = names.indexOf(e.getName());
				return i == -1 ? names.size() : i;
			}
		});
		if (!children.equals(element.getChildren())) {
			List slots = new ArrayList();
			for (int i = 0; i < element.getContentSize(); i++) {
				if (element.getContent(i) instanceof Element) {
					slots.add(new Integer(i));
				}
			}
			element.removeContent(new ElementFilter());
			for (int i = 0; i < children.size(); i++) {
				element.addContent(((Integer) slots.get(i)).intValue(), (Element) children.get(i));
			}
		}
		it = children.iterator();
		while (it.hasNext()) {
			Element child = (Element) it.next();
			Element sub = model.getChild(child.getName());
			if (sub != null) {
				order(child, sub);
			}
		}
	}
}
