/*
 * Signals data that is too large and carries its length, which callers read with getDataLength.
 */
package com.selberix.objects;

import java.io.Serializable;

public class CacheTooBigDataException extends CacheException  implements Serializable
{
  private final int mDataLen;

  public CacheTooBigDataException(int dataLen)
  {
    this.mDataLen = dataLen;
  }

  public int getDataLength()
  {
    return this.mDataLen;
  }
}
