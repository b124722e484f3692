package com.selberix.objects;

import java.util.EventListener;
import java.util.Set;

/**
 * An object told about server calls (the orefs of the objects a call changed) and about the end of
 * its database.
 */
public interface CacheServerSensitive extends EventListener {

	void onDatabaseDestroy() throws CacheException;

	boolean onServerCall(Set changedObjects) throws CacheException;
}
