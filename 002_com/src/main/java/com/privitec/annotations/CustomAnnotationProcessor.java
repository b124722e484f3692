/*
 * Base type whose process method handles a T with a CacheClassBuilder.
 */
package com.privitec.annotations;

import com.selberix.objects.CacheClassBuilder;

public abstract class CustomAnnotationProcessor<T> {
	public abstract void process(T obj, CacheClassBuilder cb, Object aParms) throws Exception;
}
