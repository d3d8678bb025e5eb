/*
 * Documented marker annotation, kept at runtime, usable on type parameters and on any type use.
 */
package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationE;
import meta.MarkerAnnotationF;

/**
 * RUNTIME retention keeps it readable through reflection on annotated types.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@MarkerAnnotationB @MarkerAnnotationE @MarkerAnnotationF
public @interface TypeParamUseMarker
{
}
