/*
 * Serves the editor for the JSP code blocks attached before ("pre") or after ("pos") a page,
 * reading its request values from the shared WIMap and writing results back into it for the HTML
 * template. The constructor resolves the project and the page's pre or pos element list, and
 * execute() then dispatches on "action" to show, save, remove or edit a reusable .jspf template.
 * Saving stores the element, regenerates the page's pre or pos JSP and asks the local web server
 * to precompile it. Template paths are checked with inTemplateDir before any file is written or
 * deleted.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.JspUserField;
import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.JspElement;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.WIMap;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class JspFragment {
	private WIMap         wiMap;
	private PrintWriter   out;
	private ProjectBuilder prj;
	private String        when    = "pre";
	private AbstractPageAction elements;
	private JspElement    ref;
//=========================================================================
	public JspFragment(WIMap wiMap, PrintWriter out) {
		super();
		this.wiMap = wiMap;
		this.out   = out;
		this.prj   = (ProjectBuilder)DevelParams.getProject();
		when       = wiMap.get("when");
		// The pre list is always looked up first and is replaced only when "when" is "pos", so any
		// other value edits the pre list.
		elements   = getPrePage(prj, wiMap.get("PAGE"));
		if(when.equals("pos")){
			elements = getPosPage(prj, wiMap.get("PAGE"));
		}
	}
//=========================================================================
	public void execute() {
		// Default screen; the template actions switch to the template editor and remove switches
		// to the page's element list, while an unknown action renders this screen unchanged.
		String fileName = "prejsp01.html";
		String action   = wiMap.get("action");
		String seq      = wiMap.get("seq");
		ref = elements.getJspElement(seq);
		wiMap.put("refType" , "JSPELEMENTS");
		wiMap.put("refLabel", DevelFunction.i18n(wiMap,"C\u00f3digo JSP"));
		if (action.equals("save")){
			save();
		}else if(action.equals("deleteTemplate")){
			String name  = wiMap.get("template");
			name = Directory.prjDef(prj, "jspf/"+name+".jspf");
			if(inTemplateDir(name)){
				File   dir    = new File(name).getParentFile();
				// Deletes the template file and then its parent folder; File.delete on a folder
				// only succeeds when it is empty.
				new File(name).delete();
				dir.delete();
			}
			show();
		}else if(action.equals("showTemplate")){
			showTemplate();
			fileName = "prjted01.html";
		}else if(action.equals("saveTemplate")){
			saveTemplate();
			fileName = "prjted01.html";
		}else if(action.equals("show")){
			show();
		}else if(action.equals("remove")){
			fileName = "pagpre01.html";
			remove();
		}
		DevelFunction.makeHTML(wiMap, out, fileName);
	}
//=========================================================================
	private void show() {
		String template = "";
		if(ref!=null){
			DevelFunction.putHTML(wiMap, "descri", ref.getDescription());
			DevelFunction.putHTML(wiMap, "condi" , ref.getCondition());
			template = ref.getTemplate();
			String fileName = Directory.prjDef(prj, "jspf/"+template+".jspf");
			// Stored code is shown when no template is set or its .jspf file is gone; otherwise
			// the code is rebuilt from the template using the element's saved parameters under the
			// "wiz." prefix.
			if(template.equals("") || !(new File(fileName).exists())){
				DevelFunction.putHTML(wiMap, "code" , ref.getCode());
			}else{
				JspUserField usr = new JspUserField();
				usr.setCvsUser(prj.getCvsUser());
				usr.setDataType("JSP:" + template);
				WIMap wiParams = new WIMap();
				wiParams.putObj("wiz.", new WIMap(ref.getParameters()));
				usr.setProperties(wiParams);
				usr.getProperties(wiMap);
				DevelFunction.putHTML(wiMap, "code" , usr.getJspCode());
			}
		}
		// With no element, template stays "", so the combo is built with no template selected.
		wiMap.put("templates", BldFunction.getJspfCombo(prj, template));
	}
//=========================================================================
	private void save() {
		if(ref==null){
			ref = new JspElement();
			elements.addJspElement(ref);
		}
		ref.setDescription(wiMap.get("descri"));
		ref.setCondition(wiMap.get("condi"));
		WIMap wizParams = (WIMap)wiMap.getObj("wiz.");
		if(wizParams!=null){
			ref.setParameters(wizParams.getAsMap());
		}
		String template = wiMap.get("template");
		ref.setTemplate(template);
		// An empty template means hand-written code, so leftover wizard parameters are cleared and
		// the raw "code" field is stored.
		if(template.equals("")){
			ref.setParameters(new HashMap<>());
			ref.setCode(wiMap.get("code"));
		}else{
			JspUserField usr = new JspUserField();
			usr.setDataType("JSP:" + template);
			usr.setProperties(wiMap);
			ref.setCode(usr.getJspCode());
		}
		wiMap.put("seq", ref.getSeq());
		String pgId = wiMap.get("PAGE");
		String user = wiMap.get("cvsUser");
		JspGenerator gen = new JspGenerator(prj.getId(), user);
		String webApp = prj.getId();
		// A non-empty cvsUser routes to that user's workspace, e.g. project "demo", user "u1",
		// page "P1", when "pre" gives "demo/WI-CVS/u1/P1_pre.jsp".
		if(!user.equals("")){
			webApp += "/WI-CVS/" + user;
		}
		String url = webApp + "/"+pgId+"_"+when+".jsp";
		if(when.equals("pre")) gen.makePrePage(pgId);
		else                   gen.makePosPage(pgId);
		// Compilation is checked synchronously; a non-200 reply only adds a browser alert, and the
		// element is still saved.
		if(!JspGeneratorThread.preCompile(url)){
			out.print("<script>alert('Erro de compila\u00e7\u00e3o. ");
			out.print("Clique em visualizar a p\u00e1gina para maiores detalhes')");
			out.println("</script>");
		}
		show();
	}
//=========================================================================
	private void remove() {
		String seq = wiMap.get("seq");
		wiMap.put("reload", "true");
		if(ref!=null){
			if(when.equals("pre")){
				elements.removeJspElement(seq);
				wiMap.put("type", "pagePre");
				wiMap.put("lbl" , DevelFunction.i18n(wiMap,"Pr\u00e9-"));
			}else if(when.equals("pos")){
				elements.removeJspElement(seq);
				wiMap.put("type", "pagePos");
				wiMap.put("lbl" , DevelFunction.i18n(wiMap,"P\u00f3s-"));
			}
		}
		String ord = "";
		// Rebuilds the order list as "0,1,2," for three remaining elements, with a trailing comma.
		for (int i=0, sz=elements.size(); i<sz;) {
			ord += String.valueOf(i++) + ",";
		}
		wiMap.put("ordem"    , ord);
		wiMap.put("preComp"  , elements.getComboIndex());
	}
//=========================================================================
	private AbstractPageAction getPrePage(ProjectBuilder project, String pageId){
		AbstractPageAction ret = null;
		try {
			ret = ((PageBuilder)project.getPages().getElement(pageId)).getPrePage();
		} catch (Exception e) {
			//do nothing
		}
		return ret;
	}
//=========================================================================
	private AbstractPageAction getPosPage(ProjectBuilder prjb, String pageId){
		return ((PageBuilder)prjb.getPages().getElement(pageId)).getPosPage();
	}
//=========================================================================
	private void showTemplate() {
		String template = wiMap.get("template");
		// Carries when, index and seq so both the form post and the back link return to the same
		// element.
		String complement = "&when="  + wiMap.get("when") +
						    "&index=" + wiMap.get("index")+
		       				"&seq="   + wiMap.get("seq");
		wiMap.put("frmAction", "PageComp?type=JSPELEMENTS" + complement);
		wiMap.put("content", JspUserField.getContent(prj, template));
		wiMap.put("back", "PageComp?type=JSPELEMENTS&action=show" + complement);
		wiMap.put("toolBarProj", BldFunction.makePageToolBar(wiMap));
	}
//=========================================================================
	private void saveTemplate() {
		String name = wiMap.get("template")+".jspf";
		if(inTemplateDir(Directory.prjDef(prj, "jspf/"+name))){
			JspUserField.setContent(prj, name, wiMap.get("content")) ;
		}
		showTemplate();
	}
//=========================================================================
	private boolean inTemplateDir(String path) {
		try {
			File base = new File(Directory.prjDef(prj, "jspf/")).getCanonicalFile();
			File file = new File(path).getCanonicalFile();
			// Canonical paths resolve ".." and links, so "../x.jspf" lands outside the jspf folder
			// and is rejected; the folder itself is rejected too.
			return !file.equals(base) && file.toPath().startsWith(base.toPath());
		} catch (IOException e) {
			return false;
		}
	}
//=========================================================================
}
