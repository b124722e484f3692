package br.com.prisara.builder.component;

import br.com.prisara.builder.CoreWizard;
import br.com.prisara.component.AbstractGrid;
import br.com.prisara.component.AbstractGridLinear;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.integration.TreeView;
import br.com.prisara.layout.AbstractLayoutElement;
import br.com.prisara.layout.Layout;
import br.com.prisara.layout.UserField;
import br.com.prisara.util.Function;
import br.com.prisara.util.I18N;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Wizard actions on linear grids. Each action builds a Layout from the grid's stored layout
 * element, and edits persist only through setLayout and setContentUnique.
 */
public class GridLayout
{
  /*
   * ------------------- CONFIGURAÇÃO DA GRADE ---------------------------
   */
  /**
   * Lista campos para utilizar no treeview javascript (link do treeview)
   * 
   * @param context
   *          : WIMap, [id]Id da grade a ser demonstrada
   */
  public static void showTreeview(WIMap context, ProjectBuilder project, PrintWriter out)
  {
    AbstractGridLinear grid = getGrid(context, project);
    if (grid == null)
    {
      return;
    }
    Layout lay = getLayout(grid);
    WIMap data = new WIMap('~', true);
    List keys = new ArrayList();
    for (int i = 0; i < lay.size(); i++)
    {
      AbstractLayoutElement ele = lay.getLayoutElement(i);
      if (null != ele)
      {
        String name = ele.getName();
        // A name such as "detail-col" becomes "detail~col". Later dashes are kept, so "head-a-b"
        // becomes "head~a-b". The link still carries the original name.
        String prefix = StringA.piece(name, "-", 1);
        if (!name.equals(prefix))
        {
          name = prefix + "~" + StringA.piece(name, "-", 2, 0);
        }
        keys.add(name);
        data.put(name, "javascript:show('" + lay.getLayoutElement(i).getName() + "'" + ",'|nodeID|')");
      }
    }
    String title = "<b>Grid " + grid.getId() + "</b>";
    WIMap wiMap = new WIMap();
    wiMap.put("treeview", TreeView.get(data, title, keys));
    wiMap.put("id", grid.getId());
    DevelFunction.makeHTML(wiMap, out, "grdwiz01.html");
  }

  /**
   * Mostra os parametros de um objeto User Field da grade
   * 
   * @param context
   *          : WIMap, [id]Id da grade a ser demonstrada, [item]Nome do objeto
   *          User Field
   */
  public static void showParameters(WIMap context, ProjectBuilder project, PrintWriter out)
  {
    AbstractGridLinear grid = getGrid(context, project);
    if (grid == null)
    {
      return;
    }
    String item = context.get("item");
    UserField usr = getUserField(grid, item);
    if (usr != null)
    {
      WIMap wiMap = new WIMap();
      wiMap.putObj("wi.i18n", new I18N());
      wiMap.put("id", grid.getId());
      wiMap.put("item", item);
      wiMap.put("wizType", usr.getDataType());
      usr.getProperties(wiMap);// Preenche os drivers do Layoute
      DevelFunction.makeHTML(wiMap, out, "grdwiz02.html");
    }
  }

  private static UserField getUserField(AbstractGridLinear grid, String item)
  {
    UserField usr = null;
    Layout lay = getLayout(grid);
    // An unknown item gives -1 and a null result, so callers must check for null.
    int order = lay.getOrder(item);
    if (order != -1)
    {
      usr = (UserField) lay.getLayoutElement(order - 1);// Transposição para o
                                                        // indice do vetor
    }
    return usr;
  }

  /**
   * Retorna um objeto layout
   * 
   * @param grid
   * @return
   */
  private static Layout getLayout(AbstractGridLinear grid)
  {
    WIMap wiMap = new WIMap();
    Element layEle = grid.getLayout();
    // The timestamp only keeps the page id distinct per call. Each call builds a new Layout
    // object.
    String id = "wi.grid." + new Date().getTime();
    Layout lay = new Layout(layEle, new PageBuilder(id), wiMap);
    return lay;
  }

  /**
   * Método que seta os parametros de um objeto User Field
   * 
   * @param context
   *          : WIMap, [id]Id da grade a ser demonstrada, [item]Nome do objeto
   *          User Field, [wiz.]Valores dos objetos e seu respectivo nome
   * @return a grade alterada
   */
  public static AbstractGrid saveParameters(WIMap context, ProjectBuilder project)
  {
    AbstractGridLinear grid = getGrid(context, project);
    if (grid == null)
    {
      return null;
    }
    String item = context.get("item");
    UserField usr = getUserField(grid, item);
    // When parameters are present, item must name an existing field; otherwise usr is null.
    WIMap params = (WIMap) context.getObj("wiz.");// Recupera os parametros dos
                                                  // objetos
    if (params != null)
    {
      Iterator i = params.keySet().iterator();
      while (i.hasNext())
      {
        String key = (String) i.next();
        String value = params.get(key);
        usr.setParameter(key, value);
      }
    }
    makeLayout(grid);
    return grid;
  }

  /**
   * Gera o conteudo html do layout e o salva no Content Unique
   * 
   * @param grid
   */
  public static void makeLayout(AbstractGridLinear grid)
  {
    Layout lay = getLayout(grid);
    WIMap map = new WIMap();
    // The rendered HTML arrives in "body.content" and becomes the grid's cached content.
    lay.makeHTML(map, true);
    grid.setContentUnique(map.get("body.content"));
    grid.setLayout(lay.getElement());
  }

  /**
   * Retorna Grid a partir do projeto e context
   * 
   * @param context
   * @param project
   * @return
   */
  private static AbstractGridLinear getGrid(WIMap context, ProjectBuilder project)
  {
    AbstractGridLinear grid = null;
    AbstractGrid abGrid = (AbstractGrid) project.getGrids().getElement(context.get("id"));
    // Returns null when the id is unknown or the grid is not linear. showColumns and saveColumns
    // use the result without a check, so they rely on a valid id.
    if (abGrid != null && abGrid instanceof AbstractGridLinear)
    {
      grid = (AbstractGridLinear) abGrid;
    }
    return grid;
  }

  /*
   * -------------------- MANIPULAÇÃO DE ADD/MOVE COLUNAS----------------------
   */

  /**
   * Método que gera o html de combo para onRowMoves
   * 
   * @param context
   *          : WIMap, [id]Id da grade a ser demonstrada, [column]nome da coluna
   */
  public static void showColumns(WIMap wiMap, ProjectBuilder project, PrintWriter out)
  {
    AbstractGridLinear grid = getGrid(wiMap, project);
    Layout lay = getLayout(grid);
    StringBuffer combo = new StringBuffer();
    for (int i = 0; i < lay.size(); i++)
    {
      AbstractLayoutElement ele = lay.getLayoutElement(i);
      if (null != ele)
      {
        String name = ele.getName();
        if (name.startsWith("detail-"))
        {
          // Strips the 7-character "detail-" prefix.
          name = name.substring(7);
          String sel = "";
          if (wiMap.get("column").equals(name))
          {
            sel = " selected";
          }
          combo.append("<option value='").append(name);
          combo.append("'").append(sel).append(">").append(name);
        }
      }
    }
    wiMap.put("columns", combo.toString());
    DevelFunction.makeHTML(wiMap, out, "grdwiz03.html");
  }

  /**
   * Método que trata manipula o vetor de campos do Layout da Grade no map da
   * página principal
   * 
   * @param context
   *          : WIMap, [id]Id da grade a ser demonstrada, [column]Nome da
   *          coluna, [to]Qtde de deslocamento do campo(do atual para o
   *          seguinte)
   */
  public static AbstractGrid saveColumns(WIMap context, ProjectBuilder project)
  {
    AbstractGridLinear grid = getGrid(context, project);
    UserField det;
    String prefix;
    boolean save = false;
    // Prepara objetos de layout
    Layout lay = getLayout(grid);
    String sTo = context.get("to");
    // Marker positions are read before any insertion. getOrder positions are 1-based.
    int detail = lay.getOrder("detail");
    // Ações remove, new, Ordenação
    String column = context.get("column");
    if (column.equals(""))// Create
    {
      String newField = context.get("newField");
      if (sTo.equals("new") && !newField.equals(""))
      {
        String style = grid.getStyle();
        // Example: style "xstd" gives prefix "USR:xgrid.std.".
        prefix = style.charAt(0) + "";
        style = StringA.mid(style, 1, style.length());
        prefix = "USR:" + prefix + "grid." + style + ".";
        // More than one register line means separate head and detail rows, so a head cell is
        // created as well.
        if (Function.parseInt(grid.getRegisterLine()) >1 ) 
        {
          // Cria Objeto cabeçalho (Head)
          UserField head = new UserField();
          head.setDataType(prefix + "headCell.xml");
          head.setName("head-" + newField);
          head.setNewLine(true);
          head.setParameter("nome", newField);
          // The new element is appended last, so its order equals size(). The next call moves it
          // to the position of the detail marker.
          lay.addIndex(head.element);
          // Organiza vetor (Head::Detail)
          lay.setOrder(lay.size() + "", detail + "");
        }
        // Cria objeto campo detalhe (Detail)
        det = new UserField();
        det.setDataType(prefix + "detailCell.xml");
        // Head names keep the raw name, while detail names go through spcClean. Removing and
        // moving look the cells up the same way.
        newField = CoreWizard.spcClean(newField);
        det.setName("detail-" + newField);
        det.setNewLine(true);
        det.setParameter("valor", "|" + newField + "|");
        // Same pattern, placing the detail cell at the noRegister marker.
        lay.addIndex(det.element);
        // Organiza vetor (Detail::Det)
        int noRegister = lay.getOrder("noRegister");
        lay.setOrder(lay.size() + "", noRegister + "");
        save = true;
      }
    }
    else if (sTo.equals("remove"))
    {
      // Orders are 1-based, but removeElement takes a 0-based index.
      if (Function.parseInt(grid.getRegisterLine())>1) lay.removeElement(lay.getOrder("head-" + column) - 1);
      lay.removeElement(lay.getOrder("detail-" + CoreWizard.spcClean(column)) - 1);
      save = true;
    }
    else
    {// Ação realiza movimentação)
      // to is a relative offset. With the head marker at 3, the detail marker at 8 and the
      // column's head at 5, a to of -1 moves the head to 4. The target must stay strictly between
      // the markers.
      int to = Function.parseInt(sTo);
      if (Function.parseInt(grid.getRegisterLine())>1) 
      {// Trata a ordenação num HGrid
        int head = lay.getOrder("head");
        int from = lay.getOrder("head-" + column);
        if (from + to > head && from + to < detail)
        {
          lay.setOrder(from + "", (from + to) + "");
          // Read after the head move, since that move can shift the detail cell. The detail cell
          // gets the same offset.
          from = lay.getOrder("detail-" + CoreWizard.spcClean(column));
          lay.setOrder(from + "", (from + to) + "");
          save = true;
        }
      }
      else
      {
        int noReg = lay.getOrder("noRegister");
        int from = lay.getOrder("detail-" + CoreWizard.spcClean(column));
        if (from + to > detail && from + to < noReg)
        {
          lay.setOrder(from + "", (from + to) + "");
        }
        // The grid is re-rendered here even when the offset was out of range.
        save = true;
      }
    }
    // Only changed layouts are rendered and written back.
    if (save)
    {
      WIMap map = new WIMap();
      lay.makeHTML(map, true);
      grid.setContentUnique(map.get("body.content"));
      grid.setLayout(lay.getElement());
    }
    return grid;
  }
}
