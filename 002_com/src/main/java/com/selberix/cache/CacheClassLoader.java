package com.selberix.cache;

import com.selberix.objects.CacheException;
import com.selberix.objects.Database;
import com.selberix.objects.DatabaseUtilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Loads the Java proxy of a server class, making it when it is missing: a class its parent doesn't
 * know is read from classDir; when classDir lacks it, the server generates its Java source into
 * scratchDir, which is compiled into classDir first.
 */
public class CacheClassLoader extends ClassLoader
{
    private final String mClassDir;
    private final String mScratchDir;
    private final Database mDB;

    public CacheClassLoader(ClassLoader parent, String classDir, String scratchDir, Database db)
    {
        super(parent);
        mClassDir = classDir;
        mScratchDir = scratchDir;
        mDB = db;
    }

    protected Class findClass(String name) throws ClassNotFoundException
    {
        String path = name.replace('.', File.separatorChar);
        File file = new File(mClassDir, path + ".class");
        try
        {
            if (!file.exists())
            {
                String[] sources = new DatabaseUtilities(mDB).generateClass(name, mScratchDir + File.separator);
                if (sources == null)
                    sources = new String[] { new File(mScratchDir, path + ".java").getPath() };
                new File(mClassDir).mkdirs();
                JavaCompiler.compile(sources, mScratchDir, mClassDir, mClassDir, null);
            }
            byte[] b = Files.readAllBytes(file.toPath());
            return defineClass(name, b, 0, b.length);
        }
        catch (CacheException x)
        {
            throw new ClassNotFoundException(name, x);
        }
        catch (IOException x)
        {
            throw new ClassNotFoundException(name, x);
        }
    }
}
