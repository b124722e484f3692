package br.com.prisara.builder;

import br.com.prisara.builder.component.PageBuilder;
import br.com.prisara.component.AbstractPageAction;
import br.com.prisara.component.Connector;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.devel.Directory;
import br.com.prisara.integration.JavaParameter;
import br.com.prisara.util.FileIO;
import br.com.prisara.util.Function;
import br.com.prisara.util.WIMap;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Drives the page-builder screen for an Ant connector: the "action" value picks the steps that
 * update the connector on the page's pre or post action and edit or delete XML scripts under
 * WEB-INF/antscripts, and then the chosen template is rendered into out.
 */
public class AntScript {

    private final WIMap wiMap;

    private final PrintWriter out;

    public AntScript(WIMap wiMap, PrintWriter out) {
        this.wiMap = wiMap;
        this.out = out;
    }

    public void execute() {
        String fileName = "preant01.html";
        String action = wiMap.get("action");
        // ---- salva os parametros do ant
        if ("save".equals(action)) {
            save();
            // After saving, control falls through to the show branch so the form is rebuilt from
            // the stored connector.
            action = "show";
        }
        // ---- mostra o arquivo XML
        if ("showFile".equals(action)) {
            showFile();
            // The script editor template replaces the default form template.
            fileName = "prjted01.html";
        }
        // ---- salva o arquivo XML
        if ("saveTemplate".equals(action)) {
            String content = wiMap.get("content");
            String antFile = Directory.prjPath(DevelParams.getProject(), "WEB-INF/antscripts/" + wiMap.get("template"));
            // A template name without the extension gets one: "deploy" becomes "deploy.xml", while
            // "a.xml" is left as is.
            if (!antFile.endsWith(".xml")) {
                antFile += ".xml";
            }
            String antDir = Directory.prjPath(DevelParams.getProject(), "WEB-INF/antscripts");
            // The file is written only if its canonical path stays under antscripts; otherwise
            // nothing is written, but the editor page is still rendered.
            if (isInsideDir(antDir, antFile)) {
                new File(antFile).getParentFile().mkdirs();
                FileIO fio = new FileIO(antFile, 'W');
                fio.writeText(content);
            }
            fileName = "prjted01.html";
        }
        // ---- exclui o arquivo XML
        if ("deleteTemplate".equals(action)) {
            // getAntFile reads the "antFile" key, so the template name is copied there to pass
            // through the same path check before deletion.
            wiMap.put("antFile", wiMap.get("template"));
            String ant = getAntFile();
            if (ant != null) {
                new File(ant).delete();
            }
            // Reloading the connector writes its stored parameters into wiMap, so "antFile" may be
            // replaced by the connector's saved value.
            this.getProperties();
            action = "show";
        }
        if ("show".equals(action)) {
            // The form shows the stored fields of the connector at seq (none for a new one).
            this.getProperties();
            wiMap.put("antFiles", this.getAntFilesCombo(wiMap.get("antFile")));
        }
        wiMap.put("toolBarProj", BldFunction.makePageToolBar(wiMap));
        DevelFunction.makeHTML(wiMap, out, fileName);
    }

    private AbstractPageAction getPageAction() {
        PageBuilder page = (PageBuilder) DevelParams.getProject().getPages().getElement(wiMap.get("page"));
        // Only "pre" selects the pre-page; any other value selects the post-page.
        return wiMap.get("when").equals("pre") ? page.getPrePage() : page.getPosPage();
    }

    private void save() {
        AbstractPageAction pageAction = getPageAction();
        Connector con = pageAction.getConnector(wiMap.get("seq"));
        // When no connector exists at seq, a new AntConnector is added and its index is written
        // back to seq, so the show step that follows reads the same connector.
        if (con == null) {
            con = new Connector();
            con.setClassName("br.com.prisara.integration.AntConnector");
            int i = pageAction.addConnector(con);
            wiMap.put("seq", i);
        }
        con.setCondition(wiMap.get("condi"));
        con.setDescription(wiMap.get("descri"));
        JavaParameter task = new JavaParameter("task");
        task.setValue(wiMap.get("task"));
        JavaParameter file = new JavaParameter("antFile");
        file.setValue(wiMap.get("antFile"));
        // The parameter ids "task" and "antFile" match the wiMap keys that getProperties writes
        // back, so a save followed by a show refills the form.
        con.setInputParameters(new JavaParameter[] { task, file });
    }

    private void getProperties() {
        AbstractPageAction pageAction = getPageAction();
        Connector con = pageAction.getConnector(wiMap.get("seq"));
        if (con != null) {
            wiMap.put("condi", con.getCondition());
            wiMap.put("descri", con.getDescription());
            JavaParameter[] jps = con.getInputParameters();
            for (int i = 0; i < jps.length; i++) {
                wiMap.put(jps[i].getVarId(), jps[i].getValue());
            }
        }
    }

    /**
     * The form action and the back link both carry when, index and seq, so leaving the editor
     * returns to the same connector.
     */
    private void showFile() {
        String complement = "&when=" + wiMap.get("when") + "&index=" + wiMap.get("index") + "&seq="
                + wiMap.get("seq");
        wiMap.put("frmAction", "PageComp?type=ANTSCRIPTS" + complement);
        String ant = getAntFile();
        if (ant != null) {
            FileIO fio = new FileIO(ant, 'R');
            wiMap.put("content", fio.readText());
            fio.close();
        }
        // Setting template to the opened file makes saveTemplate write back to that same file.
        wiMap.put("template", wiMap.get("antFile"));
        wiMap.put("back", "PageComp?type=ANTSCRIPTS&action=show" + complement);
    }

    private String getAntFile() {
        // An empty name yields null, and callers then skip reading or deleting.
        if (wiMap.get("antFile").equals(""))
            return null;
        String antFile = Directory.prjPath(DevelParams.getProject(), "WEB-INF/antscripts/" + wiMap.get("antFile"));
        String antDir = Directory.prjPath(DevelParams.getProject(), "WEB-INF/antscripts");
        if (!isInsideDir(antDir, antFile))
            return null;
        return antFile;
    }

    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The separator is appended so a sibling such as antscripts2 is not accepted; for
            // example, "../web.xml" resolves to WEB-INF/web.xml and is rejected.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds the option tags for the script combo: each value is the full file name, each label
     * drops ".xml" ("build.xml" shows as "build"), and the entry equal to selected is marked
     * selected.
     */
    private String getAntFilesCombo(String selected) {
        String antDir = Directory.prjPath(DevelParams.getProject(), "WEB-INF/antscripts");
        String[] files = Function.listDir(antDir, "*.xml", false, false, true);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < files.length; i++) {
            sb.append("<option value='").append(files[i]).append("'");
            if (files[i].equals(selected))
                sb.append(" selected");
            sb.append(">");
            sb.append(files[i].substring(0, files[i].lastIndexOf(".xml")));
            sb.append("</option>");
        }
        return sb.toString();
    }
}
