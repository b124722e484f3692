/*
 * Holds a status as raw bytes. Byte 0 is '1' for success or '0' for error, and an error may carry,
 * after a separator byte, a $List whose first element is a nested list of code and text. The int
 * constructor builds these bytes, while getText and getCode decode them lazily through parse when
 * their cached values are still empty or zero.
 */
package com.selberix.objects;

import com.selberix.jdbc.ConnectionInfo;
import com.selberix.jdbc.SysListProxy;

import java.io.Serializable;

public class StatusCode implements Serializable {
  public static final StatusCode OK = new StatusCode(0);

  private byte[] m_statuscode;

  private String m_errortext="";
  private int m_errorcode=0;

  public StatusCode(int code)
  {
    m_errorcode = code;

    // Code 0 becomes the single byte '1', which isError reports as success.
    if(code == 0)
    {
      m_statuscode = new byte[1];
      m_statuscode[0] = '1';
    }
    else
    {
      try
      {
        ConnectionInfo cInfo = new ConnectionInfo();
        Object s = SysListProxy.createSysList(cInfo);
        SysListProxy.setInteger(s, code);
        Object s2 = SysListProxy.createSysList(cInfo);
        // The code list is nested inside a second list so that parse can unwrap it with
        // getSysList. For code 5 the bytes become '0', ' ', then the binary form of that outer
        // list.
        SysListProxy.setSysList(s2, s);

        byte[] b =   SysListProxy.getBinaryData(s2);
        m_statuscode = new byte[b.length+2];
        m_statuscode[0]='0';
        m_statuscode[1]=' ';

        System.arraycopy(b, 0, m_statuscode, 2, b.length);
      }
      catch(java.sql.SQLException x)
      {
        // If encoding fails, only the error flag is kept, so parse later finds no code to read.
        m_statuscode = new byte[1];
        m_statuscode[0] = '0';
      }
    }
  }


  public StatusCode(byte[] statuscode)
  {
    m_statuscode = statuscode;
    parse();
  }

  /**
   * Keeps the status bytes without parsing them.
   */
  public StatusCode(byte[] statuscode, Database factory)
  {
    m_statuscode = statuscode;
  }

  public byte[] getBytes()
  {
    return m_statuscode;
  }

  public boolean isError()
  {
    return m_statuscode[0] == '0';
  }

  public String getText()
  {
    if(m_errortext != null && m_errortext.length() > 0)
      return m_errortext;
    else
    {
      parse();
      return m_errortext;
    }
  }

  public int getCode()
  {
    if(m_errorcode != 0)
      return m_errorcode;
    else
    {
      parse();
      return m_errorcode;
    }
  }

  public String toString()
  {
    String res = "Code: " + m_errorcode;

    if(m_statuscode == null)
    {
      res +=  "; Text: " + m_errortext;
    }

    ConnectionInfo cInfo = new ConnectionInfo();

    if(m_statuscode != null)
    {
      if(m_statuscode.length > 0)
      {
        char b = (char)m_statuscode[0];
        if(b == m_errorcode)
          res +=  "; status: " + m_errorcode;
        else
          res +=  "; status: " + b;
      }

      if(m_statuscode.length > 2)
      {
        Object s= SysListProxy.createSysList(m_statuscode, m_statuscode.length-2, 2, cInfo);
        res += ("," + s.toString());
      }
      else
      {
        if(m_statuscode.length > 1 && m_statuscode[1] != ' ')
        {
	  Object s= SysListProxy.createSysList(m_statuscode, m_statuscode.length-1, 1, cInfo);
          res += ("," + s.toString());
        }
      }
    }
    return res;
  }

  private void parse()
  {
    if(m_statuscode == null)
      return;
    ConnectionInfo cInfo = new ConnectionInfo();
    try
    {
      Object s;
      // With more than two bytes the list starts after the flag and separator. With exactly two
      // bytes and a non-space second byte it starts at offset 1. A lone flag byte leaves code and
      // text unchanged.
      if(m_statuscode.length > 2)
        s = SysListProxy.createSysList(m_statuscode, m_statuscode.length-2, 2, cInfo);
      else
      {
        if(m_statuscode.length > 1 && m_statuscode[1] != ' ')
          s = SysListProxy.createSysList(m_statuscode, m_statuscode.length-1, 1, cInfo);
        else // error message only, no code
          return;
      }
      s = SysListProxy.getSysList(s);

      // Code and text are read in order from the unwrapped inner list.
      m_errorcode = SysListProxy.getInteger(s);
      m_errortext = SysListProxy.getString(s);
    }
    catch(java.sql.SQLException x)
    {
      throw new IllegalArgumentException("Parse error: " + x.getMessage());
    }
  }
}
