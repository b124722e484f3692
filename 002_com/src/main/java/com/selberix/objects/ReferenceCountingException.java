/*
 * Reports a reference-counting failure. While the reference count debug level is above zero, each
 * constructor prints a trace to Logger.out, using printFullTrace for a nested CacheException.
 */
package com.selberix.objects;

import java.io.Serializable;

public class ReferenceCountingException extends SystemError implements Serializable {

  public ReferenceCountingException(String msg) {
    super(msg);
    if (Logger.getDebugReferenceCountLevel() > 0)
      printFullTrace(Logger.out);
  }

  public ReferenceCountingException(Exception nested, String msg) {
    super(nested, msg);
    if (Logger.getDebugReferenceCountLevel() > 0) {
      if (nested instanceof CacheException)
        ((CacheException) nested).printFullTrace(Logger.out);
      else
        nested.printStackTrace(Logger.out);
    }
  }


}
