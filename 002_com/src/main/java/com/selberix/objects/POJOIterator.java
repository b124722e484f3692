/*
 * Adapts an iterator of persistent objects so that each element comes back as a detached plain
 * object, using the proxy flag given at construction. hasNext and remove go straight to the
 * wrapped iterator, and closeStatement passes that iterator to LightDatabase to release its
 * statement.
 */
package com.selberix.objects;

import com.selberix.cache.quick.LightDatabase;
import com.selberix.classes.CacheRootObject;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class POJOIterator implements Iterator {
  private Iterator mIterator;
  private boolean mAllowProxy;

  public POJOIterator(Iterator iterator, boolean allowProxy) {
    mIterator = iterator;
    mAllowProxy = allowProxy;
  }

  public void remove() {
    mIterator.remove();
  }

  public boolean hasNext() {
    return mIterator.hasNext();
  }

  public Object next() {
    Object next = null;
    CacheRootObject obj = null;
    try {
      next = mIterator.next();
      obj = (CacheRootObject) next;
    }
    catch (ClassCastException x) {
      // Elements that are not CacheRootObject are reported as a missing element, with their class
      // named in the message.
      throw new NoSuchElementException("Next object is instance of class " + next.getClass().getName() +
                                       " that is not supported in POJO mode");
    }

    try {
      return obj.detach(mAllowProxy);
    }
    catch (CacheException ex) {
      if (Logger.debugOn())
        ex.printFullTrace(Logger.out);
      throw new RuntimeException(ex.getMessage(), ex);
    }
    catch (RuntimeException ex) {
      // Rethrown unchanged so that the generic Exception catch below does not wrap it a second
      // time.
      throw ex;
    }
    catch (Exception ex) {
      if (Logger.debugOn())
        ex.printStackTrace(Logger.out);
      throw new RuntimeException(ex.getMessage(), ex);
    }
  }

  public void closeStatement() throws SQLException {
    LightDatabase.closeStatement(mIterator);
  }

}
