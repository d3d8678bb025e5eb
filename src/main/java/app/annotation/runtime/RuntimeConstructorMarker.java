/*
 * Marker annotation with no members, allowed only on constructors and kept at run time for
 * reflection.
 */
package app.annotation.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RuntimeConstructorMarker {}
