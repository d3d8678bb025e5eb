/*
 * A runtime-retained, documented annotation for type uses and type parameters, meta-annotated with
 * four markers. It can be read through reflection's annotated-type API.
 */
package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationC;
import meta.MarkerAnnotationE;
import meta.MarkerAnnotationH;

@MarkerAnnotationB
@MarkerAnnotationC
@MarkerAnnotationE
@MarkerAnnotationH
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TypeUseAnnotated
{

}
