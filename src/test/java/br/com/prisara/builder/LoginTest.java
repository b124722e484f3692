package br.com.prisara.builder;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.prisara.devel.AccessDef;
import br.com.prisara.util.Crypto;

/** Login lets in no user with an empty password. */
class LoginTest {

	@TempDir
	File webapps;
	File builder;
	Login login = new Login();

	@BeforeEach
	void builderStarted() throws Exception {
		builder = new File(webapps, "wi3");
		builder.mkdirs();
		login.init(proxy(ServletConfig.class, Collections.singletonMap("getServletContext",
				proxy(ServletContext.class, Collections.singletonMap("getRealPath", builder.getAbsolutePath())))));
	}

	@Test
	void anEmptyPasswordIsRefusedThoughItsMd5IsStored() throws Exception {
		AccessDef ac = new AccessDef().read();
		ac.addUser("nopass");
		ac.setMaster("nopass", true);
		ac.setPass("nopass", Crypto.encodeMD5(""));
		ac.write();

		Map session = new HashMap();
		assertTrue(login("nopass", "", session).contains("Usuário não autorizado."));
		assertNull(attribute(session, "bld-usr"));
	}

	/** An attribute of the builder's session (WISession keeps them in the map "webintegrator"). */
	static Object attribute(Map session, String name) {
		Map attributes = (Map) session.get("webintegrator");
		return attributes == null ? null : attributes.get(name);
	}

	/** Posts the login form (page 1) and returns what the servlet wrote. */
	String login(String user, String pass, Map session) throws Exception {
		Map params = new HashMap();
		params.put("page", "1");
		params.put("projeto", "demo");
		params.put("user", user);
		params.put("pass", pass);
		Map sess = new HashMap();
		sess.put("getAttribute", session);
		sess.put("setAttribute", session);
		sess.put("getId", "s1");
		Map req = new HashMap();
		req.put("getParameter", params);
		req.put("getParameterNames", Collections.enumeration(params.keySet()));
		Map values = new HashMap();
		for (Object name : params.keySet()) {
			values.put(name, new String[] { (String) params.get(name) });
		}
		req.put("getParameterValues", values);
		req.put("getSession", proxy(HttpSession.class, sess));
		req.put("getLocale", new Locale("pt", "BR"));
		req.put("getRemoteAddr", "127.0.0.1");
		req.put("getHeader", "localhost");
		StringWriter out = new StringWriter();
		login.service(proxy(HttpServletRequest.class, req),
				proxy(HttpServletResponse.class, Collections.singletonMap("getWriter", new PrintWriter(out))));
		return out.toString();
	}

	/**
	 * A stand-in of a servlet API interface: a method answers its entry in answers (a map entry
	 * is read with the first argument as key, or set with the first two); others answer null.
	 */
	static <T> T proxy(Class<T> type, Map answers) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, args) -> {
			Object answer = answers.get(m.getName());
			if (answer instanceof Map && args != null) {
				if (m.getName().startsWith("set")) {
					return ((Map) answer).put(args[0], args[1]);
				}
				return ((Map) answer).get(args[0]);
			}
			if (answer == null && m.getReturnType() == int.class) {
				return 0;
			}
			return answer;
		}));
	}
}
