/*
 * Generates starting content for grid components and writes the login and password-change pages of
 * a project built in the builder. An SQL grid's column names come from running its query once
 * against the grid's database; these names then drive either a layout assembled from per-style XML
 * fragments or a plain HTML table. An XML-output grid gets one element per column. The login and
 * password pages are copied from builder templates with their placeholders filled in. The project,
 * context map and session given to the constructor are shared by every step.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectElementsBuilder;
import br.com.prisara.component.AbstractGrid;
import br.com.prisara.component.Database;
import br.com.prisara.component.GridHtml;
import br.com.prisara.component.GridSql;
import br.com.prisara.component.GridXmlOut;
import br.com.prisara.database.ResultSet;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.devel.exception.WIException;
import br.com.prisara.integration.DatabaseHandler;
import br.com.prisara.layout.Layout;
import br.com.prisara.layout.UserField;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.WIMap;
import br.com.prisara.util.WISession;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Date;

public class CoreWizard {
	private ProjectBuilder prj ;
	private WIMap context ;
	
	private WISession session;
	
	public CoreWizard(WISession session, WIMap context, ProjectBuilder prj) {
		this.prj = prj ;
		this.context = context ;
		this.session = session ;
	}
	/**
	 * Looks the database id up in this project first and then in each parent project in turn,
	 * stopping at the first match. Returns an empty array when no project has the database or no
	 * result set comes back. Only the "wi." entries of the context are passed to the query. On
	 * failure the connection is closed before a WIException is thrown whose message carries a link
	 * back to this grid's selection page.
	 */
	private String[] getSQLResult(String query,String dbId) {
		String[] result = new String[0] ;
		Database db = prj.getDatabases().getDatabase(dbId) ;
		ProjectBuilder parent = (ProjectBuilder)prj.getParent();
		for(;parent != null && db==null;parent=(ProjectBuilder)parent.getParent())
			db = parent.getDatabases().getDatabase(dbId) ;
		
		if (db == null)
			return result ;
		
		DatabaseHandler dbio = 
					DevelFunction.getDatabaseHandler(db, session);
		dbio.connect() ;
		ResultSet rs = null ;
		try {
			WIMap aux = new WIMap();
			aux.putObj("wi.",context.getObj("wi.")) ;
			rs = dbio.execute(DevelFunction.stripQuery(query),aux,1,1) ;
		} catch (Exception err) {
			StringBuffer msg = new StringBuffer() ;
			msg.append(i18n("Ocorreu um erro ao gerar o modelo do grid")).append(":\n") ;
			msg.append(err.getMessage()) ;
			msg.append("<center><a href='ProjComp?type=grid&action=select&id=") ;
			msg.append(context.get("id")).append("'><br><b>").append(i18n("voltar")).append("</b></a>") ;
			dbio.close() ;
			throw new WIException(msg.toString()) ;
		}
		if (rs!=null)
			result = rs.columnNames() ;
		dbio.close() ;
		return result ;
	}
	/**
	 * The type checks do not exclude one another, so a grid that matches more than one type gets
	 * every matching step.
	 */
	public void doGrid(AbstractGrid grid) {
		if (grid instanceof GridSql)
			doGridSql((GridSql)grid) ;
		if (grid instanceof GridHtml)
			doGridHtml((GridHtml)grid) ;
		if ((Object)grid instanceof GridXmlOut)
			doGridXmlOut((GridXmlOut)(Object)grid) ;
	}
	private void doGridHtml(GridHtml grid){
		// For a WI type "Foo" the resource read is "gridfoo.def", because the whole name is
		// lowercased.
		String fileName = new StringBuffer().append("grid").append(grid.getWIType()).append(".def").toString() ;
		grid.setContentUnique(Directory.bldPageAsResource(fileName.toLowerCase())) ;
		ProjectElementsBuilder grids = (ProjectElementsBuilder)grid.getProject().getGrids() ;
		// The grid is written through the project's grids builder before its shared content is
		// cleared.
		grids.write(grid) ;
		grid.setContentSharedGrid("");
	}
	private void doGridSql(GridSql grid){
		// A grid with no SQL is left untouched.
		if (grid.getSql().equals(""))
			return ;
		String wizDir = Directory.prjDef(prj,"wiz/") ;
		String prefix = grid.getStyle() ;
		// The style's first character is dropped, so style "Xblue" looks for "grid.blue.head.xml".
		prefix = StringA.mid(prefix,1,prefix.length()) ;
		prefix = new StringBuffer().append("grid.").append(prefix).append(".").toString();
	
		// A head fragment in the project's wiz directory or in the builder's wiz directory selects
		// the layout path; without one, a plain table is generated.
		boolean isLayout = new File(wizDir,new StringBuffer().append(prefix).append("head.xml").toString()).exists() ;
		
		wizDir = Directory.bldWiz("") ;
		isLayout = isLayout || new File(wizDir,new StringBuffer().append(prefix).append("head.xml").toString()).exists() ;
		
		if (isLayout)
			gridLayout(grid) ;
		else			
			gridContent(grid);
		grid.setContentSharedGrid("") ;
	}

	/**
	 * Builds a Layout from user fields in a fixed order: head, optional header cells, detail, one
	 * detail cell per column, the no-records row and the foot. It renders that layout into a fresh
	 * map and keeps both the rendered body and the layout element on the grid.
	 */
	private void gridLayout(GridSql grid) {
		// The timestamp only makes the name of this throwaway page unique.
		PageBuilder page = new PageBuilder(new StringBuffer().append("wi.grid.").append(new Date().getTime()).toString()) ;
		page.setProject(prj);
		Layout lay = new Layout(null,page,context);
		
		String style = grid.getStyle();
		String prefix =new StringBuffer().append(style.charAt(0)).append("").toString();
		style = StringA.mid(style,1,style.length());
		// Style "Xblue" gives the prefix "USR:Xgrid.blue.", which keeps the first character that
		// doDgridSql dropped for its file check.
		prefix = new StringBuffer().append("USR:").append(prefix).append("grid.").append(style).append(".").toString();
		
		String[] nomeCol = getSQLResult(grid.getSql(),grid.getDatabase())  ;
		UserField uf = new UserField();
		uf.setDataType(new StringBuffer().append(prefix).append("head.xml").toString()) ;
		uf.setName("head");
		uf.setNewLine(true);
		lay.addIndex(uf.element);
		
		String detailName = "" ;
		// Header cells and the detail fragment are added only when the grid shows more than one
		// line per register. Otherwise the detail field keeps an empty data type.
		if (Function.parseInt(grid.getRegisterLine()) > 1) {
			detailName = new StringBuffer().append(prefix).append("detail.xml").toString();
			for (int j =0 ; j<nomeCol.length ; j++) {
				uf = new UserField();
				uf.setDataType(new StringBuffer().append(prefix).append("headCell.xml").toString()) ;
				uf.setName(new StringBuffer().append("head-").append(nomeCol[j]).toString());
				uf.setNewLine(true);
				// Header cells use the raw column name, while detail cells use the name with
				// spaces and line breaks removed.
				uf.setParameter("nome",nomeCol[j]) ;
				lay.addIndex(uf.element);
			}
		}
		uf = new UserField();
		uf.setDataType(detailName) ;
		uf.setName("detail");
		uf.setNewLine(true);
		lay.addIndex(uf.element);
		
		for (int j =0 ; j<nomeCol.length ; j++) {
			String value =  spcClean(nomeCol[j]);
			uf = new UserField();
			uf.setDataType(new StringBuffer().append(prefix).append("detailCell.xml").toString()) ;
			uf.setName(new StringBuffer().append("detail-").append(value).toString());
			uf.setNewLine(true);
			// For column "Nome Cliente" the cell value is the placeholder "|NomeCliente|".
			uf.setParameter("valor",new StringBuffer().append("|").append(value).append("|").toString()) ;
			lay.addIndex(uf.element);
		}
		uf = new UserField();
		uf.setDataType(new StringBuffer().append(prefix).append("noRegister.xml").toString()) ;
		uf.setName("noRegister");
		uf.setParameter("texto",i18n("Nenhum registro selecionado")) ;
		lay.addIndex(uf.element);
		uf.setNewLine(true);
		
		uf = new UserField();
		uf.setDataType(new StringBuffer().append(prefix).append("foot.xml").toString()) ;
		uf.setName("foot");
		uf.setNewLine(true);
		lay.addIndex(uf.element);
		
		WIMap map = new WIMap() ;
		lay.makeHTML(map,true);
		grid.setContentUnique(
				(String)map.get("body.content")
				);
		grid.setLayout(lay.getElement()) ;
	}
	/**
	 * Builds an HTML table with one header row, one placeholder detail row and a no-records row,
	 * each spanning every column.
	 */
	private void gridContent(GridSql grid){
		StringBuffer result = new StringBuffer() ;
		result.append("<table cellspacing='0' border=\"1\">\r\n<tr>\r\n");
		String[] nomeCol = getSQLResult(grid.getSql(),grid.getDatabase())  ;
		// Integer.parseInt throws NumberFormatException when the register line is not a plain
		// integer.
		int  numLinha = Integer.parseInt(grid.getRegisterLine()) ;
		// With 3 register lines, cont=1 writes a blank spacer row and cont=2 writes the th header
		// row; the detail row then follows. With 1 line the loop is skipped and the detail cells
		// fall into the first row, which has no bgcolor style.
		for(int cont=1; numLinha>cont;cont++) {
			if (cont == numLinha-1) {
				for (int j =0 ; j<nomeCol.length ; j++) {		
					result.append(new StringBuffer().append("<th>").append(nomeCol[j]).toString());
					result.append("</th>\r\n");		
				}	
			} else {
				result.append(new StringBuffer().append("<td colspan='").append(nomeCol.length).append("'>&nbsp;</td>\r\n").toString()) ;
			}
			// Each row closes by opening the next one, so the detail row always gets the
			// '|grid.bgcolor|' style whenever the loop runs.
			result.append("</tr><tr style='|grid.bgcolor|'>\r\n");
		}	
		for (int j =0 ; j<nomeCol.length ; j++) {
			String value =  spcClean(nomeCol[j]);
			result.append(new StringBuffer().append("<td>|").append(value).append("|&nbsp;</td>\r\n").toString());
		}	
		result.append("</tr>\r\n<tr><td align='center' colspan='").
		append(nomeCol.length).append("'>").append(i18n("Nenhum registro selecionado")).append("</td>\r\n") ;
		result.append("</tr>\r\n</table>");
		grid.setContentUnique(result.toString()) ;
	}
	
	private void doGridXmlOut(GridXmlOut grid) {
		String[] nomeCol = getSQLResult(grid.getSql(),grid.getDatabase())  ;
		StringBuffer result = new StringBuffer("<rowid>|rowid|</rowid>\r\n") ;
		for (int j =0 ; j<nomeCol.length ; j++) {
			String nome = nomeCol[j] ;  
			// Column "NAME" becomes "<NAME>|NAME|</NAME>". Names are used as returned, without
			// spcClean.
			result.append(new StringBuffer().append("<").append(nome).append(">|").append(nome).append("|</").append(nome).append(">\r\n").toString()) ;
		}
		grid.setXmlTemplate(result.toString()) ;
	}
	/**
	 * Writes the page and layout XML named after the PAGE context value, filling the action and
	 * page placeholders from frmAction and PAGE. It then stores the login query on the project.
	 */
	protected void doLoginPage() {
		String action = context.get("frmAction");
		String pageName = context.get("PAGE");
		String[] fileName = {"login.xml","login_layout.xml"} ;
		if (prj.getLoginMD5().equalsIgnoreCase("ON")) {
			fileName[0] = "loginmd5.xml";
			fileName[1] = "loginmd5_layout.xml";
			// In MD5 mode the md5.js script is copied into the project only when it is not there
			// already.
			File md5Dest = new File(Directory.prjPath(prj,"js/md5.js"));
			if (!md5Dest.exists() )
				Function.copyFile(new StringBuffer().append(Directory.getBuilderDir()).append("/md5.js").toString() ,
						md5Dest.getAbsolutePath()) ;
		}
		String targetFile = new StringBuffer().append(pageName).append(".xml").toString();
		for (int i=0;i<fileName.length;i++) {
			String target = null ;
			if (i == 0)
				target = Directory.prjPage(prj,targetFile) ;
			else {
				target = Directory.prjLayout(prj,targetFile);
				// The layout's cached HTML for the page is deleted so it is regenerated from the
				// new layout XML.
				new File(Directory.prjLayout(prj,new StringBuffer().append(pageName).append(".html").toString())).delete() ;
			}
			// Parent directories are created so the FileIO write does not fail on a new project.
			new File(target).getParentFile().mkdirs();
			FileIO fout = new FileIO(target,'w');
			StringA temp = new StringA(producer(fileName[i])); 
			temp.set(temp.change("|*action*|",new StringBuffer().append(action).append(".wsp").toString()));
			temp.set(temp.change("|*pageName*|",new StringBuffer().append(pageName).append(".wsp").toString()));
			fout.writeText(temp.toString());
			fout.close();
		}
		prj.reloadPage(pageName);
		String ret =i18n("campo usuário");
		if (prj.getLoginMD5().equalsIgnoreCase("ON"))
			ret =i18n("campo senha");
		
		// The bracketed names are translated placeholders for the table and fields, left for the
		// user to replace.
		String sql = new StringBuffer().append("select [").append(ret).append("] \r\nfrom [")
			.append(i18n("tabela de usuários")).append("] \r\nwhere ").toString();
		
		sql = new StringBuffer().append(sql).append("[").append(i18n("campo usuário"))
			.append("]='|tmp.user|'\r\n").toString();
		
		// Without MD5 the query matches both user and password. With MD5 it matches only the user
		// and selects the password field for comparison.
		if (!prj.getLoginMD5().equalsIgnoreCase("ON"))
			sql = new StringBuffer().append(sql).append("and [").append(i18n("campo senha"))
				.append("]='|tmp.pass|'\r\n").toString();
		prj.setLoginSql(sql) ;
	}
	/**
	 * Works like doLoginPage, but copies three scripts and stores no SQL.
	 */
	protected void doPassPage() {
		String action = context.get("frmAction");
		String pageName = context.get("PAGE");
		String[] fileName = {"changepass.xml","changepass_layout.xml"} ;
		String js[] ={ "md5.js", "des.js","des3.js" };
		for (int i =0; i< js.length; i++){
			File jsDest = new File(Directory.prjPath(prj,
					new StringBuffer().append("js/").append(js[i]).toString()));
			if (!jsDest.exists())
				Function.copyFile(
						new StringBuffer().append(Directory.getBuilderDir()).append("/")
							.append(js[i]).toString(), 
							jsDest.getAbsolutePath());
		}
		String targetFile = new StringBuffer().append(pageName).append(".xml").toString();
		for (int i=0;i<fileName.length;i++) {
			String target = null ;
			if (i == 0)
				target = Directory.prjPage(prj,targetFile) ;
			else {
				target = Directory.prjLayout(prj,targetFile);
				new File(Directory.prjLayout(prj,new StringBuffer().append(pageName).append(".html").toString())).delete();
			}
			new File(target).getParentFile().mkdirs();
			FileIO fout = new FileIO(target,'w');
			StringA temp = new StringA(producer(fileName[i])); 
			temp.set(temp.change("|*action*|",new StringBuffer().append(action).append(".wsp").toString()));
			temp.set(temp.change("|*pageName*|",new StringBuffer().append(pageName).append(".wsp").toString()));
			fout.writeText(temp.toString());
			fout.close();
		}
		prj.reloadPage(pageName);
	}
	/**
	 * Reads a builder template and replaces every "|$wi.i18n(text)$|" marker on each line with the
	 * translated text. It joins the lines with CRLF.
	 */
	private String producer(String fileName) {
		StringBuffer ret = new StringBuffer() ;
		String content = Directory.bldPageAsResource(fileName) ;
		try {
			BufferedReader fio =new BufferedReader(new StringReader(content));
			String line ;
			while ( (line  = fio.readLine())  != null) {
				int i ;
				for(i = line.indexOf("|$wi.i18n(") ; 
					i!=-1 ;
					i = line.indexOf("|$wi.i18n(")) {
					int e = line.indexOf(")$|",i);
					String value = StringA.mid(line,i+10,e-1);
					value = i18n(value) ;
					line = new StringBuffer().append(StringA.mid(line,0,i-1)).
						append(value).append(StringA.mid(line,e+3,line.length())).toString() ;
				
				}
				ret.append(line).append("\r\n");
			}
			return ret.toString() ;
		} catch (IOException err) {
			// A read error on the in-memory reader yields an empty template.
			return "";
		}
	}
	private String i18n(String text) {
		return DevelFunction.i18n(context,text);
	}
	/**
	 * Removes spaces, CR and LF, so "Nome Cliente\r\n" becomes "NomeCliente". Null gives "". Tabs
	 * and other whitespace are kept.
	 */
	public static String spcClean(String key) {
		if (key == null)
			return "" ;
		StringBuffer resp = new StringBuffer();
		for(int i=0; i < key.length(); i++) {
			char let = key.charAt(i);
			if ((let=='\r')||(let=='\n'))
				let = ' ';
			if (let!=' ')
				resp.append(let);
		}
		return resp.toString();		
	}

}
