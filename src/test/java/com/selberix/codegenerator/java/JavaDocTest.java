/*
 * Writes the Javadoc for an open-by-id constructor and a property getter of
 * %Dictionary.ClassDefinition into a file, then checks the generated lines. The Java object's
 * host, port and namespace end up in the documentation link.
 */
package com.selberix.codegenerator.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The comments of a generated proxy class, written into its source file. */
class JavaDocTest {

	@TempDir
	Path dir;

	@Test
	void writesTheCommentsOfAProxyClass() throws Exception {
		Path file = dir.resolve("ClassDefinition.java");
		OutputFile out = new OutputFile(file.toString());
		JavaDoc doc = new JavaDoc(new Java("localhost", 57772, "%SYS"), out);
		doc.genOpenWithId("%Dictionary.ClassDefinition");
		doc.genGetMethod("%Dictionary.ClassDefinition", "Name", "java.lang.String", "Name of the class");
		out.close();

		List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
		// The file starts with the opening of the first comment and ends with the closing of the
		// last, both indented four spaces; the lines inside are indented seven.
		assertEquals("    /**", lines.get(0));
		assertTrue(lines.contains("       <code>ClassDefinition</code>."));
		assertTrue(lines.contains("           @see #ClassDefinition"));
		assertTrue(lines.contains("       Returns value of property <code>Name</code>"));
		assertTrue(lines.contains("       <code>java.lang.String</code>"));
		assertTrue(lines.contains("       Description: Name of the class"));
		// The link is built from localhost and port 57772. The namespace %SYS and the class name
		// are URL-encoded, so % becomes %25. The property name is the fragment.
		assertTrue(lines.contains("       @see <a href = \"http://localhost:57772/csp/docbook/%25CSP.Documatic.cls"
				+ "?APP=1&PAGE=CLASS&LIBRARY=%25SYS&CLASSNAME=%25Dictionary.ClassDefinition#Name\"> Name</A>"));
		assertEquals("    */", lines.get(lines.size() - 1));
	}
}
