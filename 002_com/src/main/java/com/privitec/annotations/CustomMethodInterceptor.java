/*
 * Base for method interceptors: subclasses implement intercept, and isIntercepted matches methods
 * by name against those declared on a LazyLoadingInterceptor type.
 */
package com.privitec.annotations;

import com.selberix.classes.CacheRootObject;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeSet;

import net.sf.cglib.proxy.MethodProxy;

public abstract class CustomMethodInterceptor {

	private Set<String> methodsToIntercept;

	public void setInterceptedInterface( Class<? extends LazyLoadingInterceptor> c ) {
		// A new set replaces any earlier one; getDeclaredMethods yields only directly declared
		// methods, and overloads collapse to one name.
		methodsToIntercept = new TreeSet<String>();
		Method [] lm = c.getDeclaredMethods();

		for ( Method m : lm ) {
			methodsToIntercept.add(m.getName());
		}
	}

	public boolean isIntercepted( Method m ) {
		// Throws NullPointerException if setInterceptedInterface was never called.
		return methodsToIntercept.contains(m.getName());
	}

	public abstract Object intercept( Object obj, Method m, Object[] aParms, MethodProxy aProxy, CacheRootObject aXworker, boolean[] isLoaded) throws Exception;
}
