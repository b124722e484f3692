package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Disconnect tag: removes the runtime environment, together with its
 * DB connection, from the session.
 *
 */
public class DisconnectTag extends TagSupport {

	/**
	 * Default constructor
	 */
	public DisconnectTag() {
		super();		
	}
  
  
  public int doStartTag() throws JspException {
    return SKIP_BODY;
  }

  
	public int doEndTag() throws JspException {
		  try {
		    disconnect();
		}
		catch (Exception x) {
			throw new javax.servlet.jsp.JspException("Exception while closing connection: \n" + x.toString(), x);
		}
			// Continue processing this page
			return (EVAL_PAGE);
	}
  

	public void disconnect() throws Exception {
             DBHelper.removeDBConnectionFromSession(pageContext);
	}    
}
