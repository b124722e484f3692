package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.IntegerHolder;

/**
 * Base proxy of the server's list classes (%Library.ListOfDataTypes, %Library.ListOfObjects):
 * their methods with keys counted from 1. Values come back as Dataholders, the elements of a list
 * of objects as their CacheObjects.
 */
public class SysAbstractList extends RegisteredObject
{
    public SysAbstractList(CacheObject ref) throws CacheException
    {
        super(ref);
    }

    private int retType()
    {
        return this instanceof SysListOfObjects ? 1 : 0;
    }

    private Dataholder run(String method, Object[] args) throws CacheException
    {
        Dataholder[] dh = new Dataholder[args.length];
        for (int i = 0; i < args.length; i++)
            dh[i] = Dataholder.create(args[i]);
        return mInternal.runInstanceMethod(method, dh, 0);
    }

    public Integer _count() throws CacheException
    {
        return run("Count", new Object[0]).getInteger();
    }

    public Object _getAt(Integer key) throws CacheException
    {
        return run("GetAt", new Object[] { key });
    }

    public void _insert(Object element) throws CacheException
    {
        getDatabase().parseStatus(run("Insert", new Object[] { element }));
    }

    public void _insertAt(Integer key, Object element) throws CacheException
    {
        getDatabase().parseStatus(run("InsertAt", new Object[] { element, key }));
    }

    public void _setAt(Integer key, String element) throws CacheException
    {
        getDatabase().parseStatus(run("SetAt", new Object[] { element, key }));
    }

    public Object _removeAt(Integer key) throws CacheException
    {
        return run("RemoveAt", new Object[] { key });
    }

    /** The key of the first element equal to element after key (null: from the start), or null. */
    public Integer _find(String element, Integer key) throws CacheException
    {
        return run("Find", new Object[] { element, key }).getInteger();
    }

    public void _clear() throws CacheException
    {
        getDatabase().parseStatus(run("Clear", new Object[0]));
    }

    /** The element after key; key moves on to it (null after the last). */
    public Object _getNext(IntegerHolder key) throws CacheException
    {
        return step("GetNext", key);
    }

    public Object _getPrevious(IntegerHolder key) throws CacheException
    {
        return step("GetPrevious", key);
    }

    private Object step(String method, IntegerHolder key) throws CacheException
    {
        Dataholder[] args = { Dataholder.create(key.getValue()) };
        Dataholder[] res = mInternal.runInstanceMethod(method, new int[] { 1 }, args, retType());
        key.set(res[1].getInteger());
        return retType() == 1 ? (Object)res[0].getCacheObject() : res[0];
    }
}
