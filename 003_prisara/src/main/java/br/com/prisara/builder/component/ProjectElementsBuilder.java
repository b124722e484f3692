package br.com.prisara.builder.component;

import br.com.prisara.component.AbstractGrid;
import br.com.prisara.component.AbstractProject;
import br.com.prisara.component.Combo;
import br.com.prisara.component.DownloadDatabase;
import br.com.prisara.component.DownloadFtp;
import br.com.prisara.component.DownloadLocal;
import br.com.prisara.component.EventSelect;
import br.com.prisara.component.EventUpdate;
import br.com.prisara.component.GridHtml;
import br.com.prisara.component.GridSql;
import br.com.prisara.component.GridXmlOut;
import br.com.prisara.component.ProjectElement;
import br.com.prisara.component.ProjectElementsMap;
import br.com.prisara.component.UploadDatabase;
import br.com.prisara.component.UploadFtp;
import br.com.prisara.component.UploadLocal;
import br.com.prisara.component.WebService;
import br.com.prisara.devel.CvsFunction;
import br.com.prisara.devel.Directory;
import br.com.prisara.util.Function;
import br.com.prisara.util.StringA;
import br.com.prisara.xml.Inputter;
import br.com.prisara.xml.Outputter;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Armazna os elementos de um projeto (pgina, grid, combo, download, etc) e
 * cuida da serializao destes.
 */
public class ProjectElementsBuilder extends HashMap implements
        ProjectElementsMap {

    private static final long serialVersionUID = 1L;

    /**
     * Diretrio dos elementos a serem gerenciados.
     */
    private String directory;

    /**
     * Retorna o projeto proprietrio dos elementos.
     * @return o projeto proprietrio dos elementos.
     */
    public AbstractProject getProject() {
        return project;
    }

    /**
     * Projeto que possui os elementos.
     */
    private AbstractProject project;

    /**
     * Sub-classificao dos elementos.
     */
    private Map types;

    /**
     * Construtor padro.
     */
    public ProjectElementsBuilder() {
        super();
    }

    /**
     * Mantm a data de modificao do arquivo que originou o elemento.
     */
    private Map files = new HashMap();

    /**
     * Serializa o elemento no sistema de arquivos.
     * @param element elemento a ser serializado.
     */
    public void write(ProjectElement element) {
        // Without an owning project nothing is written.
        if (getProject() == null) {
            return;
        }
        // Elements with an empty id or an id containing "*" are never written to disk.
        if (element.getId().equals("") || element.getId().indexOf("*") > -1) {
            return;
        }
        String dir = Directory.prjDef(getProject(), getDirectory());
        dir = dir + "/" + element.getType().toLowerCase();

        if (element instanceof GridHtml) {
            dir = dir + "/" + ((GridHtml) element).getWIType().toLowerCase();
        }

        File fDir = new File(dir);
        fDir.mkdirs();

        Document template = element.getTemplate();
        Outputter outputter = new Outputter(template);
        Document doc = element.getElement().getDocument();
        // A detached root element is wrapped in a new document before output.
        if (doc == null) {
            doc = new Document(element.getElement());
        }

        File toSave = new File(dir, element.getId() + ".xml");

        // Checked before writing, because the output creates the file. Only files that did not
        // exist yet are added to CVS, and only when the project has a CVS user.
        boolean inCvs = toSave.exists();

        outputter.output(doc, toSave);

        if (!inCvs && !project.getCvsUser().equals("")) {
            new CvsFunction().add(toSave.getAbsolutePath());
        }

    }

    /**
     * Define o projeto proprietario dos elementos.
     * @param project projeto proprietario dos elementos.
     */
    public void setProject(AbstractProject project) {
        this.project = project;
    }

    /**
     * Retorna todas as chaves dos elementos.
     * @return chaves dos elementos.
     */
    public Set keySet() {
        return keySet("", false);
    }

    /**
     * Retorna todas as chaves dos elementos de certo tipo.
     * @param type tipo do elemento.
     * @return chaves dos elementos de certo tipo.
     */
    public Set keySet(String type, boolean useParent) {
        if (types == null) {
            types = new HashMap();
        }
        Set aux = (Set) types.get(type);
        if (aux != null && !useParent) {
            return aux;
        }
        // A miss rescans the whole directory and fills every subtype bucket. Types that stay
        // unknown, and the "" aggregate, are never stored, so each call for them rescans.
        if (aux == null) {
            getProjectElementIds(project, directory);
            aux = getKeys(type);
        }
        // The ancestor ids go into a copy, so the cached set for this type keeps only this
        // project's ids.
        if (useParent) {
            aux = new HashSet(aux);
            for (ProjectBuilder from = (ProjectBuilder) project.getParent(); from != null; from = (ProjectBuilder) from
                    .getParent()) {
                // Which ancestor collection is merged depends on the directory name. For combos,
                // web services and pages the type is ignored and every key is added.
                if (directory.equals("grids")) {
                    aux.addAll(from.getGrids(type));
                }
                if (directory.equals("combos")) {
                    aux.addAll(from.getCombos().keySet());
                }
                if (directory.equals("downloads")) {
                    aux.addAll(from.getDownloads(type));
                }
                if (directory.equals("uploads")) {
                    aux.addAll(from.getUploads(type));
                }
                if (directory.equals("events")) {
                    aux.addAll(from.getEvents(type));
                }
                if (directory.equals("webservices")) {
                    aux.addAll(from.getWebServices().keySet());
                }
                if (directory.equals("pages")) {
                    aux.addAll(from.getPages().keySet());
                }
            }
        }
        return aux;
    }

    /**
     * Insere um elemento. Ele necessita ter um identificador.
     * @param element elemento a ser inserido.
     */
    public void putElement(ProjectElement element) {
        if (element == null) {
            return;
        }
        if (element.getId().equals("")) {
            return;
        }
        element.setProject(project);

        // The element is written to disk before it is registered, so a write skipped for a bad id
        // or a missing project still registers it.
        write(element);

        if (types == null) {
            types = new HashMap();
        }
        String subType = element.getType();
        // HTML grids are registered under "type/WIType", so their ids stay apart from the other
        // grid subtypes.
        if (element instanceof GridHtml) {
            subType = subType + "/" + ((GridHtml) element).getWIType();
        }
        Set type = (Set) types.get(subType);
        if (type == null) {
            type = new HashSet();
            types.put(subType, type);
        }
        type.add(element.getId());

        // Stored under the user-prefixed key, so each CVS user has separate entries.
        put(getUserKey(element.getId()), element);
    }

    /**
     * Diz se a chave do elemento j existe nesta coleo.
     * @param key chave do elemento.
     * @return <b>true</b> caso j exista, <b>false</b> caso contrrio.
     */
    public boolean containsKey(Object key) {
        // Non-String keys raise ClassCastException.
        return containsKey((String) key, false);
    }

    /**
     * Diz se a chave do elemento j existe nesta coleo.
     * @param key chave do elemento.
     * @return <b>true</b> caso j exista, <b>false</b> caso contrrio.
     */
    public boolean containsKey(String key, boolean useParent) {
        // The map is checked with the user-prefixed key. The file is looked for under the
        // subtype folder of the directory.
        if (super.containsKey(getUserKey(key))) {
            return true;
        }
        String subDir = getSubType(key).toLowerCase();
        String filename = Directory.prjDef(project, getDirectory() + "/" + subDir
                + "/" + key + ".xml");
        File fl = new File(filename);
        if (fl.isFile()) {
            return true;
        }
        if (useParent) {
            for (ProjectBuilder parent = (ProjectBuilder) project.getParent(); parent != null; parent = (ProjectBuilder) parent
                    .getParent()) {
                filename = Directory.prjDef(parent, getDirectory() + "/" + subDir
                        + "/" + key + ".xml");
                fl = new File(filename);
                if (fl.isFile()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Retorna um elemento.
     * @param key chave do elemento.
     * @return elemento recuperado.
     */
    public ProjectElement getElement(String key) {
        // A null or empty key gives null without touching the disk.
        if (key == null || key.equals("")) {
            return null;
        }
        return getElement(key, false);
    }

    /**
     * Retorna um elemento.
     * @param key chave do elemento.
     * @param useParent indica se procurar o elemento nos projetos ancestrais
     * @return elemento ou <b>null</b> caso o elemento no seja encontrado.
     */
    public ProjectElement getElement(String key, boolean useParent) {

        String userKey = getUserKey(key);

        File f = new File(Directory.prjDef(project, directory + "/"
                + getSubType(key).toLowerCase() + "/" + key + ".xml"));
        // Cache hits need the stored modification time to match the file's current one, so an edit
        // on disk forces a reload. Entries added by putElement have no recorded time, so the first
        // lookup rereads them from disk.
        Long l = new Long(f.lastModified());
        if (super.containsKey(userKey)
                && l
                        .equals(files.get(directory + "." + userKey))) {
            return (ProjectElement) super.get(userKey);
        }

        ProjectElement element = null;
        for (AbstractProject prj = project; prj != null; prj = prj
                .getParent()) {
            element = getRecursive(key, prj);
            // Without useParent only this project is searched.
            if (element != null || !useParent) {
                break;
            }
        }
        return element;
    }

    /**
     * Retorna a chave do elemento prefixada pelo usurio que manipula o projeto.
     * @param key chave do elemento.
     * @return a chave do elemento para o usurio que manipula o projeto.
     */
    private String getUserKey(String key) {
        // With a CVS user the key becomes "user:key", e.g. user "dev" and key "grid1" give
        // "dev:grid1". Without one the plain key is used.
        String userKey = project.getCvsUser();
        if (userKey == null || userKey.equals("")) {
            userKey = key;
        } else {
            userKey = userKey + ":" + key;
        }
        return userKey;
    }

    /**
     * Carrega um elemento a partir do arquivo de definio de um projeto.
     * @param key chave do elemento.
     * @param prj Projeto que recuperar o elemento.
     * @return elemento recuperado.
     */
    private ProjectElement getRecursive(String key, AbstractProject prj) {
        ProjectElement element = null;

        if (types == null) {
            types = new HashMap();
        }

        // The subtype is lowercased to form the folder, e.g. "HTML/FORM" gives html/form, the same
        // path write produces.
        String subType = getSubType(key);

        String subDir = subType.toLowerCase();
        String filename = Directory.prjDef(prj, getDirectory() + "/" + subDir
                + "/" + key + ".xml");
        File fl = new File(filename);
        if (fl.isFile()) {
            Document doc = new Inputter().input(fl);
            if (doc != null) {
                Element root = doc.getRootElement();
                // The root tag picks the class and the subtype picks the variant. Any other
                // combination leaves the result null.
                String type = root.getName();
                if (type.equals("PAGE")) {
                    element = new PageBuilder(key, root);
                }
                if (type.equals("COMBO")) {
                    element = new Combo(key, root);
                }
                if (type.equals("GRID")) {
                    if (subType.equals("SQL")) {
                        element = new GridSql(key, root);
                    } else if (subType.startsWith("HTML")) {
                        element = new GridHtml(key, root);
                    } else if (subType.equals("XMLOUT")) {
                        element = new GridXmlOut(key, root);
                    }
                }
                if (type.equals("EVENT")) {
                    if (subType.equals("SELECT")) {
                        element = new EventSelect(key, root);
                    } else if (subType.equals("UPDATE")) {
                        element = new EventUpdate(key, root);
                    }
                }
                if (type.equals("DOWNLOAD")) {
                    if (subType.equals("LOCAL")) {
                        element = new DownloadLocal(key, root);
                    } else if (subType.equals("FTP")) {
                        element = new DownloadFtp(key, root);
                    } else if (subType.equals("DATABASE")) {
                        element = new DownloadDatabase(key, root);
                    }
                }
                if (type.equals("UPLOAD")) {
                    if (subType.equals("LOCAL")) {
                        element = new UploadLocal(key, root);
                    } else if (subType.equals("FTP")) {
                        element = new UploadFtp(key, root);
                    } else if (subType.equals("DATABASE")) {
                        element = new UploadDatabase(key, root);
                    }
                }
                if (type.equals("WEBSERVICE")) {
                    element = new WebService(key, root);
                }

                // Elements found in an ancestor project keep that project and are never cached
                // here. Only elements of this project go into the map and the time table, under
                // "directory.userKey".
                if (element != null) {
                    if (!project.getId().equals(prj.getId())) {
                        element.setProject(prj);
                    } else {
                        element.setProject(project);
                        String userKey = getUserKey(element.getId());
                        super.put(userKey, element);
                        files.put(directory + "." + userKey, new Long(fl
                                .lastModified()));
                    }
                }
            }
        }
        return element;
    }

    /**
     * Retorna o tipo do elemento.
     * @param key chave do elemento.
     * @return tipo do elemento.
     */
    private String getSubType(String key) {

        // Merges this builder's subtype sets with those of every ancestor for the same directory,
        // copying each set so no cached set is changed. Requires types to be non-null.
        Map typesAll = new HashMap(types);

        for (ProjectBuilder parent = (ProjectBuilder) project.getParent(); parent != null; parent = (ProjectBuilder) parent
                .getParent()) {
            Map pTypes = new HashMap(parent.getElementsBuilder(directory).types);
            Iterator i = pTypes.keySet().iterator();
            while (i.hasNext()) {
                String pType = (String) i.next();
                Set keys = (Set) pTypes.get(pType);
                Set keysAll = (Set) typesAll.get(pType);
                if (keysAll == null) {
                    keysAll = new HashSet();
                } else {
                    keysAll = new HashSet(keysAll);
                }
                typesAll.put(pType, keysAll);
                keysAll.addAll(keys);
            }
        }

        Iterator i = typesAll.keySet().iterator();
        while (i.hasNext()) {
            String type = (String) i.next();
            Set keys = new HashSet((Set) typesAll.get(type));
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                String ele = (String) iter.next();
                // Ids match ignoring case. If an id sits in several subtypes, the first one met in
                // hash order wins. With no match the result is "", and the path then has no
                // subtype folder.
                if (ele.equalsIgnoreCase(key)) {
                    return type;
                }
            }
        }
        return "";
    }

    /**
     * Retorna o diretrio dos elementos.
     * @return diretrio dos elementos.
     */
    public String getDirectory() {
        return directory;
    }

    /**
     * Define o direotrio dos elementos.
     * @param dir diretrio dos elementos.
     */
    public void setDirectory(String dir) {
        // A null directory is ignored and the previous value is kept.
        if (dir == null) {
            return;
        }
        directory = dir;
    }

    /**
     * Remove um elemento.
     * @param key chave do elemento.
     */
    public void removeElement(String key) {

        // Only this project's own definition is loaded, so elements inherited from an ancestor are
        // never removed here.
        ProjectElement prjEle = getRecursive(key, project);

        if (prjEle == null) {
            return;
        }

        File flDir = new File(Directory.prjDef(project, getDirectory()));
        String type = prjEle.getType().toLowerCase();

        if (prjEle instanceof GridHtml) {
            type = type + "/" + ((GridHtml) prjEle).getWIType().toLowerCase();
        }

        File fl = new File(flDir + "/" + type, key + ".xml");

        cvsRemove(fl);
        // Climbs from the removed file, deleting each directory that is now empty, and stops at
        // the first one that still has content. Because the stop test compares parents, an empty
        // element directory itself is also removed.
        while (!fl.getParent().equals(flDir.getParent())) {
            fl = fl.getParentFile();
            if (!fl.delete()) {
                break;
            }
        }

        String dir = getDirectory();

        // Page JSPs live at the project root, next to their _pre and _pos JSPs and their layout
        // files.
        if (dir.equals("pages")) {
            dir = "";
        }
        File jspDir = new File(Directory.prjPath(project), dir);
        File jspFile = new File(jspDir, key + ".jsp");

        // Grids possuem um diretrio prprio de JSPs
        if (prjEle instanceof AbstractGrid) {
            Function.removeDir(jspDir.getAbsolutePath() + "/" + key);
        } else {
            jspFile.delete();
        }

        if (dir.equals("")) {
            new File(jspDir, key + "_pre.jsp").delete();
            new File(jspDir, key + "_pos.jsp").delete();

            File layoutDir = new File(Directory.prjDef(project, "/layouts"));

            // Apaga html de layout
            File html = new File(Directory.prjLayout(project, key + ".html"));
            cvsRemove(html);

            // Apaga xml de layout
            File layout = new File(Directory
                    .prjLayout(project, key + ".xml"));
            cvsRemove(layout);
            while (!layout.getParent().equals(layoutDir.getParent())) {
                layout = layout.getParentFile();
                if (!layout.delete()) {
                    break;
                }
            }
        }

        while (!jspFile.getParent().equals(jspDir.getParent())) {
            jspFile = jspFile.getParentFile();
            if (!jspFile.delete()) {
                break;
            }
        }

        if (types != null) {
            // The id is dropped from every subtype set, since its subtype is not tracked here.
            Iterator i = types.keySet().iterator();
            while (i.hasNext()) {
                String tmp = (String) i.next();
                ((Set) types.get(tmp)).remove(key);
            }
        }
        super.remove(getUserKey(key));
    }

    /**
     * Remove o arquivo diretamente caso o projeto no use CVS, ou pelo CVS
     * caso contrrio.
     * @param fl arquivo relacionado aos componentes.
     */
    private void cvsRemove(File fl) {
        // Without a CVS user the file is deleted directly. Otherwise removal goes through CVS.
        if (project.getCvsUser().equals("")) {
            fl.delete();
        } else {
            CvsFunction cf = new CvsFunction();
            cf.remove(fl.getAbsolutePath());
        }
    }

    /**
     * Recupera os ids dos elementos de um projeto.
     * @param proj projeto a ser verificado os ids.
     * @param type tipo dos componentes a serem obtidos.
     */
    private void getProjectElementIds(AbstractProject proj, String type) {
        if (proj == null) {
            return;
        }
        String dir = Directory.prjDef(proj, type);
        getProjectElementIds(dir, "");
    }

    /**
     * Funo recursiva que recupera os ids de todos os arquivos de um
     * diretrio. O mtodo se remete aos subdiretrios disponveis.
     * @param dir diretrio dos elementos encontrados.
     * @param prefix prefixo do diretrio.
     */
    private void getProjectElementIds(String dir, String prefix) {
        File[] fls = new File(dir).listFiles();
        // listFiles gives null for a missing path or a plain file, which ends the scan with
        // nothing added.
        if (fls == null) {
            return;
        }
        for (int i = 0; i < fls.length; i++) {
            File fl = fls[i];
            if (fl.isFile()) {
                if (fl.getName().endsWith(".xml")) {
                    String id = StringA.piece(fl.getName(), ".xml", 1);
                    // Backslash separators are turned into slashes so the "/pages/" test also
                    // works with Windows paths.
                    dir = StringA.change(dir, "\\", "/");
                    // Files in subfolders of "pages" go into the "" bucket with the folder kept in
                    // the id, e.g. pages/admin/user.xml gives id "admin/user". Elsewhere the
                    // folder path becomes the subtype, e.g. grids/html/form/x.xml gives
                    // "HTML/FORM" and id "x".
                    if (!prefix.equals("")
                            && dir.endsWith("/pages/" + prefix)) {
                        putType("", prefix + "/" + id);
                    } else {
                        putType(prefix, id);
                    }
                }
            } else {
                String newPrefix = "";
                if (!prefix.equals("")) {
                    newPrefix = prefix + "/";
                }
                newPrefix += fl.getName();
                getProjectElementIds(fl.toString(), newPrefix);
            }
        }
    }

    /**
     * Retorna chaves dos elementos de certo tipo.
     * @param subtype tipo do elemento.
     * @return chaves dos elementos de certo tipo.
     */
    private Set getKeys(String subtype) {
        Set ret = new HashSet();
        // "" collects every bucket and "HTML" collects every known HTML grid subtype. Other types
        // return the cached set itself, not a copy.
        if (subtype.equals("")) {
            Iterator i = types.keySet().iterator();
            while (i.hasNext()) {
                String type = (String) i.next();
                if (type.equals("")) {
                    ret.addAll((Collection) types.get(""));
                } else {
                    ret.addAll(getKeys(type));
                }
            }
        } else if (subtype.equals("HTML")) {
            ret = new HashSet();
            for (int i = 0; i < GridHtml.SUBTYPES.length; i++) {
                Set set = (Set) types.get("HTML/" + GridHtml.SUBTYPES[i]);
                if (set != null) {
                    ret.addAll(set);
                }
            }
        } else {
            ret = (Set) types.get(subtype);
        }
        if (ret == null) {
            ret = new HashSet();
        }
        return ret;
    }

    /**
     * Insere um componente de uma certa categoria.
     * @param prefix prefixo associado a o componente.
     * @param id identificador do componente.
     */
    private void putType(String prefix, String id) {
        // Prefixes are uppercased, so folder "html/form" becomes subtype "HTML/FORM".
        prefix = prefix.toUpperCase();
        Set set = (Set) types.get(prefix);
        if (set == null) {
            set = new HashSet();
            types.put(prefix, set);
        }
        set.add(id);
    }

}
