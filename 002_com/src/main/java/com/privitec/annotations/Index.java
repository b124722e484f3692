/*
 * Runtime, type-level annotation describing one named index: its properties, SQL name, type, key
 * and uniqueness flags, and data and collation lists.
 */
package com.privitec.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Index {
	String name();
	/**
	 * Array defaults hold one empty string, not an empty array.
	 */
	String [] propertyNames() default { "" };
	String sqlName() default "";
	String description() default "";
	String type() default "";
	boolean isIdKey() default false;
	boolean isExtent() default false;
	boolean isPrimaryKey() default false;
	boolean isUnique() default false;
	String [] data() default { "" };
	String [] collation() default { "" };
}
