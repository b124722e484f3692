package br.com.prisara.devel;

import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * What the builder knows of a project database beyond its driver: the relationships between
 * its tables and the names given to its columns. Kept in dbmetadata.xml of a folder as
 * DBMETADATA/DATABASE@ID with RELATIONSHIPS/RELATIONSHIP (see Relationship) and
 * COLNAMES/COLNAME@ID ("table.column") with the name as text.
 */
public class DbMetadata {

	private File file;
	private Document doc;
	private Element database;

	public DbMetadata(String prjId, String dbId, String dir) {
		file = new File(dir, "dbmetadata.xml");
		doc = new Inputter().input(file);
		if (doc == null || !doc.getRootElement().getName().equals("DBMETADATA")) {
			doc = new Document(new Element("DBMETADATA"));
		}
		database = XMLFunction.getChildByAttribute(doc.getRootElement(), "DATABASE", "ID", dbId);
		if (database == null) {
			database = new Element("DATABASE").setAttribute("ID", dbId);
			doc.getRootElement().addContent(database);
		}
	}

	public void write() {
		file.getParentFile().mkdirs();
		new Outputter().output(doc, file);
	}

	/**
	 * The name given to a column ("table.column"); "" when it has none.
	 */
	public String getColumnName(String column) {
		Element col = XMLFunction.getChildByAttribute(database.getChild("COLNAMES"), "COLNAME", "ID", column);
		return (col == null) ? "" : col.getText();
	}

	/**
	 * The primary key ("table.column") that a foreign key column ("table.column") refers to;
	 * "" when it refers to none.
	 */
	public String getPrimaryKey(String column) {
		Relationship[] rels = getRelations();
		for (int i = 0; i < rels.length; i++) {
			String pk = rels[i].getPrimaryKey(column);
			if (!pk.equals("")) {
				return pk;
			}
		}
		return "";
	}

	public Relationship[] getRelations() {
		List ret = new ArrayList();
		Element rels = database.getChild("RELATIONSHIPS");
		if (rels != null) {
			for (Iterator it = rels.getChildren("RELATIONSHIP").iterator(); it.hasNext();) {
				ret.add(new Relationship((Element) it.next()));
			}
		}
		return (Relationship[]) ret.toArray(new Relationship[0]);
	}

	public Relationship getRelation(String parent, String child) {
		Relationship[] rels = getRelations();
		for (int i = 0; i < rels.length; i++) {
			if (rels[i].getParent().equalsIgnoreCase(parent) && rels[i].getChild().equalsIgnoreCase(child)) {
				return rels[i];
			}
		}
		return null;
	}

	/**
	 * Adds a relationship; the links of one between the same tables are added to it.
	 */
	public void setRelation(Relationship rel) {
		Relationship old = getRelation(rel.getParent(), rel.getChild());
		if (old != null) {
			String[] links = rel.getLinks();
			for (int i = 0; i < links.length; i++) {
				old.setLink(links[i].substring(0, links[i].indexOf(',')), links[i].substring(links[i].indexOf(',') + 1));
			}
			return;
		}
		if (database.getChild("RELATIONSHIPS") == null) {
			database.addContent(new Element("RELATIONSHIPS"));
		}
		database.getChild("RELATIONSHIPS").addContent(rel.relation);
	}

	public void removeRelation(String parent, String child) {
		Relationship rel = getRelation(parent, child);
		if (rel != null) {
			rel.relation.detach();
		}
	}

	/**
	 * The tables that take part in a relationship, sorted.
	 */
	public String[] getTables() {
		List ret = new ArrayList();
		Relationship[] rels = getRelations();
		for (int i = 0; i < rels.length; i++) {
			if (!ret.contains(rels[i].getParent())) {
				ret.add(rels[i].getParent());
			}
			if (!ret.contains(rels[i].getChild())) {
				ret.add(rels[i].getChild());
			}
		}
		Collections.sort(ret);
		return (String[]) ret.toArray(new String[0]);
	}
}
