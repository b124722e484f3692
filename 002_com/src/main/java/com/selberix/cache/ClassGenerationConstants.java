package com.selberix.cache;

/**
 * Implemented by the class builders; no constant is named by their callers.
 */
public interface ClassGenerationConstants
{
}
