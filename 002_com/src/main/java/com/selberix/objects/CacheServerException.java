/*
 * Exception for server-side failures. The SQLException constructors keep that exception so
 * getMessage can list its whole chain; the other constructors pass text, error code or cause to
 * CacheException.
 */
package com.selberix.objects;

import java.io.Serializable;
import java.sql.SQLException;

public class CacheServerException extends CacheException  implements Serializable
{
  private SQLException chainedException = null;

  public CacheServerException(String message)
  {
    super(message);
  }

  public CacheServerException(SQLException ex)
  {
    super("Caught SQLException: " + ex.getMessage() + ", ErrorCode=" + ex.getErrorCode() + ", SQLState=" + ex.getSQLState(), ex.getErrorCode(), ex);
    this.chainedException = ex;
  }

  public CacheServerException(SQLException ex, String message)
  {
    super(message, ex.getErrorCode(), ex);
    this.chainedException = ex;
  }

  public CacheServerException(String errortext, int errorcode)
  {
    super(errortext, errorcode);
  }

  public CacheServerException(Exception ex)
  {
    super(ex, "Caught exception " + ex.getClass() + ": " + ex.getMessage());
  }

  public CacheServerException(Exception ex, String message)
  {
    super(ex, message);
  }

  // Override to return chained SQLException messages as well
  public String getMessage() {
    // Returns the base message followed by one "Underlying exception" line per SQLException,
    // starting with the wrapped one and following getNextException; no separator precedes the
    // first.
    String msg = super.getMessage();

    SQLException ex = chainedException;

    while (ex != null)
    {
        msg += "Underlying exception: " + ex + "\n";
        ex = ex.getNextException();
    }

    return msg;
  }
}
