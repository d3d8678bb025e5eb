/*
 * Documented runtime marker with an empty target list: it annotates nothing directly and only
 * serves as an annotation member type.
 */
package annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationF;
import meta.MarkerAnnotationH;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@MarkerAnnotationB @MarkerAnnotationF @MarkerAnnotationH
public @interface UntargetedMarker
{
}
