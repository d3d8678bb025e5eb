package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers.MarkerAnnotationB;
import markers.MarkerAnnotationH;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationB
@MarkerAnnotationH
@Documented
public @interface EmptyTargetMarker {
}
