package br.com.prisara.component;

/**
 * Lists the mails of a server (HOSTID) into an HTML grid (GRIDID).
 */
public class MailList extends AbstractActionElement {

	private static final String[] PROPERTIES = {"hostId", "gridId"};

	public MailList() {
		super("LISTMAIL", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getHostId() {
		return get("HOSTID");
	}

	public String getGridId() {
		return get("GRIDID");
	}
}
