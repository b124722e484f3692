/*
 * Tests single flag bits of a modifier int, one bit per method from 0x1 up to 0x40, and toString
 * turns the set flags into a readable list of names.
 */
package com.selberix.objects.reflect;

public class CacheModifier implements CacheModifierConstants 
{
	
	public static boolean isStatic(int mod)
	{
		return (mod & 1) != 0;
	}
	
	public static boolean byReference(int mod)
	{
		return (mod & 2) != 0;
	}

	public static boolean hasDefaultValue(int mod)
	{
		return (mod & 4) != 0;
	}

	public static boolean returnsValue(int mod)
	{
		return (mod & 8) != 0;
	}

	public static boolean isLiteral(int mod)
	{
		return (mod & 0x10) != 0;
	}

	public static boolean isServerOnly(int mod)
	{
		return (mod & 0x20) != 0;
	}
	
	public static boolean isReadOnly(int mod)
	{
		return (mod & 0x40) != 0; 
	}
	
	/**
	 * Appends names in fixed bit order and ignores bits above 0x40; for example mod 0x41 gives
	 * "STATIC READ_ONLY", while 0 or 0x80 gives an empty string.
	 */
	public static String toString(int mod)
	{
		StringBuffer sb = new StringBuffer();
		int len;
		if (isStatic(mod)) sb.append("STATIC ");
		if (byReference(mod)) sb.append("BY_REFERENCE ");
		if (hasDefaultValue(mod)) sb.append("HAS_DEFAULT_VALUE ");
		if (returnsValue(mod)) sb.append("RETURNS_VALUE ");
		if (isLiteral(mod)) sb.append("LITERAL ");
		if (isServerOnly(mod)) sb.append("SERVER_ONLY ");
		if (isReadOnly(mod)) sb.append("READ_ONLY ");
		
		// drop the trailing space
		if ((len = sb.length()) > 0)
			return sb.toString().substring(0, len-1);
		else
			return "";
	}
}
