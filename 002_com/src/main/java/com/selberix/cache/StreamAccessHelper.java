/*
 * Converts stream contents between in-memory forms and streams by reducing every source to a byte
 * array or a char array. bytes and chars call each other across the text and binary divide with
 * UTF-8 as the encoding: text becomes bytes by encoding, and bytes become text by decoding.
 * Database streams are first replaced by their plain Java stream, reader or writer, so the
 * ordinary branches handle them.
 */
package com.selberix.cache;

import com.selberix.classes.BinaryStream;
import com.selberix.classes.CharacterStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Copies the contents of a stream property between the forms a plain Java object may hold them
 * in: InputStream, Reader, byte[], char[] or String, and the database's binary and character
 * streams.
 */
public class StreamAccessHelper
{
    private StreamAccessHelper()
    {
    }

    /** Writes the contents of from into the stream to (OutputStream, Writer or a database stream). */
    public static void copyStream(Object from, Object to) throws Exception
    {
        // A null source or target makes the call do nothing rather than fail.
        if (from == null || to == null)
            return;
        // The database stream is swapped for its underlying Java stream or writer, so the two
        // branches below also cover it.
        if (to instanceof BinaryStream)
            to = ((BinaryStream)to).getOutputStream();
        else if (to instanceof CharacterStream)
            to = ((CharacterStream)to).getWriter();
        // A byte sink gets bytes and a character sink gets chars, so a String copied into an
        // OutputStream is written as its UTF-8 bytes.
        if (to instanceof OutputStream)
        {
            ((OutputStream)to).write(bytes(from));
            ((OutputStream)to).flush();
        }
        else if (to instanceof Writer)
        {
            ((Writer)to).write(chars(from));
            ((Writer)to).flush();
        }
        else
            throw new IllegalArgumentException("Can not write a stream into " + to.getClass().getName());
    }

    /** The contents of from as toType: byte[], char[], String, an InputStream or a Reader. */
    public static Object copyStream(Object from, Class toType) throws Exception
    {
        // Returns the source itself, not a copy, when it already has the requested type.
        if (from == null || toType == null || toType.isInstance(from))
            return from;
        if (toType == byte[].class)
            return bytes(from);
        if (toType == char[].class)
            return chars(from);
        if (toType == String.class)
            return new String(chars(from));
        // Matches any requested type a ByteArrayInputStream can stand for, such as InputStream;
        // the whole source is read into memory first.
        if (toType.isAssignableFrom(ByteArrayInputStream.class))
            return new ByteArrayInputStream(bytes(from));
        if (toType.isAssignableFrom(CharArrayReader.class))
            return new CharArrayReader(chars(from));
        throw new IllegalArgumentException("Can not copy a stream into " + toType.getName());
    }

    private static byte[] bytes(Object from) throws Exception
    {
        if (from instanceof byte[])
            return (byte[])from;
        if (from instanceof BinaryStream)
            from = ((BinaryStream)from).getInputStream();
        if (from instanceof InputStream)
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            InputStream in = (InputStream)from;
            // Reads in 8192-byte chunks until read returns no more bytes; the source is read to
            // its end but not closed here.
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toByteArray();
        }
        // A source that is not binary goes through chars and is UTF-8 encoded, so the String "é"
        // gives two bytes. A type neither method knows ends in the IOException thrown by chars.
        return new String(chars(from)).getBytes("UTF-8");
    }

    private static char[] chars(Object from) throws Exception
    {
        if (from instanceof char[])
            return (char[])from;
        if (from instanceof String)
            return ((String)from).toCharArray();
        if (from instanceof CharacterStream)
            from = ((CharacterStream)from).getReader();
        if (from instanceof Reader)
        {
            CharArrayWriter out = new CharArrayWriter();
            char[] buf = new char[8192];
            Reader in = (Reader)from;
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toCharArray();
        }
        if (from instanceof byte[] || from instanceof InputStream || from instanceof BinaryStream)
            return new String(bytes(from), "UTF-8").toCharArray();
        throw new IOException("Not a stream: " + from.getClass().getName());
    }
}
