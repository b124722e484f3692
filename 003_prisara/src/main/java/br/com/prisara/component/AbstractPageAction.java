package br.com.prisara.component;

import br.com.prisara.xml.XMLFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.jdom.Element;

/**
 * The actions a page runs before it is shown (PREPAGE) or after its form is posted (POSPAGE).
 * Each action sits in the group of its kind, with a number unique within the group, and INDEX
 * lists them in the order they run:
 * <pre>
 * PREPAGE
 *   INDEX    KILLS@SEQ=1  OBJECTS@SEQ=1 ...
 *   OBJECTS  OBJECT@SEQ=1 (DESCRIPTION CONDITION WIOBJ DATABASE SQL ...)
 *   KILLS    KILL@SEQ=1   (DESCRIPTION CONDITION WIOBJ)
 * </pre>
 * A group is named after its element plus "S". The elements are read and changed in place.
 */
public abstract class AbstractPageAction {

	/**
	 * The page the actions belong to.
	 */
	public Page parent;
	private String name;

	protected AbstractPageAction(Page parent, String name) {
		this.parent = parent;
		this.name = name;
	}

	private Element root(boolean create) {
		Element root = parent.getElement().getChild(name);
		if (root == null && create) {
			root = new Element(name);
			parent.getElement().addContent(root);
		}
		return root;
	}

	private List index() {
		Element root = root(false);
		if (root == null || root.getChild("INDEX") == null)
			return new ArrayList();
		return root.getChild("INDEX").getChildren();
	}

	/**
	 * The number of actions.
	 */
	public int size() {
		return index().size();
	}

	/**
	 * The action at a (0-based) position as "group,seq", e.g. "KILLS,2"; "" past the end.
	 */
	public String get(String position) {
		int i = -1;
		try {
			i = Integer.parseInt(position.trim());
		} catch (NumberFormatException e) {
		}
		List index = index();
		if (i < 0 || i >= index.size())
			return "";
		Element ele = (Element) index.get(i);
		return ele.getName() + "," + ele.getAttributeValue("SEQ");
	}

	/**
	 * Reorders the actions: "3,0,1,2" puts the fourth first. Positions left out keep their order
	 * after the listed ones.
	 */
	public void setIndex(String order) {
		List index = index();
		List old = new ArrayList(index);
		List ordered = new ArrayList();
		StringTokenizer st = new StringTokenizer(order, ",");
		while (st.hasMoreTokens()) {
			try {
				Object ele = old.get(Integer.parseInt(st.nextToken().trim()));
				if (!ordered.contains(ele))
					ordered.add(ele);
			} catch (RuntimeException e) {
			}
		}
		for (int i = 0; i < old.size(); i++)
			if (!ordered.contains(old.get(i)))
				ordered.add(old.get(i));
		index.clear();
		index.addAll(ordered);
	}

	/**
	 * The actions as option tags, valued by position, for choosing the order.
	 */
	public String getComboIndex() {
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < size(); i++) {
			String reg = get(i + "");
			AbstractActionElement ele = getPageElement(reg.substring(0, reg.indexOf(',')),
					reg.substring(reg.indexOf(',') + 1));
			ret.append("<option value='").append(i).append("'>").append(i + 1).append(": ");
			if (ele != null)
				ret.append(ele.getDescription());
			ret.append(" (").append(reg.substring(0, reg.indexOf(','))).append(")</option>\n");
		}
		return ret.toString();
	}

	/**
	 * The action of a group by its number; null when there is none.
	 */
	public AbstractActionElement getPageElement(String group, String seq) {
		Element root = root(false);
		Element ele = XMLFunction.getChildByAttribute((root == null) ? null : root.getChild(group),
				group.substring(0, group.length() - 1), "SEQ", seq);
		return (ele == null) ? null : AbstractActionElement.wrap(ele);
	}

	/**
	 * Every action of a group, in the group's order.
	 */
	protected List getAll(String group) {
		List ret = new ArrayList();
		Element root = root(false);
		if (root != null && root.getChild(group) != null) {
			Iterator it = root.getChild(group).getChildren().iterator();
			while (it.hasNext())
				ret.add(AbstractActionElement.wrap((Element) it.next()));
		}
		return ret;
	}

	/**
	 * Appends the action as the last to run, numbered with the lowest free number of its group,
	 * which is returned.
	 */
	public int add(AbstractActionElement ele) {
		Element root = root(true);
		String group = ele.element.getName() + "S";
		Element index = root.getChild("INDEX");
		if (index == null) {
			index = new Element("INDEX");
			root.addContent(0, index);
		}
		Element grp = root.getChild(group);
		if (grp == null) {
			grp = new Element(group);
			root.addContent(grp);
		}
		int seq = 1;
		while (XMLFunction.getChildByAttribute(grp, ele.element.getName(), "SEQ", seq + "") != null)
			seq++;
		if (ele.element.getParent() != null)
			ele.element = (Element) ele.element.clone();
		ele.element.setAttribute("SEQ", seq + "");
		grp.addContent(ele.element);
		index.addContent(new Element(group).setAttribute("SEQ", seq + ""));
		return seq;
	}

	/**
	 * Removes the action of a group, and the group once empty.
	 */
	public void remove(String group, String seq) {
		Element root = root(false);
		if (root == null)
			return;
		Element grp = root.getChild(group);
		Element ele = XMLFunction.getChildByAttribute(grp, group.substring(0, group.length() - 1), "SEQ", seq);
		if (ele == null)
			return;
		grp.removeContent(ele);
		if (grp.getChildren().isEmpty())
			root.removeContent(grp);
		Element index = root.getChild("INDEX");
		index.removeContent(XMLFunction.getChildByAttribute(index, group, "SEQ", seq));
	}

	public ComboRef getComboRef(String seq) {
		return (ComboRef) getPageElement("COMBOREFS", seq);
	}

	public List getComboRefs() {
		return getAll("COMBOREFS");
	}

	public void addComboRef(ComboRef ele) {
		add(ele);
	}

	public GridRef getGridRef(String seq) {
		return (GridRef) getPageElement("GRIDREFS", seq);
	}

	public List getGridRefs() {
		return getAll("GRIDREFS");
	}

	public void addGridRef(GridRef ele) {
		add(ele);
	}

	public DownloadRef getDownloadRef(String seq) {
		return (DownloadRef) getPageElement("DOWNLOADREFS", seq);
	}

	public List getDownloadRefs() {
		return getAll("DOWNLOADREFS");
	}

	public UploadRef getUploadRef(String seq) {
		return (UploadRef) getPageElement("UPLOADREFS", seq);
	}

	public List getUploadRefs() {
		return getAll("UPLOADREFS");
	}

	public Connector getConnector(String seq) {
		return (Connector) getPageElement("CONNECTORS", seq);
	}

	public int addConnector(Connector ele) {
		return add(ele);
	}

	public AbstractCookie getCookie(String seq) {
		return (AbstractCookie) getPageElement("COOKIES", seq);
	}

	public FileIn getFileIn(String seq) {
		return (FileIn) getPageElement("FILEINS", seq);
	}

	public JavaGrid getJavaGrid(String seq) {
		return (JavaGrid) getPageElement("JAVAGRIDS", seq);
	}

	public List getJavaGrids() {
		return getAll("JAVAGRIDS");
	}

	public WIObjectGrid getWIObjectGrid(String seq) {
		return (WIObjectGrid) getPageElement("WIOBJECTGRIDS", seq);
	}

	public List getWIObjectGrids() {
		return getAll("WIOBJECTGRIDS");
	}

	public JspElement getJspElement(String seq) {
		return (JspElement) getPageElement("JSPELEMENTS", seq);
	}

	public List getJspElements() {
		return getAll("JSPELEMENTS");
	}

	public void addJspElement(JspElement ele) {
		add(ele);
	}

	public void removeJspElement(String seq) {
		remove("JSPELEMENTS", seq);
	}

	public KillElement getKill(String seq) {
		return (KillElement) getPageElement("KILLS", seq);
	}

	public List getKills() {
		return getAll("KILLS");
	}

	public void addKill(KillElement ele) {
		add(ele);
	}

	public void removeKill(String seq) {
		remove("KILLS", seq);
	}

	public ListElement getList(String seq) {
		return (ListElement) getPageElement("LISTS", seq);
	}

	public ObjectElement getObject(String seq) {
		return (ObjectElement) getPageElement("OBJECTS", seq);
	}

	public List getObjects() {
		return getAll("OBJECTS");
	}

	/**
	 * The object action that fills the object of that name (WIOBJ, ignoring case); null if none.
	 */
	public ObjectElement getObjectByID(String id) {
		Iterator it = getObjects().iterator();
		while (it.hasNext()) {
			ObjectElement ele = (ObjectElement) it.next();
			if (ele.getWIObj().equalsIgnoreCase(id))
				return ele;
		}
		return null;
	}

	public void addObject(ObjectElement ele) {
		add(ele);
	}

	public void removeObject(String seq) {
		remove("OBJECTS", seq);
	}

	public SetElement getSet(String seq) {
		return (SetElement) getPageElement("SETS", seq);
	}

	public List getSets() {
		return getAll("SETS");
	}

	public void addSet(SetElement ele) {
		add(ele);
	}

	public void removeSet(String seq) {
		remove("SETS", seq);
	}

	public UpdateElement getUpdate(String seq) {
		return (UpdateElement) getPageElement("UPDATES", seq);
	}

	public List getUpdates() {
		return getAll("UPDATES");
	}

	public void addUpdate(UpdateElement ele) {
		add(ele);
	}

	public void removeUpdate(String seq) {
		remove("UPDATES", seq);
	}

	public AbstractRedir getRedir(String seq) {
		return (AbstractRedir) getPageElement("REDIRS", seq);
	}

	public void addRedir(RedirConditional ele) {
		add(ele);
	}

	public AbstractFileList getListFile(String seq) {
		return (AbstractFileList) getPageElement("LISTFILES", seq);
	}

	/**
	 * The file listings of a kind: "LOCALS" or "FTPS".
	 */
	public List getListFiles(String type) {
		List ret = new ArrayList();
		Iterator it = getAll("LISTFILES").iterator();
		while (it.hasNext()) {
			Object ele = it.next();
			if (type.equalsIgnoreCase((ele instanceof FileListFtp) ? "FTPS" : "LOCALS"))
				ret.add(ele);
		}
		return ret;
	}

	public AbstractFileRemove getRemoveFile(String seq) {
		return (AbstractFileRemove) getPageElement("REMOVEFILES", seq);
	}

	public MailSend getSendMail(String seq) {
		return (MailSend) getPageElement("SENDMAILS", seq);
	}

	public MailList getListMail(String seq) {
		return (MailList) getPageElement("LISTMAILS", seq);
	}

	public MailGet getGetMail(String seq) {
		return (MailGet) getPageElement("GETMAILS", seq);
	}

	public MailKill getKillMail(String seq) {
		return (MailKill) getPageElement("KILLMAILS", seq);
	}

	public WebServiceClient getWebServiceClient(String seq) {
		return (WebServiceClient) getPageElement("WEBSERVICES", seq);
	}
}
