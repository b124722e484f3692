package br.com.prisara.component;

/**
 * Deletes the mails (IDLIST) of a server (HOSTID).
 */
public class MailKill extends AbstractActionElement {

	private static final String[] PROPERTIES = {"hostId", "idList"};

	public MailKill() {
		super("KILLMAIL", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getHostId() {
		return get("HOSTID");
	}

	public String getIdList() {
		return get("IDLIST");
	}
}
