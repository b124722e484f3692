package com.selberix.cache;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * Compiles Java sources (the generated proxy classes) with the compiler of the running JDK.
 */
public class JavaCompiler
{
    /**
     * Compiles files into targetDir; classpath is added to the class path of this JVM, sourcepath
     * may be null. Messages go to out (System.err when null).
     *
     * @throws ClassNotFoundException when this JVM has no compiler, or when compiling failed (no
     *         class was made)
     */
    public static void compile(String[] files, String sourcepath, String classpath, String targetDir, PrintStream out)
        throws ClassNotFoundException
    {
        javax.tools.JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javac == null)
            throw new ClassNotFoundException("No Java compiler in this JVM (" + System.getProperty("java.home") + ")");
        String cp = System.getProperty("java.class.path");
        if (classpath != null && classpath.length() > 0)
            cp = cp + File.pathSeparator + classpath;
        List options = new ArrayList(Arrays.asList(new String[] { "-classpath", cp, "-d", targetDir }));
        if (sourcepath != null)
        {
            options.add("-sourcepath");
            options.add(sourcepath);
        }
        PrintWriter log = new PrintWriter(new OutputStreamWriter(out == null ? System.err : out), true);
        StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null);
        try
        {
            Iterable<? extends JavaFileObject> units = fm.getJavaFileObjects(files);
            boolean ok = javac.getTask(log, fm, null, options, null, units).call().booleanValue();
            log.flush();
            if (!ok)
                throw new ClassNotFoundException("Compiling " + Arrays.asList(files) + " failed");
        }
        finally
        {
            try
            {
                fm.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}
