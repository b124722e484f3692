package com.selberix.objects;

import com.selberix.cache.jbind.JBindDatabase;
import com.selberix.classes.ObjectHandle;

/**
 * Helpers of the stream readers and writers: a stream's data can be sent to the server in one
 * piece when its database is a JBindDatabase.
 */
public class Streams
{
    /** The stream's reference as the server names it ("oref@Class"). */
    public static String getOref(ObjectHandle stream) throws CacheException
    {
        return String.valueOf(stream.getZRef());
    }

    public static Boolean isStreamIOSupported(ObjectHandle stream)
    {
        return Boolean.valueOf(stream.getDatabase() instanceof JBindDatabase);
    }
}
