/*
 * Reports a client/server protocol or version mismatch taken from ObjectServerInfo. The first
 * constructor puts the two protocol versions into the superclass message; the second keeps its own
 * text in mMessage, chosen by version.
 */
package com.selberix.objects;

public class CacheUnsupportedProtocolException extends CacheException
{
  private ObjectServerInfo mInfo;
  private String mMessage;

  public CacheUnsupportedProtocolException(ObjectServerInfo info)
  {
    super("Server does not support client protocol (" + info.protocolServerVersion + "/" + info.protocolClientVersion + ")" + "Please upgrade to a newer client.");

    this.mInfo = info;
  }

  public CacheUnsupportedProtocolException(ObjectServerInfo info, int version) {
    this.mInfo = info;
    // Version 2010 gives a fixed minimum-version notice, and any other value names the server's
    // cacheObjectVersion.
    switch (version) {
    case 2010:
      this.mMessage = "This driver is only compatible with Cache Server versions 2010.1 and higher. For older versions please use 2009.1 family of drivers.";
      break;
    default:
      this.mMessage = ("This driver is incompatible with server version " + this.mInfo.cacheObjectVersion);
    }
  }

  public String getMessage()
  {
    // When both texts exist, they are joined with ". ".
    String str = super.getMessage();
    if (str == null)
      str = this.mMessage;
    else if (this.mMessage != null) {
      str = str + ". " + this.mMessage;
    }
    return str;
  }

  public ObjectServerInfo getInfo() {
    return this.mInfo;
  }
}
