package com.selberix.cache;

import com.selberix.classes.ArrayOfObjects;
import com.selberix.classes.CharacterStream;
import com.selberix.objects.CacheException;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A server array the server's code generator fills with one character stream per generated
 * file, keyed by the file's relative path.
 */
public class CodeStreamColn extends ArrayOfObjects
{
    public CodeStreamColn(SysDatabase db) throws CacheException
    {
        super(db);
    }

    /** Relative path to CodeStream. */
    public Map getStreams() throws CacheException
    {
        Map m = new TreeMap();
        for (Iterator it = entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry e = (Map.Entry)it.next();
            m.put(e.getKey(), new CodeStream((CharacterStream)e.getValue()));
        }
        return m;
    }
}
