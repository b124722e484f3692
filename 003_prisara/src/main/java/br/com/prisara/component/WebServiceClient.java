package br.com.prisara.component;

/**
 * Calls a method of a web service (WSDL, METHOD) sending SENDXML, its answer in WIOBJ.
 */
public class WebServiceClient extends AbstractActionElement {

	private static final String[] PROPERTIES = {"hostId", "WIObj", "wsdl", "method", "sendXML"};

	public WebServiceClient() {
		super("WEBSERVICE", null);
	}

	public String[] getProperties() {
		return PROPERTIES;
	}

	public String getHostId() {
		return get("HOSTID");
	}

	public String getWIObj() {
		return get("WIOBJ");
	}

	public String getWsdl() {
		return get("WSDL");
	}

	public String getMethod() {
		return get("METHOD");
	}

	public String getSendXML() {
		return get("SENDXML");
	}
}
