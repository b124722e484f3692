package com.selberix.objects;

import com.selberix.cache.Dataholder;

/**
 * A value passed by reference to a server method: the method's result for that argument is put
 * back with <code>setValue</code>.
 */
public interface Holder {

	Object getValue();

	void setValue(Dataholder dh) throws CacheException;
}
