package com.selberix.objects;

import com.selberix.objects.reflect.CacheClass;

/**
*	Throws when one tries to cast object/class to incompatible class. 
*/
public class CacheClassCastException extends InvalidClassException {
	/**
	 * from must not be null, since its name is read before the message is built.
	 */
	public CacheClassCastException(CacheClass from, CacheClass to) {
        super(from.getName(), "Can not cast class "+from+" to "+to);
    }
}
