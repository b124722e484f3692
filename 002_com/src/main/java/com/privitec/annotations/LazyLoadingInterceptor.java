package com.privitec.annotations;

/**
 * Marker interface for lazily loaded types.
 * Only classes that implement LazyLoadingInterceptor can be named in
 * {@link Proxy#implement()} and proxied to be lazy-loaded.
 */
public interface LazyLoadingInterceptor {	}
