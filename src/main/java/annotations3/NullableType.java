/*
 * Marker annotation with no elements, kept at run time and allowed on type uses and type
 * parameters; it carries the meta annotations MarkerAnnotationB, MarkerAnnotationE and
 * MarkerAnnotationF plus Documented.
 */
package annotations3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationE;
import meta.MarkerAnnotationF;

@MarkerAnnotationB
@MarkerAnnotationE
@MarkerAnnotationF
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NullableType {
}
