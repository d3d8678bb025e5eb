package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers.MarkerAnnotationB;
import markers.MarkerAnnotationE;
import markers.MarkerAnnotationF;
import markers.MarkerAnnotationH;
import markers.MarkerAnnotationI;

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
