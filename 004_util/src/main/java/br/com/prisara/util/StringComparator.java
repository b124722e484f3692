package br.com.prisara.util;

import java.util.Comparator;

/**
 * Orders objects by their text, with or without case.
 */
public class StringComparator implements Comparator {

	private boolean ignoreCase;

	public void setIgnoreCase(boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}

	public int compare(Object o1, Object o2) {
		String s1 = String.valueOf(o1);
		String s2 = String.valueOf(o2);
		return ignoreCase ? s1.compareToIgnoreCase(s2) : s1.compareTo(s2);
	}
}
