package com.selberix.cache.quick;

/**
 * Marks a database whose objects map to SQL rows (package = schema, class = table).
 */
public interface Mappings
{
}
