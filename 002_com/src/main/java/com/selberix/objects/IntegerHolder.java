package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

/**
 * Holder class for Integer. Used to pass elements between Java applications and
 * Cache methods.
 **/
public class IntegerHolder implements Serializable, Holder {
	/** Integer value held in this IntegerHolder object **/
	public Integer value;

	/**
	 * Construct an IntegerHolder object with a specified value
	 * 
	 * @param info
	 *            The value to hold
	 **/
	public IntegerHolder(Integer info) {
		value = info;
	}

	/** Sets the value held in this IntegerHolder object **/
	public void set(Integer v) {
		value = v;
	}

	/**
	 * Construct IntegerHolder wrapper.
	 *
	 * @param info
	 *            the <code>int</code> value to wrap
	 **/
	public IntegerHolder(int info) {
		// Boxes the primitive so value is never null after this constructor; the Integer overload
		// stores the given reference as it is, including null.
		value = new Integer(info);
	}

	/**
	 * Sets the value held to new value
	 *
	 * @param v
	 *            the new value
	 **/
	public void set(int v) {
		value = new Integer(v);
	}

	/**
	 * Returns an <code>Object</code> containing value of this holder wrapped in a
	 * <code>Integer</code> object.
	 *
	 * @return Object value
	 **/
	public Object getValue() {
		return value;
	}

	/**
	 * Set the value of this holder from value previously received from the Cache
	 * Database
	 *
	 * @param dh
	 *            The Dataholder to set the value from
	 * @exception CacheException
	 *                The Dataholder value is not of the right type.
	 **/
	public void setValue(Dataholder dh) throws CacheException {
		// Replaces value with what the Dataholder reports as an Integer; if that throws
		// CacheException, the assignment is skipped and value keeps its old content.
		value = dh.getInteger();
	}
}
