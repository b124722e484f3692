package com.selberix.cache;

/**
 * A class builder of this package: the type createDirectClassBuilder gives, and the base of
 * com.selberix.objects.CacheClassBuilder.InternalAPI.
 */
public abstract class CacheClassBuilder extends com.selberix.objects.CacheClassBuilder
{
}
