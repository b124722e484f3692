package com.selberix.cache.quick;

import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.SystemError;

import java.sql.SQLException;

/**
 * The values of a serial object and its serial state. The state is a list of two items, like an
 * oid: the list of the property values (in the order of the class's columns), then the class
 * name.
 */
public class SerialStorage
{
	private TableBasedClass mClass;
	private Object[] mValues;

	/** state null: a new object with no values. */
	public SerialStorage(TableBasedClass cls, Object state) throws CacheException
	{
		mClass = cls;
		mValues = new Object[cls.getFields().length];
		if (state == null)
			return;
		try
		{
			SysListProxy.rewind(state);
			Object values = SysListProxy.getSysList(state);
			for (int i = 0; i < mValues.length && !SysListProxy.atEnd(values); i++)
				mValues[i] = SysListProxy.getObject(values);
		}
		catch (SQLException x)
		{
			throw new CacheException(x, "Serial state of class " + cls.getName() + " is corrupted: " + state);
		}
	}

	/** cls null: the class the state names. */
	public SerialStorage(LightDatabase db, String cls, Object state) throws CacheException
	{
		this((TableBasedClass)db.getCacheClass(cls != null ? cls : className(state)), state);
	}

	private static String className(Object state) throws CacheException
	{
		try
		{
			return SysListProxy.getString(state, 1);
		}
		catch (SQLException x)
		{
			throw new CacheException(x, "Can not determine class name: " + state);
		}
	}

	public TableBasedClass getCacheClass()
	{
		return mClass;
	}

	/** The value of the property at that column for get. */
	public Object get(int column)
	{
		return mValues[column - 1];
	}

	public void set(int column, Object value)
	{
		mValues[column - 1] = value;
	}

	/** Writes the state into list (a new list when null) and returns it. */
	public Object toState(Object list) throws CacheException
	{
		try
		{
			if (list == null)
				list = SysListProxy.createSysList(mClass.getDatabase().getConnectionInfo());
			Object values = SysListProxy.createSysList(mClass.getDatabase().getConnectionInfo());
			for (int i = 0; i < mValues.length; i++)
				SysListProxy.setObject(values, mValues[i]);
			SysListProxy.setSysList(list, values);
			SysListProxy.setString(list, mClass.getName());
			return list;
		}
		catch (SQLException x)
		{
			throw new SystemError(x, "Failed to write the serial state of " + mClass.getName());
		}
	}
}
