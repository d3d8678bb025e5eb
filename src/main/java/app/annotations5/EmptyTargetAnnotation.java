/*
 * Declares a runtime-retained annotation with an empty @Target. Java therefore accepts it on no
 * declaration, and it can serve only as an element type inside other annotations.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.MarkerAnnotationB;
import meta.MarkerAnnotationE;
import meta.MarkerAnnotationF;
import meta.MarkerAnnotationH;
import meta.MarkerAnnotationI;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationI
@MarkerAnnotationB
@MarkerAnnotationE
@MarkerAnnotationF
@MarkerAnnotationH
@Documented
public @interface EmptyTargetAnnotation {
}
