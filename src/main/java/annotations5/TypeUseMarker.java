/*
 * Documented marker annotation, kept at runtime, usable wherever a type is written, such as casts,
 * generics and declarations.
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
@Target(ElementType.TYPE_USE)
@MarkerAnnotationB
public @interface TypeUseMarker
{
}
