package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheField;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object that lives only in its owner or in its serial state (a serial object), not in a row
 * of its own. Without a SerialStorage it has no serial state.
 */
public class QuickEmbeddedObject extends QuickCacheObject
{
	private SerialStorage mStorage;
	private boolean mHasState;

	public QuickEmbeddedObject(TableBasedClass cls) throws CacheException
	{
		super(cls);
		mStorage = new SerialStorage(cls, null);
	}

	public QuickEmbeddedObject(SerialStorage storage)
	{
		super(storage.getCacheClass());
		mStorage = storage;
		mHasState = true;
	}

	public Dataholder getProperty(String name, boolean isObject) throws CacheException
	{
		ColumnBasedField fld = (ColumnBasedField)mClass.getField(name);
		return fld == null ? null : Dataholder.create(mStorage.get(fld.getColumnIndexForGet()));
	}

	public void setProperty(String name, Dataholder value) throws CacheException
	{
		ColumnBasedField fld = (ColumnBasedField)mClass.getField(name);
		if (fld != null)
			mStorage.set(fld.getColumnIndexForGet(), value == null ? null : value.getObject());
	}

	/** Property name to value. */
	public Iterator getAllProperties() throws CacheException
	{
		Map m = new LinkedHashMap();
		CacheField[] f = mClass.getFields();
		for (int i = 0; i < f.length; i++)
			m.put(f[i].getName(), getProperty(f[i].getName(), false));
		return m.entrySet().iterator();
	}

	/** Saved with its owner. */
	public int save(boolean deep)
	{
		return 0;
	}

	public Object getSerialState(Object list) throws CacheException
	{
		if (!mHasState)
			return super.getSerialState(list);
		return mStorage.toState(list);
	}
}
