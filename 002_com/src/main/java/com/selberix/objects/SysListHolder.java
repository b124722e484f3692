package com.selberix.objects;

import com.selberix.cache.Dataholder;

import java.io.Serializable;

/** Holder class for {@link com.selberix.objects.SList SList}. Use this class
 * when you want to pass an SList by reference.
 */




public class SysListHolder implements Serializable,Holder {

  /**
   * Public so callers can read the result directly after a by-reference call.
   */
  public SList value;

  /** Constructor. Set the holder with the specific value. */
  public SysListHolder( SList initvalue) {

    value = initvalue;
  }

  /** Set the held value to a new value
   @param x new value */
  public void set(SList x){
    value = x;
  }

  public Object getValue()
  {
    return value;
  }


  public void setValue( Dataholder dh) throws CacheException{
    // Replaces the held value with the SList read from the Dataholder.
    value = dh.getSList();
  }




}
