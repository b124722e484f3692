package br.com.prisara.util;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Reversible code for passwords written into project files and generated pages: DES (ECB,
 * PKCS5 padding) of the text's UTF-8 bytes under the framework's key, as upper-case hexadecimal.
 */
public class Encrypter {

	private static final byte[] KEY = { 'w', 'i', '3', '-', 'p', 'a', 's', 's' };
	private String text;

	public Encrypter(String text) {
		this.text = (text == null) ? "" : text;
	}

	public String encodeDES() {
		try {
			byte[] code = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8"));
			StringBuffer ret = new StringBuffer();
			for (int i = 0; i < code.length; i++) {
				ret.append(Integer.toHexString((code[i] & 0xff) | 0x100).substring(1));
			}
			return ret.toString().toUpperCase();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The text that encodeDES gave this code for. */
	public String decodeDES() {
		try {
			byte[] code = new byte[text.length() / 2];
			for (int i = 0; i < code.length; i++) {
				code[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
			}
			return new String(cipher(Cipher.DECRYPT_MODE).doFinal(code), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
		return cipher;
	}
}
