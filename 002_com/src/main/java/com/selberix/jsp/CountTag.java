/*
 * Prints a row count: the current history frame's count when history use is on and a frame number
 * above zero is found, otherwise the count of the whole table.
 */
package com.selberix.jsp;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
	Tag handler that reads from Cache and writes the number of
	essences in a given table.
*/

public class CountTag extends TableSupportTag
{
	
	public int doStartTag() throws JspException
	{
		return SKIP_BODY;
	}

	public int doEndTag() throws JspException
	{
		try
		{
			JspWriter out = pageContext.getOut();
			out.print(count());	
			return EVAL_PAGE;
		}
		catch (Exception x)
		{
			// Any failure is rethrown with the table name included, so the page error shows which
			// count failed.
			throw new JspException("Exception counting element of " + getTable() + ": \n" 
			                        + x.toString(), x);
		}
	}

	private int count() throws Exception
	{
		boolean isFrame = getUseHistoryAsBoolean();
		RuntimeEnvironment rt = DBHelper.getRTEnvironment(pageContext);

		if (isFrame)
		{
			int h = rt.getHistoryFrame(pageContext);
			if (h > 0)
				return rt.getHistoryFrame(h).getCount();
		}
		
		return rt.getTableCount(getTable());
	}
}
