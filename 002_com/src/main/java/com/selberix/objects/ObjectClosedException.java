package com.selberix.objects;

import com.selberix.cache.CacheObject;

import java.io.Serializable;

/**
 * Exception thrown when attempting access to an object which is already closed
 * 
 */
public class ObjectClosedException extends CacheException
  implements Serializable {
  CacheObject mObject;

  /**
   * Create ObjectClosedException
   * 
   * @param obj
   *            the closed object
   * @param prevOref
   *            previous object oref
   */
  public ObjectClosedException(CacheObject obj, int prevOref) {
    // prevOref appears only in the message. Above reference count debug level 0, the object's type
    // and the stack trace also go to Logger.out; reading the level first makes sure Logger.out is
    // initialized.
    super("Attempt to access previously closed object with previous oref " + prevOref + " object: " + obj);
    mObject = obj;
    if (Logger.getDebugReferenceCountLevel() > 0) {
      if (obj != null) {
        Logger.out.println("Object class: " + obj.getTypeName());
      }
      printStackTrace(Logger.out);
    }
  }

  /**
   * Create ObjectClosedException
   * 
   * @param obj
   *            the closed object
   * @param message message
   */
  public ObjectClosedException(CacheObject obj, String message) {
    super(message);
    mObject = obj;
    if (Logger.getDebugReferenceCountLevel() > 0) {
      if (obj != null) {
        Logger.out.println("Object class: " + obj.getTypeName());
      }
      printStackTrace(Logger.out);
    }
  }
}
