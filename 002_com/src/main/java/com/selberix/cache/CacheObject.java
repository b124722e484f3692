/*
 * Declares the operations the proxies use on one open object. They read and write properties
 * either by the positions the class metadata assigns or by name, run instance methods with
 * Dataholder arguments and a result type code, and save or delete the object. They also manage its
 * lifetime through use and reference counts, a forced close and a closed flag. Values cross this
 * interface only as Dataholder instances or plain Java objects.
 */
package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Id;
import com.selberix.objects.ObjectClosedException;
import com.selberix.objects.Oid;
import com.selberix.objects.reflect.CacheClass;

/**
 * One object open on the server (or, for the light and read-only databases, its client copy),
 * as the proxies of com.selberix.classes reach it. Properties are addressed by the position the
 * metadata gives them (ii, jj) and by name.
 */
public interface CacheObject
{
    /**
     * Declared to fail with ObjectClosedException, so code that only needs to know whether the
     * object is still open can ask isClosed instead of catching it.
     */
    int getOref() throws ObjectClosedException;

    Object getZRef() throws CacheException;

    String getTypeName();

    CacheClass getCacheClass() throws CacheException;

    void setCacheClass(CacheClass cls) throws CacheException;

    SysDatabase getDatabase();

    CacheObject getMe();

    Oid getOid() throws CacheException;

    Id getId() throws CacheException;

    Dataholder getProperty(int ii, int jj, int propType, String name) throws CacheException;

    Dataholder getProperty(String name, boolean isObj) throws CacheException;

    void setProperty(int ii, int jj, int kk, int propType, String name, Dataholder value) throws CacheException;

    void setProperty(String name, Dataholder value) throws CacheException;

    Dataholder runInstanceMethod(String methodName, Dataholder[] args, int retType) throws CacheException;

    Dataholder[] runInstanceMethod(String methodName, int[] refs, Dataholder[] args, int retType) throws CacheException;

    Object newJavaInstance() throws CacheException;

    Object newJavaInstance(boolean dynamic) throws CacheException;

    int save(boolean deep) throws CacheException;

    void delete() throws CacheException;

    Object getSerialState(Object list) throws CacheException;

    Object getUserData();

    void setUserData(Object data);

    boolean isClosed();

    void assertNotClosed(boolean yes) throws CacheException;

    void increaseCount() throws CacheException;

    void decreaseCount() throws CacheException;

    void increaseReferenceCount() throws CacheException;

    void forceClose() throws CacheException;

    void clearReadState();

    void setStateReadDirty();
}
