/*
 * Checks OldCrypto.decodeHexPass by encrypting a known password with DES in ECB mode without
 * padding, under the key OldCrypto holds, and feeding back the hex of the result.
 */
package br.com.prisara.builder.update;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.jupiter.api.Test;

/** Passwords of old projects, stored DES-encrypted in hex, are read back for the update. */
class OldCryptoTest {

	@Test
	void decodesAnOldProjectPassword() throws Exception {
		// restrictedKey is private, so reflection opens it to build the same DES key.
		Method key = OldCrypto.class.getDeclaredMethod("restrictedKey");
		key.setAccessible(true);
		Cipher des = Cipher.getInstance("DES/ECB/NoPadding");
		des.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
				.generateSecret(new DESKeySpec(((String) key.invoke(new OldCrypto())).getBytes())));
		StringBuffer hex = new StringBuffer();
		// NoPadding needs whole 8-byte blocks, so the password is padded with spaces to 16 bytes.
		// The decoded text comes back without them.
		byte[] code = des.doFinal("db pass 2024    ".getBytes("ISO-8859-1"));
		for (int i = 0; i < code.length; i++) {
			hex.append(String.format("%02X", code[i] & 0xff));
		}
		assertEquals("db pass 2024", new OldCrypto().decodeHexPass(hex.toString()));
		// A null input gives an empty string.
		assertEquals("", new OldCrypto().decodeHexPass(null));
	}
}
