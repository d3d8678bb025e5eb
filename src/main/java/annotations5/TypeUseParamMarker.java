/*
 * Documented marker annotation kept at runtime; it lists both TYPE_USE and TYPE_PARAMETER, so type
 * uses and generic parameters accept it.
 */
package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@MarkerAnnotationB
public @interface TypeUseParamMarker
{
}
