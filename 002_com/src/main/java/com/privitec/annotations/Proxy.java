/*
 * Runtime type-level annotation that names a LazyLoadingInterceptor type and the
 * CustomMethodInterceptor subclass that calls are dispatched to.
 */
package com.privitec.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Proxy {
	@SuppressWarnings("unchecked")
	public Class<? extends LazyLoadingInterceptor> implement();
	@SuppressWarnings("unchecked")
	public Class<? extends CustomMethodInterceptor> dispatchTo();	
}
