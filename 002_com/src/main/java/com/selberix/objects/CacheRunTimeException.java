/*
 * Unchecked wrapper around a CacheException; the message and full trace come from the wrapped
 * exception, which getRealCause returns.
 */
package com.selberix.objects;

import java.io.Serializable;
import java.io.Writer;

public class CacheRunTimeException extends RuntimeException  implements Serializable
{
  CacheException mSource;

  public CacheRunTimeException(CacheException x)
  {
    mSource = x;
  }

  public CacheException getRealCause()
  {
    return mSource;
  }

  public String getMessage()
  {
    return mSource.getMessage();
  }

  public void printFullTrace(Writer out)
  {
    mSource.printFullTrace(out);
  }
}
