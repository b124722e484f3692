/*
 * Fetches a WSDL document over HTTP and parses it with a small hand-written tag scanner into a
 * JDOM tree, with namespace prefixes removed from element and attribute names. It then answers
 * queries about the tree: operation names, SOAP action, namespace, and a sample XML body for an
 * operation's request or response. execute must run first; it clears the shared tree and then
 * refills it, and each query returns an empty result when the tree or an expected node is missing.
 * getMethodRequest and getMethodResponse set the request flag that the whole expansion chain
 * reads, and the expansion uses complexTypes as a set of schema types not yet written out.
 */
package br.com.prisara.builder;

import br.com.prisara.net.NetFunction;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.xml.XMLFunction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * Decodifica wsdl quando passada a url wsdl ou endereço SOAP *.ws
 *
 */
public class WsdlDecoder
{
  /**
   * Synthetic "Root" element wrapping the parsed document, so a valid WSDL appears as its
   * "definitions" child; null after a failed read.
   */
  private Element wsdl;
  /**
   * Names of schema complex types not yet expanded in the current walk; getDetailElement refills
   * it with every named complexType, and each expansion removes its name first, so a type that
   * refers to itself or appears twice is written out once and later printed as a plain leaf.
   */
  private WIMap   complexTypes = new WIMap();
  /**
   * Set only by execute, and only when the parsed tree has a definitions child.
   */
  private boolean isOk         = false;
  // Variaveis auxiliares
  private boolean request;
  /**
   * Object prefix written into request placeholders, e.g. part "id" gives |tmp.id| by default.
   */
  private String  wiobj        = "tmp";

  public WsdlDecoder()
  {
  }

  /**
   * Null or empty input is ignored; a trailing dot is cut off, so "form." is stored as "form" and
   * placeholders get no double dot.
   */
  public void setWIObj(String wiobj)
  {
    if (wiobj != null && !wiobj.equals(""))
    {
      if (wiobj.trim().endsWith("."))
      {
        wiobj = StringA.mid(wiobj.trim(), 0, wiobj.trim().length() - 2);
      }
      this.wiobj = wiobj.trim();
    }
  }

  /**
   * With addWSDL, a suffix is chosen from the last path segment: no dot there appends ".wsdl", a
   * dot appends "?wsdl", and a name ending in ".ws" gets "dl". For example host/svc becomes
   * host/svc.wsdl, host/svc.asmx becomes host/svc.asmx?wsdl and host/calc.ws becomes
   * host/calc.wsdl. Null becomes the empty string.
   */
  public String getUrlWSDL(String url, boolean addWSDL)
  {
    if (url == null)
    {
      url = "";
    }
    if (addWSDL)
    {
      // Tentando concertar a url e incluir ?wsdl
      String ext = ".wsdl";
      int last = url.lastIndexOf("/");
      // When the URL ends in a slash, the segment before that slash is examined instead.
      if (last == url.length() - 1)
      {
        last = url.lastIndexOf("/", url.length() - 2);
      }
      if (last != -1 && url.indexOf(".", last) > -1)
      {
        ext = "?wsdl";
      }
      // Checked last so it overrides the "?wsdl" that the dot in ".ws" would otherwise choose.
      if (url.endsWith(".ws"))
      {
        ext = "dl";
      }
      url += ext;
    }
    return url;
  }

  /**
   * State is cleared before the download, so after a malformed URL or an I/O failure isOk is false
   * and wsdl stays null. Lines are joined without separators, which the tag scanner does not need.
   */
  public void execute(String url, boolean addWSDL)
  {
    url = getUrlWSDL(url, addWSDL);
    isOk = false;
    wsdl = null;
    try
    {
      HttpURLConnection urlcon = NetFunction.openConnection(url);
      StringA wsdltext = new StringA();
      try
      {
        urlcon.connect();
        // Le texto do wsdl
        BufferedReader in = new BufferedReader(new InputStreamReader(urlcon.getInputStream()));
        try
        {
          String line = "";
          while ((line = in.readLine()) != null)
          {
            wsdltext.append(line);
          }
        }
        finally
        {
          // Closing here and disconnecting in the outer finally run even when the read throws.
          in.close();
        }
      }
      finally
      {
        urlcon.disconnect();
      }
      wsdl = wsdlTree(wsdltext.toString());
      // Only a document whose outermost recognised tag is definitions, after its prefix is
      // dropped, counts as valid.
      if (wsdl.getChild("definitions") != null)// se não eh wsdl invalido
      {
        isOk = true;
      }
    }
    catch (MalformedURLException err)
    {
    }
    catch (IOException err)
    {
    }
  }

  /**
   * Interpreta Wsdl através de um texto convertendo em elementos jdom
   * 
   * @param text
   * @return Element
   */
  private Element wsdlTree(String text)
  {
    // Scans each <...> span left to right, keeping ele as the open element: an opening tag becomes
    // a child of ele and the new open element, a closing tag moves back to the parent, and a
    // self-closing tag is added without staying open. Spans starting with ? and comments named !--
    // add nothing.
    StringA aux = new StringA(text);
    Element top = new Element("Root");
    Element ele = top;
    Element parent;
    int pos = -1, pos2, end, from = 0;
    String tag, tagtext, tagname, attrs;
    while ((pos = aux.indexOf("<", from)) > -1)
    {
      end = aux.indexOf(">", pos);
      // A final tag without > runs to the end of the text.
      if (end == -1)
      {
        end = aux.length();
      }
      // mid takes inclusive positions here, so this is the text strictly between < and >.
      tag = aux.mid(pos + 1, end - 1).trim();
      if (!tag.startsWith("?"))// Caso nao seja cabeçario xml
      {
        boolean back = false;
        if (!tag.startsWith("/"))
        {
          // A trailing slash marks a self-closing tag; it is cut off, and back pops the element
          // right after it is added.
          if (tag.endsWith("/"))
          {
            tag = StringA.mid(tag, 0, tag.length() - 2).trim();
            back = true;
          }
          tagname = StringA.piece(tag, " ", 1);
          // The prefix is dropped so wsdl:definitions and definitions both become definitions; the
          // query methods look up these bare names.
          if (tagname.indexOf(":") > -1)
          {
            tagname = StringA.piece(tagname, ":", 2);
          }
          attrs = StringA.piece(tag, " ", 2, 0);// atributos da tag
          if (!tagname.equals("!--")) // Para não considerar comentario
          {
            parent = ele;
            ele = new Element(tagname);
            addAttributes(ele, attrs);
            parent.addContent(ele);
            pos2 = aux.indexOf("<", end);
            if (pos2 == -2)
            {
              pos2 = aux.length();
            }
            // The text up to the next < becomes the element's text, trimmed; for a container
            // element this is usually just whitespace.
            tagtext = aux.mid(end + 1, pos2 - 1);
            ele.setText(tagtext.trim());
            if (back)
            {
              ele = (Element) ele.getParent();
            }
          }
        }
        else
        {
          ele = (Element) ele.getParent();
        }
      }
      from = end + 1;
    }
    return top;
  }

  /**
   * Adiciona atributos a partir de uma string com atributos e seu valores
   * 
   * @param ele
   * @param attrs
   */
  private void addAttributes(Element ele, String attrs)
  {
    // Each '=' yields one pair: the name is the text between the previous value's end and the '=',
    // with any prefix dropped, and the value lies between the chosen quotes with quote characters
    // removed. E.g. name="getX" type='xs:int' gives name=getX and type=xs:int; value prefixes
    // stay, and callers strip them with piece. xmlns declarations are not stored.
    StringA aux = new StringA(attrs);
    String attrname, attrvalue;
    int pos = 0, from = 0, end;
    while ((pos = aux.indexOf("=", from)) > -1)
    {
      // The first quote after the "=" selects the delimiter, single or double. Without a closing
      // quote the value runs to the end.
      end = aux.indexOf("'", pos);
      int dq = aux.indexOf("\"", pos);
      if (end > -1 && (dq == -1 || end < dq))
      {
        end = aux.indexOf("'", end + 1);
      }
      else
      {
        end = dq;
        if (end > -1)
        {
          end = aux.indexOf("\"", end + 1);
        }
      }
      if (end == -1)
      {
        end = aux.length();
      }
      attrname = aux.mid(from, pos - 1).trim();
      if (attrname.indexOf(":") > -1)
      {
        attrname = StringA.piece(attrname, ":", 2);
      }
      attrvalue = aux.mid(pos + 1, end);
      attrvalue = StringA.changeChars(attrvalue, "'\"", "").trim();
      if (!attrname.toLowerCase().startsWith("xmlns"))// CASO O ATRIBUTO NÃO SEJA UM NAMESPACE
      {
        ele.setAttribute(attrname, attrvalue);
      }
      from = end + 1;
    }
  }

  public boolean isOk()
  {
    return isOk;
  }

  /**
   * Searches every binding for an operation with this name and returns the soapAction of its
   * nested operation element. A missing tree, attribute or child throws NullPointerException
   * inside the try, which is treated like no match and gives the empty string.
   */
  public String getSOAPAction(String method)
  {
    if (method == null || wsdl == null)
    {
      method = "";
    }
    try
    {
      Element def = wsdl.getChild("definitions");
      Iterator it = def.getChildren("binding").iterator();
      while (it.hasNext())
      {
        Element bind = (Element) it.next();
        Iterator it2 = bind.getChildren("operation").iterator();
        while (it2.hasNext())
        {
          Element op = (Element) it2.next();
          if (op.getAttribute("name").getValue().equals(method))
          {
            return op.getChild("operation").getAttribute("soapAction")
                .getValue();
          }
        }
      }
    }
    catch (NullPointerException err)
    {
    }
    return "";
  }

  /**
   * Reads only the first binding's first operation: the namespace attribute of its input body, or,
   * when that is absent or empty, the soapAction of that operation's nested operation element.
   */
  public String getNamespace()
  {
    String resp = "";
    if (wsdl == null)
    {
      return resp;
    }
    try
    {
      Element bind = wsdl.getChild("definitions").getChild("binding");
      Element op = bind.getChild("operation");
      Element in = op.getChild("input");
      Element body = in.getChild("body");
      Attribute attr = body.getAttribute("namespace");
      if (attr != null)
      {
        resp = attr.getValue();
      }
      // caso o namespace não esteja disponivel
      if (resp.equals(""))
      {
        Element subOp = op.getChild("operation");
        if (subOp != null && subOp.getAttribute("soapAction") != null)// Tentando
                                                                      // buscar
                                                                      // o
                                                                      // namespace
                                                                      // através
                                                                      // do
                                                                      // soapAction
        {
          resp = subOp.getAttribute("soapAction").getValue();
        }
      }
    }
    catch (NullPointerException err)
    {
    }
    return resp;
  }

  /**
   * Names come from the first binding only, trimmed, in document order; an operation without a
   * name attribute ends the list early with the names gathered so far.
   */
  public java.util.Vector getMethods()
  {
    java.util.Vector resp = new java.util.Vector();
    if (wsdl == null)
    {
      return resp;
    }
    try
    {
      Element bind = wsdl.getChild("definitions").getChild("binding");
      List lista = bind.getChildren("operation");
      Iterator it = lista.iterator();
      while (it.hasNext())
      {
        Element op = (Element) it.next();
        String name = op.getAttribute("name").getValue();
        resp.add(name.trim());
      }
    }
    catch (NullPointerException err)
    {
    }
    return resp;
  }

  /**
   * The request flag is instance state read throughout the expansion, so it is set before
   * getMethodDetail and holds until the next call to either method.
   */
  public String getMethodRequest(String method)
  {
    request = true;
    return getMethodDetail(method);
  }

  public String getMethodResponse(String method)
  {
    request = false;
    return getMethodDetail(method);
  }

  /**
   * The operation is mapped to its input or output message through portType, and the message
   * prefix is stripped; the message is then found by name, ignoring case, and one entry is written
   * per part. For example, request part a of type xsd:int with wiobj tmp gives <a
   * type="int">|tmp.a|</a>, and the response form is <a type="int"/>.
   */
  private String getMethodDetail(String method)
  {
    if (wsdl == null)
    {
      return "";
    }
    if (method == null)
    {
      method = "";
    }
    try
    {
      Element def = wsdl.getChild("definitions");
      Element pttype = def.getChild("portType");
      String message = "";
      boolean ok = true;
      Iterator it = pttype.getChildren("operation").iterator();
      // Stops at the first operation with a matching name.
      while (it.hasNext() && ok)
      {
        Element op = (Element) it.next();
        if (op.getAttribute("name").getValue().equals(method))
        {
          if (request)
          {
            Element input = op.getChild("input");
            message = input.getAttribute("message").getValue();
          }
          else
          {
            Element output = op.getChild("output");
            message = output.getAttribute("message").getValue();
          }
          if (message.indexOf(":") > -1)
          {
            message = StringA.piece(message, ":", 2);
          }
          ok = false;
        }
      }
      // Define estrutura de request response
      it = def.getChildren("message").iterator();
      while (it.hasNext())
      {
        Element op = (Element) it.next();
        String name = op.getAttribute("name").getValue();
        if (name.equalsIgnoreCase(message))
        {
          StringA resp = new StringA();
          Element ele = (Element) op.clone();

          Iterator it2 = ele.getChildren("part").iterator();
          ok = true;
          while (it2.hasNext() && ok)
          {
            Element part = (Element) it2.next();
            String pname = part.getAttribute("name").getValue();
            String type = "";
            if (part.getAttribute("type") != null)
            {
              type = part.getAttribute("type").getValue();
            }
            if (type.indexOf(":") > -1)
            {
              type = StringA.piece(type, ":", 2);
            }
            String nameele = "";
            if (part.getAttribute("element") != null)
            {
              nameele = part.getAttribute("element").getValue();
            }
            if (nameele.indexOf(":") > -1)
            {
              nameele = StringA.piece(nameele, ":", 2);
            }
            // A part that names a schema element is expanded from the types section; otherwise its
            // type gives a single leaf.
            if (!nameele.equals(""))
            {
              getDetailElement(nameele, resp);
            }
            else
            {
              if (request)
              {
                resp.append("<" + pname + " type=\"" + type + "\">");
                resp.append("|" + wiobj + "." + pname.toLowerCase() + "|</" + pname + ">");
              }
              else
              {
                resp.append("<" + pname + " type=\"" + type + "\"/>");
              }
              resp.append("\r\n");
            }
          }
          return resp.toString();
        }
      }
    }
    catch (NullPointerException err)
    {
    }
    return "";
  }

  /**
   * 
   * @param name - Nome do elemento
   * @param resp - Objeto responsavel por armazenar o arquivo xml gerado
   */
  private void getDetailElement(String name, StringA resp)
  {
    // Refills complexTypes from the first schema, then finds the top-level element with this name:
    // an inline complexType is walked through its sequence, otherwise its named type is removed
    // from the set and expanded. A NullPointerException from a missing node stops the walk here,
    // leaving whatever resp already holds, and getMethodDetail goes on to its next part.
    try
    {
      Element def = wsdl.getChild("definitions");
      Element schema = def.getChild("types").getChild("schema");
      Iterator it = schema.getChildren("complexType").iterator();
      while (it.hasNext())
      {
        Element type = (Element) it.next();
        complexTypes.put(type.getAttribute("name").getValue(), "");
      }
      // Define parametros de entrada
      boolean ok = true;
      it = schema.getChildren("element").iterator();
      while (it.hasNext() && ok)
      {
        Element ele = (Element) it.next();
        // Elemento que contem parametros de entrada
        if (ele.getAttribute("name").getValue().equals(name))
        {
          Element comp = ele.getChild("complexType");
          if (comp != null)
          {
            Element seq = comp.getChild("sequence");
            getParametersBySequence(seq, resp);
          }
          else
          {
            String type = ele.getAttribute("type").getValue();
            if (type.indexOf(":") > -1)
            {
              type = StringA.piece(type, ":", 2);
            }
            complexTypes.remove(type);
            getComplexType(type, resp);
          }
        }
      }
    }
    catch (NullPointerException err)
    {
    }
  }

  /**
   * A type still listed in complexTypes is wrapped in tags named after the element and expanded
   * recursively after removal from the set; any other type becomes a leaf line in request or
   * response form. A missing attribute or a null sequence throws to the caller's catch.
   */
  private void getParametersBySequence(Element sequence, StringA resp)
  {
    Element node;
    Iterator it2 = sequence.getChildren("element").iterator();
    while (it2.hasNext())
    {
      node = (Element) it2.next();
      String pname = node.getAttribute("name").getValue();
      String type = node.getAttribute("type").getValue();
      if (type.indexOf(":") > -1)
      {
        type = StringA.piece(type, ":", 2);
      }
      if (complexTypes.containsKey(type))
      {
        resp.append("<" + pname + ">\r\n");
        complexTypes.remove(type);
        getComplexType(type, resp);
        resp.append("</" + pname + ">\r\n");
      }
      else
      {
        if (request)
        {
          resp.append("<" + pname + " type=\"" + type + "\">");
          resp.append("|" + wiobj + "." + pname.toLowerCase() + "|</" + pname + ">");
        }
        else
        {
          resp.append("<" + pname + " type=\"" + type + "\"/>");
        }
        resp.append("\r\n");
      }
    }
  }

  /**
   * Expands each complexType with this name through its sequence; a type defined without a
   * sequence throws NullPointerException, caught here, which ends the search.
   */
  private void getComplexType(String name, StringA resp)
  {
    Element comp;
    try
    {
      Element def = wsdl.getChild("definitions");
      Element schema = def.getChild("types").getChild("schema");
      Iterator it = schema.getChildren("complexType").iterator();
      while (it.hasNext())
      {
        comp = (Element) it.next();
        if (comp.getAttribute("name").getValue().equals(name))
        {
          getParametersBySequence(comp.getChild("sequence"), resp);
        }
      }
    }
    catch (NullPointerException err)
    {
    }
  }

  /**
   * Prints the parsed tree to standard output when one exists.
   */
  protected void print()
  {
    if (wsdl != null)
    {
      System.out.println(XMLFunction.elementToString(wsdl));
    }
  }
}
