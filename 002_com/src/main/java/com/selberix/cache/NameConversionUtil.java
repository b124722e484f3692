package com.selberix.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a Java name into a server name: each character given a replacement is written as that
 * replacement.
 */
public class NameConversionUtil
{
    private final Map mReplacements = new HashMap();

    public NameConversionUtil()
    {
    }

    public void setDefaultReplacement(char what, String replacement)
    {
        mReplacements.put(Character.valueOf(what), replacement);
    }

    public String convert(String name)
    {
        if (name == null || mReplacements.isEmpty())
            return name;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < name.length(); i++)
        {
            Object r = mReplacements.get(Character.valueOf(name.charAt(i)));
            if (r == null)
                sb.append(name.charAt(i));
            else
                sb.append(r);
        }
        return sb.toString();
    }
}
