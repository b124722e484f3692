package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.objects.CacheException;
import com.selberix.objects.StringHolder;

/**
 * Base proxy of the server's array classes (%Library.ArrayOfDataTypes, %Library.ArrayOfObjects):
 * their methods over string keys. "" stands for no key.
 */
public class SysAbstractArray extends RegisteredObject
{
    public SysAbstractArray(CacheObject ref) throws CacheException
    {
        super(ref);
    }

    private Dataholder run(String method, Object[] args) throws CacheException
    {
        Dataholder[] dh = new Dataholder[args.length];
        for (int i = 0; i < args.length; i++)
            dh[i] = args[i] instanceof ObjectHandle ? new Dataholder((ObjectHandle)args[i]) : Dataholder.create(args[i]);
        return mInternal.runInstanceMethod(method, dh, 0);
    }

    public Integer _count() throws CacheException
    {
        return run("Count", new Object[0]).getInteger();
    }

    /** The value at key ("" when none). */
    public Object _getAt(String key) throws CacheException
    {
        return run("GetAt", new Object[] { key }).getObject();
    }

    public void _setAt(Object key, Object element) throws CacheException
    {
        getDatabase().parseStatus(run("SetAt", new Object[] { element, key }));
    }

    public Object _removeAt(String key) throws CacheException
    {
        return run("RemoveAt", new Object[] { key }).getObject();
    }

    public Boolean _isDefined(String key) throws CacheException
    {
        return run("IsDefined", new Object[] { key }).getBoolean();
    }

    public void _clear() throws CacheException
    {
        getDatabase().parseStatus(run("Clear", new Object[0]));
    }

    /** The key after key ("" for the first), or "" after the last. */
    public String _next(String key) throws CacheException
    {
        return run("Next", new Object[] { key }).getString();
    }

    public String _previous(String key) throws CacheException
    {
        return run("Previous", new Object[] { key }).getString();
    }

    /** The key of the first element equal to element after key, or "". */
    public Object _find(String element, String key) throws CacheException
    {
        return run("Find", new Object[] { element, key }).getString();
    }

    /** The element after key; key moves on to it ("" after the last). */
    public Object _getNext(StringHolder key) throws CacheException
    {
        return step("GetNext", key);
    }

    public Object _getPrevious(StringHolder key) throws CacheException
    {
        return step("GetPrevious", key);
    }

    private Object step(String method, StringHolder key) throws CacheException
    {
        Dataholder[] args = { new Dataholder(key.value) };
        Dataholder[] res = mInternal.runInstanceMethod(method, new int[] { 1 }, args, 0);
        key.set(res[1].getString());
        return res[0].getObject();
    }
}
