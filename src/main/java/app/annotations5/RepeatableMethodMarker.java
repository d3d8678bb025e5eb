/*
 * Declares a repeatable runtime marker for methods and constructors. Its nested container carries
 * the same target and retention, as Java requires before the compiler can wrap repeated uses into
 * it.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers.MarkerAnnotationA;
import meta.RuntimeKeepMarker;

@Repeatable(RepeatableMethodMarker.RepeatableMethodMarkerContainer.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@MarkerAnnotationA
@RuntimeKeepMarker
@Documented
public @interface RepeatableMethodMarker {
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @MarkerAnnotationA
    @RuntimeKeepMarker
    @Documented
    @interface RepeatableMethodMarkerContainer {
        // Receives every repeated use collected by the compiler; reflection unwraps it through
        // getAnnotationsByType.
        RepeatableMethodMarker[] value();
    }
}
