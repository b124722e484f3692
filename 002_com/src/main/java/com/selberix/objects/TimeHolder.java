package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;
import java.sql.Time;

/** Holder class for {@link java.sql.Time Time}. Use this class
when a value of {@link java.sql.Time Time}
needs to be passed or returned by reference.
*/




public class TimeHolder implements Serializable,Holder {

  /**
   * Public so callers can read the result directly after a by-reference call.
   */
  public Time value;


  /** Constructor. Set the holder with the specific value. */
  public TimeHolder( Time initvalue) {
    value = initvalue;
  }

  /** Set the held value to a new value
  @param x new value */
  public void set(Time x){
        value = x;
    }


   public Object getValue()
  {
      return value;
  }


   public void setValue( Dataholder dh) throws CacheException
  {
// Replaces the held value with the Time read from the Dataholder.
value = dh.getTime();
  }



}
