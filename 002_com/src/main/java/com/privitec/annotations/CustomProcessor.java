/*
 * Runtime annotation for types, fields and methods that names the CustomAnnotationProcessor
 * subclass to apply to them.
 */
package com.privitec.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface CustomProcessor {
	@SuppressWarnings("unchecked")
	public Class<? extends CustomAnnotationProcessor> processorClass();
}
