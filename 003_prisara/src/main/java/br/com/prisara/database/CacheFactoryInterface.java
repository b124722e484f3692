package br.com.prisara.database;

/**
 * Implemented by the object database driver (type CACHEFACTORY), which the builder loads by
 * name to show its version.
 */
public interface CacheFactoryInterface {

	String getVersion();
}
