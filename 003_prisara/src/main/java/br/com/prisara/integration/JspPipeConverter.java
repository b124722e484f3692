package br.com.prisara.integration;

import java.util.ArrayList;
import java.util.List;

import br.com.prisara.util.StringAHtml;

/**
 * Turns the pipe expressions of a page template ("|name|", "|$f(...)$|", found as Producer finds
 * them) into the runtime's output tag of the /wicore library, &lt;w:out value="expression"/&gt;,
 * which expands them when the page runs. Other text, and "|-|", is kept.
 */
public class JspPipeConverter {

	private List protectedPipes = new ArrayList();

	public JspPipeConverter() {
		protectedPipes.add("-");
	}

	public String execute(String content) {
		return Producer.scan(content, protectedPipes, new Producer.Handler() {
			public String variable(String name) {
				return tag("|" + name + "|");
			}

			public String function(String expression) {
				return tag("|$" + expression + "$|");
			}
		});
	}

	private static String tag(String expression) {
		return "<w:out value=\"" + StringAHtml.textToHtml(expression, true, false) + "\"/>";
	}
}
