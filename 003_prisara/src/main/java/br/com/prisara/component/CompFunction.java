package br.com.prisara.component;

import br.com.prisara.integration.JavaParameter;
import br.com.prisara.util.Encrypter;
import br.com.prisara.util.StringA;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Helpers of the project model: the JSP text the elements are written as, the templates that
 * order the children of a definition file, and the per-profile copies of project values.
 */
public class CompFunction {

	/**
	 * Minor version of the servlet API of the container (3 means servlet 2.3 / JSP 1.2).
	 */
	public static int WEBAPP_VERSION = 4;

	private static String templatesDir = "";
	private static Map templates = new HashMap();
	private static AbstractProject project;

	public static void setTemplatesDir(String dir) {
		templatesDir = (dir == null) ? "" : dir;
		templates.clear();
	}

	/**
	 * The project whose JSPs are being generated.
	 */
	public static void setProject(AbstractProject prj) {
		project = prj;
	}

	/**
	 * The file "<name>.xml" of the templates folder, which gives the order of the children of a
	 * definition written with that root name; null when there is none.
	 */
	static Document getTemplate(String name) {
		String key = name.toLowerCase();
		if (!templates.containsKey(key)) {
			Document doc = null;
			if (!templatesDir.equals(""))
				doc = new Inputter().input(new File(templatesDir, key + ".xml"));
			templates.put(key, doc);
		}
		return (Document) templates.get(key);
	}

	/**
	 * Quotes a value for a JSP tag attribute between double quotes.
	 */
	public static String filterTagAttribute(String value) {
		if (value == null)
			return "";
		value = StringA.change(value, "\\", "\\\\");
		value = StringA.change(value, "\"", "\\\"");
		value = StringA.change(value, "'", "\\'");
		value = StringA.change(value, "<%", "<\\%");
		value = StringA.change(value, "%>", "%\\>");
		value = StringA.change(value, "${", "\\${");
		return value;
	}

	/**
	 * Appends a jsp:setProperty of the bean.
	 */
	public static void setProperty(StringBuffer resp, String bean, String property, String value) {
		resp.append("<jsp:setProperty name=\"").append(bean).append("\" property=\"").append(property);
		resp.append("\" value=\"").append(filterTagAttribute(value)).append("\"/>\n");
	}

	/**
	 * The jsp:setProperty lines of every property of a page or another project element.
	 */
	public static String setProperties(ProjectElement element, String bean) {
		StringBuffer resp = new StringBuffer();
		String[] properties = element.getProperties();
		for (int i = 0; i < properties.length; i++)
			setProperty(resp, bean, properties[i], getValue(element, properties[i]));
		return resp.toString();
	}

	/**
	 * The value of a property through its getter (get or is), as text.
	 */
	public static String getValue(Object bean, String property) {
		String name = property.substring(0, 1).toUpperCase() + property.substring(1);
		try {
			Method get;
			try {
				get = bean.getClass().getMethod("get" + name, new Class[0]);
			} catch (NoSuchMethodException e) {
				get = bean.getClass().getMethod("is" + name, new Class[0]);
			}
			return String.valueOf(get.invoke(bean, new Object[0]));
		} catch (Exception e) {
			throw new IllegalStateException(bean.getClass().getName() + "." + property + ": " + e);
		}
	}

	/**
	 * The child of the group whose attribute ID is id, e.g. DATABASES/DATABASE[@ID=id]; created
	 * (with the group) when create is set.
	 */
	static Element getById(Element parent, String group, String name, String id, boolean create) {
		if (parent == null)
			return null;
		Element grp = parent.getChild(group);
		Element ret = XMLFunction.getChildByAttribute(grp, name, "ID", id);
		if (ret == null && create) {
			if (grp == null) {
				grp = new Element(group);
				parent.addContent(grp);
			}
			ret = new Element(name).setAttribute("ID", id);
			grp.addContent(ret);
		}
		return ret;
	}

	/**
	 * Removes the child of the group whose ID is id, and the group once it is empty.
	 */
	static void removeById(Element parent, String group, String name, String id) {
		Element ele = getById(parent, group, name, id, false);
		if (ele == null)
			return;
		Element grp = ele.getParentElement();
		grp.removeContent(ele);
		if (grp.getChildren().isEmpty())
			parent.removeContent(grp);
	}

	/**
	 * The PROFILES/PROFILE element of a profile; the empty profile is the project root itself.
	 */
	static Element getProfile(Element root, String profile, boolean create) {
		if (profile == null || profile.equals(""))
			return root;
		return getById(root, "PROFILES", "PROFILE", profile, create);
	}

	/**
	 * The copy of a database or host (group DATABASES or HOSTS) that a profile holds.
	 */
	static Element getInProfile(Element root, Element own, String profile, boolean create) {
		if (profile == null || profile.equals(""))
			return own;
		Element prof = getProfile(root, profile, create);
		String name = own.getName();
		return getById(prof, name + "S", name, own.getAttributeValue("ID"), create);
	}

	/**
	 * Copies the values of a database or host into a profile, replacing what it held, except the
	 * children named in shared, which only the project's own element holds.
	 */
	static void cloneInProfile(Element root, Element own, String profile, String[] shared) {
		Element old = getInProfile(root, own, profile, false);
		if (old != null && old != own)
			old.getParentElement().removeContent(old);
		Element values = (Element) own.clone();
		for (int i = 0; i < shared.length; i++)
			values.removeChild(shared[i]);
		getInProfile(root, own, profile, true).setContent(values.removeContent());
	}

	/**
	 * The user name (attribute ID) or the password (attribute PASS, stored DES-encoded as
	 * Update2to3 writes it) of the USER child.
	 */
	static String getUser(Element root, Element own, String profile, String attr) {
		Element ele = getInProfile(root, own, profile, false);
		String value = XMLFunction.getAttrValue((ele == null) ? null : ele.getChild("USER"), attr);
		if (attr.equals("PASS") && !value.equals(""))
			value = new Encrypter(value).decodeDES();
		return value;
	}

	/**
	 * Sets the USER child: ID the user, PASS the DES-encoded password.
	 */
	static void setUser(Element root, Element own, String profile, String user, String pass) {
		Element ele = getInProfile(root, own, profile, true);
		ele.removeChild("USER");
		Element usr = new Element("USER").setAttribute("ID", (user == null) ? "" : user);
		if (pass != null && !pass.equals(""))
			usr.setAttribute("PASS", new Encrypter(pass).encodeDES());
		ele.addContent(usr);
	}

	/**
	 * The parameters of a connector or Java grid (PARAMETERS/PARAMETER@ID, the value as text).
	 */
	static JavaParameter[] getParameters(Element element) {
		Element params = element.getChild("PARAMETERS");
		List list = (params == null) ? new ArrayList() : params.getChildren();
		JavaParameter[] ret = new JavaParameter[list.size()];
		for (int i = 0; i < ret.length; i++) {
			Element param = (Element) list.get(i);
			ret[i] = new JavaParameter(param.getAttributeValue("ID"));
			ret[i].setValue(param.getText());
		}
		return ret;
	}

	static void setParameters(Element element, JavaParameter[] params) {
		element.removeChild("PARAMETERS");
		Element ele = new Element("PARAMETERS");
		for (int i = 0; i < params.length; i++)
			ele.addContent(new Element("PARAMETER").setAttribute("ID", params[i].getVarId()).setText(params[i].getValue()));
		element.addContent(ele);
	}
}
