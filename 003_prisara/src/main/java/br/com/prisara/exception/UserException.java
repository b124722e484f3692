package br.com.prisara.exception;

/**
 * An error a plug-in reports to the user of the page that runs it.
 */
public class UserException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserException(String message) {
		super(message);
	}
}
