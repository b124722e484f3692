package com.selberix.cache.jbind;

import java.io.PrintStream;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Call counts of a database per oref (-1 for class methods and other calls tied to no object).
 */
public class Statistics
{
    private Map mObjects = new TreeMap();

    public Statistics()
    {
    }

    public synchronized void insertObject(int oref, String type)
    {
        mObjects.put(Integer.valueOf(oref), new StatisticObject(type));
    }

    /** An oref not inserted yet gets an entry of unknown type. */
    public synchronized StatisticObject getObject(int oref)
    {
        StatisticObject o = (StatisticObject)mObjects.get(Integer.valueOf(oref));
        if (o == null)
        {
            o = new StatisticObject("?");
            mObjects.put(Integer.valueOf(oref), o);
        }
        return o;
    }

    public void print()
    {
        print(System.out);
    }

    public synchronized void print(PrintStream out)
    {
        for (Iterator it = mObjects.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry e = (Map.Entry)it.next();
            out.println(e.getKey() + " " + e.getValue());
        }
    }
}
