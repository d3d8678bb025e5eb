package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers.MarkerAnnotationB;
import markers.MarkerAnnotationC;

@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationB
@MarkerAnnotationC
@Documented
public @interface TypeUseMarker {
}
