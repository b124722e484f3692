/*
 * Declares XML serialization of objects, either in one call or built up step by step, plus reading
 * objects back from XML, schema status lookup and memory cache size queries.
 */
package com.privitec;

import java.util.Collection;
import java.util.Map;

public interface Utilities {
	public String serializeToXML(Object object, String directory, String xmlEncoding, String dtd) throws Exception;
	public String serializeToXML(Object object, String objRef, String xmlEncoding) throws Exception;
	public String serializeToXML(Object object) throws Exception;
	
	/**
	 * The returned opaque handle goes to addToXMLDocument for each object and then to
	 * closeXMLDocument, which returns the finished XML string.
	 */
	public Object startXMLDocument(String objectType, String xmlEncoding, String dtd) throws Exception;
	public void addToXMLDocument(Object xmlSerializer, Object object) throws Exception;
	public String closeXMLDocument(Object xmlSerializer) throws Exception;
	
	public Object readFromXML(Class objClass, String xmlData) throws Exception;

	public Map schemaStatus(Collection packageNames);
	public long getMemoryCacheSize(int which);

}
