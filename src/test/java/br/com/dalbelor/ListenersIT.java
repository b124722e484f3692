package br.com.dalbelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.selberix.objects.CacheDatabase;
import com.selberix.objects.Database;

import br.com.prisara.builder.Browser;
import br.com.prisara.util.WIMap;

/**
 * The listeners on the tables of the object database (the stand-in of the running
 * builder) that $DALBELOR_HOME/CSWDalbelor.conf names; failsafe points DALBELOR_HOME at the
 * shipped settings. The builder is redeployed (stopped and started) by a new folder in its web app;
 * the end of a session is the container's call, made here.
 */
class ListenersIT {

	@BeforeAll
	static void tables() throws Exception {
		System.setProperty("selberix.server.dir", new File(Browser.webapps(), "../selberix").getPath());
		String schema = new String(Files.readAllBytes(new File(System.getenv("DALBELOR_HOME"), "CSWDalbelor.sql").toPath()), "UTF-8");
		// the builder's listener found no tables when it started and kept its connection: the
		// database closes, so that no connection of the web app outlives its redeployment
		sql(schema.replaceAll("(?m)^--.*$", ""));
		try {
			CacheDatabase.getDatabase("jdbc:Cache://localhost:1972/CSW", "_SYSTEM", "SYS").createStatement().execute("shutdown");
		} catch (SQLException closed) {
		}
	}

	/** Runs statements on the database of the settings, with a connection of its own (none is kept open). */
	private static String sql(String statements) throws Exception {
		Database db = CacheDatabase.getDatabase("jdbc:Cache://localhost:1972/CSW", "_SYSTEM", "SYS");
		Statement s = db.createStatement();
		StringBuilder ret = new StringBuilder();
		for (String sql : statements.split(";")) {
			if (!sql.trim().isEmpty() && s.execute(sql)) {
				for (ResultSet rs = s.getResultSet(); rs.next();) {
					ret.append(rs.getString(1)).append(' ');
				}
			}
		}
		db.close();
		return ret.toString().trim();
	}

	private static void rows() throws Exception {
		sql("delete from Utils.LockTable; delete from Menu.UsuarioLog; delete from Menu.Usuario;"
				+ "insert into Utils.LockTable(sessao) values ('s1'), ('s1'), ('s2');"
				+ "insert into Menu.Usuario(ID, numSecAtual) values (7, 2), (8, 1);"
				+ "insert into Menu.UsuarioLog(sessao, idUsuario) values ('s1', 7), ('s2', 8)");
	}

	/** The sessions holding locks, the users' counts, the logins. */
	private static String state() throws Exception {
		return sql("select sessao from Utils.LockTable order by sessao; select ID || '=' || numSecAtual from Menu.Usuario order by ID;"
				+ "select sessao || '=' || idUsuario from Menu.UsuarioLog order by sessao");
	}

	private static HttpSessionEvent ended(String id, Map webintegrator) {
		return new HttpSessionEvent((HttpSession) Proxy.newProxyInstance(ListenersIT.class.getClassLoader(),
				new Class[] { HttpSession.class }, (o, m, a) -> m.getName().equals("getId") ? id : webintegrator));
	}

	@Test
	void stopAndStartOfTheBuilderClearLocksCountsAndLogins() throws Exception {
		rows();
		int starts = Browser.log().split("\\{wi3,/wi3,file").length;
		new File(Browser.webapps(), "wi3/c1").mkdir();
		for (int i = 0; i < 80 && Browser.log().split("\\{wi3,/wi3,file").length == starts; i++) {
			Thread.sleep(250);
		}
		assertEquals("7=0 8=0", state());
	}

	@Test
	void endedSessionReleasesItsLocksCountAndLogin() throws Exception {
		rows();
		new CswSessionListener().sessionDestroyed(ended("s1", null));
		assertEquals("s2 7=1 8=1 s2=8", state());
	}

	@Test
	void olderListenerTakesTheUserFromTheSessionsMap() throws Exception {
		rows();
		WIMap wiMap = new WIMap();
		String[] values = { "pvt.proj.versaobanco", "5", "pvt.proj.stringconexao", "localhost", "pvt.proj.namespaceconexao", "CSW",
				"pvt.proj.senhabanco", "SYS", "pvt.login.idUsuario", "7" };
		for (int i = 0; i < values.length; i += 2) {
			wiMap.put(values[i], values[i + 1]);
		}
		Map webintegrator = new HashMap();
		webintegrator.put("engine-csw", wiMap);
		new CswSessionListner().sessionDestroyed(ended("s1", webintegrator));
		assertEquals("s2 7=1 8=1 s1=7 s2=8", state());
	}

	@Test
	void aMissingSettingIsReported() throws Exception {
		File conf = File.createTempFile("CSWDalbelor", ".conf");
		Files.write(conf.toPath(), "DBPorta=1972\n".getBytes());
		CswContextListener listener = new CswContextListener();
		listener.caminho = conf.getPath();
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try {
			listener.contextDestroyed(null);
		} finally {
			System.setOut(out);
		}
		assertTrue(log.toString().contains("Arquivo de Propriedades Inválido! Falta a Chave 'DBURL'"), log.toString());
	}
}
