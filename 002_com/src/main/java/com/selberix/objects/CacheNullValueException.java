package com.selberix.objects;

/**
 * Thrown when a null value is read as a primitive (for instance
 * <code>Dataholder.getIntValue()</code> on a property that holds no value).
 */
public class CacheNullValueException extends CacheException {

	public CacheNullValueException(String errortext) {
		super(errortext);
	}
}
