package br.com.prisara.builder.update;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES as the old projects stored passwords: the password, padded with spaces to whole 8-byte
 * blocks, encrypted in ECB mode under the first 8 bytes of the key text, written in hex.
 */
public class OldDES {

	private byte[] key;

	public OldDES(String key) {
		this.key = key.getBytes();
	}

	/**
	 * The text of a hex string; "" when it isn't a DES block sequence of this key.
	 */
	public String decode(String hex) {
		try {
			byte[] data = new byte[hex.length() / 2];
			for (int i = 0; i < data.length; i++) {
				data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
			return new String(cipher.doFinal(data), "ISO-8859-1");
		} catch (Exception e) {
			return "";
		}
	}
}
