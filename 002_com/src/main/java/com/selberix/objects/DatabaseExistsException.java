/*
 * Signals a database that already exists for a connection; process "0" or "-1" is reported as an
 * unknown process number.
 */
package com.selberix.objects;

public class DatabaseExistsException extends CacheException
{
  public DatabaseExistsException(String process)
  {
    super("Database already exists for connection with " + ((!process.equals("0")) && (!process.equals("-1")) ? "process #" + process : "unknown process number"));
  }
}
