/*
 * Declares a runtime-visible annotation without elements for type uses and type parameter
 * declarations, documented in Javadoc.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationB
@Documented
public @interface TypeParamOnlyMarker {
}
