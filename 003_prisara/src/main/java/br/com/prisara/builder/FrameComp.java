/*
 * Serves small helper frames for component editing; after login validation, only the "wsmethod"
 * type produces output, and any other type returns an empty response. That frame reads the methods
 * from a WSDL address and writes a select box, a text box placed over it and scripts that copy the
 * chosen method name into the parent page's form field "method". Method names and the current
 * value are HTML-escaped before being written into attributes and option text.
 */
package br.com.prisara.builder;

import br.com.prisara.builder.component.ProjectBuilder;
import br.com.prisara.component.Host;
import br.com.prisara.devel.DevelFunction;
import br.com.prisara.devel.DevelParams;
import br.com.prisara.util.WIMap;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * FrameComp.<br>
 * Frames auxiliares de componentes.
 */
public class FrameComp extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * service.
	 * 
	 * @param request request
	 * @param response response
	 * 
	 * @throws IOException
	 */
	public void service(HttpServletRequest request, 
			HttpServletResponse response) 
		throws IOException {
		DevelFunction.setHeaders(response);
		PrintWriter out = response.getWriter();
		WIMap context = new WIMap();
		context.put("bld-logClass","Frame");
		// On a failed login the response is left to Login.validate.
		if (!(Login.validate(context,request,out,
				getServletContext()))) { 
			return;
		}
		String type = context.get("type");
		if (type.equalsIgnoreCase("wsmethod")) {
			wsmethod(context,out);
		}
	}
	
	/**
	 * Escapa caracteres especiais de HTML.
	 * 
	 * @param text texto
	 * @return String
	 */
	private static String escapeHtml(String text) {
		// Replaces the five HTML-special characters with entities, for example "x'y" becomes
		// "x&#39;y"; null stays null.
		if (text == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '\'': sb.append("&#39;"); break;
				case '"': sb.append("&quot;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * body.
	 * 
	 * @param out saida
	 */
	private void body(PrintWriter out) {
	    // Writes the head with no-cache meta tags so the browser reloads the frame each time; the
	    // caller writes the body.
	    out.println("<html><head>");
	    out.println("<meta http-equiv='pragma' content='no-cache'/>");
	    out.println("<meta http-equiv='cache-control' content='must-revalidate, no-store'/>");
	    out.println("<meta http-equiv='expires' content='0'/>");
	    out.println("</head>");		
	}
	
	/**
	 * wsmethod.
	 * 
	 * @param context wi.Map
	 * @param out PrintWriter
	 */
	private void wsmethod(WIMap context,PrintWriter out) {
		body(out);
		out.println("<body style='margin:0px' onLoad='init()'>");
		out.println("<form name='myform'>");
		out.println("<select name='methodCombo' onChange='selCombo(this);' style='width:100%'>");
		ProjectBuilder prj = (ProjectBuilder)DevelParams.getProject();
		String method = context.get("method");
		Host host = prj.getHosts().getHost(context.get("hostid"));
		// Methods are read only when the host id matches a project host; otherwise the combo is
		// left empty.
		if (host != null) {
			WsdlDecoder dec = new WsdlDecoder();
			dec.execute(context.get("urlwsdl"),false);
			Vector methods = dec.getMethods();
			for (int i=0;i<methods.size();i++) {
				String me = (String)methods.get(i);
				String sel = "";
				// The method equal to the current value, ignoring case, is marked selected.
				if (method.equalsIgnoreCase(me)) {
					sel = "selected";
				}
				out.println(new StringBuffer().append("<option value='").append(escapeHtml(me)).append("'").
					append(sel).append(">").append(escapeHtml(me)).append("</option>").toString());
			}
		}
		out.println("</select><br/>");
		//TEXT
		out.println(
				new StringBuffer().append("<input type='text' name='methodText' value='").
					append(escapeHtml(method)).append("' onChange='selMethod(this);'").
					append("style='width:100%;position:absolute;top:0px'>").toString());
		//FIM_FORM
		out.println("</form><script>");
		//INIT
		out.println("function init() {");
		// Shrinks the text box by a few pixels so the combo's drop-down arrow beneath it stays
		// visible, then pushes the initial value to the parent form.
		out.println(" var size=20;");
		out.println(" if (document.all) size=18;");
		out.println(" myform.methodText.style.width = (myform.methodText.offsetWidth - size) + 'px';");
		out.println(" selMethod(myform.methodText)");
		out.println("}");
		//SEL_TEXT
		out.println("function selMethod(sel) {");
		out.println(" parent.document.forms[0].method.value=sel.value;");
		out.println("}");
		//SEL_COMBO
		out.println("function selCombo(sel) {");
		out.println(" var metodo='';");
		// An empty selection clears the text box; either way the value is copied to the parent
		// form.
		out.println(" if (sel.selectedIndex>-1) {");
		out.println("   metodo = sel.options[sel.selectedIndex].value;");
		out.println(" }");
		out.println(" myform.methodText.value=metodo;");
		out.println(" selMethod(myform.methodText);");
		out.println("}");
		out.println("</script></body></html>");		
	}

}
