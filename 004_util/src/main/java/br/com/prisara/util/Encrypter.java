package br.com.prisara.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Reversible code for passwords written into project files and generated pages: DES (ECB,
 * PKCS5 padding) of the text's UTF-8 bytes under the framework's key, as upper-case hexadecimal.
 * The application runtime that decodes it is not part of this repository.
 */
public class Encrypter {

	private static final byte[] KEY = { 'w', 'i', '3', '-', 'p', 'a', 's', 's' };
	private String text;

	public Encrypter(String text) {
		this.text = (text == null) ? "" : text;
	}

	public String encodeDES() {
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE,
					SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
			byte[] code = cipher.doFinal(text.getBytes("UTF-8"));
			StringBuffer ret = new StringBuffer();
			for (int i = 0; i < code.length; i++) {
				ret.append(Integer.toHexString((code[i] & 0xff) | 0x100).substring(1));
			}
			return ret.toString().toUpperCase();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
