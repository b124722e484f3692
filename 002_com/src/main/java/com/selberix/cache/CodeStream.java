package com.selberix.cache;

import com.selberix.classes.CharacterStream;
import com.selberix.objects.CacheException;

import java.io.Reader;

/**
 * The text of one generated file, held in a server character stream.
 */
public class CodeStream
{
    private CharacterStream mStream;

    public CodeStream(CharacterStream stream)
    {
        mStream = stream;
    }

    public Reader getValIn() throws CacheException
    {
        mStream._rewind();
        return mStream.getReader();
    }
}
