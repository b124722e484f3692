package br.com.prisara.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * File and number helpers of the framework.
 */
public class Function {

	private static final Random random = new Random();

	/**
	 * The number in text, or 0 when text is not a number.
	 */
	public static int parseInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public static String tmpDir() {
		return System.getProperty("java.io.tmpdir");
	}

	/**
	 * The current date and time in the given SimpleDateFormat pattern.
	 */
	public static String getDate(String format) {
		return new SimpleDateFormat(format).format(new Date());
	}

	/**
	 * A file name in the temporary directory that does not exist yet: prefix, random digits,
	 * ".", extension.
	 */
	public static String rndTmpFile(String prefix, String extension) {
		File file;
		do {
			file = new File(tmpDir(), prefix + Math.abs(random.nextLong()) + "." + extension);
		} while (file.exists());
		return file.getAbsolutePath();
	}

	public static boolean copyFile(String from, String to) {
		return copyFile(from, to, false);
	}

	/**
	 * Copies a file, creating the target's directories when makeDirs is true. Returns whether
	 * the copy was made.
	 */
	public static boolean copyFile(String from, String to, boolean makeDirs) {
		File source = new File(from);
		File target = new File(to);
		if (!source.isFile()) {
			return false;
		}
		if (makeDirs && target.getParentFile() != null) {
			target.getParentFile().mkdirs();
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(source);
			out = new FileOutputStream(target);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Copies the files of a directory into another (created when missing), and its
	 * subdirectories too when recursive.
	 */
	public static void copyDir(String from, String to, boolean recursive) {
		File[] files = new File(from).listFiles();
		if (files == null) {
			return;
		}
		new File(to).mkdirs();
		for (int i = 0; i < files.length; i++) {
			String target = new File(to, files[i].getName()).getAbsolutePath();
			if (files[i].isDirectory()) {
				if (recursive) {
					copyDir(files[i].getAbsolutePath(), target, true);
				}
			} else {
				copyFile(files[i].getAbsolutePath(), target);
			}
		}
	}

	public static void removeDir(String dir) {
		removeDir(dir, true);
	}

	/**
	 * Removes a directory with all it holds when recursive; otherwise only when it is empty.
	 */
	public static void removeDir(String dir, boolean recursive) {
		File file = new File(dir);
		if (recursive) {
			File[] files = file.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				if (files[i].isDirectory()) {
					removeDir(files[i].getAbsolutePath(), true);
				} else {
					files[i].delete();
				}
			}
		}
		file.delete();
	}

	/**
	 * Removes the files of dir whose names match mask ('*' and '?' wildcards).
	 */
	public static void removeFiles(String dir, String mask) {
		File[] files = new File(dir).listFiles();
		Pattern pattern = toPattern(mask, true);
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isFile() && pattern.matcher(files[i].getName()).matches()) {
				files[i].delete();
			}
		}
	}

	public static String[] listDir(String dir, String mask, boolean caseSensitive) {
		return listDir(dir, mask, caseSensitive, false, false);
	}

	public static String[] listDir(String dir, String mask, boolean caseSensitive, boolean recursive) {
		return listDir(dir, mask, caseSensitive, recursive, false);
	}

	/**
	 * Names of the files of dir matching mask ('*' and '?' wildcards, matched with or without
	 * case). With recursive the files of subdirectories are listed too, as "sub/name". With
	 * sort the names come sorted. A missing directory gives an empty list.
	 */
	public static String[] listDir(String dir, String mask, boolean caseSensitive, boolean recursive,
			boolean sort) {
		List ret = new ArrayList();
		list(new File(dir), "", toPattern(mask, caseSensitive), recursive, ret);
		String[] names = (String[]) ret.toArray(new String[0]);
		if (sort) {
			Arrays.sort(names);
		}
		return names;
	}

	private static void list(File dir, String prefix, Pattern pattern, boolean recursive, List ret) {
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			String name = files[i].getName();
			if (files[i].isDirectory()) {
				if (recursive) {
					list(files[i], prefix + name + "/", pattern, true, ret);
				}
			} else if (pattern.matcher(name).matches()) {
				ret.add(prefix + name);
			}
		}
	}

	private static Pattern toPattern(String mask, boolean caseSensitive) {
		StringBuffer regex = new StringBuffer();
		for (int i = 0; i < mask.length(); i++) {
			char c = mask.charAt(i);
			if (c == '*') {
				regex.append(".*");
			} else if (c == '?') {
				regex.append('.');
			} else {
				regex.append(Pattern.quote(String.valueOf(c)));
			}
		}
		return Pattern.compile(regex.toString(), caseSensitive ? 0 : Pattern.CASE_INSENSITIVE);
	}
}
