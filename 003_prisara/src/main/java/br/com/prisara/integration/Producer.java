package br.com.prisara.integration;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import br.com.prisara.util.WIMap;

/**
 * The template expansion of the framework. In the input, "|name|" is replaced by the map's value
 * for name ("" when absent) and "|$f(a, b)$|" by the result of the function registered as f in
 * the map's "wi.functions" (name to class of an AbstractFunction), called with its arguments
 * expanded first (split on commas; "\," is a comma inside an argument). Functions nest:
 * "|$f(|$g(x)$|)$|". An unknown function stays as written. A pipe that opens no valid name (as
 * in "a || b", "| x |" or a protected "|-|") is plain text.
 */
public class Producer {

	private static final int MAX_DEPTH = 10;
	private ProducerParam param;

	public Producer(ProducerParam param) {
		this.param = param;
	}

	public static String execute(WIMap wiMap, String text) {
		ProducerParam param = new ProducerParam();
		param.setWIMap(wiMap);
		param.setInput(text);
		new Producer(param).execute();
		return param.getOutput();
	}

	public void execute() {
		String result = expand(param.getInput(), 0);
		param.setResult(result);
		Writer out = param.getWriter();
		if (out != null) {
			try {
				out.write(result);
				out.flush();
			} catch (IOException e) {
				System.err.println("Producer: " + e);
			}
		}
	}

	private String expand(String text, final int depth) {
		return scan(text, param.getProtectedPipes(), new Handler() {
			public String variable(String name) {
				String value = param.getWIMap().get(name);
				if (param.isRecursive() && depth < MAX_DEPTH && value.indexOf('|') != -1) {
					value = expand(value, depth + 1);
				}
				return value;
			}

			public String function(String expression) {
				return call(expression, depth);
			}
		});
	}

	private String call(String expression, int depth) {
		int open = expression.indexOf('(');
		int close = expression.lastIndexOf(')');
		if (open == -1 || close < open) {
			return null;
		}
		String name = expression.substring(0, open).trim();
		Object functions = param.getWIMap().getObj("wi.functions");
		String className = null;
		if (functions instanceof Map) {
			Iterator it = ((Map) functions).entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				if (String.valueOf(entry.getKey()).equalsIgnoreCase(name)) {
					className = String.valueOf(entry.getValue());
				}
			}
		}
		if (className == null) {
			return null;
		}
		List args = splitArgs(expression.substring(open + 1, close));
		String[] params = new String[args.size()];
		for (int i = 0; i < params.length; i++) {
			String arg = depth < MAX_DEPTH ? expand((String) args.get(i), depth + 1) : (String) args.get(i);
			params[i] = arg.replace("\\,", ",").trim();
		}
		try {
			AbstractFunction f = (AbstractFunction) Class.forName(className).newInstance();
			f.setWiMap(param.getWIMap());
			String ret = f.execute(params);
			return (ret == null) ? "" : ret;
		} catch (Exception e) {
			System.err.println("Producer: function " + name + ": " + e);
			return "";
		}
	}

	/**
	 * Splits on the commas that are neither escaped nor inside a nested "|$...$|".
	 */
	private static List splitArgs(String text) {
		List ret = new ArrayList();
		int level = 0;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.startsWith("|$", i)) {
				level++;
				i++;
			} else if (text.startsWith("$|", i)) {
				level--;
				i++;
			} else if (text.charAt(i) == '\\' && i + 1 < text.length()) {
				i++;
			} else if (text.charAt(i) == ',' && level == 0) {
				ret.add(text.substring(start, i));
				start = i + 1;
			}
		}
		ret.add(text.substring(start));
		return ret;
	}

	/**
	 * What a pipe expression becomes; null keeps the expression as written.
	 */
	interface Handler {
		String variable(String name);

		String function(String expression);
	}

	/**
	 * Walks text, handing each "|name|" and "|$...$|" (nested functions balanced) to handler.
	 */
	static String scan(String text, List protectedPipes, Handler handler) {
		StringBuffer ret = new StringBuffer();
		int i = 0;
		while (i < text.length()) {
			int start = text.indexOf('|', i);
			if (start == -1) {
				ret.append(text.substring(i));
				break;
			}
			ret.append(text.substring(i, start));
			if (text.startsWith("|$", start)) {
				int end = closeFunction(text, start);
				if (end != -1) {
					String expr = text.substring(start + 2, end);
					String value = handler.function(expr);
					ret.append(value == null ? text.substring(start, end + 2) : value);
					i = end + 2;
					continue;
				}
			} else {
				int end = text.indexOf('|', start + 1);
				if (end != -1) {
					String name = text.substring(start + 1, end);
					if (isProtected(name, protectedPipes)) {
						ret.append('|').append(name);
						i = end;
						continue;
					}
					if (isName(name)) {
						String value = handler.variable(name);
						ret.append(value == null ? text.substring(start, end + 1) : value);
						i = end + 1;
						continue;
					}
				}
			}
			ret.append('|');
			i = start + 1;
		}
		return ret.toString();
	}

	private static int closeFunction(String text, int start) {
		int level = 0;
		for (int i = start; i < text.length() - 1; i++) {
			if (text.startsWith("|$", i)) {
				level++;
				i++;
			} else if (text.startsWith("$|", i)) {
				level--;
				if (level == 0) {
					return i;
				}
				i++;
			}
		}
		return -1;
	}

	private static boolean isProtected(String name, List protectedPipes) {
		for (int i = 0; i < protectedPipes.size(); i++) {
			if (name.startsWith((String) protectedPipes.get(i))) {
				return true;
			}
		}
		return false;
	}

	private static boolean isName(String name) {
		if (name.length() == 0) {
			return false;
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (Character.isWhitespace(c) || "<>\"'();=&{}+,*!".indexOf(c) != -1) {
				return false;
			}
		}
		return true;
	}
}
