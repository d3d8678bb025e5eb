/*
 * Declares a runtime-retained, element-free type annotation that can mark any type use, including
 * casts and generic arguments, as well as type parameter declarations.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationC;
import meta.MarkerAnnotationE;
import meta.MarkerAnnotationI;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationI
@MarkerAnnotationB
@MarkerAnnotationC
@MarkerAnnotationE
@Documented
public @interface TypeParamMarkerB {
}
