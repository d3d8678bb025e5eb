/*
 * Declares a runtime-retained annotation with an empty target list, so it is usable only as a
 * member type of other annotations.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationH;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationB
@MarkerAnnotationH
@Documented
public @interface EmptyTargetMarker {
}
