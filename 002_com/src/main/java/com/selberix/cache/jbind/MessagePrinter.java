package com.selberix.cache.jbind;

import com.selberix.objects.MessageListener;

import java.io.PrintStream;

/**
 * Prints what the server writes to its output, on System.out unless another stream is set.
 */
public class MessagePrinter implements MessageListener
{
    private PrintStream mStream = System.out;

    public MessagePrinter()
    {
    }

    public void setStream(PrintStream stream)
    {
        mStream = stream;
    }

    public void messageReceived(String message)
    {
        if (mStream != null)
            mStream.println(message);
    }
}
