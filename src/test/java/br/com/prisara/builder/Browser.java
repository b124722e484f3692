package br.com.prisara.builder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The running builder as a user meets it, for the integration tests (classes named *IT, run by
 * failsafe after package, so the laid-out Jetty and builder exist).
 * <p>
 * Server: the first use in a JVM copies target/jetty-base (with the exploded builder wi3) into a
 * temp folder, sets builder.def's WEBAPPPORT to a free port, starts target/jetty-home's start.jar
 * on that port as a child process (its output in jetty.log of the copy; object database stand-in
 * data under its folder selberix) and waits until /wi3/index.html answers. The server stays up
 * for every test of the JVM and is stopped, its folder deleted, when the JVM ends: tests use
 * their own project names. {@link #webapps()} is the copy's web-apps folder (wi3 and the
 * projects beside it), {@link #read(String)} reads a file under it, {@link #port()} the port.
 * <p>
 * Browser: each instance has its own cookies (so its own builder session). {@link #get} and
 * {@link #post} take a URL relative to /wi3/ (or a path from the server root when it starts with
 * '/') and return the page; redirects are not followed ({@link #status()}, {@link #location()}).
 * Requests ask for pt-BR, so messages read as the code writes them. {@link #login(String)} posts
 * the login form as the master user (user admin, password admin) for a project ("*new*" for the
 * new-project form); {@link #newProject} creates a project and enters it. {@link #log()} is the
 * server's output.
 */
public class Browser {

	public static final String MASTER = "admin";
	public static final String MASTER_PASS = "admin";

	private static File base;
	private static int port;

	private final Map<String, String> cookies = new LinkedHashMap<>();
	private int status;
	private String location;

	public Browser() {
		start();
	}

	public static synchronized void start() {
		if (base != null) {
			return;
		}
		try {
			Path copy = Files.createTempDirectory("wi3-it");
			copyDir(Paths.get(System.getProperty("jetty.base", "target/jetty-base")), copy);
			try (ServerSocket s = new ServerSocket(0)) {
				port = s.getLocalPort();
			}
			Path def = copy.resolve("webapps/wi3/WEB-INF/conf/builder.def");
			String text = new String(Files.readAllBytes(def), StandardCharsets.UTF_8);
			text = text.replaceAll("<WEBAPPPORT>[^<]*</WEBAPPPORT>", "<WEBAPPPORT>" + port + "</WEBAPPPORT>");
			Files.write(def, text.getBytes(StandardCharsets.UTF_8));
			String home = System.getProperty("jetty.home", "target/jetty-home-9.4.57.v20241219");
			Process jetty = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"-Dselberix.server.dir=" + copy.resolve("selberix"), "-jar",
					new File(home, "start.jar").getAbsolutePath(), "jetty.base=" + copy,
					"jetty.http.port=" + port).directory(copy.toFile()).redirectErrorStream(true)
							.redirectOutput(copy.resolve("jetty.log").toFile()).start();
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				jetty.destroy();
				try {
					jetty.waitFor();
					deleteDir(copy);
				} catch (Exception e) {
				}
			}));
			base = copy.toFile();
			for (int i = 0; i < 120; i++) {
				try {
					HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:" + port + "/wi3/index.html")
							.openConnection();
					if (con.getResponseCode() == 200) {
						return;
					}
				} catch (IOException e) {
				}
				if (!jetty.isAlive()) {
					break;
				}
				Thread.sleep(500);
			}
			throw new IllegalStateException("Jetty did not answer on port " + port + ":\n"
					+ new String(Files.readAllBytes(copy.resolve("jetty.log")), StandardCharsets.UTF_8));
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public static File webapps() {
		start();
		return new File(base, "webapps");
	}

	public static int port() {
		start();
		return port;
	}

	/** The text of a file under the web-apps folder ("" when it is missing). */
	public static String read(String path) throws IOException {
		File file = new File(webapps(), path);
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
	}

	/** What the server wrote so far (jetty.log of the copy). */
	public static String log() throws IOException {
		return read("../jetty.log");
	}

	public String get(String url) throws IOException {
		return request(url, null);
	}

	/** Posts the form fields given as name, value, name, value, ... */
	public String post(String url, String... fields) throws IOException {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i + 1 < fields.length; i += 2) {
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		}
		return request(url, body.toString());
	}

	public String login(String project) throws IOException {
		return post("Login", "page", "1", "projeto", project, "user", MASTER, "pass", MASTER_PASS);
	}

	/** Logs in for a new project and creates it (ProjComp?type=new); this session is then in it. */
	public String newProject(String id, String title) throws IOException {
		login("*new*");
		return post("ProjComp", "type", "new", "prjNew", id, "prjDesc", title);
	}

	public int status() {
		return status;
	}

	public String location() {
		return location;
	}

	private String request(String url, String body) throws IOException {
		String path = url.startsWith("/") ? url : "/wi3/" + url;
		HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		con.setInstanceFollowRedirects(false);
		con.setRequestProperty("Accept-Language", "pt-BR");
		if (!cookies.isEmpty()) {
			StringBuilder cookie = new StringBuilder();
			cookies.forEach((name, value) -> cookie.append(cookie.length() == 0 ? "" : "; ").append(name)
					.append('=').append(value));
			con.setRequestProperty("Cookie", cookie.toString());
		}
		if (body != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = con.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		status = con.getResponseCode();
		location = con.getHeaderField("Location");
		List<String> set = con.getHeaderFields().get("Set-Cookie");
		if (set != null) {
			for (String c : set) {
				String pair = c.split(";", 2)[0];
				cookies.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
			}
		}
		String type = String.valueOf(con.getContentType());
		String charset = type.toLowerCase().contains("charset=utf-8") ? "UTF-8" : "ISO-8859-1";
		InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		if (in != null) {
			try (InputStream i = in) {
				byte[] buf = new byte[8192];
				for (int n; (n = i.read(buf)) != -1;) {
					page.write(buf, 0, n);
				}
			}
		}
		return new String(page.toByteArray(), charset);
	}

	private static void copyDir(Path from, Path to) throws IOException {
		try (Stream<Path> files = Files.walk(from)) {
			for (Path p : (Iterable<Path>) files::iterator) {
				Path target = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(target);
				} else {
					Files.copy(p, target);
				}
			}
		}
	}

	private static void deleteDir(Path dir) throws IOException {
		try (Stream<Path> files = Files.walk(dir)) {
			files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
	}
}
