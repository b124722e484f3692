package com.selberix.objects;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;

import java.io.Serializable;

/**
 * Holder class for ObjectHandle. An ObjectHandleHolder can be used to pass
 * object references in either direction.
 **/
public class ObjectHandleHolder implements Serializable, Holder {
	/** The ObjectHandle held in this ObjectHandleHolder object **/
	public ObjectHandle value;

	/**
	 * Construct an ObjectHandleHolder object with a specified value
	 * 
	 * @param info
	 *            The ObjectHandle to hold
	 **/
	public ObjectHandleHolder(ObjectHandle info) {
		value = info;
	}

	/** Sets the ObjectHandle held in this ObjectHandleHolder object **/
	public void set(ObjectHandle v) {
		value = v;
	}

	/**
	 * Returns the ObjectHandle held in this ObjectHandleHolder object
	 * 
	 * @return Object held in this ObjectHandleHolder object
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
		// A null object from the server clears the holder. Otherwise a Java wrapper comes from
		// newJavaInstance() and is cast to ObjectHandle, which throws ClassCastException for any
		// other type.
		CacheObject cobj = dh.getCacheObject();
		if (cobj == null)
			value = null;
		else
			value = (ObjectHandle) cobj.newJavaInstance();
	}
}
