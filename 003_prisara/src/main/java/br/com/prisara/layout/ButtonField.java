/*
 * Renders a layout button as HTML and moves its settings between a BUTTON JDOM element and a
 * property map. Each setter stores a value as child text of the element through XMLFunction and
 * each getter reads it back, so the element holds all of this class's own state. getHTML opens the
 * element with initElement and writes the button tag with its non-empty attributes. It then builds
 * the image and label content, wraps each in a link when an HREF exists, and puts both in a
 * one-row table when both are present. getProperties fills the map for the editor page and
 * setProperties writes edited values back.
 */
package br.com.prisara.layout;

import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.html.HtmlElement;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import org.jdom.Element;

/**
 * Elemento do layout - BUTTONFIELD.
 *
 *
 */
public class ButtonField extends AbstractLayoutElement {

    public ButtonField() {
        super();
        element = new Element("BUTTON");
    }

    public ButtonField(Element ele) {
        super();

        // A null element or one with another name is replaced by a fresh empty BUTTON element, so
        // the getters always read from an element of the expected name.
        if ((ele == null) || !ele.getName().equals("BUTTON")) {
            ele = new Element("BUTTON");
        }

        element = ele;
    }

    /**
     * @see LayoutElement#getHTML(java.lang.String,boolean,boolean)
     */
    protected String getHTML(String seq, boolean isWSP, boolean isFreeLayout) {
        // The same flag, negated here, decides at the end whether </td> and, on a new line,
        // </tr></table> are appended.
        StringBuffer html = new StringBuffer(initElement(seq, isWSP, !isFreeLayout));

        html.append("<button");

        // Each attribute is written only when its stored value is non-empty, so an unset property
        // leaves no empty attribute in the tag.
        if (!getName().equals("")) {
            html.append(" name=\"").append(getName()).append("\"");
        }

        if (!getType().equals("")) {
            html.append(" type=\"").append(getType()).append("\"");
        }

        if (!getValue().equals("")) {
            html.append(" value=\"").append(getValue()).append("\"");
        }

        if (!getAccessKey().equals("")) {
            html.append(" accesskey=\"").append(getAccessKey()).append("\"");
        }

        if (!getBtnStyle().equals("")) {
            html.append(" style=\"").append(getBtnStyle()).append("\"");
        }

        if (!getBtnClassName().equals("")) {
            html.append(" class=\"").append(getBtnClassName()).append("\"");
        }

        // The complement is appended as raw text with no attribute name or quotes, so it can hold
        // any extra attribute markup.
        if (!getBtnComplement().equals("")) {
            html.append(" ").append(getBtnComplement());
        }

        html.append(eventsToHTML());
        html.append(">");

        String text = getLabel();
        String img = getImgSrc();
        // The HREF is copied into a buffer so the anchor's opening tag can be built around it in
        // place.
        StringBuffer href = new StringBuffer(getHREF());
        boolean hasIMG = !img.equals("");
        boolean hasTXT = !text.equals("");

        if (hasIMG) {
            HtmlElement imgEle = new HtmlElement("IMG");
            imgEle.setAtrribute("src", img);
            imgEle.setAtrribute("border", "0");
            imgEle.setAtrribute("title", getImgAlt());
            imgEle.setComplement(getImgComplement());
            img = imgEle.toString();
        }

        // With HREF page.html and target _blank the buffer becomes <a href="page.html"
        // target="_blank", still open so more attributes can follow.
        if (href.length() != 0) {
            href.insert(0, "<a href=\"").append("\"");

            if (!getTarget().equals("")) {
                href.append(" target=\"").append(getTarget()).append("\"");
            }

            // The image link is closed here, before label style and class are added, so only the
            // text link carries the label styling.
            if (hasIMG) {
                img = href + ">" + img + "</a>";
            }

            if (!getLabelStyle().equals("")) {
                href.append(" style=\"").append(getLabelStyle()).append("\"");
            }

            if (!getLabelClassName().equals("")) {
                href.append(" class=\"").append(getLabelClassName()).append(
                    "\"");
            }

            href.append(">");

            // The text is wrapped only when a label exists, which leaves an empty label empty
            // instead of producing an empty link.
            if (hasTXT) {
                text = href + text + "</a>";
            }
        }

        // With both image and label, each goes into its own nowrap cell of a one-row table, and
        // the label cell repeats the label style and class.
        if (hasTXT && hasIMG) {
            html.append("<table cellpadding=\"0\" cellspacing=\"0\"><tr>");
            img = "<td nowrap>" + img + "</td>";

            String tmp = "<td nowrap";

            if (!getLabelStyle().equals("")) {
                tmp += " style=\"" + getLabelStyle() + "\"";
            }

            if (!getLabelClassName().equals("")) {
                tmp += " class=\"" + getLabelClassName() + "\"";
            }

            text = tmp + ">" + text + "</td>";
        }

        // When only one of image or label exists the other string is empty, so either order
        // appends just the present part.
        if (isImgRight()) {
            html.append(text).append(img);
        } else {
            html.append(img).append(text);
        }

        if (hasTXT && hasIMG) {
            html.append("</tr></table>");
        }

        html.append("</button>");

        if (!isFreeLayout) {
            html.append("</td>");

            if (getNewLine()) {
                html.append("</tr></table>\r\n");
            }
        }

        return html.toString();
    }

    public void setBtnClassName(String className) {
        XMLFunction.setElemValue(element, "BTNCLASSNAME", className);
    }

    protected String getBtnClassName() {
        return XMLFunction.getElemValue(element, "BTNCLASSNAME");
    }

    public void setBtnStyle(String style) {
        XMLFunction.setElemValue(element, "BTNSTYLE", style);
    }

    protected String getBtnStyle() {
        return XMLFunction.getElemValue(element, "BTNSTYLE");
    }

    public void setAccessKey(String accessKey) {
        XMLFunction.setElemValue(element, "ACCESSKEY", accessKey);
    }

    protected String getAccessKey() {
        return XMLFunction.getElemValue(element, "ACCESSKEY");
    }

    public void setBtnComplement(String complement) {
        XMLFunction.setElemValue(element, "BTNCOMPLEMENT", complement);
    }

    protected String getBtnComplement() {
        return XMLFunction.getElemValue(element, "BTNCOMPLEMENT");
    }

    public void setImgSrc(String src) {
        XMLFunction.setElemValue(element, "IMGSRC", src);
    }

    protected String getImgSrc() {
        return XMLFunction.getElemValue(element, "IMGSRC");
    }

    public void setImgComplement(String complement) {
        XMLFunction.setElemValue(element, "IMGCOMPLEMENT", complement);
    }

    protected String getImgComplement() {
        return XMLFunction.getElemValue(element, "IMGCOMPLEMENT");
    }

    public void setImgAlt(String alt) {
        XMLFunction.setElemValue(element, "IMGALT", alt);
    }

    protected String getImgAlt() {
        return XMLFunction.getElemValue(element, "IMGALT");
    }

    /**
     * Stored as ON or as an empty string, and isImgRight tests for exactly ON.
     */
    public void setImgRight(boolean imgRight) {
        XMLFunction.setElemValue(element, "IMGRIGHT", imgRight ? "ON" : "");
    }

    protected boolean isImgRight() {
        return XMLFunction.getElemValue(element, "IMGRIGHT").equals("ON");
    }

    /**
     * @see br.com.prisara.layout.AbstractLayoutElement#getProperties(WIMap)
     */
    public void getProperties(WIMap properties) {
        super.getCommonProperties(properties);

        DevelFunction.putHTML(properties, "IMGALT", getImgAlt());
        DevelFunction.putHTML(properties, "IMGSRC", getImgSrc());
        DevelFunction.putHTML(properties, "IMGCOMPLEMENT", getImgComplement());
        DevelFunction.putHTML(properties, "ACCESSKEY", getAccessKey());
        DevelFunction.putHTML(properties, "BTNSTYLE", getBtnStyle());
        DevelFunction.putHTML(properties, "BTNCLASSNAME", getBtnClassName());
        DevelFunction.putHTML(
            properties,
            "BTNCOMPLEMENT",
            getBtnComplement());
        DevelFunction.putHTML(
            properties,
            "IMGRIGHT",
            isImgRight() ? "checked" : "");

        // With the current type submit the combo holds the line <option value="submit"
        // selected>submit followed by CRLF, and the other two types have no selected mark.
        properties.put("buttonTypes", getBtnTypesCombo());
        properties.put("templateFileName", "utigen07.html");
    }

    /**
     * @see br.com.prisara.layout.AbstractLayoutElement#setProperties(WIMap)
     */
    protected void setProperties(WIMap properties) {
        super.setCommonProperties(properties);
        setImgAlt(properties.get("imgAlt"));
        setImgSrc(properties.get("imgSrc"));
        setImgComplement(properties.get("imgComplement"));
        setAccessKey(properties.get("ACCESSKEY"));
        setBtnClassName(properties.get("BTNCLASSNAME"));
        setBtnStyle(properties.get("BTNSTYLE"));
        setBtnComplement(properties.get("BTNCOMPLEMENT"));

        // A non-empty BTNACTION clears the HREF, so the button renders with no link around its
        // image or label.
        if (!properties.get("BTNACTION").equals("")) {
            setHREF("");
        }

        // The editor's imgRight value is compared to on ignoring case, so any other value stores
        // an empty IMGRIGHT.
        setImgRight(properties.get("imgRight").equalsIgnoreCase("on"));
    }

    /**
     * @return combo de BTNTYPE
     */
    private String getBtnTypesCombo() {
        String[] names = { "button", "submit", "reset" };
        String ret = "";

        for (int i = 0; i < names.length; i++) {
            String sel = getType().equals(names[i]) ? " selected" : "";
            ret +=
                "<option value=\""
                + names[i]
                + "\""
                + sel
                + ">"
                + names[i]
                + "\r\n";
        }

        return ret;
    }

    /**
     * Efetua a inicializacao dos elementos de forma generica
     */
    protected void putInit(WIMap properties) {
    }
}
