/*
 * Wraps one row object held in the object database. The constructor binds the Java instance to a
 * server-side reference. getFields fetches the Fields list through the internal handle each time
 * it is called, so no row values are kept on the Java side.
 */
package br.com.prisara.database;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.classes.ListOfDataTypes;
import com.selberix.classes.Persistent;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;

import java.io.Serializable;

/**
 * Java projection of the %Persistent Cache class br.com.prisara.database.CacheRow: one row of a
 * CacheResultSet, its values in the list Fields.
 */
public class CacheRow extends Persistent implements Serializable
{
    /**
     * This name must match the server class that the row is projected from.
     */
    private static String CACHE_CLASS_NAME = "br.com.prisara.database.CacheRow";

    public CacheRow(CacheObject ref) throws CacheException
    {
        super(ref);
    }

    public static String getCacheClassName()
    {
        return CACHE_CLASS_NAME;
    }

    /**
     * Performs no checks, so calling it has no effect.
     */
    public static void checkFieldsValid(Database db) throws CacheException
    {
    }

    public ListOfDataTypes getFields() throws CacheException
    {
        // The Fields property is read anew from the server on every call.
        Dataholder dh = mInternal.getProperty("Fields", true);
        CacheObject cobj = dh.getCacheObject();
        // Returns null when the row holds no Fields list.
        if (cobj == null)
            return null;
        return (ListOfDataTypes)cobj.newJavaInstance();
    }
}
