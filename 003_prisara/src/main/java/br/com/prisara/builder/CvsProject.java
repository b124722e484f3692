/*
 * Runs one CVS request for the current builder project: check-in with checkout, update, commit,
 * diff display or saving a resolved conflict. The request map supplies the action and its
 * parameters. A CvsFunction instance performs each operation and keeps an output log that is shown
 * afterwards. Unless a log page was already printed, the request ends by filling the commit file
 * list and rendering a template page.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.util.WIMap;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CvsProject {
	private PrintWriter out ;
	private WIMap wiMap ;
	private ProjectBuilder project ;
	private CvsFunction cvsFunction =new CvsFunction() ;
	/**
	 * Set by showLog so the finally block in execute does not render a second page after the log.
	 */
	private boolean showLog  =false;
	
	public CvsProject(WIMap wiMap, PrintWriter out) {
		this.out = out ;
		this.wiMap = wiMap ;
		this.project = (ProjectBuilder)DevelParams.getProject() ;
	}
	public void execute() {
		String fileName = "prjcvs01.html";
		// The second template is used when the builder definitions already record this project as
		// a CVS project.
		if (BuilderDef.read().isCvsProject(project.getId())) {
			fileName = "prjcvs02.html";
		}
		boolean connected = false ;
		try {
			// The connection is checked before any action, so the error message can tell an
			// unreachable server from a failed operation.
			if (!cvsFunction.chkConnection())
				throw new IOException("Não foi possível conectar com o CVS") ;
			connected = true;		
			int action = Constants.parseAction(wiMap.get("action"));
			switch (action) {
				// Checks the project in, then checks out a working copy for the requesting user.
				// JSP generation runs on this thread here, while the other actions start it in the
				// background.
				case 4:
					fileName = "";
					cvsFunction.checkinProject(project) ;
					StringBuffer buffer = new StringBuffer() ;
					buffer.append("Importando projeto:\n") ;
					buffer.append(cvsFunction.getOutLog()) ; 
					project.setCvsUser(wiMap.get("USER"));
					wiMap.put("cvsUser",wiMap.get("USER")) ;
					cvsFunction.checkoutProject(project) ;
					(new JspGeneratorThread(project)).run() ;
					buffer.append("Criando área de trabalho do usuário:\n") ;
					buffer.append(cvsFunction.getOutLog()) ;
					wiMap.remove("isCvs") ;
					wiMap.put("toolBarProj", BldFunction.makeProjToolBar(wiMap));
					showText(buffer.toString()) ;
					break ;
				case 5:
					// The project is reloaded only when the update reports a change, but JSPs are
					// regenerated in either case.
					if (cvsFunction.updateProject(project))
						(new ProjectsBuilder(project.getCvsUser())).reloadProject(project.getId()) ;
					( new JspGeneratorThread(project)).start() ;
					showLog();
					break ;
				case 6:
					String msg = wiMap.get("message") ;
					msg = new StringBuffer().append("USER: ").append(wiMap.get("USER"))
						.append(" IP: ").append(wiMap.get("IP")).append("\n")
						.append(msg).toString();
					cvsFunction.commitProject(project,msg) ;
					ProjectsBuilder prjs=new ProjectsBuilder() ;
					prjs.reloadProject(project.getId()) ;
					( new JspGeneratorThread(prjs.get(project.getId()))).start() ;
					showLog();
					break ;
				case 7:
					fileName = "";
					out.println("<html><head><title>");
					out.println("CVS Diff: ");
					String file =  wiMap.get("fileName");
					file = StringA.piece(file,"(",1);
					out.println(StringAHtml.textToHtml(file, true, false));
					out.println("</title></head><body>") ;
					// The named file must resolve inside the project directory before its diff is
					// written out.
					inProject(new File(Directory.prjPath(project), wiMap.get("fileName"))) ;
					cvsFunction.showDiff(out,project,wiMap.get("fileName")) ;
					break ;
				case 8:
					saveConflicts() ;
					break ;
				
			}
		} catch (Exception  e) {
			String msg = "Ocorreu um erro ao acessar o CVS. A operação não foi realizada." ;
			if (!connected)
				msg = new StringBuffer().append(msg).append("\\nO servidor CVS não respondeu.").toString() ;
			DevelFunction.alert(out,msg);
			DevelFunction.getErrorLog().write("CvsProject","Error",e) ;
		} finally {
			// Runs after errors too, unless a log page was already printed.
			if (!showLog) {
				makeFilesCombo() ;
				DevelFunction.makeHTML(wiMap,out,fileName);
			}
		}
	}
	/**
	 * Rebuilds the named file by putting resolved text in place of conflicting line ranges. It
	 * then runs a CVS update on it and swaps the rebuilt copy in.
	 */
	private void saveConflicts() throws IOException {
		inProject(new File(wiMap.get("fileName"))) ;
		FileIO oldFile = new FileIO(wiMap.get("fileName"),'r');
		FileIO newFile = new FileIO(new StringBuffer().append(wiMap.get("fileName")).append(".new").toString(),'w');
		WIMap diffs  = (WIMap)wiMap.getObj("diff.") ;
		Map lines =  new HashMap() ;
		Iterator it = diffs.keySet().iterator() ;
		while (it.hasNext()) {
			String key = (String)it.next() ;
			int startLine = Function.parseInt(StringA.piece(key,"_",1)) ;
			int qtdLines = Function.parseInt(StringA.piece(key,"_",2)) ;
			lines.put(new Integer(startLine),new Integer(qtdLines)) ;
		}
		StringA line = new StringA() ;
		int i = 0;
		while ( (i = oldFile.readLine(line))>0) {
			if (lines.containsKey(new Integer(i))) {
				int skip = ((Integer)lines.get(new Integer(i))).intValue() ;
				newFile.writeln(
					diffs.get(
						new StringBuffer().append(i).append("_").append(skip).toString())
							) ;
				// The line at the start position has already been read, so skip-1 further lines
				// are discarded.
				for (int j =1 ; j<skip ; j++)
					i = oldFile.readLine(new StringA()) ;
			} else 
				newFile.writeln(line.toString()) ;
		}
		oldFile.close() ;
		newFile.close() ;
		try {
			cvsFunction.update(oldFile.getFile().getAbsolutePath()) ;
		} catch (IOException e) {
			e.printStackTrace(System.err) ;
			// The partial .new file is removed before the failure is passed on.
			newFile.getFile().delete() ;
			throw new RuntimeException(e) ;
		}
		// cvs takes a file that still bears the merge's time stamp for the unresolved conflict.
		long merged = oldFile.getFile().lastModified() ;
		oldFile.getFile().delete() ;
		newFile.getFile().renameTo(oldFile.getFile()) ;
		oldFile.getFile().setLastModified(merged - 1000) ;
		// Reloads the window that opened this one and closes the current window.
		out.println("<script>opener.location.reload();") ;
		out.println("close();</script>") ;
		(new ProjectsBuilder(project.getCvsUser())).reloadProject(project.getId()) ;
		( new JspGeneratorThread(project)).start() ;
	}
	// A file that the request names is taken only inside the project's directory.
	private void inProject(File file) throws IOException {
		// The canonical path resolves ".." and links. The trailing separator stops "/p/app2/x"
		// from passing for project "/p/app".
		String dir = new File(Directory.prjPath(project)).getCanonicalPath() + File.separator ;
		if (!file.getCanonicalPath().startsWith(dir))
			throw new IOException("Arquivo fora do projeto: " + file) ;
	}
	private void showLog() {
		String log = cvsFunction.getOutLog() ;
		// An empty log is shown as "OK".
		if (log.equals(""))
			log = "OK" ;
		showText(log) ;
		showLog = true;
	}
	private void showText(String text){
			out.println("<html><head><link rel='StyleSheet' href='builder.css' ") ;
			out.println("type='text/css'></head>") ;
			out.println("<body style='font-family:Arial; font-size:10pt; ") ;
			out.println("background-color:#f8f8ff; margin-top:0px'>") ;
			out.println(BldFunction.makeProjToolBar(wiMap)) ;
			out.println("<div style='overflow:scroll; width:100%; height:580px'>");
			out.println("<pre>") ;
			out.println(text) ;
			out.println("</pre></div></body></html>") ;
			out.flush() ;	
	}
	/**
	 * Files whose entry ends in "(*)" are in conflict. An empty list hides the commit area. Any
	 * conflict hides the buttons; otherwise the conflict message is hidden.
	 */
	private void makeFilesCombo() {
		boolean hasConflicts = false;
		List toCommit = cvsFunction.listDiff(project);
		StringBuffer combo = new StringBuffer() ;
		for (int i =0; i< toCommit.size(); i++) {
			String s = (String)toCommit.get(i);
			if (s.endsWith("(*)"))
				hasConflicts = true;
			combo.append("<option value='");
			combo.append(s).append("'>").append(s);
		}
		wiMap.put("combo.toCommit",combo.toString());
		if (toCommit.isEmpty())
			wiMap.put("showCommit","none");
		if (hasConflicts)
			wiMap.put("showButtons","none");
		else
			wiMap.put("showConflictMsg","none");
	}
}
