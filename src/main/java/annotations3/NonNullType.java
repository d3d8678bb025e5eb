/*
 * Marker annotation with no elements, kept at run time and allowed on type uses and type
 * parameters; it carries the meta annotations MarkerAnnotationI, MarkerAnnotationB and
 * MarkerAnnotationC plus Documented.
 */
package annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationI;
import meta.MarkerAnnotationB;
import meta.MarkerAnnotationC;

@MarkerAnnotationI
@MarkerAnnotationB
@MarkerAnnotationC
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NonNullType {
}
