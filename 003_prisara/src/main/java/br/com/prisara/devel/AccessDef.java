package br.com.prisara.devel;

import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The builder's users, kept in WEB-INF/conf/access.def of the builder as an ACCESS element:
 * GROUPS/GROUP (the groups a user can have in a project, as text) and one USER@ID@MASTER per
 * user with PASS (MD5 of the password, in hex), DESCRIPTION and PROJECT@ID@GROUP children (the
 * projects the user may open and the user's group there). A master user may open every project.
 * A file that is missing is written with the default groups and no user.
 */
public class AccessDef {

	private static final String[] GROUPS = { "admin", "developer", "guest", "report" };
	private Element accessDef = new Element("ACCESS");

	public AccessDef read() {
		File fl = new File(Directory.bldConf("access.def"));
		Document doc = new Inputter().input(fl);
		if (doc != null && doc.getRootElement().getName().equals("ACCESS")) {
			accessDef = doc.getRootElement();
		} else if (!fl.exists()) {
			accessDef = new Element("ACCESS");
			Element groups = new Element("GROUPS");
			for (int i = 0; i < GROUPS.length; i++) {
				groups.addContent(new Element("GROUP").setText(GROUPS[i]));
			}
			accessDef.addContent(groups);
			write();
		}
		return this;
	}

	public void write() {
		String fl = Directory.bldConf("access.def");
		if (fl.equals("")) {
			return;
		}
		Document doc = accessDef.getDocument();
		if (doc == null) {
			doc = new Document(accessDef);
		}
		new File(fl).getParentFile().mkdirs();
		Outputter outxml = new Outputter();
		outxml.putFileTag(true);
		outxml.output(doc, new File(fl));
	}

	private Element getUser(String user) {
		return XMLFunction.getChildByAttribute(accessDef, "USER", "ID", user == null ? "" : user);
	}

	public Set getUsers() {
		Set ret = new LinkedHashSet();
		for (Iterator it = accessDef.getChildren("USER").iterator(); it.hasNext();) {
			ret.add(((Element) it.next()).getAttributeValue("ID"));
		}
		return ret;
	}

	public List getGroups() {
		List ret = new ArrayList();
		Element groups = accessDef.getChild("GROUPS");
		if (groups != null) {
			for (Iterator it = groups.getChildren("GROUP").iterator(); it.hasNext();) {
				ret.add(((Element) it.next()).getText());
			}
		}
		return ret;
	}

	public void addUser(String user) {
		if (user != null && !user.equals("") && getUser(user) == null) {
			accessDef.addContent(new Element("USER").setAttribute("ID", user));
		}
	}

	public void removeUser(String user) {
		Element usr = getUser(user);
		if (usr != null) {
			accessDef.removeContent(usr);
		}
	}

	/**
	 * The stored MD5 of the user's password; "" for an unknown user.
	 */
	public String getPass(String user) {
		return XMLFunction.getElemValue(getUser(user), "PASS");
	}

	public void setPass(String user, String md5) {
		Element usr = getUser(user);
		if (usr != null) {
			XMLFunction.setElemValue(usr, "PASS", md5);
		}
	}

	public String getUserDescription(String user) {
		return XMLFunction.getElemValue(getUser(user), "DESCRIPTION");
	}

	public void setUserDescription(String user, String description) {
		Element usr = getUser(user);
		if (usr != null) {
			XMLFunction.setElemValue(usr, "DESCRIPTION", description);
		}
	}

	public boolean isMaster(String user) {
		Element usr = getUser(user);
		return usr != null && "true".equals(usr.getAttributeValue("MASTER"));
	}

	public void setMaster(String user, boolean master) {
		Element usr = getUser(user);
		if (usr != null) {
			usr.setAttribute("MASTER", String.valueOf(master));
		}
	}

	/**
	 * Whether the user may open the project: a master may open any project, another user the
	 * projects given to him.
	 */
	public boolean hasPermission(String user, String prj) {
		Element usr = getUser(user);
		if (usr == null || prj == null || prj.equals("")) {
			return false;
		}
		return isMaster(user) || XMLFunction.getChildByAttribute(usr, "PROJECT", "ID", prj) != null;
	}

	/**
	 * The user's group in the project; "" when the project isn't given to him.
	 */
	public String getUserGroup(String user, String prj) {
		Element usrPrj = XMLFunction.getChildByAttribute(getUser(user), "PROJECT", "ID", prj);
		return (usrPrj == null) ? "" : usrPrj.getAttributeValue("GROUP");
	}

	/**
	 * Gives a project to a user, who becomes its admin. Returns 1, -2 for an empty user or
	 * project, -6 for an unknown user.
	 */
	public int addUserToProject(String user, String prj) {
		if (user == null || user.equals("") || prj == null || prj.equals("")) {
			return -2;
		}
		Element usr = getUser(user);
		if (usr == null) {
			return -6;
		}
		if (XMLFunction.getChildByAttribute(usr, "PROJECT", "ID", prj) == null) {
			usr.addContent(new Element("PROJECT").setAttribute("ID", prj).setAttribute("GROUP", "admin"));
		}
		return 1;
	}

	/**
	 * Gives a project to a known user in the group, or moves him there.
	 */
	public void setUserGroup(String user, String prj, String group) {
		if (addUserToProject(user, prj) == 1) {
			XMLFunction.getChildByAttribute(getUser(user), "PROJECT", "ID", prj).setAttribute("GROUP", group);
		}
	}

	public void removeUserFromProject(String user, String prj) {
		Element usrPrj = XMLFunction.getChildByAttribute(getUser(user), "PROJECT", "ID", prj);
		if (usrPrj != null) {
			getUser(user).removeContent(usrPrj);
		}
	}
}
