package br.com.prisara.util;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers of the framework. Pieces are 1-based; mid positions are 0-based with an inclusive
 * end. A null text is treated as "". The instance form works on a held text.
 */
public class StringA {

	private StringBuffer buffer;

	public StringA() {
		buffer = new StringBuffer();
	}

	public StringA(String text) {
		buffer = new StringBuffer(text == null ? "" : text);
	}

	public StringA(StringA text) {
		this(text == null ? "" : text.toString());
	}

	public String toString() {
		return buffer.toString();
	}

	public void set(String text) {
		buffer = new StringBuffer(text == null ? "" : text);
	}

	public void append(String text) {
		if (text != null) {
			buffer.append(text);
		}
	}

	public int length() {
		return buffer.length();
	}

	public String trim() {
		return buffer.toString().trim();
	}

	public int indexOf(String text) {
		return buffer.toString().indexOf(text);
	}

	public int indexOf(String text, int from) {
		return buffer.toString().indexOf(text, from);
	}

	public int lastIndexOf(String text) {
		return buffer.toString().lastIndexOf(text);
	}

	public String mid(int from, int to) {
		return mid(buffer.toString(), from, to);
	}

	public String piece(String sep, int n) {
		return piece(buffer.toString(), sep, n);
	}

	public List pieceAsList(String sep, int from, int to, boolean caseSensitive) {
		return pieceAsList(buffer.toString(), sep, from, to, caseSensitive);
	}

	public String change(String find, String repl) {
		return change(buffer.toString(), find, repl);
	}

	public String change(String find, String repl, boolean caseSensitive) {
		return change(buffer.toString(), find, repl, caseSensitive);
	}

	public String change(char find, char repl) {
		return change(buffer.toString(), find, repl);
	}

	public int count(String find, boolean caseSensitive) {
		return count(buffer.toString(), find, caseSensitive);
	}

	public String clearLineBreak() {
		return clearLineBreak(buffer.toString());
	}

	/**
	 * Text from position "from" to position "to" inclusive, both 0-based and clamped to the text:
	 * mid("abcdef", 1, 3) gives "bcd".
	 */
	public static String mid(String text, int from, int to) {
		if (text == null) {
			return "";
		}
		if (from < 0) {
			from = 0;
		}
		if (to > text.length() - 1) {
			to = text.length() - 1;
		}
		if (to < from) {
			return "";
		}
		return text.substring(from, to + 1);
	}

	/**
	 * The n-th field (1-based) of text split by sep, or "" when there is no such field.
	 */
	public static String piece(String text, String sep, int n) {
		return piece(text, sep, n, n, true);
	}

	/**
	 * Fields from..to joined by sep; to = 0 means up to the last field.
	 */
	public static String piece(String text, String sep, int from, int to) {
		return piece(text, sep, from, to, true);
	}

	public static String piece(String text, String sep, int from, int to, boolean caseSensitive) {
		if (text == null || from < 1) {
			return "";
		}
		if (sep == null || sep.length() == 0) {
			return from == 1 ? text : "";
		}
		String where = caseSensitive ? text : text.toLowerCase();
		String what = caseSensitive ? sep : sep.toLowerCase();
		int start = 0;
		for (int i = 1; i < from; i++) {
			int pos = where.indexOf(what, start);
			if (pos == -1) {
				return "";
			}
			start = pos + what.length();
		}
		int end = start;
		if (to == 0) {
			end = text.length();
		} else {
			if (to < from) {
				return "";
			}
			for (int i = from; i <= to; i++) {
				int pos = where.indexOf(what, end);
				if (pos == -1) {
					end = text.length();
					break;
				}
				end = (i == to) ? pos : pos + what.length();
			}
		}
		return text.substring(start, end);
	}

	/**
	 * The fields from..to as a list (from below 1 counts as 1, to = 0 means up to the last field).
	 * An empty text gives an empty list.
	 */
	public static List pieceAsList(String text, String sep, int from, int to, boolean caseSensitive) {
		List ret = new ArrayList();
		if (text == null || text.length() == 0) {
			return ret;
		}
		if (from < 1) {
			from = 1;
		}
		int total = count(text, sep, caseSensitive) + 1;
		if (to == 0 || to > total) {
			to = total;
		}
		for (int i = from; i <= to; i++) {
			ret.add(piece(text, sep, i, i, caseSensitive));
		}
		return ret;
	}

	/**
	 * Replaces every occurrence of find by repl.
	 */
	public static String change(String text, String find, String repl) {
		return change(text, find, repl, true);
	}

	public static String change(String text, String find, String repl, boolean caseSensitive) {
		if (text == null) {
			return "";
		}
		if (find == null || find.length() == 0) {
			return text;
		}
		if (repl == null) {
			repl = "";
		}
		String where = caseSensitive ? text : text.toLowerCase();
		String what = caseSensitive ? find : find.toLowerCase();
		StringBuffer ret = new StringBuffer();
		int start = 0;
		int pos;
		while ((pos = where.indexOf(what, start)) != -1) {
			ret.append(text.substring(start, pos)).append(repl);
			start = pos + what.length();
		}
		return ret.append(text.substring(start)).toString();
	}

	public static String change(String text, char find, char repl) {
		if (text == null) {
			return "";
		}
		return text.replace(find, repl);
	}

	/**
	 * Each character of from becomes the character at the same position of to; a character with
	 * no partner in to is removed: changeChars("a-b(c)", "-()", "_") gives "a_bc".
	 */
	public static String changeChars(String text, String from, String to) {
		if (text == null) {
			return "";
		}
		if (to == null) {
			to = "";
		}
		StringBuffer ret = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			int pos = from.indexOf(c);
			if (pos == -1) {
				ret.append(c);
			} else if (pos < to.length()) {
				ret.append(to.charAt(pos));
			}
		}
		return ret.toString();
	}

	public static int count(String text, char c) {
		if (text == null) {
			return 0;
		}
		int ret = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == c) {
				ret++;
			}
		}
		return ret;
	}

	/**
	 * Number of non-overlapping occurrences of find in text.
	 */
	public static int count(String text, String find, boolean caseSensitive) {
		if (text == null || find == null || find.length() == 0) {
			return 0;
		}
		String where = caseSensitive ? text : text.toLowerCase();
		String what = caseSensitive ? find : find.toLowerCase();
		int ret = 0;
		int pos = 0;
		while ((pos = where.indexOf(what, pos)) != -1) {
			ret++;
			pos += what.length();
		}
		return ret;
	}

	/**
	 * Each CR and LF becomes a space.
	 */
	public static String clearLineBreak(String text) {
		return changeChars(text, "\r\n", "  ");
	}

	/**
	 * A relative path with '/' separators: backslashes become '/', repeated '/' are joined and a
	 * leading '/' is removed. "\\a//b\\c.xml" gives "a/b/c.xml".
	 */
	public static String formatSubDir(String path) {
		if (path == null) {
			return "";
		}
		String ret = path.replace('\\', '/').trim();
		while (ret.indexOf("//") != -1) {
			ret = change(ret, "//", "/");
		}
		while (ret.startsWith("/")) {
			ret = ret.substring(1);
		}
		return ret;
	}
}
