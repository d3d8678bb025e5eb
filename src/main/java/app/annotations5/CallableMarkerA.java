/*
 * Declares an element-free annotation for methods and constructors. It is retained at runtime so
 * reflection can find it, and it appears in Javadoc.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.RuntimeKeepMarker;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@RuntimeKeepMarker
@Documented
public @interface CallableMarkerA {
}
