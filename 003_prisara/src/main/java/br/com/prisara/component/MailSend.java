/*
 * Action element that sends mail through a project host. Its values are stored as child elements
 * of the action, and every getter reads one of them. The body is the exception: set stores a
 * "CONTENT" value under HTMLCONTENT, and getContent reads it back from there.
 */
package br.com.prisara.component;

/**
 * Sends a mail through a server (HOSTID); its body is HTMLCONTENT.
 */
public class MailSend extends AbstractActionElement {

	/**
	 * These are lower camel-case names, and the stored elements are their upper-case forms. For
	 * example, "attachDir" is kept as ATTACHDIR.
	 */
	private static final String[] PROPERTIES = {"hostId", "from", "sender", "subject", "to", "cc",
			"bcc", "content", "attachDir", "eachOne", "mime", "attachRemove"};

	public MailSend() {
		super("SENDMAIL", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	/**
	 * The property content (the body) is kept in HTMLCONTENT, where getContent reads it.
	 */
	public void set(String name, String value) {
		// The name must match "CONTENT" exactly to be moved to HTMLCONTENT. Any other name,
		// including "content" in lower case, is stored under the name as given.
		super.set(name.equals("CONTENT") ? "HTMLCONTENT" : name, value);
	}

	public String getHostId() {
		return get("HOSTID");
	}

	public String getFrom() {
		return get("FROM");
	}

	public String getSender() {
		return get("SENDER");
	}

	public String getSubject() {
		return get("SUBJECT");
	}

	public String getTo() {
		return get("TO");
	}

	public String getCc() {
		return get("CC");
	}

	public String getBcc() {
		return get("BCC");
	}

	/**
	 * This reads HTMLCONTENT and never CONTENT, so a body stored by the overridden set comes back
	 * here.
	 */
	public String getContent() {
		return get("HTMLCONTENT");
	}

	public String getAttachDir() {
		return get("ATTACHDIR");
	}

	public String getEachOne() {
		return get("EACHONE");
	}

	public String getMime() {
		return get("MIME");
	}

	public String getAttachRemove() {
		return get("ATTACHREMOVE");
	}
}
