package br.com.prisara.wicrud;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class Project {
	/**
	 * Lista de projetos do wicrud.
	 */
	private List projectsList;
	
	/**
	 * O projetos pode ser encontrado a partir de seu nome curto
	 * (eg.: HelloWorld).
	 */
	private Map projectsMap;
	
	/**
	 * O nome curto do projeto eh mapeado em uma lista de wizs.
	 */
	private Map wizMap;
	
	private String currentProject;
	
	/**
	 * Contexto da aplicacao.
	 */
	private ServletContext context;
	
	/**
	 * Carrega os projetos encontrado em WEB_INF/definitions/project.xml.
	 * A lista de projetos e' sempre recarregada.
	 * @return a lista de projetos ({nome, titulo})
	 */
	public List getProjects() {
		load();
		return projectsList;
	}
	
	/**
	 * Carrega todos os projetos disponiveis.
	 */
	private void load() {
		projectsMap = new HashMap();
		projectsList = new ArrayList();
		wizMap = new HashMap();
		
		String path = new File(context.getRealPath("/"))
			.getParent();
		
		// Obtem todos os diretorios que possuem o arquivo project.xml em seu WEB-INF
		String[] files = new File(path)
			.list(
				new FilenameFilter() {
					public boolean accept(File dir, String name) {
						if (name.equals("wicrud"))
							return false;
						name = new StringBuffer()
							.append(name)
							.append("/WEB-INF/definitions/project.xml")
							.toString();
						return new File(dir, name).exists();
					}
				});
		
		for (int j = 0; j < files.length; j++) {
			String projectName = files[j];
			
			String wizDir = new StringBuffer()
				.append(projectName)
				.append("/WEB-INF/definitions/wiz/")
				.toString();
			
			// captura os wizs existentes na pasta wiz
			String[] elements = new File(path, wizDir)
				.list(
					new FilenameFilter() {
						public boolean accept(File dir, String name) {
							return ! name.startsWith("grid.");
						}
					});
			
			// quebra a extensao
			if (null != elements) {
				for (int i = 0; i < elements.length; i++) {
					elements[i] = elements[i].split("\\.xml")[0];
				}
				wizMap.put(projectName, Arrays.asList(elements));
			}
			
			SAXBuilder builder = new SAXBuilder();
			// nao resolve entidades externas
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			String prjFile = new StringBuffer()
				.append(projectName)
				.append("/WEB-INF/definitions/project.xml")
				.toString();
			
			// verifica se as tag's <DATABASES> estao 'nodeadas'
			try {
				Document doc = builder.build(new File(path, prjFile));
				Element root = doc.getRootElement();
				Element databases = root.getChild("DATABASES");
				if (null != databases
					&& ! databases.getChildren().isEmpty()) {
					projectsMap.put(projectName, root);
					projectsList.add(new String[] {projectName, root.getChild("DEFINITION").getChildText("TITLE")});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Collections.sort(projectsList, new Comparator() {
			public int compare(Object o1, Object o2) {
				String[] s1 = (String[]) o1;
				String[] s2 = (String[]) o2;
				if (null == s1[1])
					return null == s2[1] ? 0 : -1;
				if (null == s2[1])
					return 1;
				return s1[1].compareTo(s2[1]);
			}
		});
	}

	/**
	 * Retorna os objetos existentes do projeto corrente.
	 */
	public List getWizElements() {
		if (null == wizMap)
			load();
		return (List) wizMap.get(currentProject);
	}
	
	public void setContext(ServletContext context) {
		this.context = context;
	}
	
	public String getCurrentProject() {
		return currentProject;
	}
	
	public void setCurrentProject(String currentProject) {
		this.currentProject = currentProject;
	}

	public Map getProjectsMap() {
		return projectsMap;
	}
}
