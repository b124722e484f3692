/*
 * Keeps one page's layout as a JDOM LAYOUT element, where an INDEX child lists entries in display
 * order and each entry (a type name plus "S", with a SEQ attribute) points to the field element
 * stored under the group element of the same name. Callers address entries by position: zero-based
 * in getLayoutElement, one-based in setOrder and in the "element" value of a WIMap. reload builds
 * forms and fields from the SQL of the pre-page objects, makeHTML renders the entries into body
 * and head values of a WIMap, and makePosPage derives insert, update, delete, kill and set actions
 * for the post page. write saves the element to the project's layout XML under the static lock,
 * using a template loaded once and shared by all instances. Each constructor call also stores the
 * new instance as the current thread's layout.
 */
package br.com.prisara.layout;

import br.com.prisara.builder.JspGenerator;
import br.com.prisara.builder.component.GridBuilder;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.WizComponent;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.component.Database;
import br.com.prisara.component.KillElement;
import br.com.prisara.component.ObjectElement;
import br.com.prisara.component.PosPageAction;
import br.com.prisara.component.SetElement;
import br.com.prisara.component.UpdateElement;
import br.com.prisara.database.ResultSet;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.DbMetadata;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.html.Header;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.Producer;
import br.com.prisara.integration.ProducerParam;
import br.com.prisara.util.Function;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.io.Serializable;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.jdom.Document;
import org.jdom.Element;

public class Layout implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Lock shared by write and remove, so layout file writes and deletions from every instance in
	 * the JVM run one at a time.
	 */
	public static Object sync = new Object();
	/**
	 * Output template read from layout.xml on first use by getTemplate or write and then reused;
	 * being static, it is not part of an instance's serialized state.
	 */
	private static Document template;
	/**
	 * Root LAYOUT element holding INDEX, HEAD and one group element per field type, such as
	 * TEXTFIELDS or FORMS.
	 */
	protected Element element;
	protected PageBuilder page;
	protected WIMap context;
	/**
	 * True only when the constructor generated a fresh layout through newLayout; setIsNew can
	 * change it later.
	 */
	private boolean isNew = false;

	/**
	 * Per-thread slot read by getCurrentInstance; it holds whichever Layout was most recently
	 * constructed or passed to set on that thread.
	 */
	private static ThreadLocal thisLayout = new ThreadLocal();

	public static void set(Layout layout){
		thisLayout.set(layout);
	}
	/**
	 * An element is adopted only if it is named LAYOUT; otherwise an empty LAYOUT is used. A null
	 * element on a page whose id starts with "wi.grid." stays empty, while other null-element
	 * cases get a generated default layout.
	 */
	public Layout(Element ele, PageBuilder page, WIMap context) {		
		if (ele != null && ele.getName().equals("LAYOUT")) {
			element = ele;
		} else {
			element = new Element("LAYOUT");
		}
		this.page = page;
		this.context = context;
		if (ele == null && (page == null || 
		        !page.getId().startsWith("wi.grid."))) {
			newLayout();
			isNew = true;
		}
		// Registering here overwrites any layout the thread held before, so getCurrentInstance
		// returns the last one built on the thread.
		Layout.set(this);
	}
	public static Layout getCurrentInstance(){
		return (Layout)thisLayout.get();
	}
	/**
	 * Loaded on the first call and cached in the same static field that write fills, so both see a
	 * single parsed template.
	 */
	public static Document getTemplate() {
		if (template == null) {
			File fl = new File(Directory.bldConf("layout.xml"));
			template = new Inputter().input(fl);
		}
		return template;
	}
	/**
	 * Builds the default HEAD and then lets reload add forms and fields. The page CSS and JS links
	 * are left out when the project template content contains the markers |head.nopagecss| or
	 * |head.nopagejs|, matched case-insensitively.
	 */
	private void newLayout() {
		Header head = new Header();
		String pageTemplate = ((ProjectBuilder) page.getProject())
				.getTemplateContent();
		if (pageTemplate.toLowerCase().indexOf("|head.nopagecss|") == -1){
			head.setCSSLink("/|wi.proj.id|/css/page.css");
		}
		if (pageTemplate.toLowerCase().indexOf("|head.nopagejs|") == -1){
			head.setJSLink("/|wi.proj.id|/js/page.js");
		}
		head.addMeta("pragma", "no-cache");
		head.addMeta("expires", "0");
		head.addMeta("cache-control", "no-cache");

		head.setTitle("|wi.page.title|");
		setHeader(head);
		// Only a project without template content gets the visible title field, which addIndex
		// places as the first entry.
		if (pageTemplate.equals("")) {
			GenericField title = new GenericField();
			title.setValue("|wi.page.title|");
			title.setClassName("title");
			title.setNewLine(true);
			title.setName("title");
			addIndex(title.element);
		}
		// reload also writes the layout file when the page has a project, so a new layout is saved
		// right after creation.
		reload();
	}
	/**
	 * Maps a result-set column alias back to the column named in the select list. For "SELECT
	 * c.cod_cli AS codigo, nome FROM cli" with alias "codigo", the list becomes "c.cod_cli AS
	 * codigo, nome". The first item ends with "codigo", its first word is "c.cod_cli", and the
	 * part after the last dot gives "cod_cli".
	 */
	protected String getColumnName(String query, String alias) {
		int index = query.toUpperCase().indexOf("FROM");
		// Cutting at position 6 assumes the text starts with the six letters of SELECT. Without
		// FROM, the whole trimmed query is searched.
		query = (index != -1) ? query.substring(6, index).trim() : query.trim();
		if (query.toLowerCase().indexOf(alias.toLowerCase()) == -1)
			return alias;
		StringTokenizer st = new StringTokenizer(query, ",");
		while (st.hasMoreTokens()) {
			String fl = st.nextToken().trim();
			// Drops one trailing quote so that a quoted alias such as "codigo" still matches by
			// suffix.
			if (fl.endsWith("'") || fl.endsWith("\"")) fl = fl.substring(0, fl.length() - 1);
			if (!fl.toLowerCase().endsWith(alias.toLowerCase()))
				continue;
			fl = StringA.piece(fl, " ", 1);
			int i = fl.lastIndexOf(".");
			// Only a dot after the first character strips a table prefix, so "t.col" becomes
			// "col".
			if (i > 0) fl = fl.substring(i + 1);
			alias = fl;
			break;
		}
		return alias;
	}
	public int size() {
		Element index = element.getChild("INDEX");
		if (index == null)
			return 0;
			return index.getChildren().size();
	}
	/**
	 * Builds one HTML option per INDEX entry. The value is the entry's one-based position and the
	 * label is "name: type". The option whose position equals the WIMap "element" is marked
	 * selected. A non-numeric "element" gives -1, so nothing is selected.
	 */
	public String getIndexCombo(WIMap wiMap) {
		int order = getIndex(wiMap);
		StringBuffer ret = new StringBuffer();
		Element index = element.getChild("INDEX");
		if (index == null)
			return "";
		List<Element> list = index.getChildren();
		// A selection past the end is clamped to the last position and written back to "element",
		// so later calls use the corrected value.
		if (order > list.size()) {
			order = list.size();
			wiMap.put("element", order);
		}
		for (int i = 0; i < list.size(); i++) {
			Element ix = list.get(i);
			String seq = ix.getAttribute("SEQ").getValue();
			Element el = element.getChild(ix.getName());
			// Looks up the field element in the matching group by SEQ; because SEQs are unique
			// within a group, this normally yields one element.
			List<Element> vec = XMLFunction
					.getElemsByAttr(el, "SEQ", seq, false);
			for (int j = 0; j < vec.size(); j++) {
				Element chEl = vec.get(j);
				String name = XMLFunction.getElemValue(chEl, "NAME");
				String sel = (order == (i + 1)) ? "selected " : "";
				ret.append("<option ").append(sel).append("value='")
						.append((i + 1)).append("'>").append(name).append(": ");
				String type = AbstractLayoutElement.getTypeName(chEl.getName());
				// An empty built-in type name is treated as a user field, whose type is taken from
				// a data type like "USR:cadastro.xml": piece 2 after ":" is "cadastro.xml", and
				// the part before ".xml" is "cadastro".
				if (type.equals("")) {
					UserField usr = new UserField(chEl);
					type = usr.getDataType();
					type = StringA.piece(type, ":", 2);
					type = StringA.piece(type, ".xml", 1);
				}
				ret.append(type);
				ret.append("</option>\n");
			}
		}
		return ret.toString();
	}
	public String toString() {
		return (XMLFunction.elementToString(element));
	}
	public void addTextField(TextField tf) {
		addIndex(tf.element);
	}
	/**
	 * Registers a field element. Its group is its element name plus "S", so TEXTFIELD goes into
	 * TEXTFIELDS. It gets the lowest SEQ not yet used by INDEX entries of that group: with
	 * TEXTFIELDS at 1 and 3, a new one gets 2. SEQs are therefore unique per type only. The INDEX
	 * entry is always appended, so the field becomes the last position.
	 */
	public void addIndex(Element newElement) {
		if (newElement == null)
			return;
		String type = new StringBuffer().append(newElement.getName())
				.append("S").toString();
		Element index = this.element.getChild("INDEX");
		if (index == null) {
			this.element.addContent(new Element("INDEX"));
			index = this.element.getChild("INDEX");
		}
		int i = 1;
		// Empty-body loop that only advances i until no INDEX entry of this type has SEQ i.
		for (i = 1; XMLFunction.getChildByAttribute(index, type, "SEQ",
				new StringBuffer().append(i).append("").toString()) != null; i++)
			;
		String name = XMLFunction.getElemValue(newElement, "NAME");
		// If any existing entry already has the same NAME, ignoring case, the new field is renamed
		// to name plus its SEQ, for example "Texto" with SEQ 2 becomes "Texto2".
		for(Iterator it = index.getChildren().iterator(); it.hasNext();){
		    Element item = (Element)it.next();
		    if (getElementName(item).equalsIgnoreCase(name)){
		        XMLFunction.setElemValue(newElement, "NAME",
		                new StringBuffer().append(name).append(i).toString());
		    }
		}
		index.addContent((new Element(type)).setAttribute("SEQ", new StringBuffer().append(i).append("").toString()));
		Element groupElement = this.element.getChild(type);
		if (groupElement == null) {
			groupElement = new Element(type);
			this.element.addContent(groupElement);
		}
		// Any SEQ the element carried from elsewhere is replaced, so the group lookup by SEQ finds
		// it under its new number.
		newElement.removeAttribute("SEQ");
		newElement.setAttribute("SEQ", new StringBuffer().append(i).append("").toString());
		groupElement.addContent(newElement);
	}
	/**
	 * Resolves an INDEX entry to its field's NAME through the group with the entry's own name;
	 * returns "" when no field in that group has the entry's SEQ.
	 */
	private String getElementName(Element el){
	    String type = el.getName();
        String ix = XMLFunction.getAttrValue(el, "SEQ");
        Element groupElement = element.getChild(type);
        List elements =  XMLFunction.getElemsByAttr(groupElement, "SEQ", ix, false);
        if (elements.isEmpty()) return "";
        Element ele = (Element)elements.get(0);
        return XMLFunction.getElemValue(ele, "NAME");
	}
	/**
	 * Returns the typed wrapper for the zero-based position. Positions past the end are clamped to
	 * the last entry. If the result is -1, because the layout is empty or -1 was passed, a new
	 * generic field named i18n("Texto") plus a number is appended and returned, so this lookup can
	 * change the layout.
	 */
	public AbstractLayoutElement getLayoutElement(int order) {
		Element index = this.element.getChild("INDEX");
		if (index == null) {
			index = new Element("INDEX");
			this.element.addContent(index);
		}
		List<Element> list = index.getChildren();
		// On an empty INDEX, size minus one is -1, which sends any position into the creation
		// branch below.
		if (order > list.size() - 1) order = list.size() - 1;
		if (order == -1) {
			order = list.size();
			int id = order + 1;
			GenericField newElement = new GenericField();
			String txt = i18n("Texto");
			newElement.setName((new StringBuffer()).append(txt).append(id)
					.toString());
			newElement.setLabel((new StringBuffer()).append(txt).append(id)
					.append(":").toString());
			newElement.setValue((new StringBuffer()).append(txt).append(id)
					.toString());
			addIndex(newElement.element);
			// INDEX is read again because addIndex appended the new entry.
			list = index.getChildren();
		}
		Element ele = list.get(order);
		String name = ele.getName();
		// An INDEX entry name is the plural group name; dropping the final "S" gives the field
		// element name, for example FORMS becomes FORM.
		name = name.substring(0, name.length() - 1);
		String seq = ele.getAttribute("SEQ").getValue();
		ele = XMLFunction.getChildByAttribute(this.element
				.getChild(new StringBuffer().append(name).append("S").toString()),
				name, "SEQ", seq);
		// The raw field element is handed to CoreLayout.getElementOfType, which supplies the
		// wrapper callers use; several callers check that result for null.
		return CoreLayout.getElementOfType(ele);
	}

	/**
	 * Takes a one-based position as text, so "1" maps to index 0. Text that is not a number leaves
	 * the index at 0, the first entry, while "0" gives -1 and creates a new field.
	 */
	public AbstractLayoutElement getLayoutElement(String order) {
		int i = 0;
		try {
			i = Integer.parseInt(order) - 1;
		} catch (Exception ex) {
		}
		return getLayoutElement(i);
	}

	/**
	 * Replaces the entry at a zero-based position. The old entry is removed, the new element is
	 * appended by addIndex, and setOrder then moves that last entry to one-based position order +
	 * 1. For example, with 5 entries and order 2: remove leaves 4, append makes 5, and entry 5
	 * moves to position 3.
	 */
	public void setLayoutElement(int order, AbstractLayoutElement lay) {
		Element index = element.getChild("INDEX");
		removeElement(order);
		addIndex(lay.element);
		int listCount = index.getChildren().size();
		setOrder(new StringBuffer().append(listCount).append("").toString(), new StringBuffer().append(order + 1).append("").toString());
	}
	 /**
	  * Inserts a new element at zero-based position order without removing anything: it is
	  * appended and then moved from the last position to order + 1.
	  */
	 public void addLayoutElement(int order, Element ele){
	        addIndex(ele);
	        Element index = element.getChild("INDEX");
	        int listCount = index.getChildren().size();
	    	setOrder(new StringBuffer().append(listCount).append("").toString(), new StringBuffer().append(order + 1).append("").toString());	            
	    }
	
	
	/**
	 * Removes the entry at a zero-based position, its field element and, once empty, its group.
	 * Removing a form also drops the post-page components generated for the form's object.
	 * Positions at or past the end are ignored after the lookup.
	 */
	public void removeElement(int order) {
		AbstractLayoutElement lay = getLayoutElement(order);
		if (lay == null) return;
		Element index = element.getChild("INDEX");
		if (index == null) return;
		List list = index.getChildren();
		if (order >= list.size()) return;
		Element ele = (Element) list.get(order);
		String name = ele.getName();
		// Post-page actions are tied to the form's object id through their from-object, so
		// removeComponents runs before the form element disappears.
		if (name.equals("FORMS")){
			FormField frm = new FormField(lay.element);
			this.removeComponents(frm.getWIObject());
		}
		name = name.substring(0, name.length() - 1);
		String seq = ele.getAttribute("SEQ").getValue();
		Element group = element.getChild((new StringBuffer()).append(name).append("S").toString());
		ele = XMLFunction.getChildByAttribute(group, name, "SEQ", seq);
		if (ele != null) group.removeContent(ele);
		// The INDEX entry is found by group name and SEQ, which together identify one entry.
		index.removeContent(XMLFunction.getChildByAttribute(index, group
				.getName(), "SEQ", seq));
		// A group left with no children is removed so that empty group elements do not build up in
		// the saved XML.
		if (!group.getChildren().iterator().hasNext()){
			element.removeContent(group);
		}
	}
	/**
	 * Applies editor values from the WIMap to the entry at the one-based "element". The value
	 * "wiHeader" edits HEAD instead. When "tabIndex" differs, the entry is moved first and editing
	 * continues at the new position. An empty or non-numeric tabIndex makes that position
	 * unreadable, so "element" is restored and nothing is saved.
	 */
	public void saveProperties(WIMap wiMap) {
		if (wiMap.get("element").equals("wiHeader")) {
		    getHeader().setProperties(wiMap);
			return;
		}
		int i = getIndex(wiMap);
		if (i < 1) {
			return;
		}
		if (!wiMap.get("tabIndex").equals(wiMap.get("element"))) {
			String ix = wiMap.get("element");
			setOrder(ix, wiMap.get("tabIndex"));
			wiMap.put("element", wiMap.get("tabIndex"));
			i = getIndex(wiMap);
			if (i < 1) {
				wiMap.put("element", ix);
				return;
			}
		}
		AbstractLayoutElement txt = getLayoutElement(i - 1);
		String fType = wiMap.get("fieldType");
		if (txt != null) {
			// The type counts as changed only when a non-empty fieldType differs from the current
			// one; an empty fieldType keeps the element as is.
			boolean typeChanged = !fType.equals("") && !fType.equals(txt.getFieldType());
			if (typeChanged) {
				// Before the element is replaced, its current properties and flags are copied into
				// the WIMap so that the new instance's setProperties starts from the old values.
				txt.getProperties(wiMap);
				wiMap.put("disabled", txt.isDisabled() ? "on" : "");
				wiMap.put("readonly", txt.isReadOnly() ? "on" : "");
				wiMap.put("NEWLINE", txt.getNewLine() ? "on" : "");
				wiMap.put("REQUIRED", txt.isRequired() ? "on" : "");
				wiMap.remove("templateFileName");
				wiMap.remove("event.");
				String value = txt.getValue();
				String df = txt.getDataField();
				String dt = txt.getDataType();
				boolean isID = txt.isIDField();
				// Types prefixed "USR:" become a USERFIELD whose data type is the full "USR:..."
				// string, set a few lines below.
				String newType = fType.startsWith("USR:") ? "USERFIELD" : fType;
				// The replacement keeps the same position because setLayoutElement moves the new
				// entry back to index i - 1; the element must then be fetched again.
				setLayoutElement(i - 1, AbstractLayoutElement.getNewInstance(newType));
				txt = getLayoutElement(i - 1);
				txt.setDataField(df);
				txt.setDataType(dt);
				txt.setIDField(isID);
				wiMap.put("TYPE", dt);
				if (fType.startsWith("USR:")) txt.setDataType(fType);
				// Each new type gets defaults that fit it before setProperties runs. A button
				// takes the old value as its label, and a form gets the page action, the "frm"
				// class and the hidden page variables.
				if (fType.equals("TEXTFIELD")) {wiMap.put("LABELPOSITION","0");}
				if (fType.equals("GROUPFIELD")) {wiMap.put("LABELPOSITION","0");wiMap.put("TYPE","COMBO");}
				if (fType.equals("GENERICFIELD")) {wiMap.put("VALUE",value);}
				if (fType.equals("BUTTON")) {wiMap.put("LABEL",value);wiMap.remove("VALUE");}					
				if (fType.equals("FORM")) {				   			
					wiMap.put("FRMACTION","/|wi.proj.id|/|wi.page.id|.wsp");
				   	wiMap.put("CLASSNAME","frm");
				   	wiMap.put("labelPosition", 1);
				   	insertWIVars();
				}				
			}
			if (txt != null) {
				if (txt instanceof UserField){
				    String cvsUser = wiMap.get("cvsUser");
					UserField usr = (UserField) txt;
					usr.setCvsUser(cvsUser);
					// A user field that forces a new line overrides the submitted newLine flag.
					if (usr.isForcedNewLine()) {
						wiMap.put("newLine", "on");
					}
				}
				txt.setProperties(wiMap);
				if (txt instanceof FormField){
					// Saving a form recomputes its onsubmit check and enctype from the fields that
					// follow it.
					makeForm(wiMap);
				}
				// Reads the element back into the WIMap so the editor shows the values as stored.
				txt.getProperties(wiMap);
				if (typeChanged) {
					// After a type change, events carried over from the old field type are
					// discarded.
					txt.element.removeChild("EVENTS");
				}
			}
		}
	}
	/**
	 * Adds the hidden fields wi.page.prev and wi.token, with page id and token placeholders,
	 * unless a field of that name already exists (ignoring case). Type "4" is the text field kind
	 * that makeHTML renders outside the line tables and getFields skips.
	 */
	protected void insertWIVars(){
		String []vars = {"wi.page.prev","wi.token"};
		String []values = {"|wi.page.id|","|wi.token|"};
		for (int i=0;i<vars.length;i++){
			AbstractLayoutElement ele = getElementByName(vars[i]);
			if (ele == null){
				TextField t = new TextField();
				t.setName(vars[i]);
				t.setNewLine(true);				
				t.setType("4");
				t.setValue(values[i]);
				addTextField(t);
			}			
		}		
	}
	/**
	 * Returns the one-based "element" as a number, or -1 when it is missing or not numeric.
	 */
	private int getIndex(WIMap wiMap) {
		int i = -1;
		try {
			i = Integer.parseInt(wiMap.get("element"));
		} catch (Exception ex) {
		}
		return i;
	}
	/**
	 * Renders every entry in INDEX order into "body.content" and builds "head" and "head.content".
	 * Entries that do not end their line are grouped into a tabLine table until an entry with
	 * newLine closes it. Each FORM closes the form and fieldset opened by the previous one. isWSP
	 * false adds the editor's startup script and title prefix.
	 */
	public void makeHTML(WIMap wiMap, boolean isWSP) {
		// makeForm runs first so the onsubmit and enctype values rendered below reflect the
		// current fields.
		makeForm(wiMap);
		StringBuffer ret = new StringBuffer();
		Element index = this.element.getChild("INDEX");
		if (index == null) {
			index = new Element("INDEX");
			this.element.addContent(index);
		}
		List<Element> list = index.getChildren();
		boolean openForm = false;
		boolean openFSet = false;
		boolean firstInLine = true;
		boolean isFreeLayout = true;	
		for (int i = 0; i < list.size(); i++) {
			AbstractLayoutElement txt;
			txt = getLayoutElement(i);
			if (txt != null) {
				// An entry renders without a table wrapper only if it starts a line and also ends
				// it; a class name or style on that first entry turns the table back on.
				isFreeLayout = firstInLine && txt.getNewLine();
				if (txt.getFieldType().equals("FORM")) {
					FormField frm = new FormField(txt.element);
					frm.setCloseForm(openForm);					
					frm.setCloseFSet(openFSet);
					openFSet = frm.showFrame();
					openForm = true;
					// A form cannot sit inside a line table, so an unfinished line is closed
					// before the form's markup.
					if (!firstInLine) {						
						ret.append("</tr></table>\n");
					}
					ret.append(frm.getHTML((new StringBuffer()).append(
									i + 1).append("").toString(), isWSP,isFreeLayout));
					frm.putInit(wiMap);
					// Marking the form as ending its line makes the next entry start a fresh line.
					txt.setNewLine(true);
				} else {
					if (firstInLine) {
						if (!txt.getClassName().equals("")
								|| !txt.getStyle().equals("")) {
							isFreeLayout = false;
						}
					}
					if (txt instanceof UserField && page.getProject() != null) {
						((UserField) txt).setCvsUser(page.getProject()
								.getCvsUser());
					}
					String myHTML = txt
							.getHTML((new StringBuffer()).append(i + 1).append(
									"").toString(), isWSP, isFreeLayout);
					// Type "4" text fields are rendered a second time as free, line-ending items,
					// after closing any open line table.
					if (txt.getFieldType().equals("TEXTFIELD")
					        && txt.getType().equals("4")) {
					    if (!firstInLine){
					        ret.append("</tr></table>\n");					        
					    }
						txt.setNewLine(true);						
						myHTML = txt.getHTML((new StringBuffer())
								.append(i + 1).append("").toString(), isWSP, true);
						ret.append(myHTML);						
					} else {
						// The table opens only at the first entry of a line that is not free;
						// later entries of that line are appended inside it.
						if (!isFreeLayout && firstInLine) {
							ret.append("<table cellpadding='0' ");
							ret.append("cellspacing='0' class='tabLine'><tr>");
						}
						ret.append("\n").append(myHTML);
						txt.putInit(wiMap);						
					}
				}

				// Whether this entry ends its line decides if the next entry starts one.
				firstInLine = txt.getNewLine();
			}
		}
		// Closes the table of a final line that no entry ended.
		if (!isFreeLayout && !firstInLine) {
			ret.append("</tr></table>\n");
		}
		// The file is saved only when an element is selected, because rendering can change newLine
		// flags and form attributes.
		if (!wiMap.get("element").equals("")) {	
			write();
		}
		if (openFSet)
			ret.append("\n</fieldset>");
		if (openForm)
			ret.append("\n</FORM>");
		wiMap.put("body.content", ret.toString());

		StringBuffer init = new StringBuffer(wiMap.get("body.init"));
		// Only editor rendering adds the calls that select the element, bind erase to key presses
		// and show images after 600 ms.
		if (!isWSP) {
			init.append("selectElement();\n");		
			init.append("document.body.onkeydown=erase;\n");
			init.append("window.setTimeout('showImages()',600);\n");
			wiMap.put("body.init", init.toString());
		}

		// The head is built from a clone, so the "WIzard - " title prefix and script never reach
		// the stored HEAD.
		if (getHeader().getElement() != null) {
		    Header wiHead = new Header(getHeader().cloneElement());
		    if (!isWSP) wiHead.setTitle("WIzard - " + wiHead.getTitle());
		    StringBuffer head = new StringBuffer(wiHead.getInnerHTML());
			head.append("<SCRIPT TYPE=\"text/javascript\">\n")
			    .append("function init(){\n   ").append(init);
			head.append("\n}");
			// comboSelect is emitted only when init code uses it. It selects the options whose
			// value equals key, or any value in the comma list for multiple selects, with errors
			// muted by swapping window.onerror for the duration.
			if (init.indexOf("comboSelect") != -1){
			    head.append("\nfunction comboSelect(combo,key) {\n");
                head.append("var err = window.onerror; \n");
                head.append("window.onerror = new Function('return true'); \n");
                head.append("if (!combo) return; \n");
                head.append("combo.selectedIndex=-1; \n");
                head.append("for (var i = 0; i < combo.options.length; i++) {\n");
                head.append("if (combo.multiple) combo.options[i].selected=")
                    .append("((\",\"+key+\",\").indexOf(\",\"+combo.options[i].value+")
                    .append("\",\") != -1); \n");
                head.append("else combo.options[i].selected=(combo.options[i].value == key);\n");
                head.append("}\n");
                head.append("window.onerror = err;}\n");
			}
			// radioSelect, emitted on the same condition, checks each radio whose value appears in
			// the comma-separated key.
			if (init.indexOf("radioSelect") != -1){
                head.append("\nfunction radioSelect(radio,key) {");
                head.append("var err = window.onerror; ");
                head.append("window.onerror = new Function('return true'); ");
                head.append("if (!radio) return; ");
                head.append("for (var i = 0; i < radio.length; i++) {");
                head.append("radio[i].checked=(','+key+',').indexOf(','+radio[i].value+',')!=-1; ");
                head.append("}");
                head.append("window.onerror = err;}");                
			}			
			head.append("\n</SCRIPT>");
			wiMap.put("head", new StringBuffer().append("<HEAD>\n")
					.append(head).append("\n</HEAD>").toString());
			wiMap.put("head.content", head.toString());
			// Clearing these two values keeps their placeholders out of the rendered page
			// template.
			wiMap.put("head.noPageCss", "");
			wiMap.put("head.noPageJs", "");			
		}
	}
	/**
	 * Moves the entry at one-based oldPos to one-based newPos in the live INDEX content list.
	 * Non-numeric or non-positive positions are ignored, and newPos is capped at the entry count
	 * before removal. For [A,B,C,D], setOrder("4","2") removes D and inserts it at index 1, giving
	 * [A,D,B,C]. oldPos must not exceed the entry count.
	 */
	public void setOrder(String oldPos, String newPos) {
		int o = 0;
		int n = 0;
		try {
			o = Integer.parseInt(oldPos);
			n = Integer.parseInt(newPos);
		} catch (Exception ex) {
			return;
		}
		if (o < 1 || n < 1) return;
		// JDOM's content list is live, so remove and add here reorder the children of the element
		// itself.
		List<Element> v = element.getChild("INDEX").getChildren();
		Element me = (Element) v.get(o - 1);
		if (me == null) return;		
		if (n > v.size()) n = v.size();
		v.remove(me);
		if (v.isEmpty()){
			v.add(me);
		}
		else{
			v.add(n - 1, me);
		}	
	}
	/**
	 * Replaces any existing HEAD; the new head is appended after the other children.
	 */
	protected void setHeader(Header header) {
		this.element.removeChild("HEAD");
		this.element.addContent(header.getElement());
	}
	/**
	 * Wraps HEAD even when it is absent, so callers such as makeHTML check getElement() for null.
	 */
	public Header getHeader() {
		Element header = element.getChild("HEAD");		
		return (new Header(header));
	}
	/**
	 * Generates forms and fields from each pre-page object. An object with no form bound to its id
	 * gets one, plus hidden page variables. The object's SQL runs once to read column metadata,
	 * and each column not yet bound becomes a field. A form created during this pass then gets
	 * Save, New and Remove buttons. A missing database or a failed query returns at once, skipping
	 * the remaining objects and the final write.
	 */
	public void reload() {
		List objs = page.getPrePage().getObjects();
		String newForm = null;
		for (int j = 0; j < objs.size(); j++) {
			ObjectElement oe = (ObjectElement) objs.get(j);
			if (!wasMade(oe.getWIObj())) {
				String formName = oe.getWIObj();
				FormField form = new FormField();
				// Only the first form created in a pass uses the two-argument constructor; later
				// forms use the default one.
				if (newForm == null) {
					form = new FormField(false, false);
				}
				form.setName(formName);
				form.setWIObject(formName);
				form.setAction("/|wi.proj.id|/|wi.page.id|.wsp");
				form.setMethod("post");
				form.setClassName("frm");
				form.setLabelClassName("text");
				form.setLabel(oe.getDescription());
				form.setLabelPosition(1);
				form.setShowFrame(true);
				addIndex(form.element);
				newForm = formName;
			    insertWIVars();    
			}
		    
			String query = oe.getSql();
			Database db = page.getProject().getDatabases().getDatabase(oe.getDatabase());
			if (db == null) return;
			String dir = Directory.prjPath(page.getProject().getId(),
					"/WEB-INF/definitions");
			DbMetadata meta = new DbMetadata(page.getProject().getId(), db.getId(), dir);
			WIMap props = (WIMap)context.getObj("bld-properties.prjvars.");				
			DatabaseHandler dbio = DevelFunction.getDatabaseHandler(db,props);
			dbio.connect();
			WIMap IDs = new WIMap();
			// BRS databases have no WHERE to parse: a leading {...} block is stripped and the text
			// after the first "=" becomes the value of the single key @docn.
			if (db.getType().equalsIgnoreCase("BRS")){
				query = StringA.clearLineBreak(query).trim();
				if (query.startsWith("{")) {
					int pos = query.indexOf("}");
					if (pos == -1) pos = query.length();
					query = StringA.mid(query, pos + 1, query.length());
				}
				String value = StringA.piece(query, "=", 2).trim();				
				IDs.put("@docn", value);
			} else {
				// For SQL databases, getIDs yields the WHERE equality keys and their placeholders,
				// or an "*errorInQuery*" entry.
				IDs = getIDs(query);
			}
			ResultSet rs = null;
			try {
				// Query errors are swallowed here; a null result closes the connection and ends
				// reload.
				rs = dbio.execute(DevelFunction.stripQuery(query), new WIMap(), 1, 1);
			} catch (Exception err) {
			}
			if (rs == null) {
				dbio.close();
				return;
			}
			ResultSetMetaData md = null;
			try {
				md = rs.getMetaData();
				int chars = 0;
				// An "*errorInQuery*" entry also makes IDs non-empty, but its text yields no
				// "|tmp." placeholder, so it adds no hidden field.
				if (!IDs.isEmpty()) {
					List<String> v = new ArrayList<String>(IDs.keySet());
					for (int k = 0; k < v.size(); k++) {
						String key = (String) v.get(k);
						String value = IDs.get(key);
						// Keeps only the first |...| placeholder, for example "?|tmp.cod|" becomes
						// "|tmp.cod|", and its name without bars, "tmp.cod", names the hidden key
						// field.
						value = (new StringBuffer()).append("|").append(
								StringA.piece(value, "|", 2)).append("|")
								.toString();
						String name = StringA.change(value, "|", "");
						if (getElementByName(name) != null)	continue;
						// Only keys fed from tmp. variables get a hidden ID field, since those
						// values must be posted back with the form.
						if (!value.startsWith("|tmp.")) continue;
						TextField tf = new TextField();
						tf.setType("4");
						tf.setName(name);												
						tf.setValue(value);
						tf.setDataField(key);
						tf.setIDField(true);
						addTextField(tf);
					}
					// Collects per-column values from the table's metadata listing, keyed by the
					// value in column 4, for use with numeric masks below. A failing listing just
					// leaves the map empty.
					WIMap decimals = new WIMap();
					try {
						ResultSet ms = dbio.listMetaStruct(md.getTableName(1));
						while (ms.next() != 0) {
							decimals.put(ms.column(4), ms.column(9));
							decimals.put(ms.column(4) + ".size", ms.column(7));
						}
					} catch (Throwable err){ }
					// The query runs again so the column loop reads metadata from a fresh result.
					rs = dbio.execute(DevelFunction.stripQuery(query), new WIMap(), 1, 1);
					md = rs.getMetaData();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						String tableName = "";
						try {
							tableName = md.getTableName(i);
							if (tableName == null) tableName = "";	
						} catch (Throwable err){ }
						if (!tableName.equals(""))tableName+= ".";
						// dtField is the table-qualified source column; getColumnName turns an
						// alias back into the real column when the select list renames it.
						String dtField = tableName + getColumnName(query, md.getColumnName(i));
						// Columns already bound to a field are skipped, so running reload again
						// adds only new columns.
						if (wasMade(dtField))continue;
						// Field names follow "objectId.column" with spaces and line breaks
						// removed, for example "cli.nome".
						String fldName = oe.getWIObj() + "." + md.getColumnName(i);
						fldName = StringA.changeChars(fldName, "\n ", "");
						// Metadata naming takes precedence; an empty result falls back to the JDBC
						// column name.
						String dataField = meta.getColumnName(dtField);
						if (dataField.equals("")) {
							dataField = md.getColumnName(i);
						}
						String lblField = md.getColumnLabel(i);
						if (lblField.equals("")) {
							lblField = dataField;
						}
						// When the project maps this SQL type to a user component, a UserField
						// replaces the generated field, unless a field of that name already
						// exists, in which case the column is skipped.
						if (getOrder(fldName) != -1 || makeUserField(fldName, md.getColumnType(i), lblField, 
								(new StringBuffer().append(md.getColumnDisplaySize(i)).append("")).toString()))
							continue;
						// Key columns become read-only generic text; columns with a primary key
						// reference in the metadata become combos; everything else becomes a text
						// field.
						boolean isID = IDs.containsKey(dataField);
						AbstractLayoutElement eleAbs = null;
						if (isID) {
							eleAbs = new GenericField();
							eleAbs.setNewLine(true);
						} else if (!meta.getPrimaryKey(dtField).equals("")) {
							eleAbs = new GroupField();
						} else {
							eleAbs = new TextField();
						}
						// The last column of the result always ends its line, so the next
						// generated item starts on a new line.
						if (i == md.getColumnCount()) eleAbs.setNewLine(true);
						eleAbs.setLabelPosition(0);
						eleAbs.setLabelClassName("label");
						eleAbs.setName(fldName);
						eleAbs.setDataField(dtField);
						// Required exactly when JDBC reports the column as not nullable.
						eleAbs.setRequired(md.isNullable(i) == ResultSetMetaData.columnNoNulls);
						eleAbs.setLabel(StringA.change(lblField, "_", " ")+ ":");
						eleAbs.setValue("|"+ fldName +"|");
						int type = md.getColumnType(i);
						// "0" means neither date nor number; in that case the element keeps its
						// default data type.
						String dataType = getDataType(type);
						if (!dataType.equals("0")) {
							eleAbs.setDataType(getDataType(type));
						}
						eleAbs.setAutoIncrement(md.isAutoIncrement(i));
						if (eleAbs.getFieldType().equals("GENERICFIELD")) {
							GenericField gf = new GenericField(eleAbs.element);
							gf.setValue(
			                            (new StringBuffer().append(dataField).append(": ")).append(gf.getValue()).toString());
							gf.setClassName("text");
							addIndex(gf.element);
						} else if (eleAbs.getFieldType().equals("GROUPFIELD")) {
							// The combo id is the part of the primary key reference before the
							// first dot. A project combo with the same id, ignoring case, supplies
							// the exact spelling, so "CLIENTES.COD" can become "|combo.clientes|".
							String comboId = StringA.piece(meta.getPrimaryKey(dtField),".", 1);
							List combos = new ArrayList(page.getProject().getCombos().keySet());
							for (int k = 0; k < combos.size(); k++) {
								String id = (String) combos.get(k);
								if (id.equalsIgnoreCase(comboId)) {
									comboId = id;
									break;
								}
							}
							GroupField grp = new GroupField(eleAbs.element);
							grp.setType("COMBO");
							grp.setLabelsList("|combo."+comboId+"|");
							addIndex(grp.element);
						} else if (eleAbs.getFieldType().equals("TEXTFIELD")) {
							TextField tf = new TextField(eleAbs.element);
							int size = md.getColumnDisplaySize(i);
							// Long plain text (display size above 100) becomes a 5-row, 60-column
							// area on its own line and also ends the previous entry's line.
							// Shorter fields take their display size and add it to a running
							// total: with sizes 20, 20 and 15 the total reaches 55 at the third
							// field, which ends the line and resets the count.
							if (size > 100 && dataType.equals("0")) {
								tf.setRows("5");
								tf.setSize("60");
								tf.setNewLine(true);
								// The text field is not yet in INDEX, so size() - 1 is the entry
								// added just before it.
								AbstractLayoutElement layEl = getLayoutElement(size() - 1);
								if (layEl != null) layEl.setNewLine(true); 
							} else {
								tf.setMaxLength((new StringBuffer()).append(size).append("").toString());
								tf.setSize((new StringBuffer()).append(size).append("").toString());
								chars += size;
								if (chars > 50) {
									chars = 0;
									tf.setNewLine(true);
								}
							}
							tf.setType(dataType,context);
							// Numeric fields take size and decimals from the metadata listing,
							// falling back to JDBC precision and scale when no size was listed.
							// Their width is the mask length, and they get the number class plus
							// fmtNum and chkNum events.
							if (dataType.equals("2")) {
								String s = getColumnName(query, md.getColumnName(i));
								String dec = (String) decimals.get(s);
								String sz = (String) decimals.get(s + ".size");
								if (sz.equals("")) {
									sz = (new StringBuffer()).append(md.getPrecision(i)).append("").toString();
									dec = (new StringBuffer()).append(md.getScale(i)).append("").toString();
								}
								tf.setMask(sz, dec);
								tf.setMaxLength((new StringBuffer()).append(tf.getMask().length()).append("").toString());
								tf.setSize((new StringBuffer()).append(tf.getMask().length()).append("").toString());
								tf.setInputClassName("number");								
								tf.setEvent("1", "fmtNum(this)");
								tf.setEvent("2", "chkNum(this)");
							} else if (dataType.equals("3")) {
								// Date fields validate against their mask with chkData.
								tf.setEvent("2", "chkData(this,\"" + tf.getMask()+ "\")");
							}
							addTextField(tf);
						}
					}
				}
			} catch (Exception e) {e.printStackTrace(System.err);}
			dbio.close();

			// newForm holds the last form created in this pass, so buttons are added only right
			// after the fields of the object whose form was just created.
			if (newForm != null && newForm.equals(oe.getWIObj())) {
				GenericField space = new GenericField();
				space.setName("space");
				space.setValue("<br>");
				space.setNewLine(true);
				addIndex(space.element);				
				ButtonField submit = new ButtonField();
				submit.setType("submit");
				submit.setBtnStyle("height:30px;cursor:default");
				submit.setImgAlt(i18n("Gravar as alterações"));
				submit.setImgRight(true);
				submit.setImgSrc("/|wi.proj.id|/images/save.gif");
				submit.setLabel(i18n("Salvar"));
				submit.setStyle("text-align:center");
				submit.setLabelClassName("center");
				submit.setName((new StringBuffer()).append(newForm).append("_submit").toString());
				addIndex(submit.element);
				ButtonField btnNew = new ButtonField();
				btnNew.setType("button");
				btnNew.setBtnStyle("height:30px;cursor:default");
				btnNew.setImgAlt(i18n("Novo"));
				btnNew.setImgRight(true);
				btnNew.setImgSrc("/|wi.proj.id|/images/add.gif");
				btnNew.setLabel(i18n("Novo"));
				btnNew.setStyle("text-align:center");
				btnNew.setLabelClassName("center");
				btnNew.setName((new StringBuffer()).append(newForm).append("_new").toString());
				btnNew.setEvent("0","location='/|wi.proj.id|/|wi.page.id|.wsp'");
				addIndex(btnNew.element);								
				ButtonField btnRemove = new ButtonField();
				btnRemove.setType("button");
				btnRemove.setBtnStyle("height:30px;cursor:default");
				btnRemove.setImgAlt(i18n("Excluir"));
				btnRemove.setImgRight(true);
				btnRemove.setImgSrc("/|wi.proj.id|/images/delete.gif");
				btnRemove.setLabel(i18n("Excluir"));
				btnRemove.setStyle("text-align:center");
				btnRemove.setLabelClassName("center");
				btnRemove.setName((new StringBuffer()).append(newForm).append("_remove").toString());
				// The Remove button asks for confirmation, sets tmp.remove on the first form and
				// submits it; makePosPage bases its delete and kill actions on that variable.
				btnRemove.setEvent("0",new StringBuffer().append("if (confirm('")
				        .append(i18n("Confirma a exclus\u00e3o?"))
				        .append("')) {document.forms[0]['tmp.remove'].")
				        .append("value=true; document.forms[0].submit()}").toString());
				addIndex(btnRemove.element);								
				// Hidden tmp.remove field carrying the delete flag posted by the Remove button.
				TextField t = new TextField();
				t.setName("tmp.remove");
				t.setNewLine(true);				
				t.setType("4");
				addTextField(t);
			}
		}
		// Saves only when the page belongs to a project.
		if (page.getProject() != null){
			write();
		}
	}
	/**
	 * Reduces a java.sql.Types code to the layout's data type codes: "3" for DATE, TIME and
	 * TIMESTAMP, "2" for the listed numeric types, and "0" for anything else, such as character or
	 * binary columns.
	 */
	public String getDataType(int type) {
		if (type == java.sql.Types.DATE
						|| type == java.sql.Types.TIME
						|| type == java.sql.Types.TIMESTAMP
				) {
					return "3";
				}
				if (type == java.sql.Types.DECIMAL
							|| type == java.sql.Types.DOUBLE
							|| type == java.sql.Types.BIGINT							
							|| type == java.sql.Types.FLOAT
							|| type == java.sql.Types.INTEGER
							|| type == java.sql.Types.NUMERIC
							|| type == java.sql.Types.REAL
							|| type == java.sql.Types.TINYINT
							|| type == java.sql.Types.SMALLINT ) {
					return "2";
				}
				return "0";
	}
	/**
	 * Asks WizComponent for the project component mapped to the JDBC type number given as text. An
	 * empty answer adds nothing and returns false. Otherwise a UserField with data type
	 * "USR:<component>.xml" and a |field| value is appended, and true tells reload to skip the
	 * standard field.
	 */
	public boolean makeUserField(String fldName, int dataType, String lblField, String size){
		WizComponent wiz = new WizComponent(page.getProject());
		String component = wiz.getComponent((new StringBuffer()).append(dataType).append("").toString());
		if (component.equals("")) {
			return false;
		} else {
			UserField usr = new UserField();
			usr.setName(fldName);
			usr.setDataType((new StringBuffer()).append("USR:").append(component).append(".xml")
							.toString());
			usr.setLabel(lblField);
			usr.setValue((new StringBuffer()).append("|").append(fldName).append("|").toString());
			usr.setSize(size);
			addIndex(usr.element);
			return true;
		}
	}
	/**
	 * Compares dataField, ignoring case, with each entry's data field, or with the object id for
	 * FORM entries, so reload can test for both existing columns and existing forms.
	 */
	public boolean wasMade(String dataField) {
		boolean ret = false;
		for (int i = 0; i < size(); i++) {
			AbstractLayoutElement l = getLayoutElement(i);
			if (l != null) {
				String f = l.getDataField();
				if (l.getFieldType().equals("FORM")) {
					FormField frm = new FormField(l.element);
					f = frm.getWIObject();
				}
				if (f.equalsIgnoreCase(dataField)) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}
	/**
	 * Linear search by field name, ignoring case; returns the first match or null.
	 */
	private AbstractLayoutElement getElementByName(String name) {
		for (int i = 0; i < size(); i++) {
			AbstractLayoutElement l = getLayoutElement(i);
			if (l != null) {
				String f = l.getName();
				if (f.equalsIgnoreCase(name)) {
					return l;
				}
			}
		}
		return null;
	}
	/**
	 * Parses a single-table SELECT into a map from WHERE equality keys to their values. After
	 * collapsing spaces, a missing "where " or "from ", a WHERE before FROM, or a comma in the
	 * FROM clause puts an error text under "*errorInQuery*". For "SELECT nome FROM cli WHERE cod =
	 * |tmp.cod|" the result maps "cod" to "|tmp.cod|".
	 */
	public WIMap getIDs(String select) {
		WIMap resp = new WIMap(true);
		StringA sel = new StringA(select);
		sel.set(sel.clearLineBreak());
		while (sel.indexOf("  ") > -1) {sel.set(sel.change("  ", " "));}
		sel.set(sel.change(" ,", ","));
		
		int w = sel.toString().toLowerCase().indexOf("where ");
		String err = "";
		String from = "";
		int f = 0;
		if (w == -1) {
			err = i18n("Faltou WHERE");
		} else {
			f = sel.toString().toLowerCase().indexOf("from ");
			if (f == -1){
				err = i18n("Faltou FROM");
			} else{
				if (w <= f) {
					err = i18n("Erro na express\u00e3o SQL: WHERE antes de FROM");
				}
				// from is the text between the FROM and WHERE keywords; any comma there means a
				// join, which is rejected.
				from = sel.mid(f, w - 1);
				if (StringA.count(from, ',') > 0){ 
					err = i18n("Mais de uma tabela");
				}
			}
		}
		if (!err.equals("")) {
			resp.put("*errorInQuery*", err);
			return resp;
		}
		StringA where = new StringA(sel.mid(w, sel.length()));
		where.set(where.change("where ", "").trim());
		where.set(where.piece("having ", 1));
		where.set(where.piece("group by ", 1));
		where.set(where.piece("order by ", 1));
		// Conditions are split at " and "; parts without "=" are ignored.
		List<String> ids = where.pieceAsList(" and ", 1, 0, false);
		for (int i = 0; i < ids.size(); i++) {
			String id = (String) ids.get(i);
			if (id.indexOf("=") != -1) {
				String key = StringA.piece(id, "=", 1).trim();
				key = StringA.changeChars(key, "(", "");
				resp.put(key, "");
				// A condition that also appears in the select list keeps an empty value; otherwise
				// quotes and closing parentheses are removed from its right side.
				if (sel.mid(0, f).indexOf(id + " ") == -1
						&& sel.mid(0, f).indexOf(id + ",") == -1) {
					String value = StringA.piece(id, "=", 2).trim();
					value = StringA.changeChars(value, "\"')", "");
					resp.put(key, value);
				}
			}
		}
		return resp;
	}
	/**
	 * Generates post-page actions for each form that has bound fields. For the form's pre-page
	 * object it builds UPDATE and INSERT statements from the field placeholders and clears earlier
	 * generated components. It then adds an update, a delete, a kill of the key variables and an
	 * insert, and finally either a lookup of the new row's keys (SQL) or a DOCN kill (BRS). It
	 * returns an error text or "".
	 */
	public String makePosPage() {
		WIMap fields = getFields();
		Iterator tabs = fields.getInternalMap().keySet().iterator();
		StringA sel = new StringA();
		while (tabs.hasNext() && page.getPrePage().getObjects().size() > 0) {
			String key = (String) tabs.next();
			WIMap flds = (WIMap) fields.getObj(key);
			ObjectElement oe = page.getPrePage().getObjectByID(
			        key.substring(0, key.length()-1));
			if (oe == null) continue;
			sel.set(oe.getSql());
			Database db = page.getProject().getDatabases().getDatabase(oe.getDatabase());
			boolean isBRS = db.getType().equalsIgnoreCase("BRS");
			boolean isSQL = !isBRS;
			StringBuffer sqlUpdate = new StringBuffer("UPDATE ");
			StringBuffer sqlInsert = new StringBuffer("INSERT INTO ");
			// BRS statements have no INSERT INTO prefix and lose a leading {...} block, as in
			// reload.
			if (isBRS) {
				sqlInsert.setLength(0);
				String query = sel.clearLineBreak().trim();
				if (query.startsWith("{")) {
					int pos = query.indexOf("}");
					if (pos == -1) pos = query.length();
					query = StringA.mid(query, pos + 1, query.length());
				}
				sel.set(query);
			}
			// CACHEFACTORY statements are prefixed with "&sql " and always written with inline
			// values.
			if (db.getType().startsWith("CACHEFACTORY")) {
				sqlUpdate.insert(0, "&sql ");
				sqlInsert.insert(0, "&sql ");
				isSQL = false;
			}
			// WHERE and FROM are lowercased so that getTable, getIDs and the "where " splits below
			// find them whatever case the SQL used.
			if (!isBRS) sel.set(sel.toString().replaceFirst("(?i)\\bwhere ", "where ").replaceFirst("(?i)\\bfrom ", "from "));
			String table = getTable(sel.toString());
			sqlUpdate.append(table).append("\n SET ");
			sqlInsert.append(table).append(" (");
			StringBuffer values = new StringBuffer();
			// The DOCN field is left out of the column list.
			flds.remove(".DOCN");
			Iterator en = flds.getInternalMap().keySet().iterator();
			int n = 0;
			while (en.hasNext()) {
				String keyF = (String) en.next();
				String value = flds.get(keyF);
				// Each value is the zero-based entry position recorded by getFields.
				int vl = Integer.parseInt(value);
				AbstractLayoutElement lay = getLayoutElement(vl);
				String f = lay.getDataField();
				f = StringA.mid(f, f.lastIndexOf(".") + 1, f.length());
				String delim = "";
				String qMark = "?";
				ProducerParam param = new ProducerParam();
				param.setWIMap(context);
				param.setInput(db.getAlias());
				// The database alias goes through Producer with the current context, and the
				// handler built from the result is asked whether prepared statements are used;
				// this check runs again for every field.
				new Producer(param).execute();
				DatabaseHandler dbh = new DatabaseHandler(db.getId(), 
						db.getType(), param.getOutput(), 
						db.getUser(), db.getPass());				
				if (!dbh.getDatabaseConnection().usePreparedStatement())
				    isSQL = false;
				// Without prepared statements values are quoted literally, for example
				// '|cli.nome|'. Otherwise they carry a "?" marker, such as ?|cli.nome|. Numbers
				// are never quoted and use "?" or "0" as the marker.
				if (!isSQL) {
					delim = "'";
					qMark = "";
				}
				String val = lay.getValue();
				if (lay.getDataType().equals("2")) {
					qMark = (isSQL) ? "?" : "0";
					delim = "";
				}
				// Checkbox values become an $if expression choosing between the true and false
				// values. Masked numbers are cleared of formatting by $nf, type "5" text fields
				// post their own field name, and masked dates are converted to yyyy-MM-dd by $df.
				if (lay.getFieldType().equals("CHECKBOXFIELD")) {
					CheckboxField cf = new CheckboxField(lay.element);
					val = "|$if(" + val + " != ";
					val = val + ", " + cf.getTrueValue() + ", " + cf.getFalseValue() + ")$|";					
				} else if (lay.getFieldType().equals("TEXTFIELD")) {
					TextField tf = new TextField(lay.element);
					if (tf.getType().equals("2") && !tf.getMask().equals("")) {
						val = "|$nf(" + val + ",CLR)$|";
					}
					if (tf.getType().equals("5")) {
						val = "|" + tf.getName() + "|";
					}
					if (tf.getType().equals("3") && !tf.getMask().equals(""))
						val = "|$df(" + val + ",FMT," + tf.getMask()
									+ ",yyyy-MM-dd)$|";
				} else if (lay.getFieldType().equals("GROUPFIELD")){
				}
				
				if (isBRS) {
					f = "'" + f + "'";
				}
				sqlUpdate.append(f).append(" = ").append(delim);
				sqlUpdate.append(qMark).append(val).append(delim);
				sqlInsert.append(f);
				values.append(delim).append(qMark).append(val).append(delim);
				// Separators go only between fields; line breaks every 2, 5 and 3 items keep the
				// generated UPDATE, column list and VALUES readable.
				if (en.hasNext()) {
					sqlUpdate.append(", ");
					sqlInsert.append(", ");
					values.append(", ");
					n++;
					if (n % 2 == 0) sqlUpdate.append("\n     ");
					if (n % 5 == 0) sqlInsert.append("\n     ");
					if (n % 3 == 0) values.append("\n     ");
				}
			}
			sqlUpdate.append("\n WHERE ").append(sel.piece("where ", 2));
			sqlInsert.append(")\n VALUES \n (").append(values).append(")");
			removeComponents(oe.getWIObj());
			WIMap IDs = new WIMap();
			// For BRS, UPDATE and INSERT share the column list, the whole statement serves as the
			// update condition, and the key comes from the text after "=".
			if (isBRS) {
				String value = StringA.piece(sel.toString(), "=", 2).trim();
				value = (new StringBuffer()).append("|").append(
						StringA.piece(value, "|", 2)).append("|").toString();
				IDs.put("docn", value);
				value = sqlInsert.toString();
				sqlUpdate.setLength(0);
				sqlUpdate.append("UPDATE ").append(value).append("\n WHERE ").
				            append(sel.toString());
				sqlInsert.setLength(0);
				sqlInsert.append("INSERT ").append(value);
			} else {
				IDs = getIDs(sel.toString());
			}
			// A query getIDs cannot parse is logged and its message returned, without saving the
			// page.
			if (IDs.containsKey("*errorInQuery*")) {
				String err = (String) IDs.get("*errorInQuery*");
				DevelFunction.getErrorLog().write("Layout", "makeUpdate", err);
				return err;
			}
			UpdateElement upd = new UpdateElement();
			String condition = makeCondition(sel.toString(), false, isBRS);
			// makeCondition with false requires every key to be non-empty, for example
			// "|tmp.cod|!= && |tmp.remove|!=true", so only existing records are updated.
			upd.setCondition(condition + " && |tmp.remove|!=true");
			upd.setDatabase(oe.getDatabase());
			upd.setDescription((new StringBuffer()).append(
							i18n("Update do objeto")).append(" ").append(
							oe.getWIObj()).toString());
			upd.setSql(sqlUpdate.toString());
			upd.setSqlFilter("'\"<>");
			upd.setWIObj("tmp.resp");
			upd.setFromObject(oe.getWIObj());
			upd.setMessageTrue("OK");
			upd.setNoMessage("|wi.sql.msg|");
			page.getPosPage().addUpdate(upd);
			
			// The delete is a clone of the update, so it keeps the database, result object and
			// from-object and only changes description, condition and SQL.
			upd = (UpdateElement) upd.cloneMe();
			upd.setDescription(i18n("Remover registro"));
			condition = makeCondition(sel.toString(), false, isBRS);
			upd.setCondition(condition + " && |tmp.remove|=true");
			StringBuffer sqlRemove = new StringBuffer("DELETE FROM ");
			sqlRemove.append(table).append("\nWHERE ");
			sqlRemove.append(sel.piece("where ", 2));
			upd.setSql(sqlRemove.toString());
			page.getPosPage().addUpdate(upd);
			
			KillElement ke = new KillElement();
			ke.setFromObject(oe.getWIObj());
			ke.setCondition("|tmp.remove|=true");
			StringBuffer ret = new StringBuffer();
			List<String> v = new ArrayList<String>(IDs.keySet());
			// Kill variable names are the key placeholders without markers, so "?|tmp.cod|"
			// becomes "tmp.cod", joined by ", ".
			for (int k = 0; k < v.size(); k++) {
				String value = (String) IDs.get((String)v.get(k));
				value = StringA.change(value, "?|", "");
				value = StringA.change(value, "0|", "");
				value = StringA.change(value, "|", "");				
				ret.append(value);
				if (v.size() - k > 1) {
					ret.append(", ");
				}
			}
			ke.setWIObj(ret.toString());
			
			ke.setDescription(new StringBuffer().append(i18n("Remover"))
			        .append(" ").append(ret.toString()).toString());
			page.getPosPage().addKill(ke);
			
			upd = (UpdateElement) upd.cloneMe();
			upd.setDescription((new StringBuffer()).append(
							i18n("Insert do objeto")).append(" ").append(
							oe.getWIObj()).toString());
			// The insert condition requires every key to be empty, which marks a record not yet
			// stored.
			condition = makeCondition(sel.toString(), true, isBRS);
			upd.setCondition(condition + " && |tmp.remove|!=true");
			upd.setSql(sqlInsert.toString());
			page.getPosPage().addUpdate(upd);
			if (!isBRS) {
				ObjectElement newObj = new ObjectElement();
				newObj.setCondition(upd.getCondition());
				newObj.setDatabase(upd.getDatabase());
				newObj.setDescription(i18n("Localiza chaves do registro rec\u00e9m-inserido"));
				newObj.setSqlFilter("%*?'\"");
				newObj.setFromObject(oe.getWIObj());
				// The UPDATE text is passed because its SET list holds the inserted values used to
				// find the new row.
				putIdentSQL((PosPageAction) page.getPosPage(),newObj,sqlUpdate.toString());
			} else {
				KillElement kill = new KillElement();
				kill.setCondition("true");
				kill.setDescription(i18n("Apaga a chave DOCN"));
				// For BRS the DOCN variable to clear is the first placeholder in the insert
				// condition.
				kill.setWIObj(StringA.piece(upd.getCondition(), "|", 2));
				kill.setFromObject(oe.getWIObj());
				page.getPosPage().addKill(kill);
			}
		}
		// The page is saved and its post-page JSP regenerated once, after all forms are processed.
		page.write();
		new JspGenerator(page.getProject().getId(), page.getProject().getCvsUser())
				   .makePosPage(page.getId());
		return "";
	}
	/**
	 * From a generated UPDATE statement, builds a SELECT of the WHERE key columns as key1, key2
	 * and so on from the same table, filtered by the SET assignments and ordered by the keys
	 * descending. It is added as object tmp.wi, together with a set action copying each
	 * |tmp.wi.keyN| into the original key variable.
	 */
	protected void putIdentSQL(PosPageAction pos, ObjectElement obj, String select){
		StringA sel = new StringA(select);
		sel.set(sel.clearLineBreak());
		while (sel.indexOf("  ") > -1) {sel.set(sel.change("  ", " "));}
		sel.set(sel.change(" ,", ","));
		int w = sel.toString().toLowerCase().indexOf("where ");
		StringA where = new StringA(sel.mid(w, sel.length()).toLowerCase());
		where.set(where.change("where ", "").trim());
		where.set(where.piece("having ", 1));
		where.set(where.piece("group by ", 1));
		where.set(where.piece("order by ", 1));
		List<String> ids = where.pieceAsList(" and ", 1, 0, false);
		StringBuffer vars = new StringBuffer();
		StringBuffer contents = new StringBuffer();
		StringBuffer order = new StringBuffer("\n ORDER BY ");
		StringBuffer resp = new StringBuffer("SELECT ");
		for (int i = 0; i < ids.size(); i++) {
			String id = (String) ids.get(i);
			if (id.indexOf("=") != -1) {
				String key = StringA.piece(id, "=", 1).trim();
				key = StringA.changeChars(key, "()", "");
				String value = StringA.piece(id, "=", 2).trim();
				// The variable name is taken from the first placeholder, so "?|tmp.cod|" gives
				// "tmp.cod".
				value = StringA.piece(value, "|", 2);
				String sep = "";
				if (i< ids.size()-1) sep = ", ";
				resp.append(key).append(" AS \"key").append(i+1).append("\"").append(sep);
				order.append(key).append(sep);
				value = StringA.changeChars(value, "()", "");
				vars.append(value).append(sep);
				contents.append("|tmp.wi.key").append(i+1).append("|").append(sep);
			}
		}
		resp.append("\n FROM ");
		// The table is the first word after "update ".
		String table = sel.change("update ", "");
		table = StringA.piece(table, " ", 1);
		resp.append(table).append("\n WHERE ");
		where = new StringA(sel);
		where.set(where.piece(" set ",2));
		where.set(where.piece(" where ", 1));
		// Turns top-level commas of the SET list into AND, leaving commas inside |$...$|
		// expressions alone. In "a = ?|x|, b = |$nf(|y|,CLR)$|", the first comma has balanced
		// counts on both sides (0 and 0) and is replaced. The comma before CLR has one open before
		// it and one close after it (1 against -1), so it is kept.
		for (int ix = where.indexOf(","); ix != -1 ; ix = where.indexOf(",",ix+1)){
			int openBefore = StringA.count(where.mid(0,ix),"|$",false);
			int closeBefore = StringA.count(where.mid(0,ix),"$|",false);
			int openAfter = StringA.count(where.mid(ix,where.length()),"|$",false);
			int closeAfter = StringA.count(where.mid(ix,where.length()),"$|",false);			
			if (openBefore - closeBefore == openAfter - closeAfter){
				where.set(where.mid(0,ix - 1)+" AND\n "+where.mid(ix + 1,where.length()));
			}
		}
		resp.append(where.toString());		
		resp.append(order).append(" DESC");
		obj.setSql(resp.toString());
		obj.setWIObj("tmp.wi");
		pos.addObject(obj);
		SetElement set = new SetElement();
		set.setCondition(obj.getCondition());
		set.setDescription(i18n("Grava chaves em variáveis"));
		set.setWIObj(vars.toString());
		set.setIfTrue(contents.toString());
		set.setFromObject(obj.getFromObject());
		pos.addSet(set);
	}
	 /**
	  * Removes every post-page update, object, set and kill whose from-object equals obj, ignoring
	  * case. The page is written and its JSP regenerated only if something was removed. An empty
	  * id does nothing.
	  */
	 public void removeComponents(String obj){
	    if (obj.equals("")) return;	 
	    boolean save = false;
	    List v = page.getPosPage().getUpdates();
		for (int i = 0; i < v.size(); i++) {
			UpdateElement up = (UpdateElement)v.get(i);
			if (up.getFromObject().equalsIgnoreCase(obj)){
				page.getPosPage().removeUpdate(up.getSeq());
				save = true;
			}
		}
		v = page.getPosPage().getObjects();
		for (int i = 0; i < v.size(); i++) {
			ObjectElement oe = (ObjectElement)v.get(i);
			if (oe.getFromObject().equalsIgnoreCase(obj)){
				page.getPosPage().removeObject(oe.getSeq());
				save = true;
			}
		}
		v = page.getPosPage().getSets();
		for (int i = 0; i < v.size(); i++) {
			SetElement set = (SetElement)v.get(i);
			if (set.getFromObject().equalsIgnoreCase(obj)){
				page.getPosPage().removeSet(set.getSeq());
				save = true;
			}
		}
		v = page.getPosPage().getKills();
		for (int i = 0; i < v.size(); i++) {
			KillElement ke = (KillElement)v.get(i);
			if (ke.getFromObject().equalsIgnoreCase(obj)){
				page.getPosPage().removeKill(ke.getSeq());
				save = true;
			}			
		}
		if (save){
			page.write();
		    new JspGenerator(page.getProject().getId(), page.getProject().getCvsUser())
				   .makePosPage(page.getId());	    
		}
	}
	
	
	/**
	 * Maps "formObject~dataField" to the zero-based entry position for each text, checkbox and
	 * group field, excluding type "4" text fields. Each field is grouped under the nearest
	 * preceding FORM; fields before any form get an empty form part.
	 */
	private WIMap getFields() {
		WIMap resp = new WIMap('~', true);
		String types = "TEXTFIELD,CHECKBOXFIELD,GROUPFIELD,FORM,";
		String parent = "";
		for (int i = 0; i < size(); i++) {
			AbstractLayoutElement l = getLayoutElement(i);
			if (l != null) {
				if (types.indexOf(l.getFieldType()+",")!= -1){
					if (l.getFieldType().equals("FORM")) {
						FormField frm = new FormField(l.element);
						parent = frm.getWIObject();
					} else if (!(l.getFieldType().equals("TEXTFIELD") && l.getType().equals("4"))){
						String f = l.getDataField();
						resp.put(parent + "~" + f, i);
					}
				}
			}
		}
		return resp;
	}
	/**
	 * Returns the text between "from " and "where ", so "select * from cli where cod=1" gives
	 * "cli"; both keywords must already be lowercase.
	 */
	private String getTable(String query) {
		query = StringA.piece(query, "where ", 1).trim();
		return StringA.piece(query, "from ", 2).trim();
	}
	/**
	 * Joins one test per key with " && ". Each test is the key placeholder followed by "=" for
	 * inserts (empty) or "!=" otherwise (non-empty). "?|" and "0|" markers are folded to "|", so
	 * "?|tmp.cod|" gives "|tmp.cod|!=".
	 */
	protected String makeCondition(String query, boolean isInsert , boolean isBRS) {
		StringBuffer ret = new StringBuffer();
		WIMap IDs = new WIMap();
		if (isBRS) {
			String value = StringA.piece(query, "=", 2).trim();
			value = (new StringBuffer()).append("|").append(
					StringA.piece(value, "|", 2)).append("|").toString();
			IDs.put("docn", value);
		} else {
			IDs = getIDs(query);
		}
		List v = new ArrayList<String>(IDs.keySet());
		for (int k = 0; k < v.size(); k++) {
			String key = (String) v.get(k);
			String value = IDs.get(key);
			value = StringA.change(value, "?|", "|");
			value = StringA.change(value, "0|", "|");
			ret.append(value).append((isInsert)?"=":"!=");
			if (v.size() - k > 1)
				ret.append(" && ");
		}
		return ret.toString();
	}
	/**
	 * Finds the form of the selected one-based "ELEMENT", which defaults to "1" when empty. That
	 * is the element itself when it is a form, or the nearest form before it. The scan then covers
	 * the following entries up to the next form. A required field adds chkRequired to onsubmit,
	 * and a type "5" text field sets multipart encoding.
	 */
	public void makeForm(WIMap wiMap) {
		Element index = this.element.getChild("INDEX");
		if (index == null)
			return;
		String formSeq = (String) wiMap.get("ELEMENT");
		if ("".equals(formSeq)) {
			if (index.getChildren().size() > 0)
				formSeq = "1";
			else
				return;
		}
		AbstractLayoutElement form = getLayoutElement(formSeq);
		boolean isForm = (form.getFieldType().equals("FORM"));
		List<Element> list = index.getChildren();
		boolean hasFile = false;
		boolean hasRequired = false;
		int start = 0;
		if (!isForm) {
			// Walks back from the selected entry; if no form is found, start stays 0 and form
			// stays a non-form element, so the block below changes nothing.
			for (int i = Function.parseInt(formSeq) - 1; i >= 0; i--) {
				AbstractLayoutElement txt = getLayoutElement(i);
				if (txt.getFieldType().equals("FORM")) {
					start = i + 1;
					form = txt;
					break;
				}
			}
		} else
			start = Function.parseInt(formSeq);
		for (int i = start; i < list.size(); i++) {
			AbstractLayoutElement txt = getLayoutElement(i);
			if (txt != null) {
				if (txt.isRequired())
					hasRequired = true;
				if (txt.getFieldType().equals("TEXTFIELD")) {
					if (txt.getType().equals("5"))
						hasFile = true;
				}
				if (txt.getFieldType().equals("FORM")) {
					break;
				}
			}

		}
		if (form instanceof FormField) {
			FormField frm = (FormField) form;
			String onSub = frm.getOnSubmit();
			if (hasRequired) {
				String func = "chkRequired(this)";
				if (onSub.equals("")) {
					onSub = (new StringBuffer()).append("return ").append(func).append(
									";").toString();
					frm.setOnSubmit(onSub);
					wiMap.put("onSub", onSub);
				} else if (onSub.indexOf(func) == -1) {
					onSub = StringA.change(onSub, "return ", "");
					onSub = StringA.change(onSub, ";", "");
					onSub = (new StringBuffer()).append("return ").append(
									onSub).append(" && ").append(func).append(";")
							.toString();
					frm.setOnSubmit(onSub);
					wiMap.put("onSub", onSub);
				}
			}
			if (hasFile)
				frm.setEnctype("multipart/form-data");
		}
	}
	/**
	 * Turns each GENERICFIELDS entry that has a BTNACTION child into a ButtonField with the same
	 * properties. The button type is submit, reset or button depending on whether the action calls
	 * submit() or reset(). The position is kept through setLayoutElement.
	 */
	public void update() {
		Element index = this.element.getChild("INDEX");
		if (index == null)
			return;
		List<Element> list = index.getChildren();
		for (int i = 0; i < list.size(); i++) {
			Element ix = (Element) list.get(i);
			if (ix.getName().equals("GENERICFIELDS")) {
				String seq = ix.getAttribute("SEQ").getValue();
				Element el = element.getChild("GENERICFIELDS");
				List vec = XMLFunction.getElemsByAttr(el, "SEQ", seq, false);
				for (int j = 0; j < vec.size(); j++) {
					Element chEl = (Element) vec.get(j);
					if (chEl.getChild("BTNACTION") == null)
						continue;
					ButtonField btn = new ButtonField();
					btn.setBtnClassName(XMLFunction.getElemValue(chEl,
							"BTNCLASSNAME"));
					btn.setBtnStyle(XMLFunction.getElemValue(chEl, "BTNSTYLE"));
					btn.setClassName(XMLFunction.getElemValue(chEl, "CLASSNAME"));
					btn.setImgAlt(XMLFunction.getElemValue(chEl, "IMGALT"));
					btn.setImgComplement(XMLFunction.getElemValue(chEl,
							"IMGCOMPLEMENT"));
					btn.setImgRight(XMLFunction.getElemValue(chEl, "IMGRIGHT")
							.equalsIgnoreCase("on"));
					btn.setImgSrc(XMLFunction.getElemValue(chEl, "IMGSRC"));
					btn.setLabel(XMLFunction.getElemValue(chEl, "VALUE"));
					btn.setLabelClassName(XMLFunction.getElemValue(chEl,
							"LABELCLASSNAME"));
					btn
							.setLabelStyle(XMLFunction.getElemValue(chEl,
									"LABELSTYLE"));
					btn.setName(XMLFunction.getElemValue(chEl, "NAME"));
					btn.setNewLine(XMLFunction.getElemValue(chEl, "NEWLINE")
							.equalsIgnoreCase("on"));
					btn.setSeq(seq);
					btn.setStyle(XMLFunction.getElemValue(chEl, "STYLE"));
					String action = XMLFunction.getElemValue(chEl, "BTNACTION");
					if (action.indexOf("submit()") != -1)
						btn.setType("submit");
					else if (action.indexOf("reset()") != -1)
						btn.setType("reset");
					else
						btn.setType("button");
					setLayoutElement(i, btn);
				}
			}
		}
	}
	/**
	 * Uses the I18N instance from context under "wi.i18n", or a new default one when none is
	 * there.
	 */
	protected String i18n(String text) {
		I18N i18n = (I18N) context.getObj("wi.i18n");
		if (i18n == null)
			i18n = new I18N();
		return i18n.get(text);
	}
	public Element getElement() {
		return this.element;
	}
	/**
	 * Returns the one-based position of the entry whose field NAME equals name exactly
	 * (case-sensitive), or -1. The break leaves only the inner loop, so with duplicates the last
	 * match wins.
	 */
	public int getOrder(String name) {
		int ret = -1;
		Element index = this.element.getChild("INDEX");
		if (index == null)
			return ret;
		List<Element> list = index.getChildren();
		for (int i = 0; i < list.size(); i++) {
			Element ix = (Element) list.get(i);
			String seq = ix.getAttribute("SEQ").getValue();
			Element el = element.getChild(ix.getName());
			List<Element> vec = XMLFunction.getElemsByAttr(el, "SEQ", seq, false);
			for (int j = 0; j < vec.size(); j++) {
				Element chEl = (Element) vec.get(j);
				String nameEl = XMLFunction.getElemValue(chEl, "NAME");
				if (name.equals(nameEl)) {
					ret = i + 1;
					break;
				}
			}
		}
		return ret;
	}
	/**
	 * Under the shared lock it refreshes the form attributes from context, makes the layout
	 * directory and writes "<layout path>.xml" through the template. After a successful write it
	 * regenerates the grid this page is a template for and deletes the page's .html file. A file
	 * that did not exist before is added to CVS when the project has a CVS user. Returns the
	 * outputter's result.
	 */
	public boolean write() {
		boolean ret;
		synchronized (sync) {
			makeForm(context);
			if (template == null) {
				File fl = new File(Directory.bldConf("layout.xml"));
				template = new Inputter().input(fl);
			}
			String fullpath = Directory.prjLayout(page.getProject(), page.getId());
			String dir = StringA.mid(fullpath, 0, fullpath.lastIndexOf("/"));
			(new File(dir)).mkdirs(); 
			File layoutFile =
			        new File(new StringBuffer().append(fullpath).append(".xml").toString());
			// Checked before writing, so only a file created by this call is added to CVS.
			boolean putInCvs = !layoutFile.exists() && 
			        !page.getProject().getCvsUser().equals("");
			Outputter outputter = new Outputter(template);
			Document doc = this.element.getDocument();
			// A detached element gets its own Document; if it already belongs to one, that
			// document's root is written.
			if (doc == null) {
				doc = new Document(this.element);
			}
			// HTMLCONTENT is removed from the root before output, so it never reaches the saved
			// file.
			doc.getRootElement().removeChild("HTMLCONTENT");	
			ret = outputter.output(doc, layoutFile);
			if (ret) {
				String gridId = page.getAsGridTemplate();
				// With a comma in the grid template value, the grid id is the part after it.
				if (gridId.indexOf(",") != -1) gridId = StringA.piece(gridId, ",", 2); 
				if (!gridId.equals("")) {
					AbstractGridLinear grid = (AbstractGridLinear) page.getProject().getGrids().
							getElement(gridId);
					GridBuilder gb = new GridBuilder(new WIMap(), null);
					gb.makeUnique(grid, page.getContent());
					gb.write(grid);
				}										
				(new File(Directory.prjLayout(page.getProject(),
		        new StringBuffer().append(page.getId()).append(".html").toString()))).delete();				
			}
		    if (putInCvs){
                new CvsFunction().add(layoutFile.getAbsolutePath());
            }			
		}
		return ret;
	}
	/**
	 * Deletes the layout XML of the page, using the lowercased page id, and then the project's
	 * layout directory if that leaves it empty, under the same lock as write.
	 */
	public static void remove(PageBuilder page) {
		synchronized (sync) {
			String fullpath = Directory.prjLayout(page.getProject(), page
					.getId().toLowerCase());
			File f = new File(new StringBuffer().append(fullpath).append(".xml")
					.toString());
			if (f.exists()) {
				f.delete();
			}
			File dir = new File(Directory.prjLayout(page.getProject(), ""));
			String[] lst = dir.list();
			if (lst != null && lst.length == 0)
				dir.delete();
		}
	}
	public boolean isNew() {
		return isNew;
	}
	public void setIsNew(boolean isNew) {		
		this.isNew = isNew;
	}	
}
