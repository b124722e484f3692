package com.selberix.objects;

import java.util.EventListener;

/**
 * Receives the text a server method writes to its output, once registered with
 * <code>SysDatabase.addListener</code>.
 */
public interface MessageListener extends EventListener {

	void messageReceived(String message);
}
