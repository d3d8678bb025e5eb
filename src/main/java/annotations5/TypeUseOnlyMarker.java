/*
 * Documented, runtime-retained marker annotation whose only listed target is TYPE_USE, so it fits
 * any written type.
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
public @interface TypeUseOnlyMarker
{
}
