package com.selberix.cache;

import com.selberix.classes.FileBinaryStream;
import com.selberix.classes.FileCharacterStream;
import com.selberix.objects.CacheException;
import com.selberix.objects.CacheInputStream;
import com.selberix.objects.CacheOutputStream;
import com.selberix.objects.CacheWriter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/**
 * Moves files between the client and the server's file system, through the server's file stream
 * objects.
 */
public class CacheFileLoader
{
    /** A new file name in the server's temporary directory, with the extension of name. */
    public static String createTempFileName(SysDatabase db, String name) throws CacheException
    {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? FileBinaryStream._newFileName(db) : FileBinaryStream._newFileName(db, name.substring(dot + 1));
    }

    /** Copies a local file to a new server file; returns the server file's name. */
    public static String sendFile(SysDatabase db, String localFile) throws CacheException, IOException
    {
        String remote = createTempFileName(db, localFile);
        FileBinaryStream fbs = new FileBinaryStream(db);
        fbs._linkToFile(remote);
        InputStream in = new FileInputStream(localFile);
        OutputStream out = new CacheOutputStream(fbs);
        try
        {
            copy(in, out);
        }
        finally
        {
            in.close();
            out.close();
        }
        fbs._saveStream();
        return remote;
    }

    /** Copies a text to a new server file; returns the server file's name. */
    public static String sendStream(SysDatabase db, Reader text) throws CacheException, IOException
    {
        String remote = createTempFileName(db, "stream.xml");
        FileCharacterStream fcs = new FileCharacterStream(db);
        fcs._linkToFile(remote);
        CacheWriter w = new CacheWriter(fcs);
        try
        {
            char[] buf = new char[8192];
            for (int n; (n = text.read(buf)) > 0; )
                w.write(buf, 0, n);
        }
        finally
        {
            w.close();
        }
        fcs._saveStream();
        return remote;
    }

    /** Copies a server file to a local file. */
    public static void receiveFile(SysDatabase db, String remoteFile, String localFile) throws CacheException, IOException
    {
        FileBinaryStream fbs = new FileBinaryStream(db);
        fbs._linkToFile(remoteFile);
        InputStream in = new CacheInputStream(fbs);
        try
        {
            OutputStream out = new FileOutputStream(localFile);
            try
            {
                copy(in, out);
            }
            finally
            {
                out.close();
            }
        }
        finally
        {
            in.close();
        }
    }

    public static void removeFile(SysDatabase db, String remoteFile) throws CacheException
    {
        if (!com.selberix.classes.File.delete(db, remoteFile))
            throw new CacheException("Failed to remove " + remoteFile + " on the server");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException
    {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
    }
}
