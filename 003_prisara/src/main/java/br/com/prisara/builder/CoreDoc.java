/*
 * Writes a project's HTML documentation into its docs folder. The output is project.html,
 * pages.html with one file per page under pages/, then combos, grids, events, downloads, uploads,
 * a variable index (vars.html) and a Java class index (classes.html). geraDocProj drives the run
 * and calls the per-category generators in a fixed order, and each generator opens its own file
 * through getWriter and returns early when that gives null. Every value goes through tableLine,
 * which writes a label/value row and, through findPipe, records each |var| and |$func$| reference
 * tagged with the current element field. Connectors and Java grids also record their class in
 * myClasses, so the two indexes are written last, and the class index depends on the sort that the
 * variable index applies to vars.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.component.AbstractCookie;
import br.com.prisara.component.AbstractDownload;
import br.com.prisara.component.AbstractFileList;
import br.com.prisara.component.AbstractFileRemove;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.AbstractRedir;
import br.com.prisara.component.AbstractUpload;
import br.com.prisara.component.Combo;
import br.com.prisara.component.ComboRef;
import br.com.prisara.component.Connector;
import br.com.prisara.component.CookieRead;
import br.com.prisara.component.CookieWrite;
import br.com.prisara.component.Database;
import br.com.prisara.component.DownloadDatabase;
import br.com.prisara.component.DownloadFtp;
import br.com.prisara.component.DownloadLocal;
import br.com.prisara.component.DownloadRef;
import br.com.prisara.component.EventSelect;
import br.com.prisara.component.EventUpdate;
import br.com.prisara.component.FileIn;
import br.com.prisara.component.FileListFtp;
import br.com.prisara.component.FileRemoveFtp;
import br.com.prisara.component.GridHtml;
import br.com.prisara.component.GridRef;
import br.com.prisara.component.GridSql;
import br.com.prisara.component.Host;
import br.com.prisara.component.JavaGrid;
import br.com.prisara.component.KillElement;
import br.com.prisara.component.ListElement;
import br.com.prisara.component.MailGet;
import br.com.prisara.component.MailKill;
import br.com.prisara.component.MailList;
import br.com.prisara.component.MailSend;
import br.com.prisara.component.ObjectElement;
import br.com.prisara.component.PosPageAction;
import br.com.prisara.component.PrePageAction;
import br.com.prisara.component.ProjectElement;
import br.com.prisara.component.RedirSql;
import br.com.prisara.component.SetElement;
import br.com.prisara.component.UpdateElement;
import br.com.prisara.component.UploadDatabase;
import br.com.prisara.component.UploadFtp;
import br.com.prisara.component.UploadLocal;
import br.com.prisara.component.UploadRef;
import br.com.prisara.component.WIObjectGrid;
import br.com.prisara.component.WebServiceClient;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.integration.JavaParameter;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.StringComparator;
import br.com.prisara.util.WIMap;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gera a documentação HTML de um projeto.
 */
public class CoreDoc
{
	/**
	 * Each entry is "reference~element~label". Because element usually starts with "pageId~",
	 * splitting an entry on "~" gives the variable, page, element and field columns that
	 * geraDocVars reads. findPipe fills it and geraDocVars sorts it in place. Nothing in this
	 * class empties it, so calling geraDocProj twice on one instance adds to the same list.
	 */
	private List vars = new ArrayList();
	/**
	 * Entries are "className~element", added by makeConnector and makeJavaGrid. Split on "~" they
	 * give the class, the page and the element description, which are the three values geraDocJava
	 * groups by after sorting.
	 */
	private ArrayList myClasses = new ArrayList();
	/**
	 * Tag for whatever is being documented at the moment. Each section sets it before its
	 * tableLine calls, so findPipe stamps every reference it finds with it. Project-level sections
	 * use " ~[kind] id", which leaves a single space in the page column of those entries.
	 */
	private String element = "";
	/**
	 * Prefix from the file being written back to the docs root, used by the links in tableLine.
	 */
	private String linkPath = "";
	/**
	 * Shared map handed to DevelFunction.i18n for every label and to BldFunction when class
	 * parameters are read. geraDocJava also writes a "coredoc" entry into it.
	 */
	private WIMap context;
	
	/**
	 * Construtor
	 */
	public CoreDoc(WIMap context)
	{
	  this.context = context;
	}
	
	/**
	 * Gravar a documentação do projeto
	 * 
	 * @param prj Projeto
	 * 
	 */
	protected void geraDocProj(ProjectBuilder prj)
	{
		// - Obtém o diretório do projeto
		File docsDir = new File(Directory.prjPath(prj)+"/docs");
		
		// The docs folder is created here, before any writer is opened. When the project has a CVS
		// user the new folder is also added to CVS, because getWriter only adds the files it
		// creates.
		if (!docsDir.exists())
		{
			docsDir.mkdirs();
			//adiciona o diretório no sistema de versionamento
			if (!prj.getCvsUser().equals(""))
			{
				new CvsFunction().add(docsDir.getAbsolutePath());
			}
		}
		// project.html stays open while every generator below writes its own file. If it cannot be
		// opened, the method returns and none of the other documents are produced either.
		FileWriter out = getWriter(prj, "project.html");
		if (out == null)
			return;
		try
		{
			// - Grava um cabeçalho
			headerHTML(prj, "", out);
			// Each title call writes a spacer row and a two-column header row into the table that
			// headerHTML opened.
			title(i18n("Defini\u00e7\u00f5es do projeto"), out);
			// - Grava características principais do projeto
			tableLine(i18n("Projeto pai")+" ("+i18n("heran\u00e7a")+")", prj.getParentId(), out);
			tableLine(i18n("P\u00e1gina inicial"), prj.getLoginPage(), out);
			// - Grava o template
			String template = StringA.piece(prj.getTemplate(), ".", 1);
			// With doLink set and the "templates/" prefix, tableLine links to the copied template
			// relative to project.html and shows only "main".
			tableLine(i18n("Modelo das p\u00e1ginas"), "templates/"+template, true, out);
			// - Copia o template para o diretório de documentação do projeto
			copyTemplates(prj);
			// - Grava informações de login/segurança (banco de dados)
			if (!prj.getLoginDatabase().equals(""))
			{
				title(i18n("Login"), out);
				// From here the login values found by findPipe are tagged as belonging to the
				// login section rather than to a page.
				element = " ~["+i18n("login")+"]";
				// The case-insensitive DBUSER comparison is turned into "true" or "false" for
				// isOn, so a DBUSER login shows Sim and any other type shows Não.
				tableLine(i18n("Usu\u00e1rio BD"), isOn(prj.getLoginType().equalsIgnoreCase("DBUSER") + ""), out);
				tableLine(i18n("Banco de dados"), prj.getLoginDatabase(), out);
				tableLine(i18n("MD5 para senhas"), isOn(prj.getLoginMD5()), out);
				tableLine(i18n("Instru\u00e7\u00e3o SQL"), prj.getLoginSql(), out);
				tableLine(i18n("Mensagem de erro"), prj.getLoginMessage(), out);
			}
			
			// - Grava informações sobre bancos de dados
			List dbs = prj.getDatabases().get();
			// begin makes the section title appear once, before the first database, and a
			// separator before each later one. With no databases neither is written.
			boolean begin = true;
			for (Iterator dbIt = dbs.iterator(); dbIt.hasNext();)
			{
	      if (begin)
	      {
	        title(i18n("Bancos de dados")+":", out);
	        begin = false;
	      }
	      else
		      separator(out);
				Database db = (Database)dbIt.next();
				// Each database re-tags element, so references inside its fields are listed under
				// that database id.
				element = " ~["+i18n("banco de dados")+"] "+ db.getId();
				tableLine(i18n("ID"), db.getId(), out);
				tableLine(i18n("Descri\u00e7\u00e3o"), db.getDescription(), out);
				tableLine(i18n("Conex\u00e3o"), db.getType(), out);
 				tableLine(i18n("Alias"), db.getAlias(), out);
 				tableLine(i18n("Usu\u00e1rio"), db.getUser(), out);
				// Numeric settings are concatenated with "" to become text. A value of 0 becomes
				// "0", which tableLine omits like an empty value.
				tableLine(i18n("Time-out da conex\u00e3o"), db.getConnectionTimeout() + "", out);
				tableLine(i18n("M\u00e1ximo de conex\u00f5es"), db.getMaxConnections(), out);
				tableLine(i18n("Time-out de log"), db.getDBTimeLog() + "", out);
				tableLine(i18n("Time-out de consulta"), db.getQueryTimeout() + "", out);
        tableLine(i18n("Mensagem do Time-out de consulta"), db.getQTMessage(), out);
			}

			// - Grava informações sobre servidores
			List hosts = prj.getHosts().get();
      // begin is reset so the servers section gets its own title and separators, following the
      // same rule as the databases.
      begin = true;
			for (Iterator hostIt = hosts.iterator(); hostIt.hasNext();)
			{
        if (begin)
        {
          title(i18n("Servidores:"), out);
          begin = false;
        }
        else
          separator(out);
				Host host = (Host)hostIt.next();
				// Host rows are tagged with the host id, giving vars.html a per-server element
				// column.
				element = " ~["+i18n("servidor")+"] "+ host.getId();
				tableLine(i18n("ID"), host.getId(), out);
				tableLine(i18n("Descri\u00e7\u00e3o"), host.getDescription(), out);
				tableLine(i18n("Protocolo"), host.getProtocol(), out);
				tableLine(i18n("Endere\u00e7o"), host.getAddress(), out);
				tableLine(i18n("Usu\u00e1rio"), host.getUser(), out);
				// The password row is written only when the whole value is wrapped in pipes, which
				// is the variable syntax findPipe records. Any other value, such as a literal
				// password, is left out of the page.
				if (host.getPass().startsWith("|") && host.getPass().endsWith("|"))
					tableLine(i18n("Senha"), host.getPass(), out);
			}

			//- Gera as informações para cada página do projeto
			geraDocPages(prj);
			
		  //- Gera as informações para cada combo do projeto
      geraDocCombos(prj);
			
			//- Gera as informações para cada grid do projeto
			geraDocGrids(prj);
      
      //- Gera as informações para cada evento do projeto
      geraDocEvents(prj);
			
      //- Gera as informações para cada download do projeto
      geraDocDownloads(prj);
      
      //- Gera as informações para cada upload do projeto
      geraDocUploads(prj);
			
			//- Grava um índice das variáveis utilizadas no projeto
			geraDocVars(prj);
			
			//- Grava um índice das classes Java utilizadas no projeto
			geraDocJava(prj);
			
			//- Fecha o HTML
			endHTML(out);
		}
		catch (Exception e)
		{
			// Any exception from the sections above, including one from a nested generator, ends
			// the run at that point. It is printed and logged, and the finally block still closes
			// project.html, which may then be incomplete.
			e.printStackTrace(System.err);
			DevelFunction.getErrorLog().write("CoreDoc", "Error writing file", e);
		}
    finally
    {
      try
      {
        // This also runs after endHTML has already closed the writer; closing a Writer a second
        // time has no effect.
        out.close();
      }
      catch (IOException e){}
    }   
	}

	/**
	 * Grava o índice das funções e das classes Java utilizadas no projeto.
	 */
	private void geraDocJava(ProjectBuilder prj) throws Exception
	{
		// Must run after geraDocVars. That method sorts vars in place, and the loop below relies
		// on that order both to stop early and to list each function only once.
		FileWriter out = getWriter(prj, "classes.html");
		if (out == null)
			return;
		try
		{
		headerHTML(prj, "", out);
		// Holds the last function name written. Equal names are adjacent in the sorted list, so
		// comparing with it keeps one row per function.
		String before = "";
		// The Functions heading and table header are written only when the first function is
		// found, so a project without functions gets neither.
		boolean begin = true;
		for (int i = 0; i < vars.size(); i++)
		{
			// The first piece of an entry is the reference as findPipe stored it, for example
			// "$soma(1,2)$" for a function or "nome" for a plain variable.
			String var = StringA.piece(vars.get(i).toString(), "~", 1);
			// vars está ordenada: após as variáveis iniciadas por '$' não há mais funções
			if (var.substring(0, 1).compareTo("$") > 0)
				break;
			// Entries that sort before "$" but do not start with it are skipped here rather than
			// ending the loop.
			if (var.startsWith("$"))
			{
				// Takes the text before "(" and drops the leading "$", so "$soma(1,2)$" gives
				// "soma". A call without parentheses such as "$x$" gives "x$".
				String name = StringA.piece(var, "(", 1);
        name = name.substring(1);
				// Names starting with "wi." are never listed here. A repeat of the previous name
				// is skipped too.
				if (!before.equals(name) && !name.startsWith("wi."))
				{
          if (begin)
          {
            title(i18n("Fun\u00e7\u00f5es"), out);
            out.write("</table><table width='100%' cellspacing='0' cellpadding='3' border='1'><tr>");
            out.write("<td class='label' width='30%'><b>ID</b></td><td class='label'><b>");
            out.write(i18n("Classe"));
            out.write("</b>");
            begin = false;
          }
		      before = name;
		      // Links to the anchor that geraDocVars writes on the first row of each function.
		      // That anchor keeps the "$", hence "#$name".
		      out.write("<tr><td><a href=\"vars.html#$" + name+"\">");
		      out.write(name);
					out.write("</a><td class='texto'>");
					// An empty result from getFunction means the project does not map this name to
					// a class, and a red "Não registrada" marker is shown instead.
					String className = prj.getFunction(name);
					if ("".equals(className))
					  className = "<b style='color:red'>** "+i18n("N\u00e3o registrada")+" **</b>";
					out.write(className);
				}
			}
		}
    // Closes the functions table and opens the one the class sections write into, even when no
    // function row was written.
    out.write("</table><table width='100%' cellspacing='0' border='0'><tr>");

    // Entries start with the class name followed by the page id, so this sort groups rows by class
    // and, within a class, by page.
    Collections.sort(myClasses);
    String prevClass = "";
    String prevPage = "";		
    for (int i = 0; i < myClasses.size(); i++)
    {
      // info holds the class name, the page id and the rest of the element tag, in that order.
      List info = StringA.pieceAsList(myClasses.get(i).toString(), "~", 0, 0, false);
      // A new class gets a title with a named anchor, which is the target of the
      // classes.html#Class links written by makeConnector and makeJavaGrid. prevPage is cleared so
      // the class's first page always opens with a separator.
      if (!prevClass.equals(info.get(0).toString()))
      {
        prevClass = info.get(0).toString();
        title("<a name='"+prevClass+"'></a>"+prevClass, out); 
        prevPage = "";
        // The "coredoc" flag is written into the shared context before the parameter lookups.
        // Nothing here removes it afterwards.
        context.put("coredoc", "true");
        // The loop guards below treat null parameter arrays the same as empty ones.
        JavaParameter[] inputParams = BldFunction.getInputParameters(context, prevClass);
        JavaParameter[] outputParams = BldFunction.getOutputParameters(context, prevClass);
        StringBuffer resp = new StringBuffer();
        // Each input parameter becomes a table row holding the variable id and its description,
        // with ": hint" appended only when the hint is not empty.
        for (int j = 0; inputParams != null && j < inputParams.length; j++)
        {
          if (j == 0)
            resp.append("");
          
          resp.append("\n<tr>");
          JavaParameter jp = inputParams[j];
          resp.append("<td class='label' style='vertical-align:top; padding-left:5px; width:170px'>");
          resp.append(jp.getVarId()).append("</td>");          
          resp.append("<td class='label' style='padding-left:5px'>");
          resp.append(jp.getDescription());
          if (!jp.getHint().equals(""))
            resp.append(": ").append(jp.getHint());
          resp.append("</td></tr>");
        }              
        // The heading and the parameter table are written only when at least one input row was
        // built.
        if (resp.length() > 0)
        {
          tableLine("", "<b>Par\u00e2metros de entrada</b>", out);
          tableLine("", resp.toString(), out);
        }
        // The buffer is emptied and reused for the output parameters.
        resp.setLength(0);
        // Output rows have the same two cells but never show a hint.
        for (int j = 0; outputParams != null && j < outputParams.length; j++)
        {
          if (j == 0)
            resp.append("");
          
          resp.append("\n<tr>");
          JavaParameter jp = outputParams[j];
          resp.append("<td class='label' style='vertical-align:top; padding-left:5px; width:170px'>");
          resp.append(jp.getVarId()).append("</td>");
          resp.append("<td class='label' style='padding-left:5px'>");
          resp.append(jp.getDescription()).append("</td></tr>");
        }
        if (resp.length() > 0)
        {
          String text = "<b>Par\u00e2metros de sa\u00edda</b>";          
          // The output heading gets a leading <br> only when an input block sits above it.
          if (inputParams != null && inputParams.length > 0)
            text = "<br>"+text;
          tableLine("", text, out);
          tableLine("", resp.toString(), out);
        }        
      } 
      // Only the first row of each page within a class shows a separator and the page link. Later
      // rows for the same page show just the element under a blank label.
      if (!prevPage.equals(info.get(1).toString()))
      {
        separator(out);
        prevPage = info.get(1).toString();
        // doLink builds linkPath + "pages/" + page + ".html". geraDocPage has reset linkPath to
        // "", so the link is relative to the docs folder.
        tableLine(i18n("P\u00e1gina"), prevPage, true, out);
        tableLine(i18n("Elemento"), info.get(2).toString(), out);
      }
      else
        tableLine("&nbsp;", info.get(2).toString(), out);
    }
    // endHTML writes the closing tags and closes the writer; the finally block closes it again.
    endHTML(out);
    }
    finally
    {
      out.close();
    }
  }

  /**
	 * Abre um arquivo do diretório docs do projeto para escrita.
	 * Retorna null se o caminho não existir ou se o arquivo não puder ser aberto.
	 */
	private FileWriter getWriter(ProjectBuilder prj, String fileName)
	{
		// An empty path means there is no place for the file. null is returned and the caller
		// skips its document.
		String prjPath = Directory.prjPath(prj, "docs/"+fileName);
		if (prjPath.equals(""))
			return null;
		//cria os subdiretórios caso ainda não existam
		BldFunction.makeSubDirs(prjPath);
		FileWriter fw = null;
		try
		{
      // Checked before the FileWriter is built, because building it creates or truncates the file.
      // Only files that did not exist before are added to CVS.
      boolean exists = new File(prjPath).exists();
			fw = new FileWriter(prjPath);
      if (!exists && !prj.getCvsUser().equals(""))
        new CvsFunction().add(prjPath);
		}
		catch (IOException e)
		{
			// On an IOException the error is logged and fw is still null, so the caller skips the
			// document. No exception reaches the caller.
			DevelFunction.getErrorLog().write("CoreDoc", "Error writing file", e);
		}
		return fw;
	}
	
	/**
	 * Maps a flag value to Portuguese yes/no. "", "OFF" or "false" in any case give "Não";
	 * anything else, such as "on" or "1", gives "Sim".
	 */
	private String isOn(String key)
	{
		if (key.equals("") || key.equalsIgnoreCase("OFF") || key.equalsIgnoreCase("false"))
			return "N\u00e3o";
		return "Sim";
	}
	
	/**
	 * For a table cell: off values leave the cell blank. Any other value shows a checked box whose
	 * onclick sets it back to checked, so the reader cannot untick it.
	 */
	private String isOnChk(String key)
	{
		if (key.equals("") || key.equalsIgnoreCase("OFF") || key.equalsIgnoreCase("false"))
			return "&nbsp;";
		return "<input type='checkbox' checked onclick='this.checked=true'>";
	}
	
	/**
	 * Grava o cabeçalho HTML com os links de navegação da documentação.
	 */
	private void headerHTML(ProjectBuilder prj, String path, Writer out) throws Exception
	{
		// path is put in front of every navigation link: "" for files directly in docs, and one
		// "../" per folder level for page files.
		out.write("<HTML>\r\n"+
							"<HEAD>\r\n"+
							"<meta\u00a0http-equiv=\"pragma\"\u00a0content=\"no-cache\">\r\n");
		out.write("<meta\u00a0http-equiv=\"expires\"\u00a0content=\"0\">\r\n");
		out.write("<TITLE>" + i18n("Documenta\u00e7\u00e3o do Projeto") + "</TITLE>\r\n");
		out.write("<style type=\"text/css\">\r\n");
		out.write(".title, .texto, .label, .page\r\n");
		out.write("{FONT: 10pt  Verdana,Arial;  vertical-align:top; color:#000088;}\r\n");
		out.write(".label {font-size:8pt}\r\n");
		out.write(".texto {font-weight:bold;}\r\n");
		out.write(".title {font-size:8pt; font-weight:bold;text-align:center; color:#000; padding-bottom: 3px;background-color:#eee; border: thin outset #eee;}\r\n");		
		out.write("a,a:LINK,a:VISITED,a:ACTIVE\r\n");
		out.write("{font:normal 10pt Verdana;color: #000088; text-decoration: none;}\r\n");
		out.write("a:HOVER {color: #d0b870; text-decoration: underline;}\r\n");
		out.write("a.label,a.label:LINK,a.label:VISITED,a.label:ACTIVE {font:normal 8pt Verdana;color: #000088; text-decoration: none;}\r\n");
		out.write("</style></HEAD><BODY onload='focus();'>\r\n");
		out.write("<table width='100%'>\r\n<tr><td class=\"title\" colspan=\"");
		out.write("5\" style='font-size:12pt; padding:10px'>" + i18n("WEBINTEGRATOR - Documenta\u00e7\u00e3o de projeto")+"</td></tr>\r\n");
		out.write("<tr><td width='10%' class=\"label\">" + i18n("Projeto") + ": </td><td class=\"texto\">"+prj.getId()+"</td>\r\n"); 
		out.write("<td width='10%' class=\"label\">" + i18n("T\u00edtulo") + ": </td><td class=\"texto\">"+prj.getTitle());
		out.write("</td><td nowrap width='10%' height='40' class='label' style='text-align:right'>\r\n");
		// Stamps the generation time, with a MEDIUM date and a time style of 3, which is the value
		// of DateFormat.SHORT.
		out.write(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, 3).format(new Date()));
		out.write("<!--Gerar-->\r\n</td></tr></table>\r\n");
		out.write("<hr><table width=\"100%\" border=\"0\" cellpadding=\"2\" ><tr>\r\n");
		out.write("<td align=\"center\"><a href=\"" + path + "project.html\">"+i18n("Projeto")+"</a></td>\r\n");
		// A category link appears only when the project has at least one element of that kind. The
		// variable and class links are always written.
		if (prj.getPages().size() > 0)
			showLink(out, path, "pages", "P\u00e1ginas");
    if (prj.getCombos().size() > 0)
      showLink(out, path, "combos", "Combos");
    // The grid link counts HTML and SQL grids together, and the download and upload links sum the
    // LOCAL, DATABASE and FTP kinds.
    int items = prj.getGrids("HTML").size() + prj.getGrids("SQL").size();
		if (items > 0)
			showLink(out, path, "grids", "Grids");
    items = prj.getEvents("SELECT").size() + prj.getEvents("UPDATE").size();
    if (items > 0)
      showLink(out, path, "events", "Eventos");
    items = prj.getDownloads("LOCAL").size();
		items += prj.getDownloads("DATABASE").size();
		items += prj.getDownloads("FTP").size();
		if (items > 0)
			showLink(out, path, "downloads", "Downloads");
    items = prj.getUploads("LOCAL").size();
		items += prj.getUploads("DATABASE").size();
		items += prj.getUploads("FTP").size();
		if (items > 0)
			showLink(out, path, "uploads", "Uploads");
		showLink(out, path, "vars", "Vari\u00e1veis");
		showLink(out, path, "classes", "Classes Java");
		// The header leaves an open table, which title, tableLine and separator rows fill and
		// endHTML closes.
		out.write("</tr></table><hr><table width=\"100%\" border=\"0\">");
	}
	
	private void showLink(Writer out, String path, String file, String label)throws Exception
	{
		// The label is translated and ".html" is added to the file name: ("grids", "Grids") links
		// to path + "grids.html".
		out.write("<td align=\"center\"><a href=\""+path+file+".html\">"+i18n(label)+"</a></td>\r\n");	
	}
	
	private void title(String text, Writer out) throws Exception
	{
		// A blank spacer row comes first, so consecutive sections are visually apart.
		out.write("<tr><td colspan=\"2\">&nbsp;</td></tr>\r\n");
		out.write("<tr><td class=\"title\" colspan=\"2\">");
		out.write(text);
		out.write("</td></tr>\r\n");
	}
  
  private String getTitle(String text)
  {
    // Builds the same two rows as title but returns them as text; geraDocVars writes this result
    // directly.
    StringBuffer ret = new StringBuffer();
    ret.append("<tr><td colspan=\"2\">&nbsp;</td></tr>\r\n");
    ret.append("<tr><td class=\"title\" colspan=\"2\">").append(text);
    ret.append("</td></tr>\r\n");
    
    return ret.toString();
  }

	/**
	 * Registra as variáveis (|var|) e funções (|$func(...)$|) encontradas no texto,
	 * associando-as ao elemento corrente e ao rótulo do campo.
	 */
	private void findPipe (String label, String text)
	{
    //- Ignora a chave e o texto das combos
    if (element.startsWith(" ~["+i18n("combo")+"] ") &&
        (label.equals(i18n("Texto")) || label.equals(i18n("Chave"))))
      return;
		// StringA.mid(a, b) includes both ends, as shown by comparing mid(start, start+1) with the
		// two characters "|$".
		StringA src = new StringA(text);
		// start is the index of the opening pipe. Each round resumes from the previous closing
		// pipe, so a closing pipe never opens a new reference.
		int start = -1;
		int end = 0;
		while(true)
		{
			start = src.indexOf("|", start+1);
			if (start == -1)
				break;
			// "|$" starts a function call whose closing "$|" may come after nested calls.
			if (src.mid(start, start+1).equals("|$"))
			{
        // procura o fechamento "$|" correspondente, considerando funções aninhadas
        int subFunc = start+2;
        // ct1 and ct2 count the "|$" openers and "$|" closers inside the span examined so far.
        int ct1 = 0;
        int ct2 = 0;
        do
        {
          // The search moves to the next "$|" until openers and closers balance. For
          // "|$f(|$g()$|)$|", the first "$|" closes g, leaving two openers against one closer, so
          // the search goes on to the outer "$|", where both counts are 2.
          end = src.indexOf("$|",subFunc);
          if (end > -1)
          {
            String aux = src.mid(start, end+1);
            ct1 = StringA.count(aux, "|$", true);
            ct2 = StringA.count(aux, "$|", true);
            subFunc = end+2;
          }
        } while (end > -1 && ct1 != ct2);
				// With no balancing closer, the reference runs to the end of the text.
				if (end == -1)
				{
				  end = text.length();
          
				} 
        else
        {
					// Recurses on the inner text, "$f(|$g()$|)" in the example, so nested calls
					// and any |var| passed as an argument are recorded as entries of their own
					// under the same label.
					findPipe(label, src.mid(start+1, end-1));
          // After this step end points at the closing pipe, so the stored reference is
          // "$f(|$g()$|)$", with its trailing "$".
          end ++;
        }
			}
			else
			{
        // A plain variable ends at the next pipe, or at the end of the text when there is none.
        // For "a |x| b", start is 2, end is 4 and the name is "x".
        end = src.indexOf("|", start+1);
        if (end == -1)
          end = src.length();
      }
			String varName = src.mid(start+1, end-1);
			// Blank names and "-" are ignored, so "||", "| |" and "|-|" record nothing.
			if (!varName.trim().equals("") && !varName.trim().equals("-"))
			{
				// The name is converted by textToHtml before it is stored, and vars.html writes it
				// exactly as stored.
				varName = StringAHtml.textToHtml(varName, false, true);
				// The current element and the row label are stored with the name, giving the page,
				// element and field columns of vars.html.
				vars.add(varName + "~"+element+"~"+label);
			}
			// The next search starts after this closing pipe. In "|a|b|" the middle pipe closes
			// "a" and does not open a reference "b".
			start = end;
		}
	}
	
	/**
	 * Grava uma linha rótulo/valor; valores vazios ou "0" são omitidos.
	 */
	private void tableLine(String label, String text, boolean doLink, Writer out) throws Exception
	{
	  // Empty text and "0" write nothing and are not scanned by findPipe. This also hides numeric
	  // settings equal to zero.
	  if (text.equals("") || text.equals("0"))
			return;
	  
		// References are collected from the raw text, before line breaks are turned into <br>.
		findPipe (label, text);
		// "\r\n" is first reduced to "\n", then every "\n" becomes "<br>\r\n", so both line-ending
		// styles produce one break each.
		text = StringA.change(StringA.change(text, "\r\n", "\n"), "\n", "<br>\r\n");
		out.write("<tr><td class=\"label\">");
		out.write(label);
    // An empty label gets no colon, which lets geraDocJava write full-width rows under a blank
    // label.
    if (!"".equals(label))
      out.write(":");
    out.write("</td><td width='70%' class=\"texto\">");
		if (doLink)
		{
			// The link target is the text before ".wsp": "cad/cliente.wsp" gives "cad/cliente".
			String link = StringA.piece(text, ".wsp", 1);
			// Template links are relative to the current file, without linkPath. Page links get
			// linkPath + "pages/", so from page "a/b" (linkPath "../../") the target
			// "cad/cliente.wsp" becomes "../../pages/cad/cliente.html".
			if (text.startsWith("templates/"))
				out.write("<a href=\"");
			else
	      out.write("<a href=\""+linkPath+"pages/");
			out.write(link);
			out.write(".html\"><b>");
			// The shown text loses its "templates/" prefix, while page links show the text
			// unchanged, including ".wsp".
			if (text.startsWith("templates/"))
				text = StringA.piece(text, "templates/", 2);
			out.write(text);
			out.write("</b></a></td></tr>\r\n");
		}
		else
		{
		  out.write(text);
		  out.write("</td></tr>\r\n");
		}
	}
	
	private void tableLine(String label, String text, Writer out) throws Exception
	{
		// Same row, written without a link.
		tableLine(label, text, false, out);
	}
	
	private void separator(Writer out) throws Exception
	{
		// A full-width rule row between two elements of the same section.
		out.write("<tr><td colspan=\"2\"><hr></td></tr><tr>\r\n");
	}
	
	private void endHTML(Writer out) throws Exception
	{
		// Closes both the open table and the document, then the writer. Nothing can be written to
		// out afterwards.
		out.write("</table></BODY></HTML>");
		out.close();
	}

	/**
	 * Gravar a documentação por página, de um projeto
	 * 
	 * @param prj projeto
	 * 
	 */
	protected void geraDocPages(ProjectBuilder prj) throws Exception
	{
		// Writes the page table and, through geraDocPage, one file per page. Those calls also fill
		// vars and myClasses before the indexes are written.
		FileWriter out = getWriter(prj, "pages.html");
		if (out == null)
			return;
		try
		{
		headerHTML(prj, "", out);
		title(i18n("P\u00e1ginas do projeto"), out);
		// Closes the header table and opens a form, so the checkboxes written by isOnChk sit
		// inside a form.
		out.write("</table><form><table width='100%' cellspacing='0' border='1'><tr>");
		out.write("<td class='label'><b>ID</b></td>");
    out.write("<td class='label'><b>");
    out.write(i18n("T\u00edtulo"));
    out.write("</b></td>");
    out.write("<td width='10%' align='center' class='label'>");
    out.write(i18n("Seguran\u00e7a ativa"));
    out.write("</td>");
    out.write("<td width='10%' align='center' class='label'>");
    out.write(i18n("Acessa sem login"));
    out.write("</td>");
    out.write("<td width='10%' align='center' class='label'>");
    out.write(i18n("P\u00e1gina de sistema"));
    out.write("</td></tr>");
    // A copy of the page keys, so "*novo*" can be removed without touching the project. It gets
    // neither a row nor a file.
    List list = new ArrayList(prj.getPages().keySet());
    list.remove("*novo*");
    StringComparator sc = new StringComparator();
    sc.setIgnoreCase(true);    
	  // Case-insensitive sort: "Cliente" and "cliente" sort together.
	  Collections.sort(list, sc);
		PageBuilder page = null;
		for (int i = 0; i < list.size(); i++)
		{
      // Keys whose page cannot be loaded are skipped without a row.
      page = (PageBuilder)prj.getPages().getElement(list.get(i).toString());
      if (page != null)
      {
        // The page's own file is written first; this call sets and then clears linkPath before the
        // row below is written.
        geraDocPage(prj, page);
        // Page links here are relative to the docs folder.
        out.write("<td class='page' height='24'><a href=\"pages/");
        out.write(page.getId());
        out.write(".html\">");
        out.write(page.getId());
        out.write("</a></td>");
        out.write("<td class='page'>");
        out.write(page.getTitle());
        out.write("&nbsp;</td>");
        out.write("<td class='page' align='center'>");
        out.write(isOnChk(page.getSecurity()));
        out.write("</td>");
        out.write("<td class='page' align='center'>");
        out.write(isOnChk(page.getNoLogin()));
        out.write("</td>");
        out.write("<td class='page' align='center'>");
        out.write(isOnChk(page.getSysPage()));
        out.write("</td>");
				out.write("</tr>");
      }
		}
		out.write("</form>");
		endHTML(out);
		}
		finally
		{
			out.close();
		}
	}

  /**
   * Grava a documentação por combo, de um projeto
   * 
   * @param prj projeto
   * 
   */
  protected void geraDocCombos(ProjectBuilder prj) throws Exception
  {
    // Combos are listed in case-insensitive order of id, each followed by the pages that use it.
    FileWriter out = getWriter(prj, "combos.html");
    if (out == null)
      return;
    try
    {
    headerHTML(prj, "", out);
    title(i18n("Combos do projeto"), out);
    
    // Maps the lower-cased combo id to the set of page ids using it. A set, so a page that refers
    // to the same combo twice is listed once.
    Map combos = new HashMap();
    Iterator pageIt = prj.getPages().keySet().iterator();
    while (pageIt.hasNext())
    {
      String pgid = (String)pageIt.next();
      PageBuilder page = (PageBuilder)prj.getPages().getElement(pgid);
      if (page == null)
        continue;
      // - Obtém as combos referenciadas    
      AbstractPageAction pre = page.getPrePage();
      // Pre-page combo references are one source of usage.
      for (int j = 0; j < pre.getComboRefs().size(); j++)
      {
        ComboRef ref = (ComboRef)pre.getComboRefs().get(j);
        Set pgs = (Set)combos.get(ref.getId().toLowerCase());
        if (pgs == null)
          pgs = new HashSet();
        pgs.add(page.getId());
        combos.put(ref.getId().toLowerCase(), pgs);
      }
      // - Obtém as HTMLCombos
      List cmbHTML = page.getHtmlCombos();
      // Combos the page's HTML uses are the other source; their ids are lower-cased the same way.
      for (int j = 0; j < cmbHTML.size(); j++)
      {
        String cmb = cmbHTML.get(j).toString().toLowerCase();
        Set pgs = (Set)combos.get(cmb);
        if (pgs == null)
          pgs = new HashSet();
        pgs.add(page.getId());
        combos.put(cmb, pgs);
      }      
    }
    
    List list = new ArrayList(prj.getCombos().keySet());
    StringComparator sc = new StringComparator();
    sc.setIgnoreCase(true);
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      // The section title was written once above, so only later combos get a separator.
      if (idx > 0)
        separator(out);
      Combo ele = (Combo)prj.getCombos().getElement(list.get(idx).toString());
      // findPipe matches this " ~[combo] " prefix and ignores references in the Chave and Texto
      // rows of combos.
      element = " ~["+i18n("combo")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Chave"), ele.getKey(), out);
      tableLine(i18n("Texto"), ele.getText(), out);
      
      tableLine(i18n("Banco de Dados"), ele.getDatabase(), out);
      tableLine(i18n("Filtro SQL"), ele.getSqlFilter(), out);
      tableLine(i18n("Instru\u00e7\u00e3o SQL"), ele.getSql(), out);
      
      // - Obtém as páginas associadas à combo
      Set set = (Set)combos.get(ele.getId().toLowerCase());
      List aux = null;
      // Looked up by the lower-cased id, so a reference to "Estados" matches the combo "estados".
      // A combo no page uses gets an empty list and no Pages row.
      if (set != null)
        aux = new ArrayList(set);
      else
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        // Each page becomes a link showing "[id] title".
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    endHTML(out);
    }
    finally
    {
      out.close();
    }
  }

  protected void geraDocGrids(ProjectBuilder prj) throws Exception
  {
    // Documents SQL grids and then HTML grids, each with the pages that use it. Their anchors are
    // the targets of grids.html#id links.
    FileWriter out = getWriter(prj, "grids.html");
    if (out == null)
      return;
    try
    {
    headerHTML(prj, "", out);
    
    // First pass: maps the lower-cased grid id to a set of page ids, taken from grid references
    // and HTML grids. Only the SQL section reads it.
    Map grids = new HashMap();
    Iterator pageIt = prj.getPages().keySet().iterator();
    while (pageIt.hasNext())
    {
      String pgid = (String)pageIt.next();
      PageBuilder page = (PageBuilder)prj.getPages().getElement(pgid);
      if (page == null)
        continue;
      // - Obtém os grids referenciados
      AbstractPageAction pre = page.getPrePage();
      for (int j = 0; j < pre.getGridRefs().size(); j++)
      {
        GridRef ref = (GridRef)pre.getGridRefs().get(j);
        Set pgs = (Set)grids.get(ref.getId().toLowerCase());
        if (pgs == null)
          pgs = new HashSet();
        pgs.add(page.getId());
        grids.put(ref.getId().toLowerCase(), pgs);
      }
      // - Obtém os HTMLGrids
      List grdHTML = page.getHtmlGrids();
      for (int j = 0; j < grdHTML.size(); j++)
      {
        String cmb = grdHTML.get(j).toString().toLowerCase();
        Set pgs = (Set)grids.get(cmb);
        if (pgs == null)
          pgs = new HashSet();
        pgs.add(page.getId());
        grids.put(cmb, pgs);
      }      
    }

    // SQL grids, sorted case-insensitively in the list getGrids returns.
    List list = prj.getGrids("SQL");    
    StringComparator sc = new StringComparator();
    sc.setIgnoreCase(true);
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx > 0)
        separator(out);
      // Each id is resolved through getGrids(), which holds grids of every kind, and the result is
      // cast to GridSql.
      GridSql ele = (GridSql)prj.getGrids().getElement(list.get(idx).toString());
      // Each SQL grid re-tags element, so references found in its fields are listed under it.
      element = " ~["+i18n("grid SQL")+"] "+ ele.getId();
      
      // The label carries a named anchor, so grids.html#id links from page files land on this row.
      tableLine("<a name="+ele.getId()+">" + "</a>" + "ID", ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Qtd. de linhas"), ele.getLimit(), out);
      tableLine(i18n("Repeti\u00e7\u00f5es Horizontais"), ele.getHorizSize(), out);
      tableLine(i18n("Cor das linhas pares"), ele.getColor(), out);

      tableLine(i18n("Banco de Dados"), ele.getDatabase(), out);
      tableLine(i18n("Filtro SQL"), ele.getSqlFilter(), out);
      tableLine(i18n("Instru\u00e7\u00e3o SQL"), ele.getSql(), out);
      // An empty single-content value is shown as Múltiplo. Any other value shows Único plus the
      // starting line.
      if (ele.getContentUnique().equals(""))
        tableLine(i18n("Modelo"), "M\u00faltiplo", out);
      else
      {
        tableLine(i18n("Modelo"), "\u00danico", out);
        tableLine(i18n("In\u00edcio na linha"), ele.getRegisterLine(), out);
      }  
      
      // The set is read by the lower-cased id; a grid with no user gets no Pages row.
      Set set = (Set)grids.get(ele.getId().toLowerCase());
      List aux = new ArrayList();
      if (set != null)
        aux = new ArrayList(set);
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    
    // Second pass into a new map keyed by the exact id, with lists of pages. It adds Java grids,
    // WI object grids and local and FTP file lists to the grid references, and lower-cases only
    // the HTML grid ids. Lists keep duplicates, so a page that refers twice is shown twice.
    grids = new HashMap();
    Iterator pageIt2 = prj.getPages().keySet().iterator();
    while (pageIt2.hasNext())
    {
      String pgid = (String)pageIt2.next();
      PageBuilder page = (PageBuilder)prj.getPages().getElement(pgid);
      if (page == null)
        continue;
      AbstractPageAction pre = page.getPrePage();
      // - Obtém os grids referenciados
      for (int j = 0; j < pre.getGridRefs().size(); j++)
      {
        GridRef ref = (GridRef)pre.getGridRefs().get(j);
        List pgs =  (List)grids.get(ref.getId());
        if (pgs == null)
          pgs = new ArrayList();
        pgs.add(page.getId());
        grids.put(ref.getId(), pgs);
      }
      // - Obtém os JavaGrids
      for (int j = 0; j < pre.getJavaGrids().size(); j++)
      {
        JavaGrid ref = (JavaGrid)pre.getJavaGrids().get(j);
        List pgs = (List)grids.get(ref.getGridId());
        if (pgs == null)
          pgs = new ArrayList();
        pgs.add(page.getId());
        grids.put(ref.getGridId(), pgs);
      }
      // - Obtém os WIObjectGrids
      for (int j = 0; j < pre.getWIObjectGrids().size(); j++)
      {
        WIObjectGrid ref = (WIObjectGrid)pre.getWIObjectGrids().get(j);
        List pgs = (List)grids.get(ref.getGridId());
        if (pgs == null)
          pgs = new ArrayList();
        pgs.add(page.getId());
        grids.put(ref.getGridId(), pgs);
      }
      // - Obtém os ListFiles locais
      for (int j = 0; j < pre.getListFiles("LOCALS").size(); j++)
      {
        AbstractFileList ref = (AbstractFileList)pre.getListFiles("LOCALS").get(j);
        List pgs = (List)grids.get(ref.getGridId());
        if (pgs == null)
          pgs = new ArrayList();
        pgs.add(page.getId());
        grids.put(ref.getGridId(), pgs);
      }
      // - Obtém os ListFiles FTP
      for (int j = 0; j < pre.getListFiles("FTPS").size(); j++)
      {
        AbstractFileList ref = (AbstractFileList)pre.getListFiles("FTPS").get(j);
        List pgs = (List)grids.get(ref.getGridId());
        if (pgs == null)
          pgs = new ArrayList();
        pgs.add(page.getId());
        grids.put(ref.getGridId(), pgs);
      }
      
      // - Obtém os HTMLGrids
      List grdHTML = page.getHtmlGrids();
      for (int j = 0; j < grdHTML.size(); j++)
      {
        String cmb = grdHTML.get(j).toString().toLowerCase();
        List pgs = (List)grids.get(cmb);
        if (pgs == null)
          pgs = new ArrayList();
        pgs.add(page.getId());
        grids.put(cmb, pgs);
      }
    }
    
    // The HTML grids section gets its title only when at least one HTML grid exists.
    list = prj.getGrids("HTML");
    if (list.size() > 0)
      title(i18n("Grids HTML do projeto"), out);
    // HTML grids are sorted case-insensitively before their rows are written.
    Collections.sort(list, sc);
    for (int htmlIdx = 0; htmlIdx < list.size(); htmlIdx++)
    {
      if (htmlIdx > 0)
        separator(out);
      GridHtml ele = (GridHtml)prj.getGrids().getElement(list.get(htmlIdx).toString());
      element = " ~["+i18n("grid HTML")+"] "+ ele.getId();
      
      // Same anchor idea as for SQL grids, here with a quoted name.
      tableLine("<a name=\""+ele.getId()+"\"></a>" + "ID", ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Qtd. de linhas"), ele.getLimit(), out);
      tableLine(i18n("Repeti\u00e7\u00f5es Horizontais"), ele.getHorizSize(), out);
      tableLine(i18n("Cor das linhas pares"), ele.getColor(), out);
      tableLine(i18n("Tipo"), ele.getWIType(), out);
      if (ele.getContentUnique().equals(""))
        tableLine(i18n("Modelo"), "M\u00faltiplo", out);
      else
      {
        tableLine(i18n("Modelo"), "\u00danico", out);
        tableLine(i18n("In\u00edcio na linha"), ele.getRegisterLine(), out);
      }       
            
      // Looked up by the id as written and, for HTML grid references, by the lowercased id.
      List aux = new ArrayList();
      if (grids.get(ele.getId()) != null)
        aux.addAll((List)grids.get(ele.getId()));
      // The second lookup is skipped when the id is already lower-case; otherwise the same list
      // would be added twice.
      if (!ele.getId().equals(ele.getId().toLowerCase()) && grids.get(ele.getId().toLowerCase()) != null)
        aux.addAll((List)grids.get(ele.getId().toLowerCase()));
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    endHTML(out);    
    }
    finally
    {
      out.close();
    }
  }

  protected void geraDocDownloads(ProjectBuilder prj) throws Exception
  {
    // Downloads are listed by kind: local, FTP and database, each followed by the pages that refer
    // to it.
    FileWriter out = getWriter(prj, "downloads.html");
    if (out == null)
      return;
    try
    {
    headerHTML(prj, "", out);
    
    // Maps download type to a map from download id (exact case) to the list of pages referring to
    // it.
    Map downs = new HashMap();
    Iterator pageIt = prj.getPages().keySet().iterator();
    while (pageIt.hasNext())
    {
      String pgid = (String)pageIt.next();
      PageBuilder page = (PageBuilder)prj.getPages().getElement(pgid);
      if (page == null)
        continue;
      // - Obtém os downloads referenciados, agrupados por tipo
      AbstractPageAction pre = page.getPrePage();
      for (int j = 0; j < pre.getDownloadRefs().size(); j++)
      {
        DownloadRef ref = (DownloadRef)pre.getDownloadRefs().get(j);
        List pgs = null;
        // References whose id matches no download are ignored. The type comes from the download
        // itself, not from the reference.
        ProjectElement ele = prj.getDownloads().getElement(ref.getId());
        if (ele != null)
        {
          String type = ((AbstractDownload)ele).getType();
          Map dtype = (Map)downs.get(type);
          // A new type map has no list yet, so the list lookup happens only when the type map
          // already existed.
          if (dtype == null)
          {
            dtype = new HashMap();
            downs.put(type, dtype);
          }
          else
            pgs = (List)dtype.get(ref.getId());
          if (pgs == null)
            pgs = new ArrayList();
          pgs.add(page.getId());
          dtype.put(ref.getId(), pgs);
        }
      }
    }

    List list = prj.getDownloads("LOCAL");    
    StringComparator sc = new StringComparator();
    sc.setIgnoreCase(true);
    // Sorted case-insensitively; the same comparator also orders each Pages list.
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      // The section title comes before the first item and separators before later ones, so an
      // empty kind writes nothing at all.
      if (idx == 0)
        title(i18n("Downloads locais do projeto"), out);
      else
        separator(out);
      DownloadLocal ele = (DownloadLocal)prj.getDownloads().getElement(list.get(idx).toString());
      element = " ~["+i18n("download local")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Diret\u00f3rio"), ele.getDirectory(), out);
      tableLine(i18n("Arquivo"), ele.getFile(), out);
      // Shows Sim or Não through isOn.
      tableLine(i18n("Processa vari\u00e1veis"), isOn(ele.getActivePage()), out);
      tableLine(i18n("Tipo (mime)"), ele.getMime(), out);
      tableLine(i18n("Arquivo n\u00e3o encontrado"), ele.getNoFile(), out);
      
      List aux = null;
      // Only downloads whose type is exactly "LOCAL" in the map above appear as used here; the
      // other sections read "FTP" and "DATABASE" the same way.
      Map locals = (Map)downs.get("LOCAL");
      if (locals == null)
        locals = new HashMap();
      else
        aux = (List)locals.get(ele.getId());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
  
    list = prj.getDownloads("FTP");
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx == 0)
        title(i18n("Downloads FTP do projeto"), out);
      else
        separator(out);
      DownloadFtp ele = (DownloadFtp)prj.getDownloads().getElement(list.get(idx).toString());
      element = " ~["+i18n("download FTP")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Servidor"), ele.getHostId(), out);
      tableLine(i18n("Diret\u00f3rio"), ele.getDirectory(), out);
      tableLine(i18n("Arquivo"), ele.getFile(), out);
      tableLine(i18n("Processa vari\u00e1veis"), isOn(ele.getActivePage()), out);
      tableLine(i18n("Tipo (mime)"), ele.getMime(), out);
      tableLine(i18n("Arquivo n\u00e3o encontrado"), ele.getNoFile(), out);
      
      List aux = null;
      Map locals = (Map)downs.get("FTP");
      if (locals == null)
        locals = new HashMap();
      else
        aux = (List)locals.get(ele.getId());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        // FTP downloads list their pages as plain "[id] title" text rather than links.
        pgs = pgs + "[" + page.getId() + "] " + page.getTitle() + "\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    
    list = prj.getDownloads("DATABASE");
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx == 0)
        title(i18n("Downloads BD do projeto"), out);
      else
        separator(out);
      DownloadDatabase ele = (DownloadDatabase)prj.getDownloads().getElement(list.get(idx).toString());
      element = " ~["+i18n("download DB")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Banco de dados"), ele.getDatabase(), out);
      tableLine(i18n("Campo"), ele.getField(), out);
      tableLine(i18n("Filtro SQL"), ele.getSqlFilter(), out);
      tableLine(i18n("Instru\u00e7\u00e3o SQL"), ele.getSql(), out);
      tableLine(i18n("Processa vari\u00e1veis"), isOn(ele.getActivePage()), out);
      tableLine(i18n("Tipo (mime)"), ele.getMime(), out);
      tableLine(i18n("Arquivo n\u00e3o encontrado"), ele.getNoFile(), out);
      
      List aux = null;
      Map locals = (Map)downs.get("DATABASE");
      if (locals == null)
        locals = new HashMap();
      else
        aux = (List)locals.get(ele.getId());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    endHTML(out);    
    }
    finally
    {
      out.close();
    }
  }
  
  protected void geraDocUploads(ProjectBuilder prj) throws Exception
  {
    // Uploads follow the same layout as downloads: local, FTP and database sections, each with the
    // pages referring to it.
    FileWriter out = getWriter(prj, "uploads.html");
    if (out == null)
      return;
    try
    {
    headerHTML(prj, "", out);
    
    // Maps upload type to a map from upload id (exact case) to the list of referring pages.
    Map downs = new HashMap();
    Iterator pageIt = prj.getPages().keySet().iterator();
    while (pageIt.hasNext())
    {
      String pgid = (String)pageIt.next();
      PageBuilder page = (PageBuilder)prj.getPages().getElement(pgid);
      if (page == null)
        continue;
      // - Obtém os uploads referenciados, agrupados por tipo
      AbstractPageAction pre = page.getPrePage();
      for (int j = 0; j < pre.getUploadRefs().size(); j++)
      {
        UploadRef ref = (UploadRef)pre.getUploadRefs().get(j);
        List pgs = null;
        // References to unknown uploads are skipped. The type is taken from the upload found.
        ProjectElement ele = prj.getUploads().getElement(ref.getId());
        if (ele != null)
        {
          String type = ((AbstractUpload)ele).getType();
          Map dtype = (Map)downs.get(type);
          if (dtype == null)
          {
            dtype = new HashMap();
            downs.put(type, dtype);
          }
          else
            pgs = (List)dtype.get(ref.getId());
          if (pgs == null)
            pgs = new ArrayList();
          pgs.add(page.getId());
          dtype.put(ref.getId(), pgs);
        }
      }
    }

    List list = prj.getUploads("LOCAL");    
    StringComparator sc = new StringComparator();
    sc.setIgnoreCase(true);
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx == 0)
        title(i18n("Uploads locais do projeto"), out);
      else
        separator(out);
      UploadLocal ele = (UploadLocal)prj.getUploads().getElement(list.get(idx).toString());
      element = " ~["+i18n("upload local")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      // Shows Sim or Não through isOn.
      tableLine(i18n("Cria diret\u00f3rio"), isOn(ele.getCreateDir()), out);
      tableLine(i18n("Diret\u00f3rio"), ele.getDirectory(), out);
      tableLine(i18n("Arquivo"), ele.getFile(), out);
      tableLine(i18n("Campo do formul\u00e1rio"), ele.getFormField(), out);
      
      List aux = null;
      // Reads the pages recorded under the "LOCAL" type; the FTP and database sections read their
      // own keys.
      Map locals = (Map)downs.get("LOCAL");
      if (locals == null)
        locals = new HashMap();
      else
        aux = (List)locals.get(ele.getId());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
  
    list = prj.getUploads("FTP");
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx == 0)
        title(i18n("Uploads FTP do projeto"), out);
      else
        separator(out);
      UploadFtp ele = (UploadFtp)prj.getUploads().getElement(list.get(idx).toString());
      element = " ~["+i18n("upload FTP")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Cria diret\u00f3rio"), isOn(ele.getCreateDir()), out);
      tableLine(i18n("Servidor"), ele.getHostId(), out);
      tableLine(i18n("Diret\u00f3rio"), ele.getDirectory(), out);
      tableLine(i18n("Arquivo"), ele.getFile(), out);
      tableLine(i18n("Campo do formul\u00e1rio"), ele.getFormField(), out);
      
      List aux = null;
      Map locals = (Map)downs.get("FTP");
      if (locals == null)
        locals = new HashMap();
      else
        aux = (List)locals.get(ele.getId());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    
    list = prj.getUploads("DATABASE");
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx == 0)
        title(i18n("Uploads BD do projeto"), out);
      else
        separator(out);
      UploadDatabase ele = (UploadDatabase)prj.getUploads().getElement(list.get(idx).toString());
      element = " ~["+i18n("upload DB")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Banco de dados"), ele.getDatabase(), out);
      tableLine(i18n("Filtro SQL"), ele.getSqlFilter(), out);
      tableLine(i18n("Instru\u00e7\u00e3o SQL"), ele.getSql(), out);
      tableLine(i18n("Campo do formul\u00e1rio"), ele.getFormField(), out);
      
      List aux = null;
      Map locals = (Map)downs.get("DATABASE");
      if (locals == null)
        locals = new HashMap();
      else
        aux = (List)locals.get(ele.getId());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    endHTML(out);  
    }
    finally
    {
      out.close();
    }
  }
  
  protected void geraDocEvents(ProjectBuilder prj) throws Exception
  {
    // Lists select and update events with the pages whose HTML content calls them.
    FileWriter out = getWriter(prj, "events.html");
    if (out == null)
      return;
    try
    {
    headerHTML(prj, "", out);
    
    // Maps "SELECT" or "UPDATE" to a map from the lower-cased event name to the list of pages
    // calling it.
    Map events = new HashMap();
    Iterator pageIt = prj.getPages().keySet().iterator();
    while (pageIt.hasNext())
    {
      String pgid = (String)pageIt.next();
      PageBuilder page = (PageBuilder)prj.getPages().getElement(pgid);
      if (page == null)
        continue;
      
      // - Procura as chamadas .selectDB('evento') e .updateDB('evento') no HTML da página
      String pageHTML = page.getContent();
      int ini = 0;
      // The search runs on a lower-cased copy, so ".selectDB(" matches in any case. The name is
      // cut from the original content at the indices found in that copy.
      String aux = pageHTML.toLowerCase();
      while(ini != -1)
      {
        int fim = 0;
        ini = aux.indexOf(".selectdb(", ini);
        // fim is the first ")" after the call; the name must end just before it.
        fim = aux.indexOf(")",ini);
        // ".selectdb(" is 10 characters, so ini+10 is the character after "(" and ini+11 skips it;
        // fim-1 drops the character before ")". For ".selectDB('busca')" this gives "busca". fim
        // >= ini+12 keeps that range from being negative; fim equal to ini+12 gives an empty name.
        if (ini != -1 && fim >= ini+12)
        {
          Map select = (Map)events.get("SELECT");
          List pgs = null;
          String evt = pageHTML.substring(ini+11,fim-1);
          if (select == null)
          {
            select = new HashMap();
            events.put("SELECT", select);
          }
          else
            pgs = (List)select.get(evt.toLowerCase());          
          if (pgs == null)
            pgs = new ArrayList();
          pgs.add(page.getId());
          select.put(evt.toLowerCase(), pgs);
        }
        // The search goes on from the ")"; when no ")" exists fim is -1 and the loop ends.
        if (ini != -1)
          ini = fim;
      }
      ini = 0;
      while(ini != -1)
      {
        int fim = 0;
        // Same scan for ".updatedb(", which also has 10 characters, so the same offsets apply.
        ini = aux.indexOf(".updatedb(", ini);
        fim = aux.indexOf(")",ini);
        if (ini != -1 && fim >= ini+12)
        {
          
          Map select = (Map)events.get("UPDATE");
          List pgs = null;
          String evt = pageHTML.substring(ini+11,fim-1);
          if (select == null)
          {
            select = new HashMap();
            events.put("UPDATE", select);
          }
          else
            pgs = (List)select.get(evt.toLowerCase());
          if (pgs == null)
            pgs = new ArrayList();
          pgs.add(page.getId());
          select.put(evt.toLowerCase(), pgs);
        }
        if (ini != -1)
          ini = fim;
      }
    }

    List list = prj.getEvents("SELECT");    
    StringComparator sc = new StringComparator();
    sc.setIgnoreCase(true);
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx == 0)
        title(i18n("Eventos select do projeto"), out);
      else
        separator(out);
      EventSelect ele = (EventSelect)prj.getEvents().getElement(list.get(idx).toString());
      element = " ~["+i18n("evento select")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Condi\u00e7\u00e3o"), ele.getCondition(), out);
      tableLine(i18n("Banco de dados"), ele.getDatabase(), out);
      tableLine(i18n("Instru\u00e7\u00e3o SQL"), ele.getSql(), out);
      tableLine(i18n("Filtro SQL"), ele.getSqlFilter(), out);
      
      List aux = null;
      Map selects = (Map)events.get("SELECT");
      if (selects == null)
        selects = new HashMap();
      else
        aux = (List)selects.get(ele.getId().toLowerCase());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
  
    // Update events are sorted in a copy of the list, not in the one getEvents returns.
    list = new ArrayList(prj.getEvents("UPDATE"));
    Collections.sort(list, sc);
    for (int idx = 0; idx < list.size(); idx++)
    {
      if (idx == 0)
        title(i18n("Eventos update do projeto"), out);
      else
        separator(out);
      EventUpdate ele = (EventUpdate)prj.getEvents().getElement(list.get(idx).toString());
      element = " ~["+i18n("evento update")+"] "+ ele.getId();
      
      tableLine(i18n("ID"), ele.getId(), out);
      tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
      tableLine(i18n("Condi\u00e7\u00e3o"), ele.getCondition(), out);
      tableLine(i18n("Banco de dados"), ele.getDatabase(), out);
      tableLine(i18n("Instru\u00e7\u00e3o SQL"), ele.getSql(), out);
      tableLine(i18n("Filtro SQL"), ele.getSqlFilter(), out);
      tableLine(i18n("Mensagem OK"), ele.getMessageTrue(), out);
      tableLine(i18n("Mensagem de erro"), ele.getNoMessage(), out);
      tableLine(i18n("Resposta"), ele.getWIObj(), out);
      tableLine(i18n("Quantidade"), ele.getSize(), out);
      tableLine(i18n("Prefixo"), ele.getPrefix(), out);
      tableLine(i18n("Condi\u00e7\u00e3o para cada linha"), ele.getRowCondition(), out);
      
      List aux = null;
      Map selects = (Map)events.get("UPDATE");
      if (selects == null)
      {
        selects = new HashMap();
        events.put("UPDATE", selects);
      }
      else
        aux = (List)selects.get(ele.getId().toLowerCase());
      if (aux == null)
        aux = new ArrayList();
      Collections.sort(aux, sc);
      String pgs = "";
      for (int k = 0; k < aux.size(); k++)
      {
        PageBuilder page = (PageBuilder)prj.getPages().getElement((String)aux.get(k));
        pgs = pgs + "<a href=\"pages/"+page.getId()+".html\"><b>[" + page.getId();
        pgs = pgs + "] " + page.getTitle() + "</b></a>\r\n";
      }
      if (!pgs.equals(""))
        tableLine(i18n("P\u00e1ginas"), pgs, out);
    }
    endHTML(out);    
    }
    finally
    {
      out.close();
    }
  }

  /**
	 * Gravar a documentação de uma página do projeto
	 * 
	 * @param prj projeto
	 * @param page página
	 * 
	 */
	protected void geraDocPage(ProjectBuilder prj, PageBuilder page) throws Exception
	{
	  String pageID = page.getId();	  
		// Writes pages/<id>.html; an id with "/" such as "cad/cliente" puts the file in a
		// sub-folder, which getWriter creates.
		FileWriter out = getWriter(prj, "pages/"+pageID+".html");
		if (out == null)
			return;
		try
		{
		// One "../" for the pages folder plus one per "/" in the id: "cad/cliente" gives "../../",
		// leading back to the docs folder.
		int slashs = StringA.count(pageID,'/');
		String path = "../";
		for (int i = 0; i < slashs; i++)
			path = path + "../";
		// linkPath is shared with tableLine, makeListFile, makeConnector and makeJavaGrid for
		// links back to the docs root. The finally block resets it, so later files link from docs.
		linkPath = path;
		
		headerHTML(prj, path, out);
		
		//- Grava a Pré-Página
		AbstractPageAction pre = page.getPrePage();
		// Each pre-page entry is text whose first comma piece names the action kind and whose
		// second is the sequence used to fetch that action.
		for (int i = 0; i < pre.size(); i++)
		{
			// The title with the page id and title comes before the first action, and separators
			// before later ones.
			if (i == 0)
				title ("[" + page.getId() + "] " + page.getTitle() + ": " +i18n("Pr\u00e9-P\u00e1gina"), out);
			else
				separator(out);
			String type = StringA.piece(pre.get(i+""), ",", 1);
			String seq = StringA.piece(pre.get(i+""), ",", 2);
			// Independent checks, one per kind. A kind that matches none of them leaves only its
			// separator.
			if (type.equalsIgnoreCase("REDIRS"))
				makeRedir(pre, seq, out);
			if (type.equalsIgnoreCase("SENDMAILS"))
				makeSendMail(pre, seq, out);
			if (type.equalsIgnoreCase("LISTMAILS"))
				makeListMail(pre, seq, out);
			if (type.equalsIgnoreCase("GETMAILS"))
				makeGetMail(pre, seq, out);
			if (type.equalsIgnoreCase("KILLMAILS"))
				makeKillMail(pre, seq, out);
			if (type.equalsIgnoreCase("GRIDREFS"))
				makeGridRef(pre, seq, out);
			if (type.equalsIgnoreCase("COMBOREFS"))
				makeComboRef(pre, seq, out);
			if (type.equalsIgnoreCase("DOWNLOADREFS"))
				makeDownloadRef(pre, seq, out);
			if (type.equalsIgnoreCase("UPLOADREFS"))
				makeUploadRef(pre, seq, out);
			if (type.equalsIgnoreCase("FILEINS"))
				makeHTML(pre, seq, out);
			if (type.equalsIgnoreCase("OBJECTS"))
				makeWIObject(pre, seq, out);
			if (type.equalsIgnoreCase("LISTS"))
				makeList(pre, seq, out);
			if (type.equalsIgnoreCase("SETS"))
				makeSet(pre, seq, out);
			if (type.equalsIgnoreCase("KILLS"))
				makeKill(pre, seq, out);
			if (type.equalsIgnoreCase("WEBSERVICES"))
				makeWSClient(pre, seq, out);
			if (type.equalsIgnoreCase("UPDATES"))
				makeUpdate(pre, seq, out);
			if (type.equalsIgnoreCase("LISTFILES"))
				makeListFile(pre, seq, out);
			if (type.equalsIgnoreCase("REMOVEFILES"))
				makeRemoveFile(pre, seq, out);
			if (type.equalsIgnoreCase("COOKIES"))
				makeCookie(pre, seq, out);
			if (type.equalsIgnoreCase("CONNECTORS"))
				makeConnector(pre, seq, out);
			if (type.equalsIgnoreCase("JAVAGRIDS"))
				makeJavaGrid(pre, seq, out);
			if (type.equalsIgnoreCase("WIOBJECTGRIDS"))
			  makeWIObjectGrid(pre, seq, out);
		}
		//- Grava a Pós-Página
		AbstractPageAction pos = page.getPosPage();
		// The post-page side handles fewer kinds: there is no case for mail listing or reading,
		// grid, combo, download or upload references, file includes, file lists, Java grids or WI
		// object grids.
		for (int i = 0; i < pos.size(); i++)
		{
			if (i == 0)
				title ("[" + page.getId() + "] " + page.getTitle() + ": " +i18n("P\u00f3s-P\u00e1gina"), out);
			else
				separator(out);
			String type = StringA.piece(pos.get(i+""), ",", 1);
			String seq = StringA.piece(pos.get(i+""), ",", 2);
			if (type.equalsIgnoreCase("REDIRS"))
				makeRedir(pos, seq, out);
			if (type.equalsIgnoreCase("SENDMAILS"))
				makeSendMail(pos, seq, out);
			if (type.equalsIgnoreCase("KILLMAILS"))
				makeKillMail(pos, seq, out);
			if (type.equalsIgnoreCase("OBJECTS"))
				makeWIObject(pos, seq, out);
			if (type.equalsIgnoreCase("LISTS"))
				makeList(pos, seq, out);
			if (type.equalsIgnoreCase("SETS"))
				makeSet(pos, seq, out);
			if (type.equalsIgnoreCase("KILLS"))
				makeKill(pos, seq, out);
			if (type.equalsIgnoreCase("WEBSERVICES"))
				makeWSClient(pos, seq, out);
			if (type.equalsIgnoreCase("UPDATES"))
				makeUpdate(pos, seq, out);
			if (type.equalsIgnoreCase("REMOVEFILES"))
				makeRemoveFile(pos, seq, out);
			if (type.equalsIgnoreCase("COOKIES"))
				makeCookie(pos, seq, out);
			if (type.equalsIgnoreCase("CONNECTORS"))
				makeConnector(pos, seq, out);
		}
		endHTML(out);
		}
		finally
		{
			linkPath = "";
			out.close();
		}
	}
	/**
	 * Grava os dados de um desvio.
	 * 
	 * @param obj Pré-página ou pós-página que contém o desvio.
	 * @param seq Sequência do desvio.
	 * @param out Writer
	 * @throws Exception
	 */
	private void makeRedir(Object obj, String seq, Writer out) throws Exception
	{
		AbstractRedir redir = null;
		// obj must be a PrePageAction or a PosPageAction; any other type fails at the cast in the
		// else branch.
		if (obj instanceof PrePageAction)
			redir = ((PrePageAction)obj).getRedir(seq);
		else
			redir = ((PosPageAction)obj).getRedir(seq);
		if (redir == null)
			return;
		// Redirects of type RedirSql are labelled "Desvio SQL", all others "Desvio Condicional".
		String temp = "Desvio " + ((redir instanceof RedirSql)?"SQL":"Condicional");
    // The element starts with the owner page id, so each reference found in this redirect is
    // listed with a link to that page.
    if (obj instanceof PrePageAction)
      element = ((PrePageAction)obj).parent.getId() + "~[" + i18n("desvio") + "] " + temp;
    else
      element = ((PosPageAction)obj).parent.getId() + "~[" + i18n("desvio") + "] " + temp;
		tableLine(i18n("Tipo"), temp, out);
		if (redir != null)
		{
  		tableLine(i18n("Descri\u00e7\u00e3o"), redir.getDescription(), out);
  		tableLine(i18n("Condi\u00e7\u00e3o"), redir.getCondition(), out);
      // The destination links to the target page's documentation through linkPath.
      tableLine(i18n("Destino"), redir.getGo(), true, out);
		}
		if (redir instanceof RedirSql)
		{
		  RedirSql redirSQL = (RedirSql)redir;
			tableLine(i18n("Objeto" ), redirSQL.getWIObj(), out);
			tableLine(i18n("Banco de dados"), redirSQL.getDatabase(), out);
			tableLine(i18n("Instru\u00e7\u00e3o SQL"), redirSQL.getSql(), out);
			// Only this SQL filter is converted with textToHtmlFull before it is written and
			// scanned; the other sections write their filters as they are.
			tableLine(i18n("Filtro SQL"), new StringAHtml(redirSQL.getSqlFilter()).textToHtmlFull(), out);
			// "FOUND" in any case gives "Retornar registro"; any other value gives "Não retornar
			// registro".
			tableLine(i18n("Executar se"), ((redirSQL.getWhen().equalsIgnoreCase("FOUND"))?"R":"N\u00e3o r") + "etornar registro", out);
		}
	}

	private void makeSendMail(Object obj, String seq, Writer out) throws Exception
	{
		MailSend sendMail = null;
		if (obj instanceof PrePageAction)
			sendMail = ((PrePageAction)obj).getSendMail(seq);
		else
			sendMail = ((PosPageAction)obj).getSendMail(seq);
		if (sendMail == null)
			return;
		// Element tag for mail sending, using the owner page id from getPage.
		element = getPage(obj)+"~["+i18n("enviar email")+"]";
		tableLine(i18n("Tipo"), "Enviar email", out);
		tableLine(i18n("Descri\u00e7\u00e3o"), sendMail.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), sendMail.getCondition(), out);
		tableLine(i18n("Servidor"), sendMail.getHostId(), out);
		tableLine(i18n("De"), sendMail.getFrom(), out);
		tableLine(i18n("Nome"), sendMail.getSender(), out);
		tableLine(i18n("Assunto"), sendMail.getSubject(), out);
		tableLine(i18n("Para"), sendMail.getTo(), out);
		tableLine(i18n("C\u00f3pia"), sendMail.getCc(), out);
		tableLine(i18n("C\u00f3pia Oculta"), sendMail.getBcc(), out);
		tableLine(i18n("Origem (modelo)"), sendMail.getContent(), out);
		tableLine(i18n("Diret\u00f3rio dos anexos"), sendMail.getAttachDir(), out);
		// The three flags go through isOn and show Sim or Não.
		tableLine(i18n("Processa cada c\u00f3pia"), isOn(sendMail.getEachOne()), out);
		tableLine(i18n("Formato HTML"), isOn(sendMail.getMime()), out);
		tableLine(i18n("Remover anexos"), isOn(sendMail.getAttachRemove()), out);
	}

	private void makeListMail(AbstractPageAction pre, String seq, Writer out) throws Exception
	{
		// List, get, grid, combo, download and upload reference actions are only fetched from
		// pre-pages, since only the pre-page loop dispatches them.
		MailList mail = pre.getListMail(seq);
		if (mail == null)
			return;
		// The element uses the owner page id, read from the action's parent.
		element = pre.parent.getId()+"~["+i18n("listar emails")+"]";
		tableLine(i18n("Tipo"), i18n("Listar emails"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), mail.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), mail.getCondition(), out);
		tableLine(i18n("Servidor"), mail.getHostId(), out);
		tableLine(i18n("Grid"), mail.getGridId(), out);
	}

	private void makeGetMail(AbstractPageAction pre, String seq, Writer out) throws Exception
	{
		MailGet mail = pre.getGetMail(seq);
		if (mail == null)
			return;
		element = pre.parent.getId()+"~["+i18n("receber emails")+"]";
		tableLine(i18n("Tipo"), "Receber email", out);
		tableLine(i18n("Descri\u00e7\u00e3o"), mail.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), mail.getCondition(), out);
		tableLine(i18n("Objeto"), mail.getWIObj(), out);
		tableLine(i18n("ID do email"), mail.getMailId(), out);
		tableLine(i18n("Servidor"), mail.getHostId(), out);
		tableLine(i18n("Grid dos anexos"), mail.getGridAttId(), out);
	}

	private void makeKillMail(Object obj, String seq, Writer out) throws Exception
	{
		MailKill mail = null;
		if (obj instanceof PrePageAction)
			mail = ((PrePageAction)obj).getKillMail(seq);
		else
			mail = ((PosPageAction)obj).getKillMail(seq);
		if (mail == null)
			return;
		// Same element pattern for mail deletion, whose ids row may hold references that findPipe
		// records.
		element = getPage(obj)+"~["+i18n("apagar emails")+"]";
		tableLine(i18n("Tipo"), i18n("Apagar emails"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), mail.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), mail.getCondition(), out);
		tableLine(i18n("Servidor"), mail.getHostId(), out);
		tableLine(i18n("IDs dos emails"), mail.getIdList(), out);
	}

	private void makeGridRef(AbstractPageAction pre, String seq, Writer out) throws Exception
	{
		GridRef ref = pre.getGridRef(seq);
		if (ref == null)
			return;
		// The grid id is part of the element, so references in the condition are listed under that
		// grid reference.
		element = pre.parent.getId()+"~["+i18n("gridRef")+"] "+ ref.getId();
		tableLine(i18n("Tipo"), i18n("Refer\u00eancia a grid"), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Tipo de grid"), ref.getType(), out);
		tableLine(i18n("Nome do grid"), ref.getId(), out);
	}

	private void makeComboRef(AbstractPageAction pre, String seq, Writer out) throws Exception
	{
		ComboRef ref = pre.getComboRef(seq);
		if (ref == null)
			return;
		// Combo references are tagged with "[comboRef]", not " ~[combo] ", so findPipe's combo
		// rule does not skip their rows.
		element = pre.parent.getId()+"~["+i18n("comboRef")+"] "+ ref.getId();
		tableLine(i18n("Tipo"), i18n("Refer\u00eancia a combo"), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Nome da combo"), ref.getId(), out);
		tableLine(i18n("Selecionado"), ref.getSelected(), out);
		tableLine(i18n("Par\u00e2metro"), ref.getOptionParam(), out);
	}

	private void makeDownloadRef(AbstractPageAction pre, String seq, Writer out) throws Exception
	{
		DownloadRef ref = pre.getDownloadRef(seq);
		if (ref == null)
			return;
		// Download references tag their rows with the referenced id.
		element = pre.parent.getId()+"~["+i18n("downloadRef")+"] "+ ref.getId();
		tableLine(i18n("Tipo"), i18n("Refer\u00eancia a download"), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Tipo de download"), ref.getType(), out);
		tableLine(i18n("Nome do download"), ref.getId(), out);
	}
  
  private void makeUploadRef(AbstractPageAction pre, String seq, Writer out) throws Exception
  {
    UploadRef ref = pre.getUploadRef(seq);
    if (ref == null)
      return;
    // Upload references follow the same pattern as download references.
    element = pre.parent.getId()+"~["+i18n("uploadRef")+"] "+ ref.getId();
    tableLine(i18n("Tipo"), i18n("Refer\u00eancia a upload"), out);
    tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
    tableLine(i18n("Tipo de upload"), ref.getType(), out);
    tableLine(i18n("Nome do upload"), ref.getId(), out);
  }  

	private void makeHTML(AbstractPageAction pre, String seq, Writer out) throws Exception
	{
		FileIn ref = pre.getFileIn(seq);
		if (ref == null)
			return;
		// Included files are tagged by description, since they have no id here.
		element = pre.parent.getId()+"~["+i18n("incluir arquivo")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("Incluir arquivo"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Objeto"), ref.getWIObj(), out);
		// Shows Sim or Não through isOn.
		tableLine(i18n("Processa vari\u00e1veis"), isOn(ref.getActivePage()), out);
	}

	private void makeWIObject(Object obj, String seq, Writer out) throws Exception
	{
		ObjectElement ref = null;
		if (obj instanceof PrePageAction)
			ref = ((PrePageAction)obj).getObject(seq);
		else
			ref = ((PosPageAction)obj).getObject(seq);
		if (ref == null)
			return;
		// Object actions are fetched from either side and tagged by description.
		element = getPage(obj)+"~["+i18n("objeto")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("Objeto"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Objeto"), ref.getWIObj(), out);
		tableLine(i18n("Banco de dados"), ref.getDatabase(), out);
		tableLine(i18n("Filtro SQL"), ref.getSqlFilter(), out);
		tableLine(i18n("Instru\u00e7\u00e3o SQL"), ref.getSql(), out);
	}

	private void makeList(Object obj, String seq, Writer out) throws Exception
	{
		ListElement ref = null;
		if (obj instanceof PrePageAction)
			ref = ((PrePageAction)obj).getList(seq);
		else
			ref = ((PosPageAction)obj).getList(seq);
		if (ref == null)
			return;
		element = getPage(obj)+"~["+i18n("lista")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("Lista"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Objeto"), ref.getWIObj(), out);
		// The start, separator and end texts are shown as written; empty ones are omitted.
		tableLine(i18n("In\u00edcio"), ref.getPre(), out);
		tableLine(i18n("Separador"), ref.getSep(), out);
		tableLine(i18n("Final"), ref.getPos(), out);
		tableLine(i18n("Banco de dados"), ref.getDatabase(), out);
		tableLine(i18n("Filtro SQL"), ref.getSqlFilter(), out);
		tableLine(i18n("Instru\u00e7\u00e3o SQL"), ref.getSql(), out);
	}

	private void makeSet(Object obj, String seq, Writer out) throws Exception
	{
		SetElement ref = null;
		if (obj instanceof PrePageAction)
			ref = ((PrePageAction)obj).getSet(seq);
		else
			ref = ((PosPageAction)obj).getSet(seq);
		if (ref == null)
			return;
		// Set actions are tagged by description and show two flags through isOn.
		element = getPage(obj)+"~["+i18n("gravar")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("Gravar vari\u00e1veis"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Objetos"), ref.getWIObj(), out);
		tableLine(i18n("Recursivo"), isOn(ref.getRecursive()), out);
		tableLine(i18n("Processa FALSO"), isOn(ref.getEnableFalse()), out);
		tableLine(i18n("Condi\u00e7\u00e3o verdadeira"), ref.getIfTrue(), out);
		tableLine(i18n("Condi\u00e7\u00e3o falsa"), ref.getIfFalse(), out);
	}

	private void makeKill(Object obj, String seq, Writer out) throws Exception
	{
		KillElement ref = null;
		if (obj instanceof PrePageAction)
			ref = ((PrePageAction)obj).getKill(seq);
		else
			ref = ((PosPageAction)obj).getKill(seq);
		if (ref == null)
			return;
		// Kill actions show only the description, condition and the objects removed.
		element = getPage(obj)+"~["+i18n("apagar")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("Apagar vari\u00e1veis"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Objetos"), ref.getWIObj(), out);
	}

	private void makeWSClient(Object obj, String seq, Writer out) throws Exception
	{
		WebServiceClient ref = null;
		if (obj instanceof PrePageAction)
			ref = ((PrePageAction)obj).getWebServiceClient(seq);
		else
			ref = ((PosPageAction)obj).getWebServiceClient(seq);
		if (ref == null)
			return;
		// Web service clients are tagged by description; the endpoint is shown through the host
		// id.
		element = getPage(obj)+"~["+i18n("webservice")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("WebService"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		tableLine(i18n("Servidor")+" (Endpoint)", ref.getHostId(), out);
		tableLine(i18n("Objeto"), ref.getWIObj(), out);
		tableLine(i18n("Url para o WSDL"), ref.getWsdl(), out);
		tableLine(i18n("WebService"), ref.getWIObj(), out);
		tableLine(i18n("M\u00e9todo"), ref.getMethod(), out);
		tableLine(i18n("Par\u00e2metros XML"), ref.getSendXML(), out);
	}

	private void makeUpdate(Object obj, String seq, Writer out) throws Exception
	{
		UpdateElement ele = null;
		if (obj instanceof PrePageAction)
			ele = ((PrePageAction)obj).getUpdate(seq);
		else
			ele = ((PosPageAction)obj).getUpdate(seq); 		 
		if (ele == null)
			return;
		// Update actions are tagged by description and list their SQL and message settings.
		element = getPage(obj)+"~["+i18n("update")+"] "+ ele.getDescription();
		tableLine(i18n("Tipo"), i18n("Update"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ele.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ele.getCondition(), out);
		tableLine(i18n("Banco de dados"), ele.getDatabase(), out);
		tableLine(i18n("Instru\u00e7\u00e3o SQL"), ele.getSql(), out);
		tableLine(i18n("Filtro SQL"), ele.getSqlFilter(), out);
		tableLine(i18n("Mensagem OK"), ele.getMessageTrue(), out);
		tableLine(i18n("Mensagem de erro"), ele.getNoMessage(), out);
		tableLine(i18n("Resposta"), ele.getWIObj(), out);
		tableLine(i18n("Quantidade"), ele.getSize(), out);
		tableLine(i18n("Prefixo"), ele.getPrefix(), out);
		tableLine(i18n("Objeto"), ele.getObjectID(), out);
		tableLine(i18n("Condi\u00e7\u00e3o para cada linha"), ele.getRowCondition(), out);
	}

	private void makeListFile(AbstractPageAction pre, String seq, Writer out) throws Exception
	{
		AbstractFileList ref = pre.getListFile(seq);
		if (ref == null)
			return;
		// getPage accepts the pre-page because a PrePageAction is all that reaches this method.
		element = getPage(pre)+"~["+i18n("listar arquivos")+"] "+ ref.getDescription();
		// The kind row reads "Listar arquivos ((FTP))" or "Listar arquivos ((Local))"; the server
		// row is added only for FTP lists.
		tableLine(i18n("Tipo"), i18n("Listar arquivos")+" ("+((ref instanceof FileListFtp)?"(FTP)":"(Local)")+")", out);
		if (ref != null)
		{
			tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
			tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
			if (ref instanceof FileListFtp)
			{
			  FileListFtp listFTP = (FileListFtp)ref;
			  tableLine(i18n("Servidor"), listFTP.getHostId(), out);
			}
			tableLine(i18n("Diret\u00f3rio"), ref.getDirectory(), out);
			tableLine(i18n("M\u00e1scara"), ref.getMask(), out);

			// Links to the grid's anchor in grids.html, going up to the docs folder through
			// linkPath.
			String pgs = "<a href=\""+linkPath+"grids.html#" + ref.getGridId() + "\"><b>";
			pgs = pgs + ref.getGridId() + "</b></a>\r\n";
			tableLine(i18n("Grid"), pgs, out);
		}
	}

	private void makeRemoveFile(Object obj, String seq, Writer out) throws Exception
	{
		AbstractFileRemove ref = null;
		if (obj instanceof PrePageAction)
			ref = ((PrePageAction)obj).getRemoveFile(seq);
		else
			ref = ((PosPageAction)obj).getRemoveFile(seq);
		if (ref == null)
			return;
		element = getPage(obj)+"~["+i18n("remover arquivos")+"] "+ ref.getDescription();
		// The same (FTP)/(Local) labelling as file lists; only FTP removals show a server.
		tableLine(i18n("Tipo"), i18n("Remover arquivos")+" ("+((ref instanceof FileRemoveFtp)?"(FTP)":"(Local)")+")", out);
		if (ref != null)
		{
			tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
			tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
			if (ref instanceof FileRemoveFtp)
			{
        FileRemoveFtp listFTP = (FileRemoveFtp)ref;
        tableLine(i18n("Servidor"), listFTP.getHostId(), out);
			}
			tableLine(i18n("Diret\u00f3rio"), ref.getDirectory(), out);
			tableLine(i18n("M\u00e1scara"), ref.getMask(), out);
			// Shows Sim or Não through isOn.
			tableLine(i18n("Remover diret\u00f3io"), isOn(ref.getRemoveDir()), out);
		}
	}

	private void makeCookie(Object obj, String seq, Writer out) throws Exception
	{
		AbstractCookie ref = null;
		if (obj instanceof PrePageAction)
			ref = ((PrePageAction)obj).getCookie(seq);
		else
			ref = ((PosPageAction)obj).getCookie(seq);
		if (ref == null)
			return;
		CookieRead ckread = null;
		CookieWrite ckwrite = null;
		// Any cookie that is not a CookieRead is treated as a CookieWrite, so ckread or ckwrite is
		// set to match the branch that reads it below.
		if (ref instanceof CookieRead)
		{
			element = getPage(obj)+"~["+i18n("ler cookies")+"] "+ ref.getDescription();
			tableLine(i18n("Tipo"), i18n("Ler cookies"), out);
			ckread = (CookieRead)ref;
		}
		else
		{
			element = getPage(obj)+"~["+i18n("gravar cookies")+"] "+ ref.getDescription();
			tableLine(i18n("Tipo"), i18n("Gravar cookies"), out);
			ckwrite = (CookieWrite)ref;
		}
		if (ref != null)
		{
			tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
			tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
			tableLine(i18n("Nome"), ref.getName(), out);
			if (ref instanceof CookieRead)
				tableLine(i18n("Objeto"), ckread.getWIObj(), out);
			else
			{
				tableLine(i18n("Dom\u00ednio"), ckwrite.getDomain(), out);
				tableLine(i18n("Validade"), ckwrite.getMaxAge(), out);
				tableLine(i18n("Path"), ckwrite.getDomain(), out);
				tableLine(i18n("Valor"), ckwrite.getValue(), out);
			}
		}
	}

	private void makeConnector(Object obj, String seq, Writer out) throws Exception
	{
		Connector ref = null;
		String where = "";
		if (obj instanceof PrePageAction)
		{
			ref = ((PrePageAction)obj).getConnector(seq);
			where = i18n("Pr\u00e9-P\u00e1gina");
		}
		else
		{
			ref = ((PosPageAction)obj).getConnector(seq);
			where = i18n("P\u00f3s-P\u00e1gina");
		}
		if (ref == null)
			return;
		
		// The element also records which side the connector runs on, e.g.
		// "page~(Pré-Página)[conector Java] desc", so the class index shows it.
		element = getPage(obj)+"~("+where+")["+i18n("conector Java")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("Conector Java"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		// Links to the class section of classes.html through linkPath; geraDocJava writes the
		// matching anchor.
		tableLine(i18n("Nome da classe"), "<a href=\""+linkPath+"classes.html#"+ref.getClassName()+"\"><b>"+ new StringBuffer(ref.getClassName()).append("</b></a>").toString(), out);
		StringBuffer params = new StringBuffer();
		JavaParameter[] inputParams = ref.getInputParameters();
		// Each parameter becomes "var = value<br>". With none the text is empty and the row is
		// omitted. The array is read without a null check.
		for (int i = 0; i < inputParams.length; i++)
		{
		  params.append(inputParams[i].getVarId()).append(" = ");
		  params.append(inputParams[i].getValue()).append("<br>");
		}
		tableLine(i18n("Par\u00e2metros"), params.toString(), out);
		// Records the class with the current element for the class index.
		myClasses.add(new StringBuffer(ref.getClassName()).append("~").append(element).toString());
	}

	private void makeJavaGrid(AbstractPageAction  pre, String seq, Writer out) throws Exception
	{
		JavaGrid ref = pre.getJavaGrid(seq);
		if (ref == null)
			return;
		
		// Java grids are tagged like connectors but without the side.
		element = getPage(pre)+"~["+i18n("grid Java")+"] "+ ref.getDescription();
		tableLine(i18n("Tipo"), i18n("Grid Java"), out);
		tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
		tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
		// The same class link as for connectors.
		tableLine(i18n("Nome da classe"), "<a href=\""+linkPath+"classes.html#"+ref.getClassName()+"\"><b>"+ new StringBuffer(ref.getClassName()).append("</b></a>").toString(), out);
		tableLine(i18n("Grid"), ref.getGridId(), out);
		StringBuffer params = new StringBuffer();
		JavaParameter[] inputParams = ref.getInputParameters();
		for (int i = 0; i < inputParams.length; i++)
		{
		  params.append(inputParams[i].getVarId()).append(" = ");
		  params.append(inputParams[i].getValue()).append("<br>");
		}
		tableLine(i18n("Par\u00e2metros"), params.toString(), out);
		// Java grid classes are also listed in the class index.
		myClasses.add(new StringBuffer(ref.getClassName()).append("~").append(element).toString());
	}
	
  private void makeWIObjectGrid(AbstractPageAction  pre, String seq, Writer out) throws Exception
  {
    WIObjectGrid ref = pre.getWIObjectGrid(seq);
    if (ref == null)
      return;
    
    // WI object grids are only documented here; unlike Java grids they are not added to myClasses.
    element = getPage(pre)+"~["+i18n("grid Objeto WI")+"] "+ ref.getDescription();
    tableLine(i18n("Tipo"), i18n("Grid Objeto WI"), out);
    tableLine(i18n("Descri\u00e7\u00e3o"), ref.getDescription(), out);
    tableLine(i18n("Condi\u00e7\u00e3o"), ref.getCondition(), out);
    tableLine(i18n("Objeto WI"), ref.getWIObjName(), out);
    tableLine(i18n("Grid"), ref.getGridId(), out);
  }

	/**
	 * Retorna o ID da página dona da pré-página ou pós-página.
	 */
	private String getPage(Object obj)
	{
		// Gives the owner page id for a pre-page or post-page; any other object fails at the cast.
		String page = "";
		if (obj instanceof PrePageAction)
			page = ((PrePageAction)obj).parent.getId();
		else
			page = ((PosPageAction)obj).parent.getId();
		return page;
	}
  
  private void geraDocVars(ProjectBuilder prj) throws Exception
  {
    // Writes the variable index. It runs after every page and section has been written, so vars
    // holds all references found.
    FileWriter fio = getWriter(prj, "vars.html");
    if (fio == null)
      return;
    try
    {
    headerHTML(prj, "", fio);
    // The title markup is built by getTitle and written directly.
    fio.write(getTitle(i18n("Vari\u00e1veis do projeto:")));
    // Sorts vars in place; geraDocJava, called next, depends on this order.
    Collections.sort(vars);
    fio.write("</table><table width='100%' cellspacing='0' border='1'><tr>");
    fio.write("<td class='label'><b>");
    fio.write(i18n("Vari\u00e1vel"));
    fio.write("</b></td>");
    fio.write("<td class='label'><b>");
    fio.write(i18n("P\u00e1gina"));
    fio.write("</b></td>");
    fio.write("<td class='label'><b>");
    fio.write(i18n("Elemento"));
    fio.write("</b></td>");
    fio.write("<td class='label'><b>");
    fio.write(i18n("Campo"));
    fio.write("</b></td>");

    String before = "";
    for (int i = 0; i < vars.size(); i++)
    {
      // Each entry splits into reference, page, element and field, following the
      // "reference~element~label" format.
      List fields = StringA.pieceAsList((String)vars.get(i), "~", 0, 0, false);
      String field = (String)fields.get(3);
      String var = fields.get(0).toString();
      // For functions this keeps the "$" and the name before "(": "$soma(1,2)$" gives "$soma".
      String name = StringA.piece(var, "(", 1);
      if (var.startsWith("$"))
      {
        // Only the first row of each function name gets an anchor, the target of the
        // "vars.html#$name" links in classes.html.
        if (!before.equals(name))
        {
          var = "<a name='"+name+"'></a>"+var;
          before = name;  
        }
      }
      fio.write("<tr><td class=\"label\">");
      fio.write(var);
      fio.write("&nbsp;</td>");
      // The page column links to that page's file. Project-level entries carry a single space
      // here.
      fio.write("<td class='label' height='24'><a class='label' href=\"pages/");
      fio.write(fields.get(1).toString());
      fio.write(".html\">");
      fio.write(fields.get(1).toString());
      fio.write("</a>&nbsp;</td>");
      fio.write("<td class=\"label\">");
      fio.write(fields.get(2).toString());
      fio.write("&nbsp;</td>");
      fio.write("<td class=\"label\">");
      fio.write(field);
      fio.write("&nbsp;</td></tr>\r\n");
    }
    // The document is closed directly instead of through endHTML; the finally block closes the
    // writer.
    fio.write("</table></BODY></HTML>");
    }
    finally
    {
      fio.close();
    }
  } 
  
  protected List getVars()
  {
    // Gives the live list, so a caller sees entries added by later runs and any change made to it
    // is seen here.
    return vars;
  }
  
  /**
   * Copia os templates do projeto para docs/templates, com extensão .html.
   */
  private void copyTemplates(ProjectBuilder prj)
  {
    // The old docs/templates folder is removed first, so templates deleted from the project do not
    // keep stale copies.
    File dirDocs = new File(Directory.prjPath(prj), "docs/templates");
    Function.removeDir(dirDocs.getAbsolutePath(), true);
    // Copies come from the templates folder under the project definition path.
    File source = new File(Directory.prjDef(prj), "templates");
    File[] fls = source.listFiles();
    // listFiles gives null when the folder is missing or cannot be read, which is treated as
    // having no templates.
    if (fls == null)
      fls = new File[0];
    for (int i = 0; i < fls.length; i++)
    {
      // Keeps the name before the first dot and adds ".html": "main.htm" becomes "main.html",
      // matching the link built in geraDocProj.
      String dest = StringA.piece(fls[i].getName(), ".", 1);
      dest = new File(dirDocs, dest+".html").getAbsolutePath();
      Function.copyFile(fls[i].getAbsolutePath(), dest, true);
    }
  }
  
  private String i18n(String text)
  {
    // Every label goes through DevelFunction.i18n with the shared context.
    return DevelFunction.i18n(context, text);
  }
}
