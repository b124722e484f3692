package com.selberix.cache.jbind;

/**
 * The client cache of type 2: it keeps property writes until the next message, as CacheProcessor
 * does, but no values; every read goes to the server (which sends this type only the orefs and
 * oids of the objects a call changed).
 */
public class CacheLAZY extends CacheProcessor
{
    public CacheLAZY(JBindDatabase db)
    {
        super(db);
    }

    public int getType()
    {
        return 2;
    }

    protected boolean keepValues()
    {
        return false;
    }
}
