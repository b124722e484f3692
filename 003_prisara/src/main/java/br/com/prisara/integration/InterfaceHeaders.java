package br.com.prisara.integration;

/**
 * The HTTP headers a connector may set on the page's response; the runtime hands it to
 * AbstractConnector.execute.
 */
public class InterfaceHeaders {
}
