package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

/**
 * Holder class for Double. Used to pass elements between Java applications and Cache methods.
 **/
public class DoubleHolder implements Serializable, Holder {
	/** Double value held in this DoubleHolder object **/
	public Double value;

	/**
	 * Construct a DoubleHolder object with a specified value
	 * 
	 * @param info
	 *            The value to hold
	 **/
	public DoubleHolder(Double info) {
		value = info;
	}

	/** Sets the value held in this DoubleHolder object **/
	public void set(Double v) {
		value = v;
	}

	/**
	 * Construct DoubleHolder wrapper.
	 *
	 * @param info
	 *            the <code>double</code> value to wrap
	 **/
	public DoubleHolder(double info) {
		// Boxes the primitive so value is never null after this constructor; the Double overload
		// stores the given reference as it is, including null.
		value = new Double(info);
	}

	/**
	 * Sets the value held to new value
	 *
	 * @param v
	 *            the new value
	 **/
	public void set(double v) {
		value = new Double(v);
	}

	/**
	 * Returns an <code>Object</code> containing the value of this holder wrapped in
	 * a <code>Double</code> object.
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
		// Replaces value with what the Dataholder reports as a Double; if that throws
		// CacheException, the assignment is skipped and value keeps its old content.
		value = dh.getDouble();
	}
}
