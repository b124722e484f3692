package com.selberix.objects.reflect;

/**
 * The bits of a member modifier that CacheModifier decodes.
 */
public interface CacheModifierConstants
{
}
