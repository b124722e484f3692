package com.selberix.cache.quick;

import com.selberix.cache.Dataholder;
import com.selberix.classes.ObjectHandle;
import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.AbstractTypeInfoImpl;
import com.selberix.objects.reflect.CacheClass;
import com.selberix.objects.reflect.CacheField;
import com.selberix.objects.reflect.SQLColumn;

import java.sql.Types;

/**
 * A property of a TableBasedClass that is one column of its table (it is its own SQL column). Its
 * type follows the column's JDBC type: a datatype, or a binary (BLOB) or character (CLOB) stream.
 */
public class ColumnBasedField extends AbstractTypeInfoImpl implements CacheField, SQLColumn
{
	private TableBasedClass mClass;
	private String mName;
	private int mJDBCType;
	private boolean mRequired;
	private boolean mCalculated;
	private int mPosition;

	ColumnBasedField(TableBasedClass cls, String name, int jdbcType, boolean required, boolean calculated)
	{
		mClass = cls;
		mName = name;
		mJDBCType = jdbcType;
		mRequired = required;
		mCalculated = calculated;
	}

	void setPosition(int position)
	{
		mPosition = position;
	}

	boolean isCalculated()
	{
		return mCalculated;
	}

	public String getName()
	{
		return mName;
	}

	public String getJavaName()
	{
		return mName.replace('%', '_');
	}

	public int getII()
	{
		return mPosition;
	}

	/** 1-based position of the column in a loaded row. */
	public int getColumnIndexForGet()
	{
		return mPosition;
	}

	/** 1-based position of the column among the columns for set (1 is the row id). */
	public int getColumnIndexForSet()
	{
		return mPosition;
	}

	/** Datatypes 0x100, binary streams 0x220, character streams 0x240. */
	public int getTypeModifiers()
	{
		switch (mJDBCType)
		{
			case Types.BLOB:
			case Types.LONGVARBINARY:
				return 0x220;
			case Types.CLOB:
			case Types.NCLOB:
			case Types.LONGVARCHAR:
				return 0x240;
			default:
				return 0x100;
		}
	}

	/** Literal (0x10) for datatypes. */
	public int getModifiers()
	{
		return isLiteral() ? 0x10 : 0;
	}

	public boolean isLiteral()
	{
		return isElementDatatype();
	}

	public boolean isObject()
	{
		return isElementObject();
	}

	public boolean isRelationship()
	{
		return isRelationship(getTypeModifiers());
	}

	/** A property of an embedded object stored in its owner's columns; none here. */
	public boolean isEmbedded()
	{
		return false;
	}

	public boolean isRequired()
	{
		return mRequired;
	}

	public boolean isRequiredInProjection()
	{
		return mRequired;
	}

	/** Collections in child tables: a column holds no collection here. */
	public boolean isChildTable()
	{
		return getChildTableName() != null;
	}

	public String getChildTableName()
	{
		return null;
	}

	public Object getChildTableMetadata()
	{
		return null;
	}

	public String getInverseFieldName()
	{
		return null;
	}

	/** The class of an object property; datatypes and streams have none. */
	public CacheClass getType()
	{
		return null;
	}

	public String getTypeName()
	{
		switch (mJDBCType)
		{
			case Types.BLOB:
			case Types.LONGVARBINARY:
				return "%Stream.GlobalBinary";
			case Types.CLOB:
			case Types.NCLOB:
			case Types.LONGVARCHAR:
				return "%Stream.GlobalCharacter";
			case Types.INTEGER:
			case Types.SMALLINT:
			case Types.TINYINT:
				return "%Library.Integer";
			case Types.BIGINT:
				return "%Library.BigInt";
			case Types.DECIMAL:
			case Types.NUMERIC:
				return "%Library.Numeric";
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
				return "%Library.Double";
			case Types.BOOLEAN:
			case Types.BIT:
				return "%Library.Boolean";
			case Types.DATE:
				return "%Library.Date";
			case Types.TIME:
				return "%Library.Time";
			case Types.TIMESTAMP:
				return "%Library.TimeStamp";
			case Types.BINARY:
			case Types.VARBINARY:
				return "%Library.Binary";
			default:
				return "%Library.String";
		}
	}

	public String getJavaTypeName()
	{
		switch (mJDBCType)
		{
			case Types.BLOB:
			case Types.LONGVARBINARY:
				return "java.io.InputStream";
			case Types.CLOB:
			case Types.NCLOB:
			case Types.LONGVARCHAR:
				return "java.io.Reader";
			case Types.INTEGER:
			case Types.SMALLINT:
			case Types.TINYINT:
				return "java.lang.Integer";
			case Types.BIGINT:
				return "java.lang.Long";
			case Types.DECIMAL:
			case Types.NUMERIC:
				return "java.math.BigDecimal";
			case Types.DOUBLE:
			case Types.FLOAT:
			case Types.REAL:
				return "java.lang.Double";
			case Types.BOOLEAN:
			case Types.BIT:
				return "java.lang.Boolean";
			case Types.DATE:
				return "java.sql.Date";
			case Types.TIME:
				return "java.sql.Time";
			case Types.TIMESTAMP:
				return "java.sql.Timestamp";
			case Types.BINARY:
			case Types.VARBINARY:
				return "byte[]";
			default:
				return "java.lang.String";
		}
	}

	/** The type of the elements of a collection; a column holds none. */
	public String getElementTypeName()
	{
		return null;
	}

	public SQLColumn getSQLColumn()
	{
		return this;
	}

	/** Objects of the light database have no oref. */
	public Object get(int oref) throws CacheException
	{
		throw new CacheException("Property " + mName + " can not be read by oref in Light mode.");
	}

	/** The ID column of an object of the full binding, where it is no property, is the object's id. */
	public Object get(ObjectHandle obj) throws CacheException
	{
		Dataholder dh = obj.getProxy().getProperty(mName, !isLiteral());
		if (dh == null && this == mClass.getIdField())
			return obj.getProxy().getId();
		return dh == null ? null : dh.getObject(getJavaTypeName());
	}

	public void set(int oref, Object value) throws CacheException
	{
		throw new CacheException("Property " + mName + " can not be set by oref in Light mode.");
	}

	// ---- the column

	public CacheField getField()
	{
		return this;
	}

	public int getJDBCType()
	{
		return mJDBCType;
	}

	public boolean isReference()
	{
		return false;
	}

	public boolean isXClassName()
	{
		return false;
	}

	public boolean isForEmbeddedObject()
	{
		return false;
	}

	public boolean isFromEmbeddedObject()
	{
		return false;
	}

	public String toString()
	{
		return mName + ":" + getTypeName();
	}
}
