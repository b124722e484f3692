package com.selberix.cache.jbind;

import com.selberix.cache.Dataholder;
import com.selberix.jdbc.SysListProxy;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheServerException;
import com.selberix.objects.MessageListener;
import com.selberix.objects.SystemError;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Reads the parts of a server reply that every message shares. Server errors: an error code, 0
 * for none, followed by the error text when not 0. Output: a count and that many lines the server
 * wrote, handed to the database's message listeners.
 */
class ServerOutputProcessor
{
    private JBindDatabase mDB;

    ServerOutputProcessor(JBindDatabase db)
    {
        mDB = db;
    }

    /** Throws the server's error, if the reply reports one. */
    void evalServerErrors(Object list) throws CacheException
    {
        try
        {
            int code = SysListProxy.getInteger(list);
            if (code != 0)
                throw new CacheServerException(SysListProxy.getString(list), code);
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to read server errors");
        }
    }

    /** Server errors, then the output lines. */
    void evalResultList(Object list) throws CacheException
    {
        evalServerErrors(list);
        try
        {
            int n = SysListProxy.getInteger(list);
            for (int i = 0; i < n; i++)
            {
                String line = SysListProxy.getString(list);
                for (Iterator it = mDB.messageListneres(); it.hasNext(); )
                {
                    Object l = it.next();
                    if (l instanceof MessageListener)
                        ((MessageListener)l).messageReceived(line);
                }
            }
        }
        catch (SQLException x)
        {
            throw new SystemError(x, "Failed to read server output");
        }
    }

    /**
     * The return value and the new values of the by-reference arguments, one item each. An object
     * (retType 1, or a by-reference argument of type 512 or 1026) comes as "oref@Class".
     */
    Dataholder[] evalMethodReturnA(Object list, Dataholder[] args, int[] refs, int retType, String errMsg) throws CacheException
    {
        Dataholder[] result = new Dataholder[refs.length + 1];
        try
        {
            Object item = SysListProxy.getWrappedItem(list);
            result[0] = retType == 1 ? mDB.getServerObject(item, true) : new Dataholder(Dataholder.LIST_ITEM, item);
            for (int i = 0; i < refs.length; i++)
            {
                item = SysListProxy.getWrappedItem(list);
                int type = args[refs[i] - 1].getType();
                if (type == Dataholder.OREF || type == Dataholder.OBJECT)
                    result[i + 1] = mDB.getServerObject(item, true);
                else
                    result[i + 1] = new Dataholder(Dataholder.LIST_ITEM, item);
            }
        }
        catch (SQLException x)
        {
            throw new SystemError(x, errMsg);
        }
        return result;
    }

    /** A count and that many (code, text) errors the server met closing the database. */
    void evalClosingErrros(Object list, Vector exceptions)
    {
        try
        {
            int n = SysListProxy.getInteger(list);
            for (int i = 0; i < n; i++)
            {
                int code = SysListProxy.getInteger(list);
                exceptions.add(new CacheServerException(SysListProxy.getString(list), code));
            }
        }
        catch (SQLException x)
        {
            exceptions.add(x);
        }
    }
}
