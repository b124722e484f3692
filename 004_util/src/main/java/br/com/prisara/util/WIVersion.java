package br.com.prisara.util;

/**
 * The framework version; a project whose version differs is updated by the builder.
 */
public class WIVersion {

	public static final String VERSION = "3.2.0";
}
