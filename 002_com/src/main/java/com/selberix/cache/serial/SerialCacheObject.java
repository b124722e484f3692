package com.selberix.cache.serial;

import com.selberix.cache.quick.QuickEmbeddedObject;
import com.selberix.cache.quick.SerialStorage;
import com.selberix.objects.CacheException;

/**
 * A serial object rebuilt on the client from its serial state; its values are read and set here
 * and written back by getSerialState. It is not reference counted: no server holds it.
 */
public class SerialCacheObject extends QuickEmbeddedObject
{
	public SerialCacheObject(SerialObjectFactory factory, SerialCacheClass cls, Object serialState) throws CacheException
	{
		super(new SerialStorage(cls, serialState));
	}

	public void increaseCount()
	{
	}

	public void decreaseCount()
	{
	}
}
