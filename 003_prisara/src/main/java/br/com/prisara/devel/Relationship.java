/*
 * Wraps a JDOM RELATIONSHIP element that records a parent and a child table as PARENT and CHILD
 * attributes, and their column pairs as LINK elements with PRIMARY and FOREIGN attributes under a
 * LINKS child. setLink replaces an equal pair before adding it, and removeLink deletes one pair.
 * getLinks returns the pairs as "primary,foreign", which Relations splits on the comma.
 */
package br.com.prisara.devel;

import br.com.prisara.util.StringA;
import br.com.prisara.xml.XMLFunction;

import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

public class Relationship {
	
	/**
	 * Holds the element passed to the constructor itself, so changes go straight into the document
	 * it belongs to.
	 */
	protected Element relation; 
	
	public Relationship(){
		relation = new Element("RELATIONSHIP");
	}
	
	public Relationship(Element element){
		// A null or differently named element is replaced by an empty RELATIONSHIP, so the
		// instance always has a root of the right name.
		if (element == null || !element.getName().equals("RELATIONSHIP"))
			element = new Element("RELATIONSHIP");
			relation = element;
	}
	
	public void setParent (String value) {
		relation.setAttribute("PARENT", value);
	}
	
	public String getParent () {
		Attribute attr = relation.getAttribute("PARENT");
		if (attr == null) return "";
		return attr.getValue();
	}

	public void setChild (String value) {
		relation.setAttribute("CHILD", value);
	}
	
	public String getChild () {
		Attribute attr = relation.getAttribute("CHILD");
		if (attr == null) return "";
		return attr.getValue();
	}
	
	public int setLink (String primary, String foreign) {
		// LINKS is created before the argument checks, so even a rejected call leaves an empty
		// LINKS element. Returns -1 for a null value and -2 for an empty one.
		if (relation.getChild("LINKS") == null)
			relation.addContent(new Element("LINKS"));
		
		if (primary == null || foreign == null) return -1;
		if (primary.equals("") || foreign.equals("")) return -2;
		Element parentEle = relation.getChild("LINKS");
		// Removing first keeps each pair unique; the foreign name is compared ignoring case.
		removeLink(primary, foreign);
		Element ele = new Element("LINK");
		ele.setAttribute("PRIMARY", primary);
		ele.setAttribute("FOREIGN", foreign);
		parentEle.addContent(ele);
		return 1;
	}
	
	/**
	 * Treats every child of LINKS as a LINK and renders each as "primary,foreign".
	 */
	public String[] getLinks () {
		String[] resp =  new String[0];
		if (relation.getChild("LINKS") == null) return resp;
		
		Element parentEle = relation.getChild("LINKS");
		List links = parentEle.getChildren();
		Iterator i = links.iterator();
		resp = new String[links.size()];
		int j = 0;
		while (i.hasNext()) {
			Element ele = (Element) i.next();
			String primary = ele.getAttributeValue("PRIMARY");
			String foreign = ele.getAttributeValue("FOREIGN");
			resp[j] = primary + "," + foreign;
			j++;
		}
		return resp;
	}
	
	/**
	 * Removes only the first LINK whose PRIMARY matches and whose FOREIGN matches ignoring case,
	 * and returns 1. Returns -6 when there is no LINKS element or no match.
	 */
	public int removeLink (String primary, String foreign) {
		if (relation.getChild("LINKS") == null) return -6;
		
		if (primary == null || foreign == null) return -1;
		if (primary.equals("") || foreign.equals("")) return -2;
		Element parentEle = relation.getChild("LINKS");
		List elems = XMLFunction.getElemsByAttr(parentEle,"PRIMARY",primary,false);
		for (int i = 0; i < elems.size(); i++) {
			Element ele = (Element)elems.get(i);
			if (ele.getAttribute("FOREIGN") != null && 
				ele.getAttribute("FOREIGN").getValue().equalsIgnoreCase(foreign)) {
					parentEle.removeContent(ele);
					return 1;
			}
		}
		return -6;
	}
	
	public String toString () {
		return XMLFunction.elementToString(relation);
	}
	
	/**
	 * Retorna a primarykey relacionada ao campo informado.
	 * @param field Campo foreignkey para busca.
	 * @return Retorna um string contendo a primarykey com o nome da Parent concatenada. (ex: Pessoa.Nome);
	 */
	public String getPrimaryKey (String field) {
		// Matches table-qualified foreign names exactly. With parent "Pessoa", child "Endereco"
		// and link "id,pessoa_id", the field "Endereco.pessoa_id" returns "Pessoa.id"; no match
		// returns "".
		String[] links = getLinks();
		for(int i = 0; i < links.length; i++) {
			String primary  = getParent() + "." + StringA.piece(links[i],",",1);
			String foreign  = getChild() + "." + StringA.piece(links[i],",",2);
			if (field.equals(foreign)) return primary;
		}
		return "";
		
	}
}
