package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

/** Holder class for {@link com.selberix.objects.StatusCode StatusCode}. 
Use this class when a value of {@link com.selberix.objects.StatusCode StatusCode}
needs to be passed or returned by reference.
*/

public class StatusCodeHolder implements Serializable,Holder{

  /**
   * Public so callers can read the result directly after a by-reference call.
   */
  public StatusCode value;


  /** Constructor. Set the holder with the specific value. */
  public StatusCodeHolder( StatusCode initvalue) {
    value = initvalue;
  }

  /** Set the held value to a new value 
  @param x new value */
  public void set(StatusCode x){
        value = x;
    }

   public Object getValue()
  {
     return value;
  }

   public void setValue( Dataholder dh) throws CacheException
   {
  // Replaces the held value with the StatusCode decoded from the Dataholder.
  value = dh.getStatusCode();
   }


}
