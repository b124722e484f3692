package br.com.prisara.engine;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import br.com.prisara.net.NetFunction;

/**
 * Runtime helpers.
 */
public class EngFunction {

	/**
	 * Requests url with GET, reads the answer and returns its HTTP status code, or -1 when the
	 * server cannot be reached.
	 */
	public static int callUrl(String url) {
		HttpURLConnection con = null;
		try {
			con = NetFunction.openConnection(url);
			int code = con.getResponseCode();
			InputStream in = (code < 400) ? con.getInputStream() : con.getErrorStream();
			if (in != null) {
				byte[] buf = new byte[8192];
				while (in.read(buf) != -1) {
				}
				in.close();
			}
			return code;
		} catch (IOException e) {
			return -1;
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
}
