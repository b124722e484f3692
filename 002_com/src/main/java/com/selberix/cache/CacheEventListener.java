package com.selberix.cache;

import com.selberix.objects.CacheException;

import java.util.EventListener;

/**
 * Told when the object it is attached to (as user data) goes away.
 */
public interface CacheEventListener extends EventListener
{
    void handleEvent(CacheEvent event) throws CacheException;
}
