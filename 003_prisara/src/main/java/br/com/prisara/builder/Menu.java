package br.com.prisara.builder;

import java.util.List;

/**
 * The builder's side menus.
 */
public class Menu
{
  /**
   * Appends one menu row per id: a link that calls the page's select(id, type[, '&extra']). The
   * row of selectedId gets the class "SubSel" instead of "Sub".
   */
  public static void makeMenuList(StringBuffer mnu, List ids, String selectedId, String type, String extra)
  {
    String query = (extra == null || extra.equals("")) ? "" : ",'&" + extra + "'";
    for (int i = 0; i < ids.size(); i++)
    {
      String id = ids.get(i).toString();
      mnu.append("<tr><td nowrap><a href='#' class='");
      mnu.append(id.equals(selectedId) ? "SubSel" : "Sub").append("' id='");
      mnu.append(type).append("_").append(id);
      mnu.append("' onclick=\"select('").append(id).append("','").append(type).append("'").append(query);
      mnu.append(")\">").append(id).append("</a></td></tr>\r");
    }
  }
}
