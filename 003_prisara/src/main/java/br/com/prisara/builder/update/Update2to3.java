/*
 * Migrates a project from the old layout (a WEB-INF folder holding project.wil and the layout,
 * wil, wsp and wiz folders) into a new target folder with WEB-INF/definitions. The static
 * changeProject resets the shared static maps and runs one instance's private changeProject. That
 * method copies files, converts page, layout, wizard and template text, rewrites project.xml, and
 * ends by generating JSPs. The step order matters: convertWsp fills fileNames before changePipes
 * reads it, and Elements2to3 supplies pageGrid before changePageElement uses it. Progress messages
 * go through out(), which writes to the given writer and to standard output.
 */
package br.com.prisara.builder.update;

import br.com.prisara.builder.BldFunction;
import br.com.prisara.builder.JspGenerator;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.builder.component.ProjectsBuilder;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.CompFunction;
import br.com.prisara.component.Project;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.Encrypter;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.util.StringAHtml;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;
import br.com.prisara.xml.XMLFunction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Converts WI2 projects to the new WI3 format
 */
public class Update2to3 {

	/**
	 * Map from an old element id (for example "combo.cidade" or "event.busca") to its replacement,
	 * read by changePipesProcessor. When an id is missing, the id is kept as it is. It is static
	 * and is reset to an empty map on every public changeProject call.
	 */
	protected static Map htmlElements = null;

	/**
	 * Source project folder as given. changeProject appends "/WEB-INF/" to it, and every later use
	 * relies on that suffix.
	 */
	private String         srcProj;
	private String         trgProj;
	private String         wi2Dir;
	private PrintWriter    out;
	/**
	 * Map from an original non-.wsp file name found under wsp to the name it should be referenced
	 * by. copyOtherFiles fills it, and changeJS2JSP reads it. It is static, so the synchronized
	 * entry point resets it for each migration.
	 */
	private static Map	   fileNames = null;
	/**
	 * Map from a page id (a path relative to the pages folder, without ".xml") to a grid template
	 * value. Elements2to3 provides it, and changePageElement reads it.
	 */
	private Map            pageGrid = new HashMap();

	//---------------------------------------------------------------------------**
	private Update2to3(String srcProj, String trgProj, PrintWriter out, String wi2Dir) {
		// Only stores the arguments. The static changeProject is the only caller, and it resets
		// the static maps before calling.
		this.srcProj = srcProj;
		this.trgProj = trgProj;
		this.out    = out;
		this.wi2Dir = wi2Dir;
	}

	//---------------------------------------------------------------------------**
	public static synchronized boolean changeProject(
			String src,
			String trg,
			PrintWriter out,
			String wi2Dir) {
		// The maps are static, so they are recreated here on each call. Together with
		// synchronized, this keeps one migration from seeing another's entries.
		htmlElements = new HashMap();
		fileNames    = new HashMap();
		return (new Update2to3(src, trg, out, wi2Dir).changeProject());
	}

	//---------------------------------------------------------------------------**
	private boolean changeProject() {
		// Both paths are required. A null source or target returns false before any file is
		// touched.
		if (srcProj == null   ||   trgProj == null)
			return false;

		File destRoot, fl, toDir, fromDir;

		// find the source project
		srcProj = srcProj + "/WEB-INF/";
		// A folder without WEB-INF/project.wil is not treated as a project, and nothing is deleted
		// in that case.
		File prjWil = new File(srcProj, "project.wil");
		if (prjWil.isFile() == false)
			return false;

		// deletes the older folder if present
		out("Removendo arquivos antigos");
		// Removes the whole target folder before rebuilding it, so anything previously there is
		// lost.
		Function.removeDir(trgProj, true);
		destRoot = new File(trgProj, "WEB-INF/definitions");
		destRoot.mkdirs();

		// moves project.wil
		out("Copiando o projeto");
		// The old project.wil becomes definitions/project.xml. Its "|wi.proj.root|" pipe is
		// rewritten only later, after initParams has saved the file.
		Function.copyFile(prjWil.toString(), destRoot+"/project.xml");

		// checks if js files was installed on target js and css dirs
		out("Copiando arquivos JS e CSS");
		// The builder folder is assumed to be a sibling of the target project, named "wi3". It is
		// the source of the JS, CSS, treeview and image files.
		String builder = (new File(trgProj).getParent()) + "/wi3";
		BldFunction.chkFiles(builder, trgProj, false);

		// verificar se as imagens do tree-view existem!
		File f = new File(trgProj, "js/treeview.js");
		// treeview.js is copied only when the target does not already have it, so a file already
		// in place is kept.
		if (!f.exists()) {
			String pathFrom = builder + "/treeview.js";
			String pathTo   = f.getAbsolutePath();
			Function.copyFile(pathFrom, pathTo, true);
		}

		f = new File(trgProj, "images/tv");
		if (!f.isDirectory()) {
			String pathTo   = f.getAbsolutePath();
			String pathFrom = builder + "/images/grafix";
			// Copies the tree-view images into images/tv only when that folder does not exist yet.
			// Any listed name containing "CVS" is skipped.
			String[] files  = Function.listDir(pathFrom, "*", false, true);
			for (int i = 0; i < files.length; i++) {
				if (files[i].indexOf("CVS") == -1) {
					String from = pathFrom + "/" + files[i];
					String to   = pathTo   + "/" + files[i];
					Function.copyFile(from, to, true);
				}
				
			}
		}

		// Generate the web.xml application file
		out("Gerando web.xml");
		String projId = new File(trgProj).getName();
		// The project id is the target folder's name, so the target must already be known to
		// ProjectsBuilder under that name.
		ProjectBuilder proj = new ProjectsBuilder().get(projId);
		BldFunction.makeWebAppFiles(proj);

		// extracts page elements
		out("Decompondo componentes do projeto");
		// Elements2to3 reads the source WEB-INF and writes into definitions. Its page-grid map is
		// kept for changePageElement further down.
		Elements2to3 prjElements = new Elements2to3(srcProj, destRoot.toString(), out);
		prjElements.execute();
		pageGrid = prjElements.getPageGrid();

		// convert layouts
		out("Copiando layouts");
		fromDir = new File(srcProj, "/layout");
		if (fromDir.isDirectory()) {
			toDir = new File(destRoot, "/layouts");
			if (fromDir.isDirectory()) {
				// Layouts are copied with change=true, which renames .wil to .xml and rewrites the
				// root pipe in each copied file.
				copyAll(fromDir, toDir, true);
			}
		}

		// convert WSP pages
		out("Copiando páginas (convertendo wsp)");
		fromDir = new File(srcProj, "/wsp");
		if (fromDir.isDirectory()) {
			toDir = new File(destRoot, "/layouts");
			if (fromDir.isDirectory()) {
				// WSP pages go into the same layouts folder as the layouts above. This also fills
				// fileNames, which the following changePipes call needs.
				convertWsp(fromDir, toDir);
			}
		}

		// change pipes of the project's pages
		out("Convertendo pipes das páginas");
		// Runs after both the layout copy and the WSP conversion, so pipes in all layout files are
		// rewritten, including the JS layouts made by createJSLayout.
		changePipes(new File(destRoot, "/layouts"));

		// convert WIzard
		out.println("Migrando componentes do WIzard");
		// Global wizard components are read from the old installation folder and written to the
		// builder's wizard directory. The next changePipes call works on the builder's
		// WEB-INF/wiz.
		File wi2wiz = new File(wi2Dir, "builder/wiz");
		changeWizard(wi2wiz, new File(Directory.bldWiz("")), out);

		out("Convertendo pipes dos componentes globais");
		File wizBuilder = new File(builder, "WEB-INF/wiz");
		changePipes(wizBuilder);

		// move WIL pages
		out("Copiando páginas (wil)");
		fromDir = new File(srcProj, "/wil");
		if (fromDir.isDirectory()) {
			toDir = new File(destRoot, "/pages");
			if (fromDir.isDirectory()) {
				copyAll(fromDir, toDir, true);
			}
		}

		// convert page elements
		out("Convertendo elementos das páginas");
		// Runs on the pages folder that was just filled from wil. An empty pageId starts the walk
		// at the pages root.
		changePageElement(new File(destRoot, "/pages"), "");

		// move WIZ components
		fromDir = new File(srcProj, "/wiz");
		if (fromDir.isDirectory()) {
			toDir = new File(destRoot, "/wiz");
			if (fromDir.isDirectory()) {
				changeWizard(fromDir, toDir, out);
			}
		}
		out("Convertendo pipes dos componentes do projeto");
		changePipes(new File(destRoot, "/wiz"));

		// set initialization params to the new project.xml
		initParams();

		// moves .js and .css files
		fromDir = new File(new File(srcProj).getParent());
		if (fromDir.isDirectory()) {
			toDir = new File(trgProj);
			if (fromDir.isDirectory()) {
				copyAll(fromDir, toDir, false);
			}
		}

		// moves other files
		fromDir = new File(srcProj);
		File [] files = fromDir.listFiles();
		if (files == null)    files = new File[0];
		for (int i=0; i < files.length; i++) {
			fl = files[i];
			if (fl.isDirectory()) {
				// Folders handled elsewhere are excluded by a comma-delimited lookup. Wrapping
				// both the list and the name in commas makes the match exact: "lib" finds no
				// ",lib," and is copied to WEB-INF/lib, while "wil" matches and is skipped.
				String sysDirs = "CVS,layout,wil,wsp,wiz,docs";
				if (("," + sysDirs + ",").indexOf("," + fl.getName() + ",")  == -1) {
					toDir = new File(trgProj, "WEB-INF/" + fl.getName());
					// templates is the one folder sent under definitions instead of WEB-INF, so
					// that the next changePipes call can reach it.
					if (fl.getName().equals("templates")) {
						toDir = new File(destRoot, "templates");
					}
					copyAll(fl, toDir, false);
				}
			}
		}
		out("Convertendo pipes dos templates");
		changePipes(new File(destRoot, "templates"));

		// changes the root configuration
		String fullXml = 
			(new FileIO(destRoot + "/project.xml", 'R')).readText();
		// The root pipe is replaced as plain text in project.xml, in the same way copyAll does for
		// layouts and pages.
		fullXml = StringA.change(fullXml, "|wi.proj.root|",
			"|wi.proj.path|/WEB-INF", false);
		(new FileIO(destRoot + "/project.xml", 'W')).writeText(fullXml);

		// read the just changed project.xml
		proj = (new ProjectsBuilder()).reloadProject(projId);

		// change the BD password encription
		changeBDPassword(proj);

		// change the HOST password encription
		changeHostPassword(proj);

		// move metadata to dbmetadata.xml
		extractMetadata(proj);

		// verify/change function component of the project
		BldFunction.chkFunctions(proj);

		// save the project.xml
		proj.write();

		// set the current project definitions
		DevelParams.setProject(proj);

		out("Migração Concluída");
		out("Gerando JSP");
		// JSP generation runs only after proj.write and DevelParams.setProject. The method returns
		// true once it finishes.
		JspGenerator jspGen = new JspGenerator(proj.getId(), proj.getCvsUser());
		jspGen.setOut(out);
		jspGen.makeProject(true);

		return true;
	}

	//---------------------------------------------------------------------------**
	private void extractMetadata(ProjectBuilder proj) {
		// Without a DATABASES element there is nothing to extract, and no dbmetadata.xml is
		// written.
		Element dbs = proj.getElement().getChild("DATABASES");
		if (dbs == null) {
			return;
		}

		Element meta = new Element("DBMETADATA");

		// Each DATABASE keeps its ID, and copies of its RELATIONSHIPS and COLNAMES go under
		// DBMETADATA. The originals stay in the project element.
		List list = dbs.getChildren("DATABASE");
		for (int i=0; i < list.size(); i++) {
			Element db = (Element) list.get(i);
			Element newDb = new Element("DATABASE");
			newDb.setAttribute("ID", db.getAttributeValue("ID"));
			Element relations = db.getChild("RELATIONSHIPS");
			if (relations != null) {
				newDb.addContent((Element) relations.clone());
			}
			Element colNames = db.getChild("COLNAMES");
			if (colNames != null) {
				newDb.addContent((Element) colNames.clone());
			}
			// A database with neither child is left out, and the file is written only when at
			// least one database contributed something.
			if (newDb.getChildren().size() > 0) {
				meta.addContent(newDb);
			}
		}
		if (meta.getChildren().size() > 0) {
			File dbMeta = new File(Directory.prjDef(proj, "dbmetadata.xml"));
			new Outputter().output(new Document(meta), dbMeta);
		}
	}

	//---------------------------------------------------------------------------**
	private void convertWsp(File orig, File dest) {
		if (orig == null || dest == null) {
			return;
		}
		File fl;
		String filename, name;

		// listFiles returns null for a folder that does not exist or cannot be read, so an empty
		// array is used and the loop does nothing.
		File [] lista = orig.listFiles();
		if (lista == null) {
			lista = new File[0];
		}
		for (int i=0; i < lista.length; i++) {
			fl = lista[i];
			name = fl.getName();
			if (fl.isDirectory()) {
				// The "grids" and "CVS" subfolders are skipped. Other subfolders are handled
				// recursively into the matching subfolder of dest.
				if (name.equals("grids") || name.equals("CVS")) {
					continue;
				}
				convertWsp(fl, new File(dest, name));
				continue;
			}
			if (name.endsWith(".wsp") == false) {
				// Non-.wsp files are not converted. copyOtherFiles records their names and copies
				// them under the target root.
				copyOtherFiles(fl);
				continue;
			}

			// Example: "cad/menu.wsp" is checked against "layouts/cad/menu.xml", and its content
			// may be saved as "layouts/cad/menu.html".
			name = StringA.change(name, ".wsp", ".xml");
			filename = dest.toString() + "/" + name;
			filename = StringA.change(filename, '\\', '/');
			String prj = (new File(trgProj)).getName();
			// "ON" stays the default when no matching .xml exists, so the HTML copy below is then
			// always written.
			String disabled = "ON";
			if (new File(filename).isFile()) {
				out("   " + prj + "/" +
						StringA.piece(filename,
						("/" + prj + "/"), 2));
				Document doc = (new Inputter()).input(new File(filename));
				if (doc != null) {
					Element root = doc.getRootElement();
					// An .xml without a DISABLED attribute turns the flag to "OFF", and then no
					// .html is written for that page. The attribute and the FILE child are removed
					// from the .xml either way.
					disabled = root.getAttributeValue("DISABLED");
					if (disabled == null) {
						disabled = "OFF";
					}
					root.removeChild("FILE");
					root.removeAttribute("DISABLED");
					new Outputter().output(doc, new File(filename));
				}
			}

			dest.mkdirs();
			if (disabled.equals("ON")) {
				String content = (new FileIO(fl.toString(), 'r')).readText();
				// save the file to the new directory structure
				filename = StringA.change(filename, ".xml", ".html");
				(new FileIO(filename, 'W')).writeText(content);
			}
		}

	}

	//---------------------------------------------------------------------------**
	private void copyOtherFiles(File fl) {
		if (fl == null || fl.getName().endsWith(".old")) {
			return;
		}
		String text;
		// copy all other files to the destination project
		String name = fl.getName();
		// The path after "wsp" becomes the path relative to the target root. For example,
		// ".../WEB-INF/wsp/js/a.js" becomes "/js/a.js".
		String relativeName = StringA.piece(fl.toString(), "wsp", 2);
		relativeName = StringA.change(relativeName, "\\", "/");
		if (name.endsWith(".js")) {
			text = (new FileIO(fl.toString(), 'r')).readText();
			boolean hasPipe = false;
			int pos = 0;
			int from = 0;
			// Looks for a single pipe, meaning a "|" followed by any other character. A "||" pair
			// is skipped by jumping two characters ahead. Example: "a||b" has no pipe, but
			// "x=|tmp.id|" does. A lone "|" as the last character is not counted.
			while ((pos = text.indexOf("|", from))    >  -1) {
				if (pos < text.length()-1   &&
						text.charAt(pos+1) != '|') {
					hasPipe = true;
					break;
				}
				from = pos + 2;
			}
			// A JS file containing pipes is turned into a page plus a layout. It is then
			// referenced as "js_<base>.wsp", and the empty relativeName keeps it from also being
			// copied as a plain file.
			if (hasPipe) {
				name = StringA.piece(name, ".", 1);
				name = "js_"+name+".wsp";
				createJSLayout(fl, text);
				relativeName = "";
			}
		}
		// Each handled file is recorded, including files whose name did not change. For those,
		// changeJS2JSP maps the key back to the same name.
		fileNames.put(fl.getName(), name);
		if (relativeName.equals("")) {
			return;
		}
		File destFile = new File(trgProj, relativeName);
		// The copy is made only when the destination does not exist yet. An existing file is left
		// as it is, and a message is printed instead.
		if (destFile.isFile() == false) {
			Function.copyFile(fl.toString(), destFile.toString(), true);
		}
		else {
			out("Arquivo " + fl + " está inacessível");
		}
	}

	//---------------------------------------------------------------------------**
	private void createJSLayout(File fl, String text) {
		// Example: "wsp/lib/menu.js" gives the page "pages/lib/js_menu.xml" and the layout
		// "layouts/lib/js_menu.html". The name is cut at the first dot.
		String fName = "js_"+StringA.piece(fl.getName(), ".", 1) + ".xml";
		String dir = StringA.formatSubDir(fl.getParent());
		dir = StringA.piece(dir, "WEB-INF/wsp/", 2);

		// The page is created with the placeholder id "id", and that ID attribute is removed
		// before saving. The page is set to need no login, no security and a JavaScript MIME type.
		PageBuilder pg = new PageBuilder("id");
		pg.setTitle("JS page");
		pg.setNoLogin("ON");
		pg.setSecurity("OFF");
		pg.setMime("text/javascript");

		File dest = new File(trgProj+"/WEB-INF/definitions/pages/"+dir, fName);
		if (dest.getParentFile() != null) {
			dest.getParentFile().mkdirs();
		}
		pg.getElement().removeAttribute("ID");
		new Outputter().output(new Document(pg.getElement()), dest);
		out("Arquivo da página JS criado " + dir + "/" + fName);

		// cria o layout
		fName = StringA.change(fName, ".xml", ".html");
		dest = new File(trgProj+"/WEB-INF/definitions/layouts/"+dir, fName);
		if (dest.getParentFile() != null) {
			dest.getParentFile().mkdirs();
		}
		// The layout is the JS text unchanged, so its pipes are rewritten later by changePipes on
		// the layouts folder.
		FileIO fio = new FileIO(dest.getAbsolutePath(), 'W');
		fio.writeText(text);
		fio.close();
		out("Arquivo do layout JS criado " + dir + "/" + fName);
	}

	//---------------------------------------------------------------------------**
	private void copyAll(File orig, File dest, boolean change) {
		if (orig == null || dest == null) {
			return;
		}
		File fl;
		String name, fDest, fullXml;

		File [] lista = orig.listFiles();
		if (lista == null) {
			lista = new File[0];
		}
		for (int i=0; i < lista.length; i++) {
			fl = lista[i];
			name = fl.getName();
			if (fl.isDirectory()) {
				// WEB-INF and CVS folders are never descended into. This is what lets the root
				// copy in changeProject skip WEB-INF.
				if (name.equals("WEB-INF") || name.equals("CVS")) {
					continue;
				}
				copyAll(fl, new File(dest, name), change);
				continue;
			}

			// wi.jar is never copied at any depth.
			if (fl.getName().equals("wi.jar") == false) {

				if (change) {
					name = StringA.change(name, ".wil", ".xml");
				}

				dest.mkdirs();
				fDest = (new File(dest.toString() +
						"/" +
						name)).toString();
				fDest = StringA.change(fDest, '\\', '/');
				String prj = (new File(trgProj)).getName();
				// The progress line shows the path from the project folder name onward. It relies
				// on the target name appearing in the path, surrounded by slashes.
				String comp = StringA.piece(fDest,
						("/" + prj + "/"), 2);
				out("   " + prj + "/" + comp);
				// copy the file
				Function.copyFile(fl.toString(), fDest);
				// With change=true, each copied file is read back and its "|wi.proj.root|" pipe is
				// rewritten in place.
				if (change) {
					// replace the project root pipe
					fullXml = (new FileIO(fDest, 'R')).readText();
					fullXml = StringA.change(fullXml,
							"|wi.proj.root|",
							"|wi.proj.path|/WEB-INF", false);
					(new FileIO(fDest, 'W')).writeText(fullXml);
				}
			}

		}
	}

	//---------------------------------------------------------------------------**
	private static void changeWizard(File orig, File dest, PrintWriter out) {
		if (orig == null || dest == null) {
			return;
		}
		File fl;
		String name;
		String content;
		Document doc;

		// Only the top level is read, and subfolders are ignored. This method is static because it
		// takes its writer as a parameter.
		File [] lista = orig.listFiles();
		if (lista == null) {
			lista = new File[0];
		}
		for (int i=0; i < lista.length; i++) {
			fl = lista[i];
			if (fl.isFile() == false) {
				continue;
			}

			name = StringA.change(fl.getName(), ".wsp", ".xml");
			out.println("   " + name);
			out.flush();

			// Only .wsp files are written, each as an XML file whose WIZ root holds the whole
			// original text as CDATA in CONTENT. Other files are only listed in the output.
			if (fl.getName().endsWith(".wsp")) {
				// change the file contents
				content = (new FileIO(fl.toString(), 'r')).readText();
				doc = new Document(new Element("WIZ"));
				XMLFunction.setCDATAValue(doc.getRootElement(), "CONTENT", content);
				// save the file to the new directory structure
				dest.mkdirs();
				new Outputter().output(doc, new File(dest, name));
			}
		}
	}

	//---------------------------------------------------------------------------**
	private void initParams() {
		File prjXml = new File(trgProj + "/WEB-INF/definitions", "project.xml");
		Document doc = (new Inputter()).input(prjXml);
		if (doc == null) {
			return;
		}
		// The Project wrapper edits the same root element that is saved at the end of this method.
		AbstractProject proj = new Project("update", doc.getRootElement());

		// insere os globais do project.ini
		String projIni = (new File(srcProj, "project.ini")).toString();
		String line, key, value, prefix;
		BufferedReader in;
		try {
			prefix = "";
			in = new BufferedReader(new FileReader(projIni));
			line = null;
			while((line = in.readLine()) != null) {
				// Blank lines and lines starting with "#" are ignored. A "[section]" line sets the
				// prefix for the keys that follow it.
				if (line.trim().equals("") || line.startsWith("#")) {
					continue;
				}
				if (line.startsWith("[")) {
					prefix = StringA.piece(line, "[", 2);
					prefix = StringA.piece(prefix, "]", 1).trim();
					continue;
				}
				key   = StringA.piece(line, "=", 1);
				// Everything after the first "=" is kept as the value. Example: under "[db]",
				// "url=a=b" is added as key "db.url" with value "a=b".
				value = StringA.piece(line, "=", 2, 0);
				if (prefix.equals("") == false) {
					key = prefix + "." + key;
				}
				proj.addInitParam(key, value, "");
			}
			in.close();
		}
		catch (Exception err) {
			// não faz nada
		}
		new Outputter().output(doc, prjXml);
	}

	//---------------------------------------------------------------------------**
	private void changeBDPassword(ProjectBuilder proj) {
		Element dbs = proj.getElement().getChild("DATABASES");
		if (dbs == null) {
			return;
		}

		List list = dbs.getChildren("DATABASE");
		for (int i=0; i < list.size(); i++) {
			Element db = (Element) list.get(i);
			// MESSAGES is removed from every database, whether or not it has a USER.
			db.removeChild("MESSAGES");

			Element user = db.getChild("USER");
			if (user != null) {
				String id    = user.getAttributeValue("NAME");
				if (id == null) {
					id = "";
				}
				String pass  = user.getAttributeValue("PASS");
				String value = (new OldCrypto()).decodeHexPass(pass);
				// A USER with no NAME whose decoded password is empty is removed entirely.
				// Otherwise NAME becomes ID and PASS is re-encoded with Encrypter.encodeDES, or
				// dropped when the decoded password is empty.
				if (id.equals("")  &&  value.equals("")) {
					db.removeContent(user);
				}
				else {
					user.removeAttribute("NAME");
					user.removeAttribute("PASS");
					user.setAttribute("ID", id);
					if (value.equals("") == false) {
						String newPass = (new Encrypter(value)).encodeDES();
						user.setAttribute("PASS", newPass);
					}
				}
			}
		}
	}

	//---------------------------------------------------------------------------**
	private void changeHostPassword(ProjectBuilder proj) {
		Element dbs = proj.getElement().getChild("HOSTS");
		if (dbs == null) {
			return;
		}

		List list = dbs.getChildren("HOST");
		for (int i=0; i < list.size(); i++) {
			Element db = (Element) list.get(i);

			Element user = db.getChild("USER");
			if (user != null) {
				String pass  = user.getAttributeValue("PASS");
				String value = (new OldCrypto()).decodeHexPass(pass);
				// Host passwords are only re-encoded. When decoding gives an empty string, the old
				// PASS attribute is left as it is.
				if (value.equals("") == false) {
					String newPass = (new Encrypter(value)).encodeDES();
					user.setAttribute("PASS", newPass);
				}
			}
		}
	}

	//---------------------------------------------------------------------------**
	// alter all pages data
	private void changePageElement(File dir, String pageId) {
		if (dir == null) {
			return;
		}
		String text, origTexto, filename, prj, pgName;
		File fl;
		Outputter out2;
		boolean changed;

		// dir stays the pages root and pageId grows as the relative path, so pgName ends up like
		// "cad/cliente.xml" and serves as the page id for pageGrid and the layout lookup.
		File [] files = (new File(dir, pageId)).listFiles();
		if (files == null) {
			files = new File[0];
		}
		for (int i=0; i < files.length; i++) {
			fl = files[i];
			pgName = fl.getName();
			if (pageId.equals("") == false) {
				pgName = pageId + "/" + fl.getName();
			}
			if (fl.isDirectory()) {
				changePageElement(dir, pgName);
				continue;
			}
			changed = false;
			// Only .xml files are processed. Other files are neither printed nor written.
			if (fl.getName().endsWith(".xml") == false) {
				continue;
			}

			filename = StringA.change(fl.toString(), '\\', '/');
			prj = (new File(trgProj)).getName();
			String msg = StringA.piece(filename, ("/" + prj + "/"), 2);
			if (msg.equals("")) {
				msg = fl.getName();
			}
			else {
				msg = prj + "/" + msg;
			}
			out.print("   " + msg);
			System.out.print("   " + msg);
			out.flush();
			origTexto = (new FileIO(fl.toString(), 'r')).readText();
			// The HTML tags are renamed to FILEIN. Only this rename, SENDMAILS, LOADPAGE KILLS or
			// a grid entry set changed, and the file is rewritten only when changed is true.
			text = StringA.change(origTexto, "<HTML", "<FILEIN", true);
			text = StringA.change(text, "</HTML", "</FILEIN", true);
			if (!text.trim().equals(origTexto.trim())) {
				changed = true;
			}
			text = StringA.change(text, "<CLASSNAME>webintegrator.", "<CLASSNAME>br.com.prisara.");

			// converte o SENDMAILS das páginas
			Document doc = (new Inputter()).input(text);
			if (doc == null) {
				out("Erro no Parse XML de " + fl);
				continue;
			}

			Element root = doc.getRootElement();

			List list = new ArrayList();
			// A missing PREPAGE, POSPAGE or SENDMAILS makes the chained getChild throw, and the
			// exception is swallowed. That section then adds no entries.
			try {
				list.addAll(
						root.getChild("PREPAGE").getChild("SENDMAILS").getChildren());
			} catch (Exception err) {
				// ignora quando não há SENDMAILS
			}
			try {
				list.addAll(
						root.getChild("POSPAGE").getChild("SENDMAILS").getChildren());
			} catch (Exception err) {
				// ignora quando não há SENDMAILS
			}
			if (list.size() > 0) {
				changed = true;
			}
			for (int j=0; j < list.size(); j++) {
				Element sendmail = (Element) list.get(j);
				
				String source = sendmail.getChildText("SOURCE");
				String value = "";
				if (source != null) {
					// The mail body is read from the old wsp folder using the SOURCE value as a
					// relative path. It is stored in HTMLCONTENT, or an empty string is stored
					// when there is no SOURCE.
					String wsp = new File(srcProj + "/wsp", source).toString();
					value = (new FileIO(wsp, 'r')).readText();
				}
				XMLFunction.setCDATAValue(sendmail, "HTMLCONTENT", value);

				// calcula o EXECUTE
				if (source != null && source.indexOf(".wsp") > -1) {
					Element exec = sendmail.getChild("EXECUTE");
					if (exec == null) {
						exec = new Element("EXECUTE");
						sendmail.addContent(exec);
					}
					exec.setText(StringA.piece(source, ".wsp", 1));
				}
			}

			// trata o LOADPAGE
			if (root.getChild("LOADPAGE") != null) {
				Element load = root.getChild("LOADPAGE");
				Element kills = load.getChild("KILLS");
				if (kills != null) {
					List lista = kills.getChildren();
					if (lista == null) {
						lista = new ArrayList();
					}
					if (lista.size() > 0) {
						out.print("(onload)");
						System.out.print("(onload)");
						changed = true;
					}
					for (int j=0; j < lista.size(); j++) {
						Element kill = (Element) lista.get(j);
						// Each KILLS entry is converted against the layout with the page's id,
						// such as "cad/cliente". That layout must be in the layouts folder for the
						// call to have an effect.
						String id = StringA.piece(pgName, ".xml", 1);
						changeLoadPage(id, kill);
					}
				}
			}

			//troca o grid dos componentes que estão em páginas
			String grid = (String) pageGrid.get(StringA.piece(pgName, ".xml", 1));
			if (grid != null) {
				XMLFunction.setElemValue(root, "DEFINITION",
						"GRIDTEMPLATE", grid);
				changed = true;
			}

			if (changed) {
				out("(alterado)");
				out2 = new Outputter();
				out2.output(doc, fl);
			}
			else {
				out("");
			}
		}
	}

	//---------------------------------------------------------------------------**
	private void changeLoadPage(String pageId, Element kill) {
		// The removal JSP is added to the page's .html layout when that file exists. Otherwise it
		// goes into a new generic field of the .xml layout, and with neither file nothing is
		// written.
		String jsp = changeLoadPageCode(kill);
		File html = new File(trgProj, "WEB-INF/definitions/layouts/" + pageId + ".html");
		if (html.exists()) {
			FileIO fio = new FileIO(html.getAbsolutePath(), 'R');
			String content = fio.readText();
			fio = new FileIO(html.getAbsolutePath(), 'W');
			fio.writeText(content + jsp);
		}
		else {
			File file = new File(trgProj, "WEB-INF/definitions/layouts/" + pageId + ".xml");
			Document doc = (new Inputter()).input(file);
			if (doc == null) {
				return;
			}
			Element root = doc.getRootElement();

			//pega seq do novo generic field
			int max = 0;
			Element index = root.getChild("INDEX");
			List seqs = index.getChildren("GENERICFIELDS");
			// The new SEQ is one more than the highest numeric SEQ already in INDEX. Example: SEQ
			// values 1, 3 and "x" give 4.
			for (int i=0; i < seqs.size(); i++) {
				Element seq  = (Element) seqs.get(i);
				String snum = seq.getAttributeValue("SEQ");
				try {
					int num = Integer.parseInt(snum);
					if (num > max) {
						max = num;
					}
				} catch (NumberFormatException err) {
					// ignora o campo fora do padrão
				}
			}

			// registra o novo generic field no índice.
			Element igen = new Element("GENERICFIELDS");
			// The same SEQ is written both to the INDEX entry and to the new GENERICFIELD named
			// "oldPageLoad", whose VALUE holds the JSP text.
			igen.setAttribute("SEQ", (max+1) + "");
			index.addContent(igen);

			// registra o novo genericfield no elemento do layout
			Element gens = root.getChild("GENERICFIELDS");
			if (gens == null) {
				gens = new Element("GENERICFIELDS");
				root.addContent(gens);
			}
			Element gen = new Element("GENERICFIELD");
			gen.setAttribute("SEQ", (max+1) + "");
			gens.addContent(gen);
			Element name = new Element("NAME");
			name.setText("oldPageLoad");
			gen.addContent(name);
			Element value = new Element("VALUE");
			value.setText(jsp);
			gen.addContent(value);
			new Outputter().output(doc, file);
		}
	}


	//---------------------------------------------------------------------------**
	private String changeLoadPageCode(Element kill) {
		String desc = kill.getChildText("DESCRIPTION");
		String cond = kill.getChildText("CONDITION");
		String obj  = kill.getChildText("WIOBJ");
		StringBuffer jsp = new StringBuffer();
		jsp.append("\n<%-- " + desc + " --%>\n");
		// A CONDITION of "true" (in any case) writes the removals without a condition. Any other
		// CONDITION wraps them in a wi:if test.
		boolean conditionTrue = cond.equalsIgnoreCase("true");
		if (!conditionTrue) {
			jsp.append("<wi:if test=\"" + cond + "\">\n");
		}
		// WIOBJ is a comma list. Example: "a,b" has one comma, so two wi:remove tags are written,
		// one per filtered id.
		int count = StringA.count(obj, ',');
		String id;
		for (int i=1; i <= count+1; i++) {
			id = StringA.piece(obj, ",", i);
			id = CompFunction.filterTagAttribute(id);
			jsp.append("<wi:remove var=\"" + id + "\"/>\n");
		}
		if (!conditionTrue) {
			jsp.append("</wi:if>\n");
		}
		return jsp.toString();
	}

	//---------------------------------------------------------------------------**
	// alter pipes in all files of the directory
	private void changePipes(File dir) {
		if (dir == null) {
			return;
		}
		String text, origTexto, filename, prj, msg;
		File fl;
		File [] files = dir.listFiles();
		if (files == null) {
			files = new File[0];
		}
		for (int i=0; i < files.length; i++) {
			fl = files[i];
			if (fl.isDirectory()) {
				changePipes(fl);
				continue;
			}
			filename = StringA.change(fl.toString(), '\\', '/');
			prj = (new File(trgProj)).getName();
			msg = StringA.piece(filename, ("/" + prj + "/"), 2);
			if (msg.equals("")) {
				msg = fl.getName();
			}
			else {
				msg = prj + "/" + msg;
			}
			out.print ("   " + msg);
			System.out.print ("   " + msg);
			out.flush();
			origTexto = (new FileIO(fl.toString(), 'r')).readText();
			// The combo and grid pipes and the selectdb and updatedb calls are rewritten first.
			// Plain text replacements follow for the root pipe, the login message, the applet
			// class and the old /wi2 resource paths.
			text = changePipesProcessor(origTexto, "|combo.");
			text = changePipesProcessor(text, "|grid.");
			text = changePipesProcessor(text, ".selectdb(");
			text = changePipesProcessor(text, ".updatedb(");
			text = StringA.change(text, "|wi.proj.root|",
					"|wi.proj.path|/WEB-INF", false);
			text = StringA.change(text, "|glb.msglog|", "|tmp.msgLogin|");
			text = StringA.change(text,
					"webintegrator.applet.Event",
					"br.com.prisara.applet.Event");
			text = StringA.change(text, "/wi2/applets", "/|wi.proj.id|/applets");
			text = StringA.change(text, "/wi2/treeview.js", "/|wi.proj.id|/js/treeview.js");
			text = StringA.change(text, "/wi2/page.js", "/|wi.proj.id|/js/page.js");
			text = StringA.change(text, "/wi2/page.css", "/|wi.proj.id|/css/page.css");
			// The more specific "/wi2/images/grafix/" has to be replaced before the general
			// "/wi2/images/", or it would end up under images/ instead of images/tv/.
			text = StringA.change(text, "/wi2/images/grafix/", "/|wi.proj.id|/images/tv/");
			text = StringA.change(text, "/wi2/images/", "/|wi.proj.id|/images/");
			text = StringA.change(text, "<param name=\"WIproject\" value=\"|wi.proj.id|\">",
			                     "<param name=\"project\" value=\"|wi.proj.id|\">");
			text = StringA.change(text, "<param name=\"WIpage\" value=\"|wi.page.id|\">", "");

			String wi3Dir = (new File(trgProj)).getParent() + "/wi3";
			// Each referenced des.js or des3.js file is copied from the builder folder into the
			// target's js folder, replacing any existing copy.
			if (text.indexOf("/wi2/des.js") != -1) {
				// substitui o des.js do wi2 pelo do wi3
				text = StringA.change(text, "/wi2/des.js",
										    "/|wi.proj.id|/js/des.js");
				Function.copyFile(wi3Dir + "/des.js",
						trgProj + "/js/des.js", true);
			}
			if (text.indexOf("/wi2/des3.js") != -1) {
				// substitui o des3.js do wi2 pelo do wi3
				text = StringA.change(text, "/wi2/des3.js",
									        "/|wi.proj.id|/js/des3.js");
				Function.copyFile(wi3Dir + "/des3.js",
						trgProj + "/js/des3.js", true);
			}

			// The user component and fileNames rewrites run after the pipe conversion, on the
			// already converted text.
			text = changeUserComponent(text);
			text = changeJS2JSP(text);

			// Any "/wi2" left after all the replacements is reported as a warning wrapped in pre
			// markup. The file is still saved.
			if (text.indexOf("/wi2") != -1) {
				out("</pre><pre style='color:red; font-weight: bold'>");
				out("**** " + fl.getAbsolutePath() +
						" contém chamada a /wi2/  ****");
				out("</pre><pre>");
			}

			// The comparison ignores leading and trailing whitespace, so a change that only adds
			// whitespace at the ends is not saved.
			if (!text.trim().equals(origTexto.trim())) {
				out("(alterado)");
				(new FileIO(fl.toString(), 'w')).writeText(text);
			}
			else {
				out("");
			}
		}
	}

	//---------------------------------------------------------------------------**
	private String changeJS2JSP(String text) {
		// Every file name recorded by copyOtherFiles is applied in turn to the same text.
		Set keys = fileNames.keySet();
		Iterator it = keys.iterator();
		String key;
		while (it.hasNext()) {
			key   = (String) it.next();
			text  = changeJS2JSP(text, key);
		}
		return text;
	}

	//---------------------------------------------------------------------------**
	private String changeJS2JSP(String text, String key) {
		int from = 0;
		int pos  = 0;
		StringBuffer resp = new StringBuffer();
		// Replaces each occurrence of key followed by ".wsp" with the name recorded for key. The
		// search resumes just after the matched key and its four-character ".wsp" suffix.
		while ((pos = text.indexOf(key+".wsp", from)) > -1) {
			resp.append(StringA.mid(text, from, pos-1));
			String value = (String) fileNames.get(key);
			resp.append(value);
			from = pos + (key.length() + 4);
		}
		resp.append(StringA.mid(text, from, text.length()));
		return resp.toString();
	}

	//---------------------------------------------------------------------------**
	private String changeUserComponent(String text) {
		int from = 0;
		int pos  = 0;
		int last;
		StringBuffer resp = new StringBuffer();
		// The offset 10 is the length of TYPE="USR:. Example: TYPE="USR:lista.wsp" becomes
		// TYPE="USR:lista.xml", since the name is cut at its first dot and ".xml" is added.
		while ((pos = text.indexOf("TYPE=\"USR:", from)) > -1) {
			last = text.indexOf("\"", pos+10);
			// Without a closing quote, the name runs to the end of the text.
			if (last == -1) {
				last = text.length();
			}
			String name = StringA.mid(text, pos+10, last -1);
			String p1 = StringA.piece(name, ".", 1);

			resp.append(StringA.mid(text, from, pos+9));
			resp.append(p1 + ".xml\"");
			from = last + 1;
		}
		resp.append(StringA.mid(text, from, text.length()));
		return resp.toString();
	}

	//---------------------------------------------------------------------------**
	private String changePipesProcessor(String text, String key) {
		boolean iscombo = true;
		// Keys ending in "(" are call patterns closed by ")". The pipe keys are closed by the next
		// "|".
		if (key.endsWith("(")) {
			iscombo = false;
		}
		int from = 0;
		int pos  = 0;
		int last;
		StringBuffer resp = new StringBuffer();
		while ((pos = text.indexOf(key, from)) > -1) {
			last = text.indexOf("|", pos+1);
			if (iscombo == false) {
				last = text.indexOf(")", pos+1);
			}
			if (last == -1) {
				last = text.length();
			}
			resp.append(StringA.mid(text, from, pos-1));
			int len = key.length();
			// Example: "|combo.Cidade|" gives the id "cidade", and the output is "|combo.cidade|"
			// unless htmlElements maps "combo.cidade" to something else.
			String id = StringA.mid(text, pos+len, last -1).toLowerCase();
			String sufix = StringA.piece(id, "?", 2, 0);
			if (sufix.equals("") == false) {
				sufix = "?" + sufix;
			}
			// For grid pipes, everything after the first dot of the id is kept as a suffix.
			// Example: "|grid.Lista.total|" gives the id "lista", looked up as "grid.lista", with
			// output "|grid.lista.total|" when it is unmapped.
			if (key.equals("|grid.")) {
				if (StringA.piece(id, ".", 2, 0).equals("") == false) {
					sufix = "." + StringA.piece(id, ".", 2, 0);
				}
				id = StringA.piece(id, ".", 1);
			}
			// In call patterns the argument is converted from HTML to text, and its quotes are
			// removed. Example: "x.selectdb('Busca')" gives "busca".
			if (iscombo == false) {
				id = StringAHtml.htmlToText(id, true, true);
				id = StringA.changeChars(id, "\"'", "").trim().toLowerCase();
			}
			String finalId = "";
			if (iscombo) {
				String newId = StringA.changeChars(key, "|", "") + id;
				String realId = (String) htmlElements.get(newId);
				if (realId == null) {
					realId = newId;
				}
				finalId = "|" + realId + sufix + "|";
			}
			else {
				// Call arguments are looked up as "event.<id>". The part after the first dot is
				// written back in single quotes, so an unmapped "busca" yields
				// ".selectdb('busca')".
				String newId = (String) htmlElements.get("event." + id);
				if (newId == null) {
					newId = "event." + id;
				}
				finalId = key + "'" + 
						  StringA.piece(newId, ".", 2, 0).trim() +
						  "')";
			}
			resp.append(finalId);
			from = last + 1;
		}
		resp.append(StringA.mid(text, from, text.length()));
		return resp.toString();
	}

	//---------------------------------------------------------------------------**
	private void out(String text) {
		// With a null writer nothing is printed, not even to standard output.
		if (out != null) {
			out.println(text);
			out.flush();
			System.out.println(text);
		}
	}

}
