/*
 * Precompiles generated JSPs by requesting them from the local web server, either right away
 * through preCompile or later through a shared queue. The static addUrl starts at most one daemon
 * worker, guarded by the activate flag, and queues unique URLs that the worker drains once per
 * second. A thread built with a project instead regenerates that whole project once. preCompile
 * also keeps a running average of response time.
 */
package br.com.prisara.builder;

import br.com.prisara.component.AbstractProject;
import br.com.prisara.devel.BuilderDef;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.engine.EngFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class JspGeneratorThread extends Thread {
	private static List list = Collections.synchronizedList(new ArrayList());
	private static float average = 0.0f;
	/**
	 * Cleared while a worker runs; set again on interrupt or error so the next addUrl starts a new
	 * one.
	 */
	private static   boolean activate = true;
	private AbstractProject project;
//=========================================================================
	public JspGeneratorThread(AbstractProject project) {
		super("WI-JspGenerator: " + project.getId());
		this.project = project;
	}
//=========================================================================
	private JspGeneratorThread() {
		super("WI-JspGeneratorThread");
	}
//=========================================================================
	public static void addUrl(String url){
		// The worker is started before the URL is queued; it first sleeps one second, so the new
		// entry is in place when it checks.
		execute();
		if(url!=null && !url.equals("") && !list.contains(url))
			list.add(url);
	}
//=========================================================================
	private static synchronized void execute(){
		if(activate){
			activate = false;
			JspGeneratorThread worker = new JspGeneratorThread();
			worker.setDaemon(true);
			worker.start();
		}
	}
//=========================================================================
	public void run(){
		if(project!=null){
		   DevelParams.setProject(project);
		   new JspGenerator(project.getId(), project.getCvsUser()).makeProject(true);
		}else{
			try {
				while (true) {
					try {
						sleep(1000);
					} catch (InterruptedException err) {
						activate = true;
						return;
					}
					while (list.size() > 0) {
						String url = (String) list.remove(0);
						preCompile(url);
					}
				}
			} catch (Exception error) {
				activate = true;
			}
		}
	}
//=========================================================================
	public static boolean preCompile(String url){
			if(!url.startsWith("http://") && !url.startsWith("https://")){
				if(!url.startsWith("/")) url = "/"+url;
				String port = BuilderDef.read().getWebAppPort();
				if(!port.equals("")){
					String prot = "http://";
					if(port.equals("443")) prot = "https://";
					url = prot + "localhost:" + port + url;
				}else{
					url = "http://localhost" + url;
				}
			}
			long start = new Date().getTime();
			int code = EngFunction.callUrl(url + "?jsp_precompile=true");
			long end = new Date().getTime();
			if(average ==0){
				average = end-start;
			}else{
				// Each new time gets half the weight: 400 ms then 200 ms gives an average of 300.
				average = ((end-start)+average )/2;
			}
			return (code == 200);
	}
//=========================================================================
	public static List getList() {
		return list;
	}
//=========================================================================
	public static float getAverage() {
		return average;
	}
//=========================================================================
}
