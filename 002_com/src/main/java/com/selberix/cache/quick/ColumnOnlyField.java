package com.selberix.cache.quick;

import java.sql.Types;

/**
 * A column of a loaded row that is no property of the class: the class name column, which names
 * the class of the object when it is a subclass of the one asked for.
 */
public class ColumnOnlyField extends ColumnBasedField
{
	ColumnOnlyField(TableBasedClass cls, String name)
	{
		super(cls, name, Types.VARCHAR, false, false);
	}

	public boolean isXClassName()
	{
		return true;
	}
}
