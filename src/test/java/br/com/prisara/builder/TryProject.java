package br.com.prisara.builder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Projects and users for the integration tests, written into the running builder's web-apps
 * folder (see Browser) as the builder keeps them.
 */
class TryProject {

	/** Writes the text into the file under the web-apps folder, making its folders. */
	static File write(String path, String text) throws IOException {
		File file = new File(Browser.webapps(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/** A project id with the title id and, in its PROJECT element, the given elements. */
	static void make(String id, String elements) throws IOException {
		write(id + "/WEB-INF/definitions/project.xml",
				"<PROJECT><DEFINITION><TITLE>" + id + "</TITLE></DEFINITION>" + elements + "</PROJECT>");
	}

	/** A DATABASES element with the database h2: an H2 file beside the web-apps folder. */
	static String h2(String name) {
		return "<DATABASES><DATABASE ID=\"h2\"><TYPE>H2</TYPE><ALIAS>jdbc:h2:"
				+ new File(Browser.webapps().getParentFile(), name).getAbsolutePath()
				+ "</ALIAS><USER ID=\"sa\" PASS=\"\"/></DATABASE></DATABASES>";
	}

	/** Adds a user (password = its name) to access.def, with the project in the group. */
	static void user(String user, String project, String group) throws IOException {
		File def = new File(Browser.webapps(), "wi3/WEB-INF/conf/access.def");
		String text = new String(Files.readAllBytes(def.toPath()), StandardCharsets.UTF_8);
		String md5 = br.com.prisara.util.Crypto.encodeMD5(user);
		text = text.replace("</ACCESS>", "<USER ID=\"" + user + "\"><PASS>" + md5 + "</PASS><PROJECT ID=\"" + project
				+ "\" GROUP=\"" + group + "\"/></USER></ACCESS>");
		Files.write(def.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Logs the browser in as the user made by user(). */
	static String login(Browser browser, String user, String project) throws IOException {
		return browser.post("Login", "page", "1", "projeto", project, "user", user, "pass", user);
	}
}
