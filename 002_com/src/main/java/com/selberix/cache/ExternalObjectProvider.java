package com.selberix.cache;

/**
 * Base class of the database implementations (full, light, read-only, serial-only), which
 * provide the client with objects that live outside it.
 */
public abstract class ExternalObjectProvider
{
    protected ExternalObjectProvider()
    {
    }
}
