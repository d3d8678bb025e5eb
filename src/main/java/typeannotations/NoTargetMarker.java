/*
 * A runtime-retained, documented marker with an empty target list. It can be applied to no
 * declaration or type and can only serve as an annotation element type.
 */
package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationH;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationB
@MarkerAnnotationH
@Target({})
public @interface NoTargetMarker
{

}
