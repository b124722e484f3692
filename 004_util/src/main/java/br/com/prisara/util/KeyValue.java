package br.com.prisara.util;

/**
 * A key with its text value.
 */
public class KeyValue {

	private String key;
	private String value;

	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValueString() {
		return value;
	}
}
