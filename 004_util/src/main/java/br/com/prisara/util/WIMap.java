package br.com.prisara.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The framework's context map. Keys are nested on a delimiter ('.' unless given): put("wi.locale",
 * v) stores "locale" in the sub-map held under "wi.", and getObj("wi.") returns that sub-map.
 * get never returns null: an absent key, or one holding an object, gives "". Keys are compared
 * ignoring case unless the map is made case-sensitive; they keep the case they were put with.
 */
public class WIMap {

	private char delimiter;
	private boolean caseSensitive;
	private Map map;

	public WIMap() {
		this('.', false);
	}

	public WIMap(boolean caseSensitive) {
		this('.', caseSensitive);
	}

	public WIMap(char delimiter, boolean caseSensitive) {
		this.delimiter = delimiter;
		this.caseSensitive = caseSensitive;
		if (caseSensitive) {
			map = new HashMap();
		} else {
			map = new TreeMap((Comparator) String.CASE_INSENSITIVE_ORDER);
		}
	}

	public WIMap(Map values) {
		this();
		putAll(values);
	}

	public char getDelimiter() {
		return delimiter;
	}

	/**
	 * Position of the delimiter that ends the first level of key, or -1 when key is a plain key
	 * of this map (no delimiter, or only a final one as in "wi.").
	 */
	private int split(String key) {
		int pos = key.indexOf(delimiter);
		if (pos == -1 || pos == key.length() - 1) {
			return -1;
		}
		return pos;
	}

	public String get(String key) {
		Object ret = getObj(key);
		return (ret instanceof String) ? (String) ret : "";
	}

	public Object getObj(String key) {
		if (key == null) {
			return null;
		}
		int pos = split(key);
		if (pos != -1) {
			Object sub = map.get(key.substring(0, pos + 1));
			if (sub instanceof WIMap) {
				return ((WIMap) sub).getObj(key.substring(pos + 1));
			}
		}
		return map.get(key);
	}

	public void put(String key, String value) {
		putObj(key, value == null ? "" : value);
	}

	public void put(String key, int value) {
		putObj(key, String.valueOf(value));
	}

	public void putObj(String key, Object value) {
		if (key == null) {
			return;
		}
		int pos = split(key);
		if (pos != -1) {
			String prefix = key.substring(0, pos + 1);
			Object sub = map.get(prefix);
			if (!(sub instanceof WIMap)) {
				sub = new WIMap(delimiter, caseSensitive);
				map.put(prefix, sub);
			}
			((WIMap) sub).putObj(key.substring(pos + 1), value);
			return;
		}
		map.put(key, value);
	}

	/**
	 * Puts every entry of values: text values through put, other objects through putObj.
	 */
	public void putAll(Map values) {
		if (values == null) {
			return;
		}
		Iterator it = values.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			String key = String.valueOf(entry.getKey());
			if (value == null || value instanceof String) {
				put(key, (String) value);
			} else {
				putObj(key, value);
			}
		}
	}

	public boolean containsKey(String key) {
		return getObj(key) != null;
	}

	public void remove(String key) {
		if (key == null) {
			return;
		}
		int pos = split(key);
		if (pos != -1) {
			Object sub = map.get(key.substring(0, pos + 1));
			if (sub instanceof WIMap) {
				((WIMap) sub).remove(key.substring(pos + 1));
				return;
			}
		}
		map.remove(key);
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	/**
	 * The keys of the first level; a sub-map shows as its prefix ("wi.").
	 */
	public Set keySet() {
		return map.keySet();
	}

	/**
	 * The first level as it is stored: sub-maps are WIMap values under their prefix.
	 */
	public Map getInternalMap() {
		return map;
	}

	/**
	 * A plain map of every value with its full key ("wi.locale"), sub-maps flattened.
	 */
	public Map getAsMap() {
		Map ret = new HashMap();
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			String key = (String) entry.getKey();
			if (entry.getValue() instanceof WIMap) {
				Map sub = ((WIMap) entry.getValue()).getAsMap();
				Iterator its = sub.entrySet().iterator();
				while (its.hasNext()) {
					Map.Entry e = (Map.Entry) its.next();
					ret.put(key + e.getKey(), e.getValue());
				}
			} else {
				ret.put(key, entry.getValue());
			}
		}
		return ret;
	}

	/**
	 * A copy whose sub-maps are copied too; other objects are shared.
	 */
	public WIMap cloneMe() {
		WIMap ret = new WIMap(delimiter, caseSensitive);
		Iterator it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			if (value instanceof WIMap) {
				value = ((WIMap) value).cloneMe();
			}
			ret.map.put(entry.getKey(), value);
		}
		return ret;
	}
}
