/*
 * Drives an editor for page layouts. It reads and writes the current page's Layout through a
 * shared WIMap of request values, and renders the property, field-definition, move/copy and
 * group-tree screens. Each screen is built by filling map keys and passing a named HTML template
 * to DevelFunction.makeHTML. Element positions arriving in the map are 1-based and are converted
 * to 0-based before the Layout index calls. Edits usually follow the same order: load the layout,
 * change it, call write(), then rebuild the combo strings. CSS class and JS function lists come
 * from fetching the linked files over HTTP from localhost.
 */
package br.com.prisara.layout;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.builder.JspGenerator;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.WizComponent;
import br.com.prisara.component.Database;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.html.Header;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.integration.Producer;
import br.com.prisara.integration.ProducerParam;
import br.com.prisara.integration.TreeView;
import br.com.prisara.net.NetFunction;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.jdom.Document;
import org.jdom.Element;

public class CoreLayout
{
  /**
   * Writer that receives rendered HTML and alert scripts for the response.
   */
  private PrintWriter out;

  /**
   * Shared map of inputs such as NPRJ, pageWizard, element and copyTo; clearMap swaps in a new
   * instance, so other code must not keep an old reference.
   */
  private WIMap wiMap;

  /**
   * Translated labels for the built-in element types, read by the same index as
   * AbstractLayoutElement.getTypes() in getFieldTypesCombo, insertAt and showGroups.
   */
  private String[] names;

  /**
   * The map is assigned before the labels are built because i18n reads this.wiMap for the language
   * settings.
   */
  public CoreLayout(WIMap wiMap, PrintWriter out)
  {
    this.wiMap = wiMap;
    this.out = out;
    String[] s = { i18n("Genérico"), i18n("Campo"), i18n("Checkbox"),
        i18n("Grupo"), i18n("Form"), i18n("Botão") };
    this.names = s;
  }

  /**
   * Scans the project template for "<link " tags in any letter case and adds the first quoted
   * value after "href" in each tag to links. The scan starts at the href position and steps
   * forward to the first single or double quote, then takes the text up to the matching quote, or
   * to the end of the tag if the quote is never closed. A tag without href leaves j at -1 and adds
   * nothing.
   */
  private static void addCssLinks(List links)
  {
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    String template = prj.getTemplateContent();
    int i = 0;
    // Only the search runs on a lowercased copy, so the offsets found still index the original
    // template and the values keep their case.
    for (i = template.toLowerCase().indexOf("<link ", i); i > -1; i = template
        .toLowerCase().indexOf("<link ", i + 1))
    {
      int j = template.indexOf(">", i);
      String aux = StringA.mid(template, i, j);
      // From here on, j is an offset inside this one tag, not inside the template.
      j = aux.toLowerCase().indexOf("href");
      while (j != -1 && j < aux.length())
      {
        if (aux.charAt(j) == '"' || aux.charAt(j) == '\'')
        {
          int k = aux.indexOf(aux.charAt(j), j + 1);
          // Link is not closed so simply copy all from HREF to end of tag
          if (k == -1)
          {
            k = aux.length();
          }
          links.add(StringA.mid(aux, j + 1, k - 1));
          // Only the first quoted value after href is taken from each tag.
          break;
        } else // Not a quote
        {
          j++;
        }
      }
    }
  }

  /**
   * Same scan as addCssLinks, but over "<script " tags and their src value; getJSCombo uses it to
   * add template scripts to the header's list.
   */
  public static void addJsLinks(List links)
  {
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    String template = prj.getTemplateContent();
    for (int i = template.toLowerCase().indexOf("<script ", 0); i > -1; i = template
        .toLowerCase().indexOf("<script ", i + 1))
    {
      int j = template.indexOf(">", i);
      String aux = StringA.mid(template, i, j);
      j = aux.toLowerCase().indexOf("src");
      while (j != -1 && j < aux.length())
      {
        if (aux.charAt(j) == '"' || aux.charAt(j) == '\'')
        {
          int k = aux.indexOf(aux.charAt(j), j + 1);
          // Link is not closed so simply copy all from SRC to end of tag
          if (k == -1)
          {
            k = aux.length();
          }
          links.add(StringA.mid(aux, j + 1, k - 1));
          break;
        } else // Not a quote
        {
          j++;
        }
      }
    }
  }

  /**
   * Resets the map while keeping the project, page, copy target, translation, layout objects and
   * the wi. submap, and sets reload to true. readProperties runs against the new, nearly empty
   * map. The kept entries are put back afterwards, so they override any of the same keys that
   * readProperties set. The Layout under wi.layout survives, which lets doDelete write the same
   * layout after the reset.
   */
  public void clearMap()
  {
    String proj = wiMap.get("NPRJ");
    String page = wiMap.get("pageWizard");
    String selected = wiMap.get("copyTo");
    Object i18n = wiMap.getObj("wi.i18n");
    Object layout = wiMap.getObj("wi.layout");
    Object bldProps = wiMap.getObj("bld-properties.");
    WIMap mapWI = (WIMap) wiMap.getObj("wi.");
    this.wiMap = new WIMap();
    BldFunction.readProperties((ProjectBuilder) DevelParams.getProject(), wiMap, true);
    wiMap.putObj("wi.", mapWI);
    wiMap.put("NPRJ", proj);
    wiMap.put("pageWizard", page);
    wiMap.put("reload", "true");
    wiMap.put("copyTo", selected);
    wiMap.putObj("bld-properties.", bldProps);
    wiMap.putObj("wi.i18n", i18n);
    wiMap.putObj("wi.layout", layout);
  }

  /**
   * Copies the element at the 1-based position in ELEMENT. A missing or non-numeric value leaves
   * ele at 0, and nothing is copied. The clone is taken from the current page before any switch to
   * the target page.
   */
  public void doCopy()
  {
    int ele = 0;
    try
    {
      ele = Integer.parseInt(wiMap.get("ELEMENT"));
    } catch (Exception ex)
    {
    }
    if (ele > 0)
    {
      Layout lay = getLayout();
      Element copy = (Element) lay.getLayoutElement(ele - 1).element.clone();
      String copyTo = wiMap.get("copyTo");
      // For another page, the clone is appended to that page's layout. If copyTo names no known
      // page, lay stays the current layout and the copy lands there.
      if (!copyTo.equalsIgnoreCase(wiMap.get("pageWizard")))
      {
        ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
        PageBuilder page = null;
        if (prj.getPages().getElement(copyTo) != null)
        {
          page = (PageBuilder) prj.getPages().getElement(copyTo);
        }
        if (page != null)
        {
          lay = page.getLayout(wiMap);
        }
      } else
      {
        wiMap.putObj("wi.layout", lay);
        // Selects the copy's future position: with 4 elements, element becomes "5" before the
        // clone is appended as the fifth.
        wiMap.putObj("element", "" + (lay.size() + 1));
      }
      lay.addIndex(copy);
      lay.write();
    }
  }

  /**
   * Deletes every 1-based position listed in ELEMENT, separated by commas; tokens that are not
   * numbers are dropped. Identifier fields are kept, with an alert. Afterwards the map is reset,
   * the layout is saved and the page's JSP is regenerated, with an alert if generation fails.
   */
  public void doDelete()
  {
    List ele = new ArrayList();
    StringTokenizer elements = new StringTokenizer(wiMap.get("ELEMENT"), ",");
    int i = 0;
    while (elements.hasMoreTokens())
    {
      String token = (String) elements.nextToken();
      try
      {
        ele.add(new Integer(token));
      } catch (NumberFormatException nfe)
      {
      }
      i++;
    }
    Collections.sort(ele);
    Layout lay = getLayout();
    // Positions are removed from highest to lowest so that each removal does not shift the ones
    // still pending; "2,5" removes 5 first, then 2.
    for (int i1 = ele.size() - 1; i1 >= 0; i1--)
    {
      int ix = 0;
      try
      {
        ix = Integer.parseInt(ele.get(i1).toString());
      } catch (Exception ex)
      {
      }
      if (ix > 0)
      {
        if (lay.getLayoutElement(ix + "").isIDField())
        {
          DevelFunction
              .alert(
                  out,
                  DevelFunction
                      .i18n(wiMap,
                          "Esse campo não pode ser apagado pois é identificador do objeto."));
        } else
        {
          lay.removeElement(ix - 1);
        }
      }
    }
    clearMap();
    lay.write();
    if (!saveJsp())
    {
      DevelFunction.alert(out, i18n("Erro ao gravar a página"));
    }
    wiMap.remove("ELEMENT");
  }

  /**
   * Edits user field definitions. With do=save, the definition named by FIELDTYPE is overwritten.
   * Without FIELDTYPE, a new one is created from fieldName and the isGlobal checkbox. The screen
   * then shows either that definition's name, scope and code, or blank inputs for a built-in type.
   */
  public void fieldsDef()
  {
    wiMap.put("showName", "block");
    wiMap.put("showType", "none");
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    boolean isGrid = false;
    String fieldType = wiMap.get("FIELDTYPE");
    WizComponent wiz = new WizComponent(prj);
    if (wiMap.get("do").equals("save"))
    {
      boolean isGlobal = wiMap.get("isGlobal").equalsIgnoreCase("on");
      String key = "";
      String fileName = wiMap.get("fieldName") + ".xml";
      // An existing type carries its scope sign in the name: "USR:$grid.x.xml" gives key
      // "$grid.x.xml", global scope and file "grid.x.xml".
      if (!fieldType.equals(""))
      {
        fileName = StringA.piece(fieldType, ":", 2);
        key = fileName;
        isGlobal = fileName.startsWith("$");
        fileName = fileName.substring(1);
      } else
      {
        // A new definition gets "$" when global and "#" for the project, and FIELDTYPE becomes,
        // for example, "USR:#price.xml".
        key = (isGlobal ? "$" : "#") + fileName;
        fieldType = "USR:" + key;
        wiMap.put("FIELDTYPE", fieldType);
      }
      String dir = "";
      String prjName = "";
      // Global definitions live in the builder's wizard directory. Project definitions live under
      // the project's wiz/ folder, and their cache key is prefixed with the project id.
      if (isGlobal)
      {
        dir = Directory.bldWiz("");
      } else
      {
        dir = Directory.prjDef(prj, "wiz/");
        prjName = prj.getId() + ".";
      }
      String content = wiMap.get("code").trim();
      new File(dir).mkdirs();
      // Canonical paths are compared before any write, so a name containing ".." that resolves
      // outside dir is rejected with an alert.
      if (!isInsideDir(dir, dir + fileName))
      {
        DevelFunction.alert(out, i18n("Erro ao gravar a página"));
        return;
      }
      fileName = dir + fileName;
      Document doc = new Document(new Element("WIZ"));
      XMLFunction.setCDATAValue(doc.getRootElement(), "CONTENT", content);
      // Must be checked before output creates the file; only brand-new files are added to CVS, and
      // only when the project has a CVS user.
      boolean putInCvs = !(new File(fileName).exists())
          && !prj.getCvsUser().equals("");
      new Outputter().output(doc, new File(fileName));
      if (putInCvs)
      {
        new CvsFunction().add(fileName);
      }
      // Stores the new code in UserField under the same key as the file, so later lookups of this
      // definition see the saved content.
      UserField.setContent(prjName + key, content);
      wiz.setComponent(getComponentName(), wiMap.get("dataType"));
    } else if (wiMap.get("do").equals("reload"))
    {
      UserField.reload();
    }
    if (fieldType.startsWith("USR:"))
    {
      wiMap.put("showName", "none");
      wiMap.put("showType", "block");
      String fileName = StringA.piece(fieldType, ":", 2);
      // The scope sign and extension are stripped for display: "#price.xml" shows as "price".
      wiMap.put("fieldName", StringA.piece(fileName.substring(1), ".xml", 1));
      // Takes the characters after the scope sign, so "$grid.list.xml" yields "grid." and is
      // treated as a grid definition.
      isGrid = StringA.mid(fileName, 1, 5).equals("grid.");
      if (fileName.startsWith("#"))
      {
        wiMap.put("isGlobal", "");
      } else if (fileName.startsWith("$"))
      {
        wiMap.put("isGlobal", "checked");
      }
      DevelFunction
          .putHTML(wiMap, "code", UserField.getContent(fileName));
    } else
    {
      wiMap.remove("fieldName");
      wiMap.remove("isGlobal");
      wiMap.remove("code");
    }
    wiMap.put("FIELDTYPES", getFieldTypesCombo(true));
    // Grid definitions skip the data type and database combos.
    if (!isGrid)
    {
      wiMap
          .put("DATATYPES", getDataTypesCombo(wiz.getType(getComponentName())));
      wiMap.put("DATABASES", BldFunction.getDatabasesCombo(prj, "", wiMap));
      wiMap.put("dataType", wiz.getType(getComponentName()));
    }
    DevelFunction.makeHTML(wiMap, out, "utigen16.html");
  }

  /**
   * Canonical paths resolve ".." segments and links before the prefix test. The separator is added
   * to base so that a sibling such as "/a/wiz2" does not pass for "/a/wiz". Example: dir "/a/wiz"
   * and path "/a/wiz/../x.xml" resolve to "/a/x.xml", which fails the test. Any IOException gives
   * false.
   */
  private static boolean isInsideDir(String dir, String path)
  {
    try
    {
      String base = new File(dir).getCanonicalPath();
      if (!base.endsWith(File.separator))
      {
        base += File.separator;
      }
      return new File(path).getCanonicalPath().startsWith(base);
    } catch (IOException e)
    {
      return false;
    }
  }

  /**
   * Emits one bare <option> per CSS class, without a value attribute, so the option text serves as
   * the value.
   */
  private String getClassNames()
  {
    StringBuffer ret = new StringBuffer();
    List v = getCSSClasses();
    for (int i = 0; i < v.size(); i++)
    {
      String s = (String) v.get(i);
      ret.append("<option>").append(s);
    }
    return ret.toString();
  }

  /**
   * Gives the definition name with its scope sign kept: "USR:#price.xml" becomes "#price".
   */
  private String getComponentName()
  {
    StringA aux = new StringA(wiMap.get("fieldType"));
    aux.set(aux.piece(":",2)); // Get only name, not type
    aux.set(aux.piece(".xml",1)); // Get only filename
    return aux.toString();
  }

  /**
   * Gathers the CSS files named in the page header plus the template's link tags. Producer
   * resolves map variables in each file name. Each .css file is then fetched from localhost on the
   * configured protocol and port, and all the text is concatenated. Comments and rule bodies are
   * cut away, so only selectors remain. Those are split by line and comma, and each class name
   * runs from the first "." to the first ":". Files that cannot be opened are skipped. The result
   * is sorted and has no duplicates.
   */
  public List getCSSClasses()
  {
    Header head = getLayout().getHeader();
    StringBuffer text = new StringBuffer();
    List resp = new ArrayList();
    List links = head.getCSSFileNames();
    addCssLinks(links);
    for (int i = 0; i < links.size(); i++)
    {
      String fileName = (String) links.get(i);
      if (fileName.toLowerCase().endsWith(".css"))
      {
        StringWriter sw = new StringWriter();
        ProducerParam param = new ProducerParam();
        param.setInput(fileName);
        param.setOutput(sw);
        param.setWIMap(wiMap);
        param.addProtectedPipe("-");
        new Producer(param).execute();
        fileName = sw.toString().trim();
        String strURL = wiMap.get("wi.server.prot") + "localhost:"
            + wiMap.get("wi.server.port") + fileName;
        URLConnection urlcon = null;
        InputStreamReader isr = null;
        try
        {
          urlcon = NetFunction.openConnection(strURL);
          urlcon.connect();
          InputStream in = urlcon.getInputStream();
          isr = new InputStreamReader(in);
        } catch (IOException err)
        {
          continue;
        }
        if (isr == null)
        {
          return resp;
        }
        try
        {
          BufferedReader br1 = new BufferedReader(isr);
          String line = br1.readLine();
          while (line != null)
          {
            text.append(line).append("\r\n");
            line = br1.readLine();
          }
          text.append(line).append("\r\n");
        } catch (Exception e)
        {}
        finally
        {
          try
          {
            isr.close();
          } catch (IOException ioe)
          {}
        }
      }
    }
    // text contains all css scripts put together
    StringA css = new StringA(text.toString());
    int pos;
    // The search restarts from the beginning after each cut, because the text shrinks. An unclosed
    // comment removes everything to the end.
    for (pos = css.indexOf("/*"); pos != -1; pos = css.indexOf("/*"))
    {
      int end = css.indexOf("*/", pos);
      if (end == -1)
      {
        end = css.length() - 1;
      }
      css.set(css.mid(0, pos - 1) + css.mid(end + 1, css.length()));
    }
    // CSS scripts without comments
    pos = css.indexOf("{");
    // With no "{" anywhere, there are no rules, so the empty list is returned.
    if (pos == -1)
    {
      return resp;
    }
    // Each rule body between braces is cut out, leaving the selector text and the line breaks that
    // follow each closing brace.
    for (; pos != -1; pos = css.indexOf("{"))
    {
      int end = css.indexOf("}", pos);
      if (end == -1)
      {
        end = css.length() - 1;
      }
      css.set(css.mid(0, pos - 1).trim() + css.mid(end + 1, css.length()));
    }
    // Now Css just have classes
    pos = css.indexOf(".");
    if (pos == -1)
    {
      return resp;
    }
    for (int i = 1; i < css.count("\n", false); i++)
    {
      String aux = css.piece("\n", i).trim();
      if ((!aux.equals("")) && (aux.indexOf(".") != -1))
      {
        StringTokenizer st = new StringTokenizer(aux, ",");
        while (st.hasMoreTokens())
        {
          String className = st.nextToken().trim();
          // For example, "a.link:hover" becomes "link" and ".btn" becomes "btn".
          className = StringA.piece(className, ".", 2);
          className = StringA.piece(className, ":", 1);
          if (resp.indexOf(className) != -1)
          {
            continue;
          }
          resp.add(className);
        }
      }
    }
    Collections.sort(resp);
    return resp;
  }

  /**
   * Builds data type options for every project database, sorted by display name. Each option's
   * value is the type, its dbid attribute is the database id, and the label adds the wizard
   * component mapped to that type. Within each database, selected options are listed before
   * unselected ones. Returns "" when no project is open.
   */
  private String getDataTypesCombo(String selected)
  {
    StringBuffer resp = new StringBuffer();
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    if (prj == null)
    {
      return (""); // Não precisa de erro
    }
    // Wrapping the list in commas makes the match whole-entry: ",INT," matches value INT but not
    // BIGINT.
    selected = "," + selected + ",";
    WizComponent wiz = new WizComponent(prj);
    StringBuffer isSelected = new StringBuffer();
    StringBuffer noSelected = new StringBuffer();
    WISession session = (WISession) wiMap.getObj("bld-session");
    for (Iterator i = prj.getDatabases().get().iterator(); i.hasNext();)
    {
      // Get datatypes for each database
      Database db = (Database) i.next();
      DatabaseHandler dh = DevelFunction.getDatabaseHandler(db, session);
      // Each database handler is connected only while its type map is copied, then closed before
      // the options are built.
      dh.connect();
      isSelected.setLength(0);
      noSelected.setLength(0);
      WIMap types = new WIMap(true);
      types.putAll(dh.getDatabaseConnection().getDataTypes());
      dh.close();
      List keys = new ArrayList(types.keySet());
      Collections.sort(keys);
      for (int j = 0; j < keys.size(); j++)
      {
        String text = keys.get(j).toString();
        String value = types.get(text);
        String sel = selected.indexOf("," + value + ",") != -1 ? " selected"
            : "";
        String comp = wiz.getComponent(value);
        if (!comp.equals(""))
        {
          comp = ": " + comp;
        }
        String aux = "<option dbid= '" + db.getId() + "' value=\"" + value
            + "\"" + sel + ">" + text + comp + "</option>\r\n";
        if (sel.equals(""))
        {
          noSelected.append(aux);
        } else
        {
          isSelected.append(aux);
        }
      }
      resp.append(isSelected);
      resp.append(noSelected);
    }
    return resp.toString();
  }

  /**
   * With onlyCustom true, only user definitions are listed, grids included. With false, the
   * translated built-in types come first, then project (#) and global ($) definitions, with grids
   * skipped. Values look like "USR:#name.xml" and labels like "#name". The selected option must
   * match fieldType exactly.
   */
  private String getFieldTypesCombo(boolean onlyCustom)
  {
    String selected = wiMap.get("fieldType");
    String[] types = AbstractLayoutElement.getTypes();

    StringBuffer ret = new StringBuffer();
    for (int i = 0; !onlyCustom && i < types.length; i++)
    {
      String sel = selected.equals(types[i]) ? " selected" : "";
      ret.append("<option value=\"").append(types[i]).append("\"").append(sel)
          .append(">").append(names[i]).append("\r\n");
    }
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    String[] files = Function.listDir(Directory.prjDef(prj, "wiz"), "*.xml",
        false);
    for (int i = 0; i < files.length; i++)
    {
      if (!onlyCustom && files[i].startsWith("grid."))
      {
        continue;
      }
      String sel = selected.equals("USR:#" + files[i]) ? " selected" : "";
      ret.append("<option value=\"USR:#").append(files[i]).append("\"")
          .append(sel).append(">#").append(StringA.piece(files[i], ".xml", 1))
          .append("\r\n");
    }
    files = Function.listDir(Directory.bldWiz(""), "*.xml", false);
    for (int i = 0; i < files.length; i++)
    {
      if (!onlyCustom && files[i].startsWith("grid."))
      {
        continue;
      }
      String sel = selected.equals("USR:$" + files[i]) ? " selected" : "";
      ret.append("<option value=\"USR:$").append(files[i]).append("\"")
          .append(sel).append(">$").append(StringA.piece(files[i], ".xml", 1))
          .append("\r\n");
    }
    return (ret.toString());
  }

  private String getJSCombo()
  {
    Header head = getLayout().getHeader();
    StringBuffer resp = new StringBuffer();
    List v = head.getJSFileNames();
    addJsLinks(v);
    WIMap funx = new WIMap(true);
    for (int i = 0; i < v.size(); i++)
    {
      String fileName = (String) v.get(i);
      if (fileName.toLowerCase().endsWith(".js"))
      {
        ProducerParam param = new ProducerParam();
        param.setInput(fileName);
        param.setWIMap(wiMap);
        param.addProtectedPipe("-");
        new Producer(param).execute();
        fileName = param.getOutput();

        String strURL = wiMap.get("wi.server.prot") + "localhost:"
            + wiMap.get("wi.server.port") + fileName;
        URLConnection urlcon = null;
        InputStreamReader isr = null;
        try
        {
          urlcon = NetFunction.openConnection(strURL);
          urlcon.connect();
          InputStream in = urlcon.getInputStream();
          isr = new InputStreamReader(in);
        } catch (IOException err)
        {
          continue;
        }
        if (isr == null)
        {
          continue;
        }
        try
        {
          BufferedReader br1 = new BufferedReader(isr);
          String line = null;
          while ((line = br1.readLine()) != null)
          {
            if (line.startsWith("//@list"))
            {
              String value = StringA.piece(line, "=", 2);
              line = br1.readLine();
              line = StringA.change(line, "function ", "");
              line = StringA.changeChars(line, "{}", "").trim();
              if (value.equals(""))
              {
                value = line;
              }
              funx.put(line, value);
            }
          }
        } catch (Exception e)
        {}
        finally
        {
          try
          {
            isr.close();
          } catch (IOException ioe)
          {}
        }
      }
    }
    v = new ArrayList(funx.keySet());
    Collections.sort(v);
    for (int i = 0; i < v.size(); i++)
    {
      String key = (String) v.get(i);
      resp.append("<option value='").append(funx.get(key)).append("'>").append(key);
    }
    return resp.toString();
  }

  /**
   * A layout flagged as new has its JSP generated once, then is marked not new, so later calls
   * skip generation.
   */
  public Layout getLayout()
  {
    Layout l = BldFunction.getLayout(wiMap, false);
    if (l.isNew())
    {
      saveJsp();
      l.setIsNew(false);
    }
    return l;
  }

  /**
   * Template combo with the header's current template preselected.
   */
  private String getTemplates()
  {
    String template = getLayout().getHeader().getTemplate();
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    return BldFunction.getTemplatesCombo(prj, template);
  }

  /**
   * Lists the page names from the project's layout XML files, sorted. A page with a same-named
   * .html file in that folder is skipped, so "home.xml" is omitted when "home.html" exists. The
   * selection match ignores case, and the option list is stored under keyCombo.
   */
  public void getWizardPages(String selected, String keyCombo)
  {
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    String[] pages = Function.listDir(Directory.prjLayout(prj, ""), "*.xml",
        false, true);
    Arrays.sort(pages);
    StringBuffer cmbPages = new StringBuffer();
    List htmls = Arrays.asList(Function.listDir(Directory.prjLayout(prj, ""),
        "*.html", false, true));
    for (int i = 0; i < pages.length; i++)
    {
      String page = StringA.piece(pages[i], ".xml", 1);
      if (htmls.contains(page + ".html"))
      {
        continue;
      }
      String sel = page;
      if (sel.equalsIgnoreCase(selected))
      {
        sel = " selected>" + sel;
      } else
      {
        sel = ">" + sel;
      }
      cmbPages.append("<option value=\"").append(page).append("\"").append(sel)
          .append("</option>\r\n");
    }
    wiMap.put(keyCombo, cmbPages.toString());
  }

  private String i18n(String text)
  {
    return DevelFunction.i18n(wiMap, text);
  }

  /**
   * Starts the list with fixed entries: a prompt without a value, "0" for a new element and
   * "wiHeader" for the page head. The layout's own element options follow, and the result goes
   * under combo.elements.
   */
  public void makeElementsCombo()
  {
    StringBuffer cmb = new StringBuffer("<option>[").append(i18n("Selecione"))
        .append("]...\r\n");
    cmb.append("<option value=\"0\">[").append(i18n("Novo"))
        .append("]\r\n");
    String sel = wiMap.get("element").equals("wiHeader") ? " selected" : "";
    cmb.append("<option value=\"wiHeader\"").append(sel).append(">&lt;HEAD&gt;\r\n");
    Layout lay = getLayout();
    if (lay != null)
    {
      cmb.append(lay.getIndexCombo(wiMap));
    }
    wiMap.put("combo.elements", cmb.toString());
  }

  public void makePosPage()
  {
    String status = getLayout().makePosPage();
    // A non-empty status string signals failure and is shown in the alert.
    if (!status.equals(""))
    {
      DevelFunction.alert(out,
          i18n("Erro ao criar pós-página") + ": " + status);
    }
  }

  /**
   * Renders the main editor page. The element combo and the current element's form are prepared
   * first. If the project names a template whose content is empty, the method alerts, writes a
   * script closing the window and stops. Otherwise it fills the page and class combos, renders the
   * property template (utigen01.html by default), adds sublists for classes and scripts, and
   * renders everything through utigen00.html.
   */
  public void makePropPage()
  {
    makeElementsCombo();
    getLayout().makeForm(wiMap);
    String templateFileName = wiMap.get("templateFileName");
    if (templateFileName.equals(""))
    {
      templateFileName = "utigen01.html";
    }
    String pageName = wiMap.get("pageWizard");
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    if (!prj.getTemplate().equals("") && prj.getTemplateContent().equals(""))
    {
      DevelFunction
          .alert(
              out,
              i18n("Arquivo do modelo de páginas não localizado! Verifique as definições do projeto."));
      out.println("<script>window.close()</script>");
      return;
    }
    getWizardPages(wiMap.get("copyTo"), "combo.pages");
    wiMap.put("FIELDTYPES", getFieldTypesCombo(false));
    StringWriter sw = new StringWriter();
    DevelFunction.makeHTML(wiMap, sw, templateFileName);
    wiMap.put("properties", sw.toString());
    File xml = new File(Directory.prjLayout(prj, pageName+".xml"));
    File html = new File(Directory.prjLayout(prj, pageName+".html"));
    // lastModified is 0 for a missing file. So the value is "true" when the HTML is not older than
    // the XML, "false" when only the HTML is missing, and "true" when both are missing.
    wiMap.put("wasChanged",((html.lastModified()>=xml.lastModified())+""));
    String prjName = wiMap.get("NPRJ");
    if (!wiMap.get("cvsUser").equals(""))
    {
      // With a CVS user, the preview points at that user's copy, for example
      // "/shop/WI-CVS/u1/page.wsp".
      prjName += "/WI-CVS/"+wiMap.get("cvsUser");
    }
    wiMap.put("pageView", "/" + prjName + "/" + pageName + ".wsp");
    wiMap.put("combo.classes", getClassNames());
    wiMap.put("combo.templates", getTemplates());
    wiMap.put("combo.js", getJSCombo());
    sw = new StringWriter();
    DevelFunction.makeHTML(wiMap, sw, "utigen14.html");
    wiMap.put("classes.list", sw.toString());
    sw = new StringWriter();
    DevelFunction.makeHTML(wiMap, sw, "utigen15.html");
    wiMap.put("js.list", sw.toString());
    DevelFunction.makeHTML(wiMap, out, "utigen00.html");
  }

  /**
   * Copies, moves or removes elements between a source and a target page, both defaulting to
   * pageWizard. pageWizard is set to each page in turn before BldFunction.getLayout loads it, and
   * it is left at the target when one is given. sourceElements holds 1-based positions separated
   * by commas. Values that are not numbers become 0 and are skipped.
   */
  public void moveElements()
  {
    String pageWizard = wiMap.get("pageWizard");
    String sourcePage = wiMap.get("sourcePage");
    if (sourcePage.equals(""))
    {
      sourcePage = pageWizard;
    } else
    {
      wiMap.put("pageWizard", sourcePage);
    }
    Layout srcLayout = BldFunction.getLayout(wiMap, false);
    wiMap.remove("wi.layout");
    String targetPage = wiMap.get("targetPage");
    if (targetPage.equals(""))
    {
      targetPage = pageWizard;
    } else
    {
      wiMap.put("pageWizard", targetPage);
    }
    Layout tarLayout = BldFunction.getLayout(wiMap, false);
    String action = wiMap.get("do").toLowerCase();
    List elements = StringA.pieceAsList(wiMap.get("sourceElements"), ",", 0, 0,
        false);
    if (action.equals("copy"))
    {
      // Elements inserted at a fixed target position go in reverse order
      if (wiMap.containsKey("targetElement"))
      {
        Collections.reverse(elements);
      }
      // Each copy is written right away. With targetElement, every copy goes to the same position,
      // so the list is reversed to keep the original order.
      for (int i = 0; i < elements.size(); i++)
      {
        int ele = 0;
        try
        {
          ele = Integer.parseInt((String) elements.get(i));
        } catch (Exception ex)
        {
        }
        if (ele > 0)
        {
          Element copy = (Element) (srcLayout.getLayoutElement(ele - 1).element
              .clone());
          if (wiMap.containsKey("targetElement"))
          {
            int target = Function.parseInt(wiMap.get("targetElement"));
            tarLayout.addLayoutElement(target, copy);
          } else
          {
            tarLayout.addIndex(copy);
          }
          tarLayout.write();
        }
      }
      // On the same page, the target object holds the copies, so the combo shown for the source
      // must use it.
      if (targetPage.equals(sourcePage))
      {
        srcLayout = tarLayout;
      }
    }
    if (action.equals("move"))
    {
      // On one page, both references point at the same object, so marking and removal act on the
      // layout that receives the copies.
      if (targetPage.equals(sourcePage))
      {
        srcLayout = tarLayout;
      }
      // Elements are collected from the bottom of the source upwards
      Collections.reverse(elements);
      List toMove = new ArrayList();
      for (int i = 0; i < elements.size(); i++)
      {
        int ele = 0;
        try
        {
          ele = Integer.parseInt((String) elements.get(i));
        } catch (Exception ex)
        {
        }
        if (ele > 0)
        {
          AbstractLayoutElement src = srcLayout.getLayoutElement(ele - 1);
          Element copy = (Element) (src.element.clone());
          // Mark as being a cut (temporary mark)
          src.setName("***REMOVED***" + src.getName());
          toMove.add(copy);
        }
      }
      // toMove is in bottom-up order. Inserting each at a fixed targetElement restores top-down
      // order, while appending needs the list reversed back first.
      if (!wiMap.containsKey("targetElement"))
      {
        Collections.reverse(toMove);
      }
      for (int i = 0; i < toMove.size(); i++)
      {
        Element copy = (Element) toMove.get(i);
        // Now index it on target page
        if (wiMap.containsKey("targetElement"))
        {
          int target = Function.parseInt(wiMap.get("targetElement"));
          tarLayout.addLayoutElement(target, copy);
        } else
        {
          tarLayout.addIndex(copy);
        }
      }
      // Removal runs from the end so that each removal does not shift the marked elements still to
      // be checked.
      for (int i = srcLayout.size() - 1; i >= 0; i--)
      {
        if (srcLayout.getLayoutElement(i).getName().startsWith("***REMOVED***"))
        {
          // Remove from source
          srcLayout.removeElement(i);
        }
      }
      srcLayout.write();
      tarLayout.write();
    }
    if (action.equals("remove"))
    {
      // Here it is necessary to have the list inverted so they can
      // be removed from the bottom of the page upwards
      Collections.reverse(elements);
      for (int i = 0; i < elements.size(); i++)
      {
        int ele = 0;
        try
        {
          ele = Integer.parseInt((String) elements.get(i));
        } catch (Exception ex)
        {
        }
        if (ele > 0)
        {
          srcLayout.removeElement(ele - 1);
        }
      }
      srcLayout.write();
      if (targetPage.equals(sourcePage))
      {
        tarLayout = srcLayout;
      }
    }
    wiMap.put("cmbListSrcElements", srcLayout.getIndexCombo(wiMap));
    getWizardPages(sourcePage, "sourcePages");
    wiMap.put("cmbListTarElements", tarLayout.getIndexCombo(wiMap));
    getWizardPages(targetPage, "targetPages");
    DevelFunction.makeHTML(wiMap, out, "utigen30.html");
  }

  public boolean saveJsp()
  {
    String prjName = wiMap.get("NPRJ");
    String pageName = wiMap.get("pageWizard");
    JspGenerator gen = new JspGenerator(prjName, wiMap.get("cvsUser"));
    gen.setPreCompile(false);
    return gen.makePage(pageName, false);
  }

  /**
   * Loads the chosen element's properties and renders the editor. "wiHeader" selects the page
   * head. For a guest, the new-element value "0" is forced to the first element. With userElement
   * present, a new element is inserted at the chosen position first. Any exception is logged, and
   * no page is rendered.
   */
  public void selectElement(boolean isGuest)
  {
    try
    {
      Layout lay = getLayout();
      String ele = (String) wiMap.get("element");
      if (ele.equals("wiHeader"))
      {
        lay.getHeader().getProperties(wiMap);
      } else
      {
        if (isGuest && ele.equals("0"))
        {
          ele = "1";
          wiMap.put("element", "1");
        }
        if (wiMap.containsKey("userElement"))
        {
          ele = insertAt(lay, ele);
        }
        AbstractLayoutElement txt = lay.getLayoutElement(ele);
        // When the new-element entry was chosen, element is set to the layout size, at least 1,
        // and the layout is saved.
        if (wiMap.get("element").equals("0"))
        {
          int size = lay.size();
          if (size == 0)
          {
            size = 1;
          }
          txt.setNewLine(true);
          wiMap.put("element", size);
          lay.write();
        }
        {
          if (txt != null)
          {
            if (txt instanceof UserField)
            {
              String cvsUser = wiMap.get("cvsUser");
              ((UserField) txt).setCvsUser(cvsUser);
            }
            txt.getProperties(wiMap);
            wiMap.put("fieldType", txt.getFieldType());
          }
        }
      }
      makePropPage();
    } catch (Exception e)
    {
      DevelFunction.getErrorLog().write("Generator", "Error-2", e);
    }
  }

  /**
   * Inserts a new element at 1-based position pos and returns its final position. "wi.X" creates a
   * built-in element of type X from an empty JDOM element, so it gets the new-element defaults and
   * its translated label. Any other name is treated as a user definition such as "#price", whose
   * data field becomes "USR:#price.xml" and whose name drops the scope sign.
   */
  private String insertAt(Layout lay, String pos)
  {
    AbstractLayoutElement element = null;
    String eleName = wiMap.get("userElement");
    if (eleName.startsWith("wi."))
    {
      eleName = eleName.substring(3);
      element = getElementOfType(new Element(eleName));
      String[] types = AbstractLayoutElement.getTypes();
      List lstTypes = Arrays.asList(types);
      int i = lstTypes.indexOf(eleName);
      eleName = names[i]; // Return translated name
    } else
    {
      element = new UserField();
      element.setDataField("USR:" + eleName + ".xml");
      eleName = eleName.substring(1);
      ((UserField) element).getContent();
      element.setName(eleName + pos);
    }
    int i = Function.parseInt(pos);
    // Inserting a form also calls insertWIVars. The final position is read back by name rather
    // than assumed, and the element is renamed to match: "#price" at "4" becomes "price4".
    lay.addLayoutElement(i - 1, element.element);
    if (eleName.equalsIgnoreCase("form"))
    {
      lay.insertWIVars();
    }
    pos = lay.getOrder(element.getName()) + "";
    element.setName(eleName + pos);
    wiMap.put("element", pos);
    lay.write();
    return pos;
  }

  /**
   * Builds the component tree: a branch of the built-in types, renamed to "WI" in the output, then
   * one branch for each user group with its components, grids excluded. The group separator is
   * '~', so "/forms/basic" becomes the nested levels "forms~&nbsp;basic", while "/" stays as is.
   * Each leaf links to the index and page script functions with the nodeID placeholder.
   */
  public void showGroups()
  {
    UserGroups.reload();
    Collection groups = UserGroups.getGroups();
    char sep = '~';
    WIMap data = new WIMap(sep, true);
    String[] types = AbstractLayoutElement.getTypes();
    for (int i = 0; i < names.length; i++)
    {
      data.put(".WINative" + sep + names[i] + sep + "link",
          "javascript:index('+|nodeID|'); page('wi." + types[i] + "')");
    }
    for (Iterator it = groups.iterator(); it.hasNext();)
    {
      String group = (String) it.next();
      String name = group;
      if (group.startsWith("/") && !group.equals("/"))
      {
        name = group.substring(1);
        name = StringA.change(name, "/", sep + "&nbsp;");
      }
      Collection elements = UserGroups.getComponentsFromGroup(group);
      for (Iterator it1 = elements.iterator(); it1.hasNext();)
      {
        String element = (String) it1.next();
        // Do not allow grid usage
        if (!element.toLowerCase().startsWith("grid."))
        {
          data.put(name + sep + element + sep + "link",
              "javascript:index('+|nodeID|'); page('" + element + "')");
        }
      }
    }
    String tv = TreeView.get(data, "");
    tv = StringA.change(tv, ".WINative", "WI");
    wiMap.put("treeview", tv);
    DevelFunction.makeHTML(wiMap, out, "wiztvw01.html");
  }
  /**
   * Runs the project's producer on the current map, then flushes so the output reaches the client
   * at once.
   */
  public void showHTML()
  {
    ProjectBuilder prj = (ProjectBuilder) DevelParams.getProject();
    BldFunction.producer(prj, wiMap, out, false);
    out.flush();
  }

  /**
   * Builds the element wrapper that matches the JDOM tag name, or returns null for a null element.
   * An element without children counts as new and gets defaults: COMBO type for groups, label "ok"
   * for buttons, and the page action, class "frm" and label position 1 for forms, plus a new line.
   */
  public static AbstractLayoutElement getElementOfType(Element ele)
  {
    AbstractLayoutElement obj = null;
    if (ele == null)
    {
      return (obj); // Não precisa de erro
    }
    boolean isNew = ele.getChildren().isEmpty();
    if (ele.getName().equals("TEXTFIELD"))
    {
      obj = new TextField(ele);
    }
    if (ele.getName().equals("CHECKBOXFIELD"))
    {
      obj = new CheckboxField(ele);
    }
    if (ele.getName().equals("GROUPFIELD"))
    {
      GroupField group = new GroupField(ele);
      if (isNew)
      {
        group.setType("COMBO");
      }
      obj = group;
    }
    if (ele.getName().equals("GENERICFIELD"))
    {
      obj = new GenericField(ele);
    }
    if (ele.getName().equals("USERFIELD"))
    {
      obj = new UserField(ele);
    }
    if (ele.getName().equals("BUTTON"))
    {
      obj = new ButtonField(ele);
      if (isNew)
      {
        obj.setLabel("ok");
      }
    }
    if (ele.getName().equals("FORM"))
    {
      FormField form = new FormField(ele);
      if (isNew)
      {
        form.setAction("/|wi.proj.id|/|wi.page.id|.wsp");
        form.setClassName("frm");
        form.setLabelPosition(1);
      }
      obj = form;
    }
    if (isNew)
    {
      obj.setNewLine(true);
    }
    return obj;
  }
  /**
   * Returns the current map, which clearMap may have replaced, so callers should fetch it after
   * calling other methods.
   */
  public WIMap getWIMap(){
    return this.wiMap;
  }
}
