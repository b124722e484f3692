/*
 * Common view of the Java objects tied to an open server object: the buffers and Streams reach the
 * server object through its oref and reference, and its connection through getDatabase.
 */
package com.selberix.classes;

import com.selberix.cache.CacheObject;
import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.ObjectClosedException;

/**
 * A Java object that stands for one object open on the server: proxies, lists and relationships.
 */
public interface ObjectHandle
{
  /**
   * ObjectArrayBuffer and ObjectListBuffer release an element's map entry by this number.
   */
  int getOref() throws ObjectClosedException;

  Object getZRef() throws CacheException;

  CacheObject getProxy();

  Database getDatabase();

  void _close() throws CacheException;

  String _className() throws CacheException;

  String _className(Boolean fullname) throws CacheException;

  Integer _isModified() throws CacheException;

  void _normalizeObject() throws CacheException;

  String _packageName() throws CacheException;

  void _validateObject() throws CacheException;

  void _validateObject(Integer checkRequired) throws CacheException;
}
