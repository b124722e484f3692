package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;
import java.sql.Timestamp;

/** Holder class for {@link java.sql.Timestamp Timestamp}. Use this class when 
a value of {@link java.sql.Timestamp Timestamp} needs to be passed or
returned by reference.
*/




public class TimestampHolder implements Serializable,Holder {

  /**
   * Public so callers can read the result directly after a by-reference call.
   */
  public Timestamp value;


  /** Constructor. Set the holder with the specific value. */
  public TimestampHolder( Timestamp initvalue) {
    value = initvalue;
  }

  /** Set the held value to a new value
  @param x new value */
  public void set(Timestamp x){
        value = x;
    }



   public Object getValue()
  {
      return value;
  }


   public void setValue( Dataholder dh) throws CacheException
  {
// Replaces the held value with the Timestamp read from the Dataholder.
value = dh.getTimestamp();
  }



}
