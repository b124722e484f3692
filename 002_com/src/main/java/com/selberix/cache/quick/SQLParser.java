package com.selberix.cache.quick;

import com.selberix.objects.CacheException;
import com.selberix.objects.reflect.CacheClass;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the SQL of a query of objects.
 */
public class SQLParser
{
	private static final Pattern SELECT = Pattern.compile(
		"^\\s*select\\s+(.*?)\\s+from\\s+((?:\"[^\"]+\"|[\\w%]+)(?:\\.(?:\"[^\"]+\"|[\\w%]+))?)",
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	/**
	 * The class of the table the query selects from (cls when given), with the query's select list
	 * replaced in sql by the class's columns, so that each result row is a row of an object.
	 */
	public static CacheClass forBulkLoad(StringBuffer sql, LightDatabase db, TableBasedClass cls) throws CacheException
	{
		Matcher m = SELECT.matcher(sql);
		if (!m.find())
			throw new CacheException("Not a query of objects (SELECT ... FROM table ...): " + sql);
		if (cls == null)
			cls = (TableBasedClass)db.getCacheClassByTableName(m.group(2).replace("\"", ""));
		sql.replace(m.start(1), m.end(1), cls.getColumnsSQL());
		return cls;
	}
}
