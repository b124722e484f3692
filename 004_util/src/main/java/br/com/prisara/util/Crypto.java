package br.com.prisara.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way codes of the framework.
 */
public class Crypto {

	/**
	 * The MD5 digest of the text's ISO-8859-1 bytes as 32 lower-case hexadecimal digits (the form
	 * a browser-side md5 of the same text gives). Null counts as "".
	 */
	public static String encodeMD5(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest((text == null ? "" : text).getBytes("ISO-8859-1"));
			StringBuffer ret = new StringBuffer();
			for (int i = 0; i < digest.length; i++) {
				ret.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
			}
			return ret.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
