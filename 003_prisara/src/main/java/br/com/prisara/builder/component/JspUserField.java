/*
 * Implements a user field whose content is a JSP fragment kept as a file in a project's jspf
 * folder, together with the editor form for its parameters. The instance getContent and getJspCode
 * read that file for the builder's current project, and getJspCode calls fillParam before passing
 * the text to producer. The static getContent and setContent read and write the file for any given
 * project. getProperties renders the parameters as a two-column HTML table of combos or text
 * inputs and names the template that displays it.
 */
package br.com.prisara.builder.component;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.html.Select;
import br.com.prisara.layout.AbstractUserField;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;

import java.io.File;

public class JspUserField extends AbstractUserField
{

  public String getContent()
  {
    // The second ":"-separated piece of the field type names the file, e.g. "x:menu" reads
    // jspf/menu.jspf of the builder's current project (the field type is also its data field,
    // so that names no project).
    String key = StringA.piece(getFieldType(), ":", 2);
    return getContent(DevelParams.getProject(), key);
  }

  public static String getContent(AbstractProject prj, final String fileName)
  {
    // The .jspf extension is added here.
    String path = Directory.prjDef(prj, "jspf/" + fileName + ".jspf");
    FileIO fio = new FileIO(path, 'r');
    return fio.readText();
  }

  public static void setContent(AbstractProject prj, String fileName, String content)
  {
    // Unlike the reader, no extension is added: fileName is used as given. Parent folders are
    // created so the first write into jspf can succeed.
    String path = Directory.prjDef(prj, "jspf/" + fileName);
    new File(path).getParentFile().mkdirs();
    FileIO fio = new FileIO(path, 'w');
    fio.writeText(content);
  }

  public String getJspCode()
  {
    fillParam();
    return producer(getContent());
  }

  public void getProperties(WIMap context)
  {
    fillParam();
    WIMap titles = getTitles();
    StringBuffer html = new StringBuffer("<tr>");
    String key, value, title;
    boolean lineOk = true;
    for (int i = 0; i < keys.size(); i++)
    {
      key = (String) keys.get(i);
      value = getParamValue(key);
      // The {name} parameter, in any letter case, gets no input cell.
      if (!key.toLowerCase().equals("{name}"))
      {
        title = titles.get(key);
        if (!title.equals(""))
        {
          title = " title='" + title + "'";
        }
        html.append("<td" + title + " width='50%'><table cellspacing='0'><tr>");
        if (this.combos.containsKey(key))
        {
          html.append("<td class='label'>" + key + ":</td></tr>");
          html.append("\r\n<tr><td>" + getCombo(key) + "</td>");
        }
        else
        {
          html.append("<td class='label'>" + key + ":</td></tr>");
          html.append("\r\n<tr><td id='wiz." + key + "'>");
          // Quotes in the value are escaped so they cannot end the VALUE attribute early.
          html.append("\r\n<INPUT NAME=\"wiz." + key + "\" VALUE=\"" + StringA.change(value, "\"", "&quot;")
            + "\" altWidth=\"100%\"></td>");
        }
        html.append("\r\n</tr></table></td  >");
        // Two parameters per row. The row closes after every second parameter shown.
        if (!lineOk)
        {
          html.append("\r\n</tr></table><table><tr>");
          lineOk = true;
        }
        else
        {
          lineOk = false;
        }
      }
    }
    if (!lineOk)// Caso de um numero impar de parametros
    {
      // With three shown parameters, the row closes after the second, the third opens a new row,
      // and this filler cell completes it.
      html.append("<td width='50%'>" + "&nbsp;" + "</td>");
    }
    html.append("\r\n</tr></table>");
    context.put("parameters", html.toString());
    context.put("templateFileName", "utigen08.html");
  }

  protected String getHTML(String seq, boolean isWSP, boolean isFreeLayout)
  {
    return "";
  }

  protected void setComboAttributes(Select combo)
  {
    // Combos stretch to the full width of their table cell.
    combo.setAtrribute("style", "width:100%");
  }
}
