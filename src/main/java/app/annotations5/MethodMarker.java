/*
 * Declares a repeatable, runtime-retained marker for methods and constructors. When it is written
 * more than once on one element, the compiler stores the copies in the nested container
 * annotation.
 */
package app.annotations5;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import markers.ObfuscationMarker;
import meta.RuntimeKeepMarker;

@Repeatable(MethodMarker.MethodMarkerContainer.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
@RuntimeKeepMarker
@ObfuscationMarker
@Documented
public @interface MethodMarker {
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @Retention(RetentionPolicy.RUNTIME)
    @RuntimeKeepMarker
    @ObfuscationMarker
    @Documented
    @interface MethodMarkerContainer {
        // Holds the repeated markers; reflection's getAnnotationsByType unwraps them back into
        // individual MethodMarker values.
        MethodMarker[] value();
    }
}
