/*
 * Decodes stored passwords with an OldDES instance keyed by a fixed string built in restrictedKey,
 * then drops trailing space padding from the decoded text.
 */
package br.com.prisara.builder.update;

import br.com.prisara.util.StringA;

public class OldCrypto {

	private String chave;
	private OldDES keyDES;

	public OldCrypto() {
		chave = restrictedKey();
		keyDES = new OldDES(chave);
	}

	/**
	 * Null input gives an empty string.
	 */
	public String decodeHexPass(String txt) {
		if (txt == null)
			return "";
		txt = keyDES.decode(txt);
		int pos = txt.length() - 1;
		while ((pos >= 0) && (txt.charAt(pos) == ' '))
			pos--;
		return StringA.mid(txt, 0, pos);
	}

	private String restrictedKey() {
		String p1, p2, p3, p4, p5;
		p1 = "WeB";
		p2 = "iNt";
		p3 = "EgR";
		p4 = "aT";
		p5 = "oS";
		return p1 + p2 + p3 + p4 + p5;
	}
}
