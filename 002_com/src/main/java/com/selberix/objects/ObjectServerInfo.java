/*
 * Carries server and protocol details in public fields and splits the object version text into
 * four numbers on demand. Each getter parses when its cached number is still -1. Parsing reads
 * cacheObjectVersion, so it must be set before the first getter call.
 */
package com.selberix.objects;

import java.io.Serializable;
import java.util.StringTokenizer;

public class ObjectServerInfo implements Serializable, Cloneable {
	public String cacheSystemVersion;

	public String cacheObjectVersion;

	public String protocolServerVersion;

	public String protocolClientVersion;

	public String connectionInfo;

	public String locale;

	public String namespace;
	
	public String webURL; // URL of Cache Web Server   
	
    public String processNumberString = "-1";
    
    public long processNumber = -1; 
	
	public static final boolean systemOrefsSupported = true;

	public boolean IEEEDoubleSupported;

	public boolean clientVersionSupported = true;

	/**
	 * Do multi-byte characters need to be exchanged with the server.
	 */
	public boolean isUnicode = false;

	private int mMajorObjectVersion = -1;

	private int mMinorObjectVersion = -1;

	private int mMajorObjectBuildNumber = -1;

	private int mMinorObjectBuildNumber = -1;

	/**
	 * Object.clone copies each field as is, so parsed version numbers carry over to the copy.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public int getMajorObjectVersion() {
		if (mMajorObjectVersion < 0)
			parseObjectVersion();
		return mMajorObjectVersion;
	}

	public int getMinorObjectVersion() {
		if (mMinorObjectVersion < 0)
			parseObjectVersion();
		return mMinorObjectVersion;
	}

	public int getMajorObjectBuildNumber() {
		if (mMajorObjectBuildNumber < 0)
			parseObjectVersion();
		return mMajorObjectBuildNumber;
	}

	public int getMinorObjectBuildNumber() {
		if (mMinorObjectBuildNumber < 0)
			parseObjectVersion();
		return mMinorObjectBuildNumber;
	}

	/**
	 * Splits on dots and spaces into major, minor, major build and minor build, in that order; for
	 * example "5.2.0 123" gives 5, 2, 0 and 123. Missing tokens leave their values at -1, so those
	 * getters parse again on every call, and a non-numeric token throws NumberFormatException.
	 */
	private void parseObjectVersion() {
		StringTokenizer st = new StringTokenizer(cacheObjectVersion, ". ");
		if (st.hasMoreTokens())
			mMajorObjectVersion = Integer.parseInt(st.nextToken());
		if (st.hasMoreTokens())
			mMinorObjectVersion = Integer.parseInt(st.nextToken());
		if (st.hasMoreTokens())
			mMajorObjectBuildNumber = Integer.parseInt(st.nextToken());
		if (st.hasMoreTokens())
			mMinorObjectBuildNumber = Integer.parseInt(st.nextToken());
	}
}
