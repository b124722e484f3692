/*
 * Mutable java.sql.Date wrapper: setValue overwrites value with a Dataholder's date, and getValue
 * returns the current value as an Object.
 */
package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;
import java.sql.Date;

public class DateHolder implements Serializable, Holder{
	
	public Date value;
	
	public DateHolder(Date initvalue){
		value = initvalue;
	}
	
	public void set (Date x)
	{
		value = x;
	}
	
	public Object getValue () {
		return value;
	}
	
	public void setValue (Dataholder dh) throws CacheException
	{
		value = dh.getDate();
	}
}
