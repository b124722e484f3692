package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

/** Holder class for {@link com.selberix.objects.Oid Oid}. 
Use this class when a value of {@link com.selberix.objects.Oid Oid}
needs to be passed or returned by reference.
*/




public class OidHolder implements Serializable,Holder {

  /**
   * Public so callers can read the result directly after a by-reference call.
   */
  public Oid value;


  /** Constructor. Set the holder with the specific value. */
  public OidHolder( Oid initvalue) {
    value = initvalue;
  }

  /** Set the held value to a new value 
  @param x new value */
  public void set(Oid x){
        value = x;
    }

  public Object getValue()
  {
      return value;
  }

   /**
    * Replaces the held value with the Oid read from the Dataholder.
    */
   public void setValue( Dataholder dh) throws CacheException
  {
        value = dh.getOid();
  }

}
