package br.com.prisara.devel.exception;

/**
 * An error of the builder that ends the current job; unchecked, so it passes methods that
 * declare nothing.
 */
public class WIException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public WIException(String message) {
		super(message);
	}
}
