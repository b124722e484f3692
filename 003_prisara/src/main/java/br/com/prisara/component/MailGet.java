package br.com.prisara.component;

/**
 * Reads a mail (MAILID) of a server (HOSTID) into WIOBJ, its attachments into a grid (GRIDATTID).
 */
public class MailGet extends AbstractActionElement {

	private static final String[] PROPERTIES = {"WIObj", "mailId", "hostId", "gridAttId"};

	public MailGet() {
		super("GETMAIL", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public String getMailId() {
		return get("MAILID");
	}

	public String getHostId() {
		return get("HOSTID");
	}

	public String getGridAttId() {
		return get("GRIDATTID");
	}
}
