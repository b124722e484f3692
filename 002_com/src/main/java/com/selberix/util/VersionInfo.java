/*
 * Exposes fixed build metadata of the client driver through static getters, each returning one
 * private constant; nothing is computed or read at run time.
 */
package com.selberix.util;

public class VersionInfo
{

    
    /**
     * The string form and the separate numbers are kept by hand, and nothing derives one from the
     * other, so they must change together.
     */
    private static final String CLIENT_VERSION="2014.1.1.702";
    private static final int    MAJOR_VERSION=2014;
    private static final int    MINOR_VERSION=1;
    private static final int    BUILD_NUMBER=702;
    private static final int    PATCH_NUMBER=1;
    private static final String JAR_FILE_NAME="cachejdbc.jar";
    private static final String JDBC_VERSION="4.1";
    private static final String COMPILED_AT="Fri 06/06/2014 16:40:36.05";

    public  static final String      getJDBCVersion(){ return JDBC_VERSION;}
    public  static final int    getMinorVersion() { return MINOR_VERSION; }
    public  static final int    getMajorVersion() { return MAJOR_VERSION; }
    public  static final int    getBuildNumber()  { return BUILD_NUMBER;  }
    public  static final int    getPatchNumber()  { return PATCH_NUMBER;  }
    public  static final String getClientVersion(){ return CLIENT_VERSION;}
    public  static final String getJarFileName() { return JAR_FILE_NAME;  }
    public  static final String compiledAt()     { return COMPILED_AT;	  }    
}
