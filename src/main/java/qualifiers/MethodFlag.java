/*
 * Documented method marker with no elements, kept at runtime for reflection and annotated with
 * RuntimeKeepMarker.
 */
package qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.RuntimeKeepMarker;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@RuntimeKeepMarker
public @interface MethodFlag {
}
