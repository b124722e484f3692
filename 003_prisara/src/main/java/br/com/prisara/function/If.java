package br.com.prisara.function;

import br.com.prisara.integration.AbstractFunction;

/**
 * Page function "if": if(condition, then, else) gives then when the condition holds, else
 * otherwise. The condition compares two texts with "=" or "!=" ("|a| != " is true when a is not
 * empty); a condition without them holds when it is "true".
 */
public class If extends AbstractFunction {

	public String execute(String[] params) {
		String cond = (params.length > 0) ? params[0] : "";
		String then = (params.length > 1) ? params[1] : "";
		String other = (params.length > 2) ? params[2] : "";
		boolean ok;
		int pos = cond.indexOf("!=");
		if (pos != -1) {
			ok = !cond.substring(0, pos).trim().equals(cond.substring(pos + 2).trim());
		} else if ((pos = cond.indexOf('=')) != -1) {
			ok = cond.substring(0, pos).trim().equals(cond.substring(pos + 1).trim());
		} else {
			ok = cond.trim().equalsIgnoreCase("true");
		}
		return ok ? then : other;
	}
}
