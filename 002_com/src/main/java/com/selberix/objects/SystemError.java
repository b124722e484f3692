package com.selberix.objects;

import java.io.Serializable;

/**
  For internal errors of the java objects engine.
*/


public class SystemError extends CacheException implements Serializable{

  public SystemError(String msg)
  {
    super(msg);
  }

  /**
   * The code goes second in the superclass call.
   */
  public SystemError(int code, String msg)
  {
    super(msg, code);
  }

  public SystemError(Throwable x, String msg)
  {
    super(x,msg);
  }
}
