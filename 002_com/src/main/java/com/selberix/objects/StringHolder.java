package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

/** Holder class for java.lang.String. Use this class when you want to pass
a String by reference.
*/

public class StringHolder implements Serializable,Holder{

  /**
   * Public so callers can read the result directly after a by-reference call.
   */
  public String value;


  /** Constructor. Set the holder with the specific value. */
  public StringHolder( String initvalue) {
    value = initvalue;
  }

  /** Set the held value to a new value 
  @param x new value */
  public void set(String x){
        value = x;
    }

   public Object getValue()
  {
      return value;
  }


  public void setValue( Dataholder dh) throws CacheException{
  // Overwrites any earlier value with the string read from the Dataholder.
  value = dh.getString();
  }


}
