/*
 * Runs CVS operations through Ant's Cvs task and renders CVS diffs as HTML pages. Most operations
 * build a Cvs task, take the repository root from BuilderDef, and pick a working directory, either
 * in prepareCommandLine (raw arguments) or in doCommand (Ant's own attributes). Every task then
 * goes through perform, which sends output and errors to temporary log files, and readLogs loads
 * those files into outLog and errorLog. commitProject, listDiff and compare parse outLog straight
 * after their own perform call, so each call on an instance replaces the log of the call before
 * it. showDiff feeds compare's output to showConflicts for conflicting files and to
 * sendFormattedDiffs for all others.
 */
package br.com.prisara.devel;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Cvs;
import org.apache.tools.ant.types.Commandline;

/**
 * Holds per-instance state only in the log fields and the timestamp, so one instance should not
 * run tasks from several threads at once.
 */
public class CvsFunction {
    private static final String NEW_LINE = System.getProperty("line.separator");
    /**
     * Millisecond timestamp fixed at construction; it names this instance's two temporary log
     * files, so every perform call on the instance reuses and then deletes the same pair.
     */
    private long time;
    /**
     * Text that the last task wrote to its error stream, replaced after every perform call,
     * whether the task failed or not.
     */
    private String errorLog = "";
    /**
     * Text that the last task wrote to its output stream; commitProject, listDiff and compare
     * parse it right after their own task.
     */
    private String outLog = "";
public CvsFunction() {
    time = new Date().getTime();
}
/**
 * Checks out the whole package at HEAD into path, using the parent of path as the working
 * directory, which is created if missing.
 */
public void checkout(String pack, String path) throws IOException {
	doCommand("co", pack, path);
}
/**
 * A partir do pack tira um checkout no path passado com o nome newName
 * @param pack Pacote a ser exportado
 * @param path Diretório onde será salva a versão
 * @param newName Nova nome da versão
 * @throws IOException Caso erro no CVS
 */
public void checkout(String pack, String path, String newName) throws IOException {
	File toCreate = new File(path);
	// The -d newName option puts the module in a subdirectory named newName inside path, and -P
	// leaves out emptied directories; path itself becomes the working directory.
	String[] args = {"co","-d", newName, "-P", pack}; 
	Cvs task = new Cvs();
	task.setCvsRoot(BuilderDef.read().getCvsRoot());
	prepareCommandLine(task, args, toCreate);
	perform(task);
}
/**
 * Exporta o pacote do cvs para o diretorio dest. Exporta somente o que estiver
 * no diretório destino.
 * Ex.: Se dest for projeto/chamada/Chamada.java, exportará chamada/Chamada.java.
 * @param pack O pacote
 * @param dest O diretório
 * @throws IOException
 */
public void export(String pack, String dest) throws IOException {
    String[] params = new String[4];
    // The root goes in as the global -d option ahead of the command, because doCommandLine never
    // calls setCvsRoot.
    params[0]="-d"+BuilderDef.read().getCvsRoot();
    params[1]="export";
    params[2]="-rHEAD";
    // Builds the module path from pack plus the part of dest after pack/, so that the export
    // recreates only that file or folder; export needs a tag, so HEAD is given as -rHEAD.
    params[3]=pack+"/"+StringA.piece(dest, pack+"/", 2);
    // The working directory is the parent of the path Directory.prjPath returns for pack, where
    // the export lays out pack/... again.
    doCommandLine(params,Directory.prjPath(pack, ""));
}
/**
 * Atualiza o pack no path passado
 * @param dest Diretório a ser atualizado
 * @throws IOException Caso alguma execução cause erro
 */
public void update(String dest) throws IOException {
	Cvs task = new Cvs();
	task.setCvsRoot(BuilderDef.read().getCvsRoot());
	String[] args = null; 
	File f = new File(dest);
	// A directory is updated recursively from inside it, taking the folders that others added
	// (-d) and leaving out emptied ones (-P) as checkout does; a single file is updated by name
	// from its parent directory.
	if (f.isDirectory()) {
		args = new String[]{"update", "-d", "-P"};
	} else {
		args = new String[]{"update", f.getName()};
		f = f.getParentFile();
	}
	prepareCommandLine(task, args, f);
	perform(task);
}
public void commit(String fileName, String message) throws IOException {
    String[] args = new String[4];
    args[0] = "commit";
    args[1] = "-m";
    // Ant hands each argument on as it is (no shell), so the message goes without quotes.
    args[2] = message;
    // cvs runs in the parent directory with only the last name of fileName; when fileName is a
    // directory, as commitProject passes, the whole tree under it is committed.
    args[3] = new File(fileName).getName();
	Cvs task = new Cvs();
	task.setCvsRoot(BuilderDef.read().getCvsRoot());
	prepareCommandLine(task, args, new File(fileName).getParentFile());
	perform(task);
}
/**
 * Names that do not exist on disk are ignored silently.
 */
public void ignore(String fileName) {
    File toIgnore = new File(fileName);
    if (!toIgnore.exists()) {
        return;
    }
    ignoreDir(toIgnore);
}
private void ignoreDir(File f) {
    // Climbs up while the parent directory has neither a CVS folder nor a .cvsignore, so each
    // untracked ancestor is first listed in its own parent's .cvsignore, and only then is f
    // listed.
    File cvsIgnore = new File(f.getParent(),".cvsignore");
    if (!new File(f.getParentFile(), "CVS").exists() && !cvsIgnore.exists()) {
        ignoreDir(f.getParentFile());
    }
    ignore(f);
}
private void ignore(File toIgnore) {
    // Opens a reader and an appending writer on the same .cvsignore, so existing entries are kept.
    File cvsIgnore = new File(toIgnore.getParent(),".cvsignore");
    FileIO ignoreIn = new FileIO(cvsIgnore.getAbsolutePath(),'r');
    FileIO ignoreOut = new FileIO(cvsIgnore.getAbsolutePath(),'w');
    ignoreOut.setAppend(true);
    // A new .cvsignore lists itself first, so the ignore file is never offered to cvs as a new
    // file.
    if (!cvsIgnore.exists()) {
        ignoreOut.writeln(".cvsignore");
    }
    // A name counts as present only as a whole line, so it is written at most once per file.
    if ((NEW_LINE+ignoreIn.readText()).indexOf(NEW_LINE+toIgnore.getName()+NEW_LINE) == -1) {
        ignoreOut.setAppend(true);
        ignoreOut.writeln(toIgnore.getName());
    }
    ignoreIn.close();
    ignoreOut.close();
}
/**
 * Returns at once; the add runs on a background CvsThread (mode 0), so no failure reaches the
 * caller.
 */
public void add(String fileName) {
    File toSave = new File(fileName);
    new CvsThread(toSave,0).start();
}
public void remove(String fileName) {
    File toRemove = new File(fileName);
    // The local file is deleted first because cvs remove refuses a file that still exists; the
    // remove itself then runs on a background CvsThread (mode 1).
    toRemove.delete();
    new CvsThread(toRemove,1).start();
}
public void checkin(String path, String message) throws IOException {
	File toCreate = new File(path);
	String[] args = new String[7]; 
	args[0] = "import";
	// An import from inside the directory under the directory's own name; -I*.jsp leaves .jsp
	// files out, and the last two arguments are the vendor tag and the release tag.
	args[1] = "-I*.jsp";
	args[2] = "-m";
	args[3] = message;
	args[4] = toCreate.getName(); 
	args[5] = "wi3-vendor"; 
	args[6] = "wi3-realease"; 
	Cvs task = new Cvs();
	task.setCvsRoot(BuilderDef.read().getCvsRoot());
	prepareCommandLine(task, args, toCreate);
	perform(task);
}
/**
 * Sets no repository root, so args must carry it as a -d option; the working directory is the
 * parent of fileName.
 */
protected void doCommandLine(String[] args, String fileName) throws IOException {
	Cvs task = new Cvs();
	prepareCommandLine(task, args, new File(fileName).getParentFile());
	perform(task);
}
private void prepareCommandLine(Cvs task, String[] args, File base) {
	// Fail-on-error makes a nonzero cvs exit throw; listDiff and compare switch it off again after
	// this call.
	task.setFailOnError(true);
	org.apache.tools.ant.Project project = new Project();
	// Every task gets a fresh Ant Project whose base directory is the cvs working directory,
	// created if it is missing.
	base.mkdirs();
	project.setBaseDir(base);
	task.setProject(project);
	Commandline line = new Commandline();
	// The arguments follow the cvs command exactly as given, with no shell in between, so spaces
	// in a message need no quoting.
	line.addArguments(args);
	task.addConfiguredCommandline(line);
}
private void doCommand(String command, String pack, String dest) 
		throws IOException {
	// Uses the task's own command, package and destination attributes rather than a raw command
	// line, and pins the tag to HEAD.
	Cvs task = new Cvs();
	task.setFailOnError(true);
	task.setCvsRoot(BuilderDef.read().getCvsRoot());
	task.setCommand(command);
	task.setPackage(pack);
	if (dest != null) {
		task.setDest(new File(dest));
	}
	// The parent of dest is the working directory; chkConnection passes the temporary directory,
	// so its parent is used.
	File base = new File(dest).getParentFile();
	org.apache.tools.ant.Project project = new Project();
	base.mkdirs();
	project.setBaseDir(base);
	task.setProject(project);
	task.setTag("HEAD");
	perform(task);
}
private void perform(Cvs task) throws IOException {
    // Both log paths depend only on the timestamp, and readLogs rebuilds the same names to read
    // them.
    File out = new File(Function.tmpDir()+"/cvsOut"+time+".log");
    File err = new File(Function.tmpDir()+"/cvsErr"+time+".log");
    task.setError(err);
    task.setOutput(out);
	try {
		task.perform();
	} catch (Exception e) {
		// The error file is read here, before the finally block deletes it, so the IOException
		// carries cvs's own error text.
		FileIO fio = new FileIO(err.getAbsolutePath(),'r');
		String msg = fio.readText();
		fio.close();
		throw new IOException(msg);
    }
	finally {
	    // Runs on success and failure alike, so outLog and errorLog always match the task just
	    // run.
	    readLogs();
	}
}
/**
 * Faz o ckeck-in de um projeto 
 * @param prj Projeto a ser registrado no CVS
 * @throws IOException Caso haja erro na operação do CVS
 */
public void checkinProject(AbstractProject prj) throws IOException {
	final BuilderDef bld = BuilderDef.read();
	// Only a project not yet registered is imported; if the import throws, the project id is never
	// registered.
	if (!bld.isCvsProject(prj.getId())) {
		checkin(Directory.prjPath(prj), "Initial version");
	}
	// Registering again for a project that is already known is left to BuilderDef.
	bld.addCvsProject(prj.getId());
}
/**
 * Faz checkout do projeto se ele estiver para ser usado com o CVS
 * @param prj O projeto
 * @throws IOException Caso haja erro na operação do CVS
 */
public void checkoutProject(AbstractProject prj) throws IOException {
	final BuilderDef bld = BuilderDef.read();
	if (bld.isCvsProject(prj.getId())) {
		// The working copy goes into a subdirectory named after the project's CVS user, under
		// Directory.prjPath(id, "WI-CVS").
		checkout(prj.getId(), Directory.prjPath(prj.getId(), "WI-CVS"), prj.getCvsUser());
	}
}
public void commitProject(AbstractProject prj, String msg) throws IOException {
	final BuilderDef bld = BuilderDef.read();
	if (bld.isCvsProject(prj.getId())) {
		// The commit's report is read from outLog right after this call, before the exports below
		// replace it.
		commit(Directory.prjPath(prj), msg);
        List toExport = new ArrayList();
        // The line separator's characters all act as delimiters, so blank lines never become
        // tokens.
        StringTokenizer lines = new StringTokenizer(outLog, NEW_LINE);
        String prefix = "Checking in "+prj.getCvsUser()+"/";
        while (lines.hasMoreTokens()) {
            String line = lines.nextToken();
            // cvs 1.12 reports "<repository file>,v  <--  dev/src/A.java" instead.
            if (line.indexOf("  <--  "+prj.getCvsUser()+"/") != -1) {
                line = prefix+StringA.piece(line, "  <--  "+prj.getCvsUser()+"/", 2)+";";
            }
            // Example: with user dev, "Checking in dev/src/A.java;" loses its prefix and its final
            // ";" and becomes src/A.java.
            if (line.startsWith(prefix)) {
                line = line.substring(prefix.length());
                line = line.substring(0,line.length()-1);
                toExport.add(line);
            }
        }
        StringBuffer buffer = new StringBuffer(outLog);
        buffer.append(NEW_LINE);
        buffer.append("Exportando arquivos alterados:");
        buffer.append(NEW_LINE);
        for (int i = 0; i < toExport.size(); i++) {
            String file = (String)toExport.get(i);
            file = Directory.prjPath(prj.getId(),file);
            // The project-side copy is deleted first, so the export writes a fresh file from the
            // repository.
            new File(file).delete();
            export(prj.getId(),file);
            // Each export replaces this.outLog, so its output is added here; at the end outLog
            // holds the commit report, a heading and every export's output.
            buffer.append(this.outLog);
        }
        this.outLog = buffer.toString();
	}
}
public List listDiff(AbstractProject prj) {
	final BuilderDef bld = BuilderDef.read();
	List changes = new ArrayList();
	if (bld.isCvsProject(prj.getId())) {
		String[] args = new String[3];
		// The global -n option makes update a dry run: cvs only reports status letters and changes
		// no files.
		args[0]="-n";
		args[1]="update";
		args[2]="-rHEAD";
		Cvs task = new Cvs();
		task.setCvsRoot(bld.getCvsRoot());
		File toCompare = new File(Directory.prjPath(prj));
		prepareCommandLine(task, args, toCompare);
		// A dry run that finds conflicts can end with a nonzero exit, and the output is wanted
		// anyway.
		task.setFailOnError(false);
		try {
			perform(task);
		} catch (IOException e) {
			e.printStackTrace();
		}
		String text = this.outLog;
		StringTokenizer st = new StringTokenizer(text, NEW_LINE);
		while (st.hasMoreTokens()) {
		    String line = st.nextToken();
            // Each status line is a letter, a space and a path; R, M, A and C lines are kept, with
            // (-), no mark, (+) and (*) added, and every other letter is skipped.
            String fileName = line.substring(2);
		    if (line.startsWith("R ")) {
		        fileName = fileName+"(-)";
		        changes.add(fileName);
		    }
		    if (line.startsWith("M ")) {
		        changes.add(fileName);
		    }
		    if (line.startsWith("A ")) {
		        fileName = fileName+"(+)";
		        changes.add(fileName);
		    }
		    if (line.startsWith("C ")) {
		        fileName = fileName+"(*)";
		        // Conflicting .xml files go to the front of the list, while other conflicts keep
		        // their order.
		        if (line.endsWith(".xml")) {
		            changes.add(0,fileName);
		        } else {
		            changes.add(fileName);
		        }
		    }
		}
	}
	return changes;
}
public void showDiff(PrintWriter out, AbstractProject prj, String file) {
	final BuilderDef bld = BuilderDef.read();
	String diff = "";
	// For a project without CVS, diff stays empty and the page only says there are no differences.
	if (bld.isCvsProject(prj.getId())) {
		diff = compare(bld, prj, file);
	}
	// The (*) mark, added by listDiff, chooses the conflict form over the side-by-side view; the
	// mark is taken off to build the local path.
	if (file.endsWith("(*)")) {
	    file = StringA.change(file, "(*)", "");
	    showConflicts(out, Directory.prjPath(prj, file), diff);
	} else {
            sendFormattedDiffs(out, diff, file, "CVS", "Local");
	}

}
private void showConflicts(PrintWriter out, String fileName, String diff) {
	String fileVersion = "";
    StringTokenizer lines = new StringTokenizer(diff, "\n");
    // Reads the diff header up to the "diff" command line, keeping the revision from a line such
    // as "retrieving revision 1.4", which yields 1.4 as its third space piece.
    for (boolean again = true; again && lines.hasMoreTokens();) {
    	String line = lines.nextToken().trim();
    	if (line.startsWith("retrieving revision")) {
    		fileVersion = StringA.piece(line, " ", 3);
    	}
    	again = !line.startsWith("diff");
    }
    // Skips the two file header lines of the context diff that come next.
    for (int i = 0; i < 2 && lines.hasMoreTokens(); i++) {
    	lines.nextToken();
    }
    if (!lines.hasMoreTokens()) {
    	out.print("<h3>Não há diferenças</h3>");
    } else {
	boolean inConflict = false;
	boolean isCvsVersion = true;
	int linesInConflict = 0;
	int startConflict = 0;
	// Alternates text blocks and counts, as in [text, count, text, count, ...]; each run of
	// changed lines on the CVS side adds its text and its line count, and the local side takes
	// them out in pairs, the same order.
	List cvsLines = new ArrayList();
	cvsLines.add("");
	// The form posts the local line number and CVS line count of each conflict block as field
	// names such as diff.14_3, together with the file and revision.
	out.print("<form method='post' ");
	out.println("action='ProjComp?type=cvs&action=saveConflicts'>");
	out.print("<input type='hidden' name='fileName' value='");
	out.print(escapeHtml(fileName));
	out.println("'>");
	out.print("<input type='hidden' name='fileVersion' value='");
	out.print(escapeHtml(fileVersion));
	out.println("'>");
	out.println("<pre>");
    while (lines.hasMoreTokens()) {
		String line = lines.nextToken();
		if (line.startsWith("---")) {
			// A CVS-side block that ends the section (a change in the file's last line) is closed
			// here.
			if (inConflict) {
				cvsLines.add(new Integer(linesInConflict));
				cvsLines.add("");
				linesInConflict = 0;
			}
			isCvsVersion = false;
			inConflict = false;
			// A local section header such as "--- 12,18 ----" gives "--- 12" before the comma and
			// then 12 after "- ", the first local line of the section.
			line = StringA.piece(line, ",", 1);
			line = StringA.piece(line, "- ", 2);
			startConflict = Function.parseInt(line);
			out.println();
			out.println();
			out.print(">>>> Linha: "+line);
			continue;
		}
		// A section separator starts a new CVS-side part, so blocks left over from the previous
		// section are dropped.
		if (line.startsWith("***************")) {
			isCvsVersion = true;
			inConflict = false;
			cvsLines.clear();
			cvsLines.add("");
			continue;
		}
		// Drops the marker column and surrounding blanks, then escapes the text for HTML.
		String showLine = line.substring(1).trim();
		showLine = StringAHtml.textToHtml(showLine, true, true);
		if (line.startsWith("!")) {
			// Changed lines on the CVS side are not printed yet; they are joined into the current
			// text block and counted.
			if (isCvsVersion) {
				StringBuffer diffLine = new StringBuffer();
				diffLine.append(cvsLines.get(cvsLines.size() - 1));
				diffLine.append(NEW_LINE).append(showLine);
				cvsLines.set(cvsLines.size() - 1, diffLine);
				linesInConflict++;
			}
			else {
				// The first changed local line of a run shows the matching CVS block in red, then
				// opens a textarea named with the current local line number and the CVS line
				// count.
				if (!inConflict) {
					out.print("</pre>");
					out.print("<pre style='background-color:#FF8888'>");
					out.print(cvsLines.remove(0));
					out.print("</pre><textarea name='diff.");
					String rows = cvsLines.remove(0).toString();
					out.print(startConflict);
					out.print("_");
					out.print(rows);
					// Only the visible height is raised to 2; the field name keeps the real count.
					if (Function.parseInt(rows) < 2) {
						rows = "2";
					}
					out.print("' rows='");
					out.print(rows);
					out.print("' style='width:100%'>");
				}
			}
			inConflict = true;
		}
		else {
			// An unchanged line ends a run: on the CVS side it closes the block with its count,
			// and on the local side it closes the textarea.
			if (inConflict) {
				if (isCvsVersion) {
					cvsLines.add(new Integer(linesInConflict));
					cvsLines.add("");
				}
				else {
					out.print("</textarea><pre>");
				}
				inConflict = false;
				linesInConflict = 0;
			}
		}
		// Only local lines are printed, and each one advances startConflict, which stays equal to
		// the next line's number.
		if (!isCvsVersion) {
			out.println();
			out.print(showLine);
			startConflict++;
		}
	}
	// Closes a textarea left open when the diff ends inside a changed run.
	if (inConflict && !isCvsVersion) {
		out.print("</textarea><pre>");
	}
    }
	// The closing tags and the submit button are written even when there are no differences.
	out.println("</pre>");
	out.print("<input type='submit' value='salvar'>");
	out.print("</form>");
	out.println("</body></html>");
}
public boolean chkConnection() {
    boolean ret = true;
    try {
        // Any failure of "cvs version", such as an unreachable repository, makes this return
        // false.
        doCommand("version", "", Function.tmpDir());
    } catch (IOException e) {
        ret = false;
    }
    return ret;
}
private String compare(BuilderDef bld, AbstractProject prj, String file) {
    String[] args = new String[5];
    args[0] = "diff";
    // Conflicts use the context format (-c) that showConflicts parses, and other files use the
    // unified format (-u) that sendFormattedDiffs parses; -w ignores whitespace changes.
    if (file.endsWith("(*)")) {
        args[1] = "-c";
        file = StringA.change(file, "(*)", "");
    } else {
        args[1] = "-u";
    }
    args[2] = "-w";
    args[3] = "-rHEAD";
	File toCompare = new File(Directory.prjPath(prj),file);
    args[4] = toCompare.getName();
	Cvs task = new Cvs();
	task.setCvsRoot(bld.getCvsRoot());
	prepareCommandLine(task, args, toCompare.getParentFile());
	// cvs diff exits nonzero when it finds differences, so failing here would throw away the very
	// output wanted.
	task.setFailOnError(false);
	try {
		perform(task);
	} catch (IOException e) {
		e.printStackTrace();
	}
	StringBuffer text = new StringBuffer();
    // After a failed run, whatever readLogs loaded is still returned.
    text.append(this.outLog);
    return text.toString();
}
/**
 * Atualiza do CVS o nvo codigo
 * @param prj O projeto
 * @return true se o projeto for um projeto CVS
 * @throws IOException Se ocorrer erro
 */
public boolean updateProject(AbstractProject prj) throws IOException {
	final BuilderDef bld = BuilderDef.read();
	boolean ret = false;
	// Non-CVS projects are left alone and report false.
	if (bld.isCvsProject(prj.getId())) {
		update(Directory.prjPath(prj));
		ret = true;
	}
	return ret;
}
public String getErrorLog() {
    return errorLog;
}
public String getOutLog() {
    return outLog;
}

/**
 * Each file is deleted after reading, so the next perform of this instance starts with empty logs.
 */
private void readLogs() {
    File out = new File(Function.tmpDir()+"/cvsOut"+time+".log");
    FileIO fio = new FileIO(out.getAbsolutePath(),'r');
    outLog = fio.readText();
    fio.close();
    out.delete();
    
    File err = new File(Function.tmpDir()+"/cvsErr"+time+".log");
    fio = new FileIO(err.getAbsolutePath(),'r');
    errorLog = fio.readText();
    fio.close();
    err.delete();
}

/**************************************************************
    Conversao de um texto de CVS (obtido por execucao de diff)
    em pagina HTML, com formatacao legivel
 **************************************************************/
private void sendFormattedDiffs(PrintWriter out, String rawDiff, String fileName
		, String rev1, String rev2) {
  // cores para as partes de topo
  String lgdBgColor         = "#FF6200";
  String lgdTitleColor      = "#FFFFFF";
  String tableColor	        = "#F0F0F0";
  String titleColor	        = "#C0C0F0";
  String revHdrColor        = "#E0E0E0";
  String diffHdrColor       = "#99CCCC";
  // cores para as diferencas
  String diffColorChg       = "#CCCCFF";
  String diffColorAdd       = "#99FF99";
  String diffColorRem       = "#FFCCCC";
  String diffColorNil       = "#CCCCCC";
  String codeFontBeg        = "<font face=\"Helvetica,Arial\" size=\"-1\">";
  String codeFontEnd        = "</font>";
  // pula ate o inicio dos resultados
  StringTokenizer lines = new StringTokenizer(rawDiff, "\n");
  // Skips everything up to the "diff " command echo in cvs output, so lines after it are treated
  // as the diff body.
  for (boolean again = true; again && lines.hasMoreTokens();) {
    String line = lines.nextToken();
    again = !line.startsWith("diff ");
  }
  if (!lines.hasMoreTokens()) {
  	out.println("<h3>Não há diferenças</h3>");
  	return;
  }
  // cria os eventos para o cabecalho
  out.print("<table bgcolor=\"");
  out.print(tableColor);
  out.print("\" width=\"100%\" border=0");
  out.println(" cellspacing=0 cellpadding=0>");
  out.print("<tr bgcolor=\"");
  out.print(titleColor);
  out.println("\">");
  out.println("<td align=\"center\" colspan=2>");
  out.print("<table width=\"100%\" cellspacing=0 ");
  out.println("border=1 cellpadding=3>");
  out.println("<tr>");
  out.println("<td align=center colspan=2>");
  out.println("<font size=\"+1\">");
  out.println("<b>");
  out.print("<a href=\"#RAW\">Arquivo: ");
  out.print(escapeHtml(fileName));
  out.println("</a></b>");
  out.println("</font>");
  out.println("</td>");
  out.println("</tr>");
  out.print("<tr bgcolor=\"");
  out.print(revHdrColor);
  out.println("\">");
  out.println("<th align=center width=\"50%\">");
  out.println("<font size=\"+1\">");
  out.println("<b>");
  out.print("Versão&nbsp;");
  out.print(rev1);
  out.println("</b>");
  out.println("</font>");
  out.println("</th>");
  out.println("<th align=center>");
  out.println("<font size=\"+1\">");
  out.println("<b>");
  out.print("Versão&nbsp;");
  out.print(rev2);
  out.println("</b>");
  out.println("</font>");
  out.println("</th>");
  out.println("</tr>");
  out.println("</table>");
  out.println("</td>");
  out.println("</tr>");
  // processa os tokens referentes as diferencas
  char state = 'D';
  List ltColV = new ArrayList();
  List rtColV = new ArrayList();
  while(lines.hasMoreTokens()) {
    String ln = lines.nextToken();
    // Example: "@@ -12,5 +14,7 @@" gives pieces -12,5 and +14,7, and hence line numbers 12 and 14
    // for the two column headers.
    if (ln.startsWith("@@")) {
      String oldStr = StringA.piece(ln, " ", 2);
      String newStr = StringA.piece(ln, " ", 3);
      String oldLineNum = StringA.piece(oldStr, ",", 1).substring(1);
      String newLineNum = StringA.piece(newStr, ",", 1).substring(1);
      out.print("<tr bgcolor=\"");
      out.print(diffHdrColor);
      out.println("\">");
      out.println("<td width=\"50%\">");
      out.print("<table width=\"100%\" cellspacing=0 ");
      out.println("border=1 cellpadding=3>");
      out.println("<tr>");
      out.println("<td>");
      out.print("<b>Linha&nbsp;");
      out.print(oldLineNum);
      out.println("</b>");
      out.println("</td>");
      out.println("</tr>");
      out.println("</table>");
      out.println("</td>");
      out.println("<td width=\"50%\">");
      out.print("<table width=\"100%\" cellspacing=0 ");
      out.println("border=1 cellpadding=3>");
      out.println("<tr>");
      out.println("<td>");
      out.print("<b>Linha&nbsp;");
      out.print(newLineNum);
      out.println("</b>");
      out.println("</td>");
      out.println("</tr>");
      out.println("</table>");
      out.println("</td>");
      out.println("</tr>");
      // reseta vars para o proximo diff
      state = 'D';
      ltColV.clear();
      rtColV.clear();
    }
    else {
      char diffCode = ln.charAt(0);
      String remStr = StringAHtml.textToHtml(ln.substring(1), true, true);
      // An added line with nothing pending is a pure insertion and is printed at once; after
      // removals it becomes part of a change.
      if (diffCode == '+') {
        if (state == 'D') {
          // caso simples de insercao, monta de inicio
          out.println("<tr>\n");
          out.print("<td bgcolor=\"");
          out.print(diffColorNil);
          out.println("\">");
          out.print(codeFontBeg);
          out.print("&nbsp;");
          out.println(codeFontEnd);
          out.println("</td>");
          out.print("<td bgcolor=\"");
          out.print(diffColorAdd);
          out.println("\">");
          out.print(codeFontBeg);
          out.print(remStr);
          out.println(codeFontEnd);
          out.println("</td>");
          out.println("</tr>");
        }
        else {
          // eh parte de modificacao ou insercao, continua...
          state = 'C';
          rtColV.add(remStr);
        }
      }
      else if (diffCode == '-') {
        // Removed lines are kept until a context line shows the end of the run.
        state = 'R';
        ltColV.add(remStr);
      }
      else {
        // flush linhas do diff ateh essa
        appendDiffLines(out, state, ltColV, rtColV);
        // A context line has just flushed the pending run and is now shown unchanged in both
        // columns.
        out.println("<tr>");
        out.println("<td>");
        out.print(codeFontBeg);
        out.print(remStr);
        out.println(codeFontEnd);
        out.println("</td>");
        out.println("<td>");
        out.print(codeFontBeg);
        out.print(remStr);
        out.println(codeFontEnd);
        out.println("</td>");
        out.println("</tr>");
        // reseta vars para o proximo diff
        state = 'D';
        ltColV.clear();
        rtColV.clear();
      }
    }
  }
  // flush dos ultimos diffs
  appendDiffLines(out, state, ltColV, rtColV);
  // fecha os eventos do topo
  out.print("<tr bgcolor=\"");
  // The legend uses the same colors as the rows: removed only on the left, changed, added only on
  // the right.
  out.print(lgdBgColor);
  out.println("\">");
  out.println("<td colspan=2>");
  out.println("<table width=100% border=1 cellspacing=0>");
  out.print("<tr bgcolor=\"");
  out.print(lgdTitleColor);
  out.println("\">");
  out.println("<td align=\"center\">");
  out.println("<b>Legenda</b><br>");
  out.println("<table width=\"100%\" border=0 cellspacing=0 cellpadding=2>");
  out.println("<tr>");
  out.print("<td width=\"50%\" align=center bgcolor=\"");
  out.print(diffColorRem);
  out.println("\">");
  out.print("Apenas na versão ");
  out.println(rev1);
  out.println("</td>");
  out.print("<td width=\"50%\" bgcolor=\"");
  out.print(diffColorNil);
  out.print("\">&nbsp;");
  out.println("</td>");
  out.println("</tr>");
  out.print("<tr bgcolor=\"");
  out.print(diffColorChg);
  out.println("\">");
  out.println("<td align=\"center\" colspan=2>");
  out.println("Alterado");
  out.println("</td>");
  out.println("</tr>");
  out.println("<tr>");
  out.print("<td width=\"50%\" bgcolor=\"");
  out.print(diffColorNil);
  out.print("\">&nbsp;");
  out.println("</td>");
  out.print("<td width=\"50%\" align=\"center\" bgcolor=\"");
  out.print(diffColorAdd);
  out.println("\">");
  out.print("Apenas na versão ");
  out.println(rev2);
  out.println("</td>");
  out.println("</tr>");
  out.println("</table>");
  out.println("</td>");
  out.println("</tr>");
  out.println("</table>");
  out.println("</td>");
  out.println("</tr>");
  out.println("</table>");
  // display entire formatted diff file
  out.println("<a name=\"RAW\"></a>");
  out.println("<a href=\"#TOP\">Para cima</a><br>");
  out.println("<pre>");
  // The raw diff is shown in full below the table, where the header link's RAW anchor points.
  out.println(StringAHtml.textToHtml(rawDiff, true, true));
  out.println("</pre>");
}
/**
 * Escapes the five characters that can start markup or end a quoted attribute value; null becomes
 * an empty string.
 */
private static String escapeHtml(String s) {
  if (s == null) {
    return "";
  }
  StringBuffer sb = new StringBuffer(s.length());
  for (int i = 0; i < s.length(); i++) {
    char c = s.charAt(i);
    switch (c) {
      case '&': sb.append("&amp;"); break;
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '"': sb.append("&quot;"); break;
      case '\'': sb.append("&#39;"); break;
      default: sb.append(c);
    }
  }
  return sb.toString();
}
/**
 * Writes the pending run as table rows according to state; state D writes nothing.
 */
private void appendDiffLines(PrintWriter out, char state
		, List/*(String)*/ltColV, List/*(String)*/ rtColV) {
  int j;
  String clrRmv = "#FFCCCC";
  String clrChg = "#CCCCFF";
  String clrChgDk = "#44CC44";
  String clrNil = "#CCCCCC";
  String codeFontBeg = "<font face=\"Helvetica,Arial\" size=\"-1\">";
  String codeFontEnd = "</font>";
  
  // Removals fill the left column in red and leave the right column empty in gray.
  if (state == 'R') {
    // caso simples de remocao, mostra direto
    for (j = 0; j < ltColV.size(); j++) {
      out.println("<tr>");
      out.print("<td bgcolor=\"");
      out.print(clrRmv);
      out.println("\">");
      out.println(codeFontBeg);
      out.println(ltColV.get(j));
      out.println(codeFontEnd);
      out.println("</td>\n");
      out.print("<td bgcolor=\"");
      out.print(clrNil);
      out.println("\">");
      out.println(codeFontBeg);
      out.println("&nbsp;");
      out.println(codeFontEnd);
      out.println("</td>");
      out.println("</tr>");
    }
  }
  else if (state == 'C') {
    // tratamento complexo de modificacao ou insercao
    for (j = 0; j < ltColV.size() || j < rtColV.size(); j++) {
      out.println("<tr>");
      // Left and right lines are paired by index, up to the longer list, and the shorter side is
      // padded with dark cells; for example 2 removed and 3 added lines make 3 rows, the last with
      // an empty left cell.
      if (j < ltColV.size()) {
        out.print("<td bgcolor=\"");
        out.print(clrChg);
        out.println("\">");
        out.println(codeFontBeg);
        out.println(ltColV.get(j));
        out.println(codeFontEnd);
        out.println("</td>");
      }
      else {
        out.print("<td bgcolor=\"");
        out.print(clrChgDk);
        out.println("\">");
        out.println(codeFontBeg);
        out.println("&nbsp;");
        out.println(codeFontEnd);
        out.println("</td>");
      }
      if (j < rtColV.size()) {
        out.print("<td bgcolor=\"");
        out.print(clrChg);
        out.println("\">");
        out.println(codeFontBeg);
        out.println(rtColV.get(j));
        out.println(codeFontEnd);
        out.println("\n");
        out.println("</td>");
      }
      else {
        out.print("<td bgcolor=\"");
        out.print(clrChgDk);
        out.println("\">");
        out.println(codeFontBeg);
        out.println("&nbsp;");
        out.println(codeFontEnd);
        out.println("</td>");
      }
      out.println("</tr>");
    }
  }
}
}
