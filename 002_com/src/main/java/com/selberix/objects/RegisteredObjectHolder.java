package com.selberix.objects;

import com.selberix.cache.CacheObject;
import com.selberix.cache.Dataholder;
import com.selberix.classes.RegisteredObject;

import java.io.Serializable;

/** Holder class for {@link com.selberix.classes.RegisteredObject RegisteredObject}. 
Use this class when an instance of {@link com.selberix.classes.RegisteredObject RegisteredObject}
needs to be passed or returned by reference.
*/


public class RegisteredObjectHolder implements Serializable,Holder{

  /**
   * Public so callers can read the result directly after a by-reference call.
   */
  public RegisteredObject value;


  /** Constructor. Set the holder with the specific value. */
  public RegisteredObjectHolder( RegisteredObject initvalue) {
    value = initvalue;
  }

  /** Set the held value to a new value 
  @param x new value */
  public void set(RegisteredObject x){
        value = x;
    }

    /** Get the held value */
  public RegisteredObject getRegisteredObject() {
    return value;
  }

  public Object getValue()
  {
      return value;
  }


  /**
   * A null CacheObject clears the value. Otherwise a new Java instance is built from it, and the
   * cast fails if that instance is not a RegisteredObject.
   */
  public void setValue( Dataholder dh) throws CacheException{
  CacheObject cobj = dh.getCacheObject();
  if (cobj == null) {
   value = null;
  } else {
   value = (RegisteredObject)cobj.newJavaInstance();
  }
  }
  
}
