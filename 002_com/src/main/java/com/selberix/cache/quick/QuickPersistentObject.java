package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CandidateKey;
import com.selberix.objects.Id;
import com.selberix.objects.Oid;
import com.selberix.objects.SystemError;
import com.selberix.objects.reflect.CacheField;

import java.io.CharArrayWriter;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A persistent object of the light database: one row of its class's table. It keeps the row as
 * loaded and, per property, the value in use (UNCHANGED until it is read or set). Saving writes the
 * whole row: properties set since the last save with their new values, the others as loaded.
 * State bit 0x10 (with 0xff00) marks an object changed since its last save.
 */
public class QuickPersistentObject extends QuickCacheObject
{
	/** True while the object saves; a save reached again from inside it does nothing. */
	protected boolean inSave;
	private Object[] mLoaded;
	private Object[] mValues;
	private boolean[] mModified;
	private boolean mInvalid;
	private String mId;

	private QuickPersistentObject(TableBasedClass cls, Object row) throws CacheException
	{
		super(cls);
		int n = cls.getFields().length;
		mLoaded = new Object[n];
		mValues = new Object[n];
		mModified = new boolean[n];
		for (int i = 0; i < n; i++)
			mValues[i] = UNCHANGED;
		if (row != null)
			load(row);
	}

	/** A new object, not yet saved. */
	public static QuickPersistentObject createArrayBackedObject(TableBasedClass cls) throws CacheException
	{
		return new QuickPersistentObject(cls, null);
	}

	/**
	 * The object of a loaded row; loadMethod is 7502 for a row opened by id or key, 7506 for one
	 * read by a query (both rows have the columns for get).
	 */
	public static QuickPersistentObject createArrayBackedObject(TableBasedClass cls, Object row, int loadMethod) throws CacheException
	{
		return new QuickPersistentObject(cls, row);
	}

	/** A new object, as createArrayBackedObject (the light database hands no plain Java object here). */
	public static QuickPersistentObject createPojoBackedObject(TableBasedClass cls, Object pojo) throws CacheException
	{
		return new QuickPersistentObject(cls, null);
	}

	public static QuickPersistentObject createPojoBackedObject(TableBasedClass cls, Object row, int loadMethod) throws CacheException
	{
		return new QuickPersistentObject(cls, row);
	}

	private void load(Object row) throws CacheException
	{
		try
		{
			SysListProxy.rewind(row);
			for (int i = 0; i < mLoaded.length; i++)
				mLoaded[i] = SysListProxy.getObject(row);
		}
		catch (SQLException x)
		{
			throw new SystemError(x, "Row of class " + mClass.getName() + " is corrupted: " + row);
		}
		ColumnBasedField idf = mClass.getIdField();
		Object id = mLoaded[idf.getColumnIndexForGet() - 1];
		mId = id == null ? null : id.toString();
		mInvalid = false;
	}

	private int index(ColumnBasedField fld)
	{
		return fld.getColumnIndexForGet() - 1;
	}

	/** The value in use of the property: the row's value, made a holder when first read. */
	private Dataholder value(ColumnBasedField fld) throws CacheException
	{
		if (mInvalid && mId != null)
			load(((LightDatabase)getDatabase()).loadObject(mId, mClass));
		int i = index(fld);
		if (mValues[i] == UNCHANGED)
		{
			Object raw = mLoaded[i];
			LightDatabase db = (LightDatabase)getDatabase();
			try
			{
				if (fld.getCollectionType() == 32)
					mValues[i] = new Dataholder(new QuickStreamObject(mClass, db.getJDBCBinaryStream(raw)));
				else if (fld.getCollectionType() == 64)
					mValues[i] = new Dataholder(new QuickReaderObject(mClass, db.getJDBCCharacterStream(raw), new CharArrayWriter()));
				else
					mValues[i] = Dataholder.create(raw);
			}
			catch (SQLException x)
			{
				throw new CacheException(x, "Failed to open stream " + fld.getName() + " of " + this);
			}
		}
		return (Dataholder)mValues[i];
	}

	public Dataholder getProperty(String name, boolean isObject) throws CacheException
	{
		ColumnBasedField fld = (ColumnBasedField)mClass.getField(name);
		return fld == null ? null : value(fld);
	}

	public Object getProperty(ColumnBasedField fld) throws CacheException
	{
		return value(fld).getObject();
	}

	public void setProperty(String name, Dataholder value) throws CacheException
	{
		ColumnBasedField fld = (ColumnBasedField)mClass.getField(name);
		if (fld != null)
			setProperty(fld, value, true, false);
	}

	/**
	 * modify marks the property (and the object) changed; stored says the table holds the value
	 * already (the id given by a create).
	 */
	public void setProperty(ColumnBasedField fld, Dataholder value, boolean modify, boolean stored) throws CacheException
	{
		int i = index(fld);
		mValues[i] = value;
		if (stored)
			mLoaded[i] = value == null ? null : value.getObject();
		if (modify)
		{
			mModified[i] = true;
			mState |= 0xff10;
		}
		if (fld == mClass.getIdField())
			mId = value == null ? null : value.getString();
	}

	public Id getId()
	{
		return mId == null ? null : new Id(mId);
	}

	public Oid getOid()
	{
		return mId == null ? null : new Oid(mId, mClass.getName());
	}

	/** Property name to value in use (a Dataholder, or UNCHANGED if never read or set). */
	public Iterator getAllProperties()
	{
		Map m = new LinkedHashMap();
		CacheField[] f = mClass.getFields();
		for (int i = 0; i < f.length; i++)
			m.put(f[i].getName(), mValues[index((ColumnBasedField)f[i])]);
		return m.entrySet().iterator();
	}

	/** Puts the values of the key's columns into the key. */
	public void setKeyValues(CandidateKey key) throws CacheException
	{
		String[] cols = key.getMetadata().getColumnNames().split(",");
		for (int i = 0; i < cols.length; i++)
		{
			ColumnBasedField fld = (ColumnBasedField)mClass.getField(cols[i].trim());
			key.set(i, fld == null ? null : value(fld).getString());
		}
	}

	public boolean isInSave()
	{
		return inSave;
	}

	/**
	 * Writes the count of the columns for set after the row id, then the value of each; returns 0
	 * when a saved object has no change, 1 when it has (a stream written to counts), 2 when a value
	 * waits for the object's id
	 * (it is saved again once the id exists). With requiredOnly only required properties are
	 * written.
	 */
	public int save(Object values, boolean bulk, boolean deep, boolean requiredOnly) throws CacheException
	{
		int code = mId == null || (mState & 0xff10) == 0xff10 ? 1 : 0;
		CacheField[] set = mClass.getAllSettableFieldsArray();
		try
		{
			SysListProxy.setInteger(values, set.length - 1);
			for (int k = 1; k < set.length; k++)
			{
				ColumnBasedField fld = (ColumnBasedField)set[k];
				int i = index(fld);
				Object v = null;
				if (!requiredOnly || fld.isRequired())
				{
					v = valueToSave(fld, mValues[i], deep);
					if (v == UNCHANGED)
					{
						code = 2;
						v = null;
					}
					else if (v instanceof Dataholder)
						v = ((Dataholder)v).getObject();
					else if (v != null && fld.isStream() && code == 0)
						code = 1;
					if (v == null && !mModified[i])
						v = mLoaded[i];
				}
				SysListProxy.setObject(values, v);
			}
		}
		catch (SQLException x)
		{
			throw new SystemError(x, "Failed to put the values of " + this + " in a list.");
		}
		return code;
	}

	/** Creates the row of a new object or stores a changed one; returns 1. */
	public int save(boolean deep) throws CacheException
	{
		if (inSave)
			return 1;
		inSave = true;
		try
		{
			LightDatabase db = (LightDatabase)getDatabase();
			Object values = db.createSysList();
			int code = save(values, false, deep, false);
			if (mId == null)
			{
				Object id = db.create(mClass, values, this);
				setProperty(mClass.getIdField(), Dataholder.create(id), false, true);
				db.addToMap(this, null, mClass.getName(), mId);
				if (code == 2)
				{
					SysListProxy.clearList(values);
					save(values, false, deep, false);
					db.save(getOid(), values);
				}
			}
			else if (code != 0)
				db.save(getOid(), values);
			afterSave(values, deep);
			return 1;
		}
		finally
		{
			inSave = false;
		}
	}

	/** The values in use are now the row's: nothing is changed any more. */
	public void afterSave(Object values, boolean deep) throws CacheException
	{
		for (int i = 0; i < mValues.length; i++)
		{
			if (mValues[i] instanceof Dataholder && ((Dataholder)mValues[i]).getType() != Dataholder.OBJECT)
				mLoaded[i] = ((Dataholder)mValues[i]).getObject();
			mModified[i] = false;
		}
		mState &= ~0x10;
	}

	/**
	 * The row is read again from the table before the next read; keepChanges false also drops the
	 * values set since the last save.
	 */
	public void invalidate(boolean keepChanges)
	{
		mInvalid = true;
		for (int i = 0; i < mValues.length; i++)
		{
			if (!keepChanges || !mModified[i])
			{
				mValues[i] = UNCHANGED;
				mModified[i] = false;
			}
		}
		if (!keepChanges)
			mState &= ~0x10;
	}

	public void cleanupInvalidate()
	{
		invalidate(false);
	}

	/** The row is gone: the object has no id any more, a save creates it again. */
	public void objectDeleted()
	{
		mId = null;
		mState |= 0xff10;
	}

	public String toString()
	{
		return getZRef().toString();
	}
}
