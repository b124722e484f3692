/*
 * Holds a byte array by reference: the constructor and set store the given array without copying
 * it, and setValue replaces it with the Dataholder's binary data.
 */
package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

public class ByteArrayHolder implements Serializable,Holder {
	public byte[] value;

	public ByteArrayHolder(byte[] initvalue) {
			value = initvalue;
	}

	public void set(byte[] x) {
			value = x;
	}

	public Object getValue() {
			return value;
	}

    public void setValue(Dataholder dh) throws CacheException {
            value = dh.getBinary();
        }

}
