package typeannotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.annotations.markers.MarkerAnnotationB;
import app.annotations.markers.MarkerAnnotationH;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationB
@MarkerAnnotationH
@Target({})
public @interface NoTargetMarker
{

}
