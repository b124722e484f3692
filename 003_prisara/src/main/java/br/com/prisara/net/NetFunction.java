package br.com.prisara.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network helpers.
 */
public class NetFunction {

	/**
	 * An unconnected HTTP(S) connection to url.
	 */
	public static HttpURLConnection openConnection(String url) throws IOException {
		return (HttpURLConnection) new URL(url).openConnection();
	}
}
