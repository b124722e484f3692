/*
 * Parses XML from a file or a string with a JDOM SAX builder and returns null on any failure.
 */
package br.com.prisara.xml;

import java.io.File;
import java.io.StringReader;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;

/**
 * Reads XML documents. External entities are not resolved. A missing or malformed source gives
 * null.
 */
public class Inputter {

	public Document input(File file) {
		// A missing path or a directory gives null without parsing.
		if (file == null || !file.isFile()) {
			return null;
		}
		try {
			return builder().build(file);
		} catch (Exception e) {
			return null;
		}
	}

	public Document input(String xml) {
		try {
			return builder().build(new StringReader(xml));
		} catch (Exception e) {
			return null;
		}
	}

	private SAXBuilder builder() {
		SAXBuilder builder = new SAXBuilder();
		// Each call builds a fresh builder that has external general and parameter entities and
		// external DTD loading turned off.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return builder;
	}
}
